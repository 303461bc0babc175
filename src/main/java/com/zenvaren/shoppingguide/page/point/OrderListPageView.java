/*
 * Extends ListPageView with accessors for a host activity, a linear layout manager, a
 * swipe-to-load container and a recycler list, plus the order tab entity and the status and
 * empty-state texts for one page.
 */
package com.zenvaren.shoppingguide.page.point;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.entity.OrderTabBean;

public interface OrderListPageView extends ListPageView {

    Activity getActivity();

    LinearLayoutManager getLayoutManager();

    SwipeToLoadLayout getSwipeLayout();

    BetterRecyclerView getListView();

    OrderTabBean getOrderTab();

    String getStatusText();

    String getEmptyText();
}
