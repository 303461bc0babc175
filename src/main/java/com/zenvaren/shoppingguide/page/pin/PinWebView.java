package com.zenvaren.shoppingguide.page.pin;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;

import im.delight.android.webview.AdvancedWebView;

/**
* @desc Pin商品WebView页面抽象
*/
public interface PinWebView extends ListPageView {

    // 获取Activity对象
    Activity getActivity();

    // 获取Activity传递过来的数据
    Intent getIntentData();

    // 获取滑动刷新组件
    SwipeToLoadLayout getSwipeLayout();

    // 获取WebView组件
    AdvancedWebView getWebView();

    // 获取ProgressBar组件
    ProgressBar getProgressBar();

    // 获取Pin商品详情页标题部分
    TextView getTitleView();

    // 获取Pin商品详情页标题图
    ImageView getTitleImage();
}
