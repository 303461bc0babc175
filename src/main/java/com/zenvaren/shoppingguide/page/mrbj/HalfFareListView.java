/*
 * Declares what one round's goods list exposes to its presenter: the recycler and its layout
 * manager, the swipe layout, the round bean with its display text and tracking path, and the
 * floating counter and back-to-top views.
 */
package com.zenvaren.shoppingguide.page.mrbj;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.model.RushBuyRoundBean;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

public interface HalfFareListView extends ListPageView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    RushBuyRoundBean getRoundBean();

    String getRoundShow();

    String getStatPath();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    /**
     * HalfFareNewGoodsListFragment returns these five floating views from static fields of
     * HalfFareNewActivity, so any of them can be null.
     */
    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumView();

    TextView getTotalNumView();

    LinearLayout getFloatToTopLayout();
}
