/*
 * Declares the views a tabbed nine page hands to its presenter on top of ListPageView. They are
 * the host activity, a fragment manager for the pages, and the swipe layout, list, app bar, frame,
 * tab layout and view pager.
 */
package com.zenvaren.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.lordatix.lib_view.tablayout.CustomTabLayout;

public interface NineTabPageView extends ListPageView {
    Activity getHostActivity();

    FragmentManager getPageFragmentManager();

    SwipeToLoadLayout getSwipeLayout();

    RecyclerView getRecyclerView();

    AppBarLayout getAppBarLayout();

    FrameLayout getFrameLayout();

    CustomTabLayout getTabLayout();

    ViewPager getViewPager();
}
