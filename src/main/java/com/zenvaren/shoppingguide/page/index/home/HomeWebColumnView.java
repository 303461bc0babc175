package com.zenvaren.shoppingguide.page.index.home;

import android.app.Activity;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.just.agentweb.ExtendedAgentWebView;

/**
 * 首页WebView专栏-V层
 */
public interface HomeWebColumnView {

    Activity getHostActivity();

    SwipeToLoadLayout getSwipeLayout();

    ExtendedAgentWebView getWebView();

    String getColumnUrl();

    void showErrorMessage(String errorMsg);

    void showContent();

    void showException(Throwable e);

    void showEmpty();

    void setupRetryClick();
}
