package com.zenvaren.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 首页精选-V层
 */
public interface HomePickView {

    Activity getHostActivity();

    LinearLayout getTabBar();

    View getScrollTargetView();

    View getLeftHeaderView();

    View getRightHeaderView();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeToLoadLayout();

    boolean isPickedTabShown();

    LinearLayout getTopBarLayout();

    RelativeLayout getTopBarRelativeLayout();

    LinearLayout getBottomBarLayout();

    TextView getStaticFindTitle();

    TextView getStaticPickedTitle();

    LinearLayout getAltTabLayout();

    RelativeLayout getFindTitleLayout();

    TextView getFindTitleText();

    View getFindIndicatorView();

    RelativeLayout getPickedTitleLayout();

    TextView getPickedTitleText();

    View getPickedIndicatorView();

    View getPickedBackgroundView();

    StaggeredGridLayoutManager getStaggeredLayoutManager();

    void showErrorMessage(String errorMsg);

    void showContent();

    void showException(Throwable e);

    void showEmpty();

    void setupRetryClick();
}
