// Stand-in for Alibaba Baichuan's AlibcTrade (com.alibaba.baichuan): the Taobao app and Baichuan servers are outside,
// so openByUrl records the request (REQUESTS); with a WebView it opens the page there as H5 (no trade result ever
// comes), without one it reports onFailure.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AlibcTrade {
    public static final int CODE_UNAVAILABLE = -1;
    /** 已请求打开的 url（供测试读取） */
    public static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<>());

    private AlibcTrade() {
    }

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        REQUESTS.add(url);
        if (webView != null && url != null && !url.isEmpty()) {
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            webView.loadUrl(url);
            return 0;
        }
        if (callback != null) {
            callback.onFailure(CODE_UNAVAILABLE, "淘宝客户端与百川服务不可用");
        }
        return CODE_UNAVAILABLE;
    }
}
