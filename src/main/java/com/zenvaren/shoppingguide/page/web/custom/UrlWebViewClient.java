/*
 * Middleware web client that passes each URL the WebView is about to load to WebUtils.openUrl and
 * logs it, then returns whatever the base class decides. The API 21+ request-based callback and
 * the older string callback do the same work, so the URL is handled whichever one the platform
 * calls.
 */
package com.zenvaren.shoppingguide.page.web.custom;

import android.app.Activity;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.zenvaren.shoppingguide.util.web.WebUtils;
import com.lordatix.lib_base.log.Logger;
import com.just.agentweb.MiddlewareWebClientBase;

/**
 * 描述：自定义 UrlWebViewClient
 */
public class UrlWebViewClient extends MiddlewareWebClientBase {

    private Activity activity;

    public UrlWebViewClient(Activity activity) {
        super();
        this.activity = activity;
    }

    @RequiresApi(api = 21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // 处理url打开
        WebUtils.openUrl(activity.getApplicationContext(), request.getUrl().toString());
        // 打印url
        Logger.info("CusMiddlewareWebViewClient-shouldOverrideUrlLoading--url->" + request.getUrl().toString());
        // The return value comes from the base class, so whether the WebView also loads the URL
        // itself is decided there, after openUrl has already run.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebUtils.openUrl(activity.getApplicationContext(), url);
        Logger.info("CusMiddlewareWebViewClient-shouldOverrideUrlLoading--url->" + url);
        return super.shouldOverrideUrlLoading(view, url);
    }

}
