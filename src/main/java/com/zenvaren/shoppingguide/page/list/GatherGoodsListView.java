/*
 * Declares the widgets a goods list screen hands its presenter beyond ListPageView: the hosting
 * activity, the disposables, the recycler, the page intent, the swipe-to-load container and the
 * floating button parts, which are a count layout with current and total texts and a back-to-top
 * layout.
 */
package com.zenvaren.shoppingguide.page.list;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;

/**
 * 精选集商品列表
 */
public interface GatherGoodsListView extends ListPageView {

    Activity getActivity();

    io.reactivex.disposables.CompositeDisposable getDisposables();

    RecyclerView getRecyclerView();

    Intent getPageIntent();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getRelativeFloatBtn();

    LinearLayout getFloatBtnNumLayout();

    TextView getCurrentNumView();

    TextView getTotalNumView();

    LinearLayout getFloatBtnToTopLayout();

}
