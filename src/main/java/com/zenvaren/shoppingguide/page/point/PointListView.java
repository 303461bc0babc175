/*
 * Extends ListPageView with accessors for a host activity, a title text, header, content and
 * filter layouts, a swipe-to-load container and the recycler list it wraps.
 */
package com.zenvaren.shoppingguide.page.point;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

public interface PointListView extends ListPageView {
    BaseActivity getActivity();

    TextView getTitleText();

    LinearLayout getHeaderLayout();

    LinearLayout getContentLayout();

    LinearLayout getFilterLayout();

    SwipeToLoadLayout getSwipeLayout();

    BetterRecyclerView getRecyclerView();
}
