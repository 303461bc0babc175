package com.lordatix.lib_view.web.jsbridge.impl;

import android.webkit.WebView;

import com.lordatix.lib_view.web.jsbridge.Callback;

import org.json.JSONObject;

/**
 * 暴露给网页的方法（网页以 JSBridge://bridge:port/方法名?参数 调用），转交给注册的监听
 */
public class BridgeImpl {

    public static void intentDetail(WebView webView, JSONObject data, Callback callback, JsObserverListener listener) {
        listener.intentDetail(webView, data, callback);
    }

    public static void intentCommon(WebView webView, JSONObject data, Callback callback, JsObserverListener listener) {
        listener.intentCommon(webView, data, callback);
    }

    public static void intentColor(WebView webView, JSONObject data, Callback callback, JsObserverListener listener) {
        listener.intentColor(webView, data, callback);
    }
}
