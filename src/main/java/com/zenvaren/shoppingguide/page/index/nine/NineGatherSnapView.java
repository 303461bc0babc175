/*
 * Defines what the gather-snap goods list presenter may ask of its screen, on top of the
 * ListPageView contract. That covers the host activity, the launch intent, the shared disposables,
 * and the swipe layout, list and floating button widgets.
 */
package com.zenvaren.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;

public interface NineGatherSnapView extends ListPageView {
    Activity getHostActivity();

    Intent getLaunchIntent();

    io.reactivex.disposables.CompositeDisposable getDisposables();

    SwipeToLoadLayout getSwipeLayout();

    RecyclerView getRecyclerView();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnCurrentText();

    TextView getFloatBtnTotalText();

    LinearLayout getFloatBtnToTopLayout();
}
