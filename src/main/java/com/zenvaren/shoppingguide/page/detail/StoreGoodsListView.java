/*
 * Declares what StoreGoodsListPresenterImpl needs from the store goods page: the host activity,
 * launch intent, swipe layout, goods recycler and disposables. It also exposes the floating button
 * views that show the current and total counts and scroll back to the top.
 */
package com.zenvaren.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;

public interface StoreGoodsListView extends ListPageView {

    Activity getHostActivity();

    Intent getLaunchIntent();

    SwipeToLoadLayout getSwipeLayout();

    RecyclerView getGoodsRecycler();

    /**
     * StoreGoodsListActivity fills this with its inherited disposables field.
     */
    io.reactivex.disposables.Disposable getDisposable();

    RelativeLayout getFloatButtonLayout();

    LinearLayout getFloatNumLayout();

    LinearLayout getFloatToTopLayout();

    TextView getFloatCurrentNum();

    TextView getFloatTotalNum();

}
