package com.zenvaren.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.point.withdraw.IPointStoreListPresenter;
import com.zenvaren.shoppingguide.page.point.withdraw.PointStoreListPresenter;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

/**
 * 积分商城：积分信息、签到与提现入口、可兑换商品列表
 */
public class PointStoreActivity extends BaseActivity implements PointListView, OnRefreshListener {

    private TextView tvTitle;
    private LinearLayout headerLayout;
    private LinearLayout contentLayout;
    private LinearLayout filterLayout;
    private SwipeToLoadLayout swipeLayout;
    private BetterRecyclerView recyclerView;
    private LoadStatusView loadStatusView;
    private IPointStoreListPresenter presenter;

    @Override
    protected void initParams() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_store;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_point_store_title);
        headerLayout = findViewById(R.id.linear_point_store_header);
        contentLayout = findViewById(R.id.linear_point_store_sign);
        filterLayout = findViewById(R.id.linear_point_store_withdraw);
        swipeLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView = findViewById(R.id.swipe_target);
        loadStatusView = findViewById(R.id.load_status_view);
        presenter = new PointStoreListPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.init();
    }

    @Override
    public void loadData() {
        presenter.loadPointInfo(70002);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        swipeLayout.setOnRefreshListener(this);
        loadStatusView.setRetryClickListener(v -> loadData());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadPointInfo(70001);
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public TextView getTitleText() {
        return tvTitle;
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    @Override
    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    @Override
    public LinearLayout getFilterLayout() {
        return filterLayout;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void showLoading(String message) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void showContent() {
        loadStatusView.showContent();
    }

    @Override
    public void showEmpty() {
        loadStatusView.showEmpty();
    }

    @Override
    public void showError(Throwable throwable) {
        swipeLayout.setRefreshing(false);
        loadStatusView.showError();
    }
}
