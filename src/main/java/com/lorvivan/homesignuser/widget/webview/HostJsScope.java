package com.lorvivan.homesignuser.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * What the app's H5 pages may call on the host through InjectedChromeClient (window.android):
 * each method takes the page's WebView first.
 */
public class HostJsScope {

    /** 显示提示 */
    public static void toast(WebView webView, String message) {
        Toast.makeText(webView.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** 关闭当前页面 */
    public static void finish(WebView webView) {
        Context context = webView.getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
