package com.zenvaren.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 淘宝授权等带 JSBridge 的网页页面
 */
public interface WebPageView {

    Activity getHostActivity();

    Intent getHostIntent();

    WebView getWebView();

    ProgressBar getProgressBar();

    SwipeRefreshLayout getRefreshLayout();

    void showContent();

    void showError(Throwable throwable);
}
