// Stand-in for JsBridge's BridgeWebViewClient (com.github.lzyzsd.jsbridge): the client a
// BridgeWebView needs, which defines the page's bridge when a page finishes loading. The
// stand-in's bridge talks through a JavascriptInterface, so no URL is a bridge message and
// shouldOverrideUrlLoading claims none.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.evaluateJavascript(BridgeWebView.BRIDGE_JS, null);
    }
}
