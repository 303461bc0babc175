/*
 * Contract through which the brand pick presenter reads its page. It covers the host activity, the
 * list and background views, the swipe container, and the page id, name, params, stat name and
 * image URL taken from the fragment's arguments.
 */
package com.zenvaren.shoppingguide.page.brand;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

public interface BrandPickListView extends ListPageView {

  Activity getHostActivity();

  BetterRecyclerView getRecyclerView();

  int getPageId();

  String getPageName();

  String getStrParam1();

  String getStrParam2();

  String getStatPageName();

  ImageView getBackgroundImage();

  RecyclerView getBackgroundRecycler();

  SwipeToLoadLayout getSwipeLayout();

  String getPageUrl();
}
