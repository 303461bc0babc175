package com.zenvaren.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * 通用网页页面
 */
public interface WebViewView {

    void finishPage();

    Activity getActivity();

    Intent getRequestIntent();

    RelativeLayout getRootLayout();

    AdvancedWebView getWebView();

    void showContent(String content);

    void showLoading();

    void showError(Throwable e);

    void showEmpty();

    void setRetryListener();
}
