package com.zenvaren.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.widget.GoodsListOrderByView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

/**
 * 首页顶部分类（商品列表）-V层
 */
public interface HomeCategoryView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getPageId();

    String getPageName();

    String getStatName();

    View getHeaderLeftView();

    View getHeaderRightView();

    GoodsListOrderByView getOrderView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    LinearLayout getCategoryLayout();

    RelativeLayout getBannerLayout();

    LinearLayout getNavLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getContainerLayout();

    void showLoading(String msg);

    void hideLoading();

    void showError(Throwable message);

    void showEmpty();

    void setRetryListener();
}
