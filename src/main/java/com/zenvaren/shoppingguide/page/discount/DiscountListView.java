package com.zenvaren.shoppingguide.page.discount;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;

/**
 * 第二件折扣-分类商品列表
 */
public interface DiscountListView extends ListPageView {

    Activity getHostActivity();

    int getClassifyId();

    String getPageName();

    String getBannerUrl();

    String getEventRoute();

    SwipeRefreshLayout getRefreshLayout();

    RecyclerView getRecyclerView();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getFloatButtonLayout();

    LinearLayout getFloatPositionView();

    LinearLayout getFloatTotalView();

    LinearLayout getFloatToTopLayout();
}
