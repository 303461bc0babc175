/*
 * Declares the count text, swipe layout and recycler list that PointWithdrawRecordActivity
 * exposes, plus the error callbacks it answers by switching its load-status view.
 */
package com.zenvaren.shoppingguide.page.point;

import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

/**
 * 积分提现 记录 视图
 */

public interface PointWithdrawRecordView extends ListPageView {

    TextView getCountText();

    BaseActivity getActivity();

    SwipeToLoadLayout getSwipeLayout();

    BetterRecyclerView getRecyclerView();

    void onError(Throwable err);

    void onNetError();
}
