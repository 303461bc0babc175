/*
 * Extends ListPageView with getters that let the message presenter reach the hosting activity, its
 * pull-to-refresh layout and the recycler view inside it.
 */
package com.zenvaren.shoppingguide.page.personal.msg;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

public interface MessageView extends ListPageView {

    BaseActivity getBaseActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    BetterRecyclerView getRecyclerView();
}
