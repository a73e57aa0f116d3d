package com.lorvivan.homesignuser.widget.webview;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A WebChromeClient that gives each page the object window[injectedName] holding the public static
 * methods of injectedCls (each takes the WebView first, then String arguments). Page calls go
 * through prompt() as {"method", "args"} and return the method's result as a string.
 */
public class InjectedChromeClient extends WebChromeClient {

    private final Class injectedCls;
    private final String injectJs;
    private boolean isInjected;

    public InjectedChromeClient(String injectedName, Class injectedCls) {
        this.injectedCls = injectedCls;
        StringBuilder js = new StringBuilder("javascript:(function(){var o=window['").append(injectedName)
                .append("']||{};");
        for (Method m : injectedCls.getMethods()) {
            if (isScopeMethod(m)) {
                js.append("o.").append(m.getName()).append("=function(){return prompt(JSON.stringify({method:'")
                        .append(m.getName()).append("',args:Array.prototype.slice.call(arguments)}));};");
            }
        }
        injectJs = js.append("window['").append(injectedName).append("']=o;})()").toString();
    }

    private static boolean isScopeMethod(Method m) {
        Class<?>[] types = m.getParameterTypes();
        if (!Modifier.isStatic(m.getModifiers()) || types.length == 0 || types[0] != WebView.class) {
            return false;
        }
        for (int i = 1; i < types.length; i++) {
            if (types[i] != String.class) {
                return false;
            }
        }
        return true;
    }

    /** Injects the scope once per page load, as soon as the page has started to come in. */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress <= 25) {
            isInjected = false;
        } else if (!isInjected) {
            view.loadUrl(injectJs);
            isInjected = true;
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            JSONObject call = new JSONObject(message);
            String name = call.getString("method");
            JSONArray args = call.optJSONArray("args");
            int count = args == null ? 0 : args.length();
            for (Method m : injectedCls.getMethods()) {
                if (isScopeMethod(m) && m.getName().equals(name) && m.getParameterTypes().length == count + 1) {
                    Object[] values = new Object[count + 1];
                    values[0] = view;
                    for (int i = 0; i < count; i++) {
                        values[i + 1] = args.isNull(i) ? null : args.get(i).toString();
                    }
                    Object ret = m.invoke(null, values);
                    result.confirm(ret == null ? "" : ret.toString());
                    return true;
                }
            }
        } catch (JSONException e) {
            // Not a scope call: an ordinary prompt of the page.
            return super.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Exception e) {
            result.confirm("");
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
