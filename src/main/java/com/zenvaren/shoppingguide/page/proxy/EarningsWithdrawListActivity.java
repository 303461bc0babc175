package com.zenvaren.shoppingguide.page.proxy;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.ProxyEarningsWithdrawListEntity;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.zenvaren.shoppingguide.page.proxy.adapter.WithdrawListQuickAdapter;
import com.zenvaren.shoppingguide.page.proxy.earnings.WithdrawListContract;
import com.zenvaren.shoppingguide.page.proxy.presenter.WithdrawListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录：按淘宝/其他收益分页，显示当前提现状态
 */
public class EarningsWithdrawListActivity extends BaseMvpActivity<WithdrawListPresenter>
        implements WithdrawListContract.WithdrawListView {

    private SwipeRefreshLayout swipeLayout;
    private TextView tvEmpty;
    private TextView tvStatus;
    private WithdrawListQuickAdapter adapter;
    private final List<ProxyEarningsWithdrawListEntity> records = new ArrayList<>();
    private String withdrawalType = "1";
    private boolean noMore = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, EarningsWithdrawListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WithdrawListPresenter();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_refresh_list_title)).setText("提现记录");
        findViewById(R.id.tv_refresh_list_back).setOnClickListener(v -> finish());
        swipeLayout = findViewById(R.id.swipe_refresh_list);
        tvEmpty = findViewById(R.id.tv_refresh_list_empty);
        tvStatus = findViewById(R.id.tv_refresh_list_header);
        TabLayout tabLayout = findViewById(R.id.tab_refresh_list);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.addTab(tabLayout.newTab().setText("淘宝收益"));
        tabLayout.addTab(tabLayout.newTab().setText("其他收益"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                withdrawalType = tab.getPosition() == 0 ? "1" : "2";
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_refresh_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WithdrawListQuickAdapter(records);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !noMore && layoutManager.findLastVisibleItemPosition() >= records.size() - 1) {
                    noMore = true;
                    getPresenter().requestWithdrawDetail(getApplicationContext(), withdrawalType);
                }
            }
        });
        swipeLayout.setOnRefreshListener(this::refresh);
        refresh();
    }

    private void refresh() {
        noMore = false;
        getPresenter().requestWithdrawList(getApplicationContext(), withdrawalType);
        getPresenter().requestWithdrawCancel(getApplicationContext(), withdrawalType);
    }

    @Override
    public void showWithdrawStatus(String status) {
        tvStatus.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
        tvStatus.setText(status);
    }

    @Override
    public void showWithdrawList(List<ProxyEarningsWithdrawListEntity> withdrawList) {
        records.clear();
        records.addAll(withdrawList);
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        finishWithdrawRefresh();
    }

    @Override
    public void showMoreWithdrawList(List<ProxyEarningsWithdrawListEntity> withdrawList) {
        records.addAll(withdrawList);
        adapter.notifyDataSetChanged();
        noMore = false;
    }

    @Override
    public void showWithdrawMessage(String content) {
        showToast(content);
    }

    @Override
    public void showWithdrawEmptyView() {
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void hideWithdrawEmptyView() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void finishWithdrawRefresh() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void finishWithdrawLoadMore() {
        noMore = true;
    }

    @Override
    public void resetWithdrawPaging() {
        noMore = false;
    }
}
