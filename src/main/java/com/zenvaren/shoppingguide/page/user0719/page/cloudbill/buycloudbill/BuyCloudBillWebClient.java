/*
 * Web client middleware that reports each URL the page navigates to. Both overloads of
 * shouldOverrideUrlLoading notify the optional listener, sync cookies for the URL and log it. They
 * then return the superclass decision, so navigation itself is left to the rest of the middleware
 * chain.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.app.Activity;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.zenvaren.shoppingguide.util.web.WebUtils;
import com.lordatix.lib_base.log.Logger;
import com.just.agentweb.MiddlewareWebClientBase;

public class BuyCloudBillWebClient extends MiddlewareWebClientBase {
    private UrlListener urlListener;
    private Activity activity;

    public BuyCloudBillWebClient(Activity activity, UrlListener urlListener) {
        this.activity = activity;
        this.urlListener = urlListener;
    }

    @RequiresApi(api = 21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // The listener runs before the cookie sync and the superclass call.
        if (urlListener != null) urlListener.onUrlLoading(url);
        WebUtils.syncCookie(activity.getApplicationContext(), request.getUrl().toString());
        Logger.log("CusMiddlewareWebViewClient-shouldOverrideUrlLoading--url->" + request.getUrl().toString());
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (urlListener != null) urlListener.onUrlLoading(url);
        WebUtils.syncCookie(activity.getApplicationContext(), url);
        Logger.log("CusMiddlewareWebViewClient-shouldOverrideUrlLoading--url->" + url);
        return super.shouldOverrideUrlLoading(view, url);
    }

    public interface UrlListener {
        void onUrlLoading(String url);
    }
}
