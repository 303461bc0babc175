package com.zenvaren.shoppingguide.page.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.index.nine.NineNewListFragment;
import com.zenvaren.shoppingguide.page.index.nine.NineTabPageView;
import com.zenvaren.shoppingguide.page.index.nine.presenter.NineTabPagePresenter;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.tablayout.CustomTabLayout;

/**
 * 9块9包邮（独立页面）：分类Tab + 每个分类的商品列表
 */
public class NinePinkageActivity extends BaseActivity implements NineTabPageView, OnRefreshListener {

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

    @Override
    protected void initParams() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_nine_new;
    }

    @Override
    public void initView() {
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        relativeFloatBtn = (RelativeLayout) findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        tvFloatBtnNumCurrent = (TextView) findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnToTop = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_nine);
        recyclerTop = (RecyclerView) findViewById(R.id.recycler_nine_top);
        frameTabBase = (FrameLayout) findViewById(R.id.frame_nine_tab_base);
        tabLayout = (CustomTabLayout) findViewById(R.id.tab_nine_new);
        viewPager = (ViewPager) findViewById(R.id.swipe_target);
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        View back = findViewById(R.id.linear_left_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        String title = intent.getStringExtra("intent_title");
        if (title != null) {
            ((TextView) findViewById(R.id.tv_nine_title)).setText(title);
        }
        presenter = new NineTabPagePresenter(this, title);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        swipeLayout.setOnRefreshListener(this);
        loadStatusView.setRetryClickListener(v -> presenter.loadTabs());
    }

    @Override
    protected void initListener() {
        presenter.loadTabs();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        if (viewPager.getAdapter() instanceof android.support.v4.app.FragmentStatePagerAdapter) {
            android.support.v4.app.Fragment fragment = ((android.support.v4.app.FragmentStatePagerAdapter) viewPager.getAdapter())
                    .getItem(viewPager.getCurrentItem());
            if (fragment instanceof NineNewListFragment) {
                ((NineNewListFragment) fragment).loadMore();
                return;
            }
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        if (swipeLayout == findViewById(R.id.swipeToLoadLayout)) {
            swipeLayout = null;
            relativeFloatBtn = null;
            linearFloatBtnNum = null;
            tvFloatBtnNumCurrent = null;
            tvFloatBtnNumTotal = null;
            linearFloatBtnToTop = null;
        }
        super.onDestroy();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public FragmentManager getPageFragmentManager() {
        return getSupportFragmentManager();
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
        loadStatusView.showLoading();
    }

    @Override
    public void showContent() {
        loadStatusView.showContent();
    }

    @Override
    public void showError(Throwable throwable) {
        loadStatusView.showError();
    }

    @Override
    public void showEmpty() {
        loadStatusView.showEmpty();
    }
}
