package com.zenvaren.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.model.RushBuyRoundBean;

/**
 * 咚咚抢-场次商品列表V层
 */
public interface DdqListView {

    Activity getActivity();

    RushBuyRoundBean getRound();

    String getPageName();

    String getTopId();

    String getEventRoute();

    RecyclerView getRecyclerView();

    LinearLayoutManager getLayoutManager();

    SwipeToLoadLayout getRefreshLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getBackToTopLayout();

    LinearLayout getEmptyLayout();

    void showLoading(String title);

    void hideLoading();

    void showError(Throwable e);
}
