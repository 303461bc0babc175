/*
 * Contract the brand-detail presenter uses to reach its screen: the hosting activity, the title
 * bar layout, the swipe-to-load container and the list, on top of ListPageView's members.
 */
package com.zenvaren.shoppingguide.page.brand;

import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

public interface BrandDetailView extends ListPageView {

  BaseActivity getBaseActivity();

  LinearLayout getTitleBarLayout();

  SwipeToLoadLayout getSwipeLayout();

  BetterRecyclerView getRecyclerView();
}
