/*
 * Contract the browse-history presenter uses to reach its activity: on top of ListPageView it
 * exposes the activity, its disposable container, the launch intent, and the individual widgets
 * the presenter fills or toggles, including the empty-state pieces.
 */
package com.zenvaren.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @desc 页面操作接口
 */
public interface BrowseGoodsView extends ListPageView {

    /**
     * The empty-state shopping button, the recommend grid and the main list's linear layout
     * manager are returned exactly as the activity holds them.
     */
    TextView getBtnEmptyToShopping();

    RecyclerView getRecyclerEmptyRecommend();

    LinearLayoutManager getLinearLayoutManager();

    /**
     * @return 页面根Activity
     */
    Activity getActivity();

    /**
     * @return Observable管理者
     */
    CompositeDisposable getCompositeDisposable();

    /**
     * @return 列表RecyclerView
     */
    RecyclerView getRecyclerFootGoods();

    /**
     * @return 获取启动Intent
     */
    Intent getPageIntent();

    /**
     * @return 上下拉刷新控件
     */
    SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * @return 清空全部按钮
     */
    LinearLayout getLinearFootGoodsClear();

    /**
     * @return 固定宽度文本
     */
    TextView getTvFixWidth();

    /**
     * @return 空页面布局
     */
    RelativeLayout getRelativeEmptyBase();


}
