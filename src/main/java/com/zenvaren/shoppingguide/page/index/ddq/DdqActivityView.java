package com.zenvaren.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 咚咚抢-场次页V层
 */
public interface DdqActivityView {

    Activity getActivity();

    FragmentManager getFragmentManager();

    RecyclerView getIndicatorRecycler();

    View getIndicatorView();

    ViewPager getViewPager();

    void showLoading(String title);

    void hideLoading();

    void showError(Throwable e);
}
