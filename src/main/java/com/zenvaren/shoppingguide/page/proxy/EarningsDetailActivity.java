package com.zenvaren.shoppingguide.page.proxy;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.ProxyEarningsSettle;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.zenvaren.shoppingguide.page.proxy.adapter.EarningSettleListAdapter;
import com.zenvaren.shoppingguide.page.proxy.earnings.EarningSettleContract;
import com.zenvaren.shoppingguide.page.proxy.presenter.SettleListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细：按结算日期列出每期结算收益，下拉刷新、滑到底加载更多
 */
public class EarningsDetailActivity extends BaseMvpActivity<SettleListPresenter>
        implements EarningSettleContract.EarningSettleView {

    private SwipeRefreshLayout swipeLayout;
    private TextView tvEmpty;
    private EarningSettleListAdapter adapter;
    private final List<ProxyEarningsSettle> settles = new ArrayList<>();
    private boolean noMore = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, EarningsDetailActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new SettleListPresenter();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_refresh_list_title)).setText("收益明细");
        findViewById(R.id.tv_refresh_list_back).setOnClickListener(v -> finish());
        swipeLayout = findViewById(R.id.swipe_refresh_list);
        tvEmpty = findViewById(R.id.tv_refresh_list_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_refresh_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EarningSettleListAdapter(settles);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !noMore && layoutManager.findLastVisibleItemPosition() >= settles.size() - 1) {
                    noMore = true;
                    getPresenter().requestSettleList(getApplicationContext());
                }
            }
        });
        swipeLayout.setOnRefreshListener(() -> {
            noMore = false;
            getPresenter().requestSettleListByFlag(getApplicationContext(), true);
        });
        getPresenter().requestSettleListByFlag(getApplicationContext(), false);
    }

    @Override
    public void showSettleList(List<ProxyEarningsSettle> settleList) {
        settles.clear();
        settles.addAll(settleList);
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(settles.isEmpty() ? View.VISIBLE : View.GONE);
        hideSettleRefresh();
    }

    @Override
    public void showMoreSettleList(List<ProxyEarningsSettle> settleList) {
        settles.addAll(settleList);
        adapter.notifyDataSetChanged();
        noMore = false;
    }

    @Override
    public void showSettleNoData() {
        settles.clear();
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(View.VISIBLE);
        hideSettleRefresh();
    }

    @Override
    public void hideSettleRefresh() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void finishSettleRefresh() {
        noMore = true;
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showSettleError() {
        noMore = false;
        showToast("加载失败，请稍后重试");
    }
}
