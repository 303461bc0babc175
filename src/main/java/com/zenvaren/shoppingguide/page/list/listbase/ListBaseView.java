package com.zenvaren.shoppingguide.page.list.listbase;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 带排序/筛选的商品列表页面基础视图
 */
public interface ListBaseView {

    Activity getActivity();

    RecyclerView getRecyclerView();

    GridLayoutManager getLayoutManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getRelativeFloatBtn();

    LinearLayout getFloatBtnNumLayout();

    TextView getCurrentNumView();

    TextView getTotalNumView();

    LinearLayout getFloatBtnToTopLayout();

    void initRetryListener();
}
