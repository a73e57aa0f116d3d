// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge): a WebView whose pages get
// window.WebViewJavascriptBridge (registerHandler(name, fn(data, respond)), callHandler(name, data,
// fn(answer))). Page calls reach the Java handlers through the JavascriptInterface "JsBridgeNative"
// (send/respond, run on the main thread); Java calls and answers reach the page by
// evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** Defines window.WebViewJavascriptBridge once per page and fires WebViewJavascriptBridgeReady. */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},n=0,s=function(d){return typeof d=='string'?d:JSON.stringify(d);};"
            + "window.WebViewJavascriptBridge={registerHandler:function(name,fn){h[name]=fn;},"
            + "callHandler:function(name,data,fn){var id='';if(fn){id='js_'+(++n);c[id]=fn;}"
            + "JsBridgeNative.send(name,data==null?'':s(data),id);},"
            + "_fromNative:function(m){if(m.responseId){var f=c[m.responseId];delete c[m.responseId];"
            + "if(f)f(m.responseData);return;}var g=h[m.handlerName];if(g)g(m.data,function(d){"
            + "if(m.callbackId)JsBridgeNative.respond(m.callbackId,d==null?'':s(d));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int lastId;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Native(), "JsBridgeNative");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** Calls the page's handler name with data; its answer goes to function. */
    public void callHandler(String name, String data, CallBackFunction function) {
        try {
            JSONObject message = new JSONObject().put("handlerName", name).put("data", data);
            if (function != null) {
                String id = "java_" + (++lastId);
                callbacks.put(id, function);
                message.put("callbackId", id);
            }
            toPage(message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void toPage(JSONObject message) {
        evaluateJavascript(BRIDGE_JS + "WebViewJavascriptBridge._fromNative(" + message + ");", null);
    }

    /** What the page calls; the calls arrive on a background thread and are handled on the main one. */
    public class Native {

        @JavascriptInterface
        public void send(final String name, final String data, final String callbackId) {
            main.post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler == null) return;
                handler.handler(data, answer -> {
                    if (callbackId == null || callbackId.isEmpty()) return;
                    try {
                        toPage(new JSONObject().put("responseId", callbackId).put("responseData", answer));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                });
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            main.post(() -> {
                CallBackFunction function = callbacks.remove(callbackId);
                if (function != null) function.onCallBack(data);
            });
        }
    }
}
