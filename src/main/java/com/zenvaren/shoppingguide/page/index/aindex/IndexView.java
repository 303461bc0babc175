/*
 * Exposes the home screen's activity, stored launch intent and layout views. IndexActivity
 * implements it and passes itself to the presenter it creates in initView.
 */
package com.zenvaren.shoppingguide.page.index.aindex;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvaren.shoppingguide.base.BaseIndexActivity;
import com.zenvaren.shoppingguide.widget.NoScrollViewPager;
import com.zenvaren.shoppingguide.widget.recycler.RecyclerIndicatorView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * @desc : 首页
 */
public interface IndexView {

    BaseIndexActivity getActivity();

    /**
     * IndexActivity returns the intent from onCreate, not one delivered to onNewIntent, and null
     * after onDestroy.
     */
    Intent getIntent2();

    NoScrollViewPager getViewPager();

    LinearLayout getIndicatorBase();

    RecyclerIndicatorView getRecyclerIndicator();

    LinearLayout getAdBase();

    ImageView getAdReminderImage();

    LinearLayout getAdCloseLayout();

    LoadStatusView getLoadStatusView();
}
