package com.lordatix.lib_view.web.jsbridge.impl;

import android.webkit.WebView;

import com.lordatix.lib_view.web.jsbridge.Callback;

import org.json.JSONObject;

/**
 * 网页调用原生的三类动作：打开详情、通用跳转、设置颜色
 */
public interface JsObserverListener {

    void intentDetail(WebView webView, JSONObject data, Callback callback);

    void intentCommon(WebView webView, JSONObject data, Callback callback);

    void intentColor(WebView webView, JSONObject data, Callback callback);
}
