/*
 * Extends the base list page view with what a custom album screen exposes: title and background
 * color, the hosting activity, the list, the switch and the swipe layout, the launch intent, a
 * disposable container, and skeleton and empty states.
 */
package com.zenvaren.shoppingguide.page.custom;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ToggleButton;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;

/**
 * 自定义专辑View
 */
public interface CustomAlbumView extends ListPageView {

    /**
     * CustomAlbumActivity parses this string with Color.parseColor, so it must be a parseable
     * color.
     */
    void setBackgroundColor(String color);

    void setTitle(String title);

    Activity getActivity();

    RecyclerView getRecyclerView();

    ToggleButton getSwitchButton();

    /**
     * May return null, as CustomAlbumActivity does.
     */
    SwipeToLoadLayout getSwipeLayout();

    io.reactivex.disposables.CompositeDisposable getDisposable();

    Intent getPageIntent();

    /**
     * CustomAlbumActivity hides any current skeleton and status before showing a new skeleton.
     */
    void showSkeleton(String data);

    void showEmptyState();
}
