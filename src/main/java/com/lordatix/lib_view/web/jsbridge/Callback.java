package com.lordatix.lib_view.web.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * 回调网页：把结果以 JSON 交给网页端 JSBridge.onFinish(port, json)
 */
public class Callback {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final String JS_TEMPLATE = "javascript:JSBridge.onFinish('%s', %s);";

    private final String port;
    private final WeakReference<WebView> webViewRef;

    public Callback(WebView view, String port) {
        this.webViewRef = new WeakReference<>(view);
        this.port = port;
    }

    public void apply(JSONObject result) {
        final String js = String.format(JS_TEMPLATE, port, result == null ? "{}" : result.toString());
        HANDLER.post(() -> {
            WebView view = webViewRef.get();
            if (view != null) {
                view.loadUrl(js);
            }
        });
    }
}
