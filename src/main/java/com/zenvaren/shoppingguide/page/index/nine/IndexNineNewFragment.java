package com.zenvaren.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.nine.presenter.NineTabPagePresenter;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.tablayout.CustomTabLayout;

/**
 * 首页底部Tab-9块9包邮：分类Tab + 每个分类的商品列表
 */
public class IndexNineNewFragment extends BaseFragment implements NineTabPageView, OnRefreshListener {

    public static SwipeToLoadLayout swipeLayout;
    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearFloatBtnNum;
    private static TextView tvFloatBtnNumCurrent;
    private static TextView tvFloatBtnNumTotal;
    private static LinearLayout linearFloatBtnToTop;

    private AppBarLayout appBarLayout;
    private RecyclerView recyclerTop;
    private FrameLayout frameTabBase;
    private CustomTabLayout tabLayout;
    private ViewPager viewPager;
    private LoadStatusView loadStatusView;
    private NineTabPagePresenter presenter;

    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    public boolean onKeyBack(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_nine);
        recyclerTop = (RecyclerView) rootView.findViewById(R.id.recycler_nine_top);
        frameTabBase = (FrameLayout) rootView.findViewById(R.id.frame_nine_tab_base);
        tabLayout = (CustomTabLayout) rootView.findViewById(R.id.tab_nine_new);
        viewPager = (ViewPager) rootView.findViewById(R.id.swipe_target);
        loadStatusView = (LoadStatusView) rootView.findViewById(R.id.load_status_view);
    }

    @Override
    protected void initData() {
        swipeLayout.setOnRefreshListener(this);
        loadStatusView.setRetryClickListener(v -> presenter.loadTabs());
        presenter = new NineTabPagePresenter(this, "9块9包邮");
        presenter.loadTabs();
    }

    @Override
    public void onRefresh() {
        refreshCurrentPage(viewPager, getChildFragmentManager());
    }

    /**
     * 下拉刷新当前分类列表
     */
    static void refreshCurrentPage(ViewPager viewPager, FragmentManager fragmentManager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof FragmentStatePagerAdapter) {
            Fragment fragment = ((FragmentStatePagerAdapter) adapter).getItem(viewPager.getCurrentItem());
            if (fragment instanceof NineNewListFragment) {
                ((NineNewListFragment) fragment).loadMore();
                return;
            }
        }
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public FragmentManager getPageFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerTop;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public FrameLayout getFrameLayout() {
        return frameTabBase;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void showLoading(String message) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }
}
