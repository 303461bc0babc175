package com.zenvaren.shoppingguide.page.order;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.OrderList;
import com.lordatix.lib_base.entity.OrderListPoint;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.zenvaren.shoppingguide.page.order.adapter.OrderListMultiAdapter;
import com.zenvaren.shoppingguide.page.order.bean.OrderListItem;
import com.zenvaren.shoppingguide.page.order.contract.OrderListContract;
import com.zenvaren.shoppingguide.page.order.presenter.OrderListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：按状态分页签，下拉刷新，滑到底部加载更多（订单之后接积分订单）
 */
public class OrderListActivity extends BaseMvpActivity<OrderListPresenter>
        implements OrderListContract.OrderListView {

    private static final String[] TAB_TITLES = {"全部", "已付款", "已结算", "已失效"};

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView tvEmpty;
    private OrderListMultiAdapter adapter;
    private final List<OrderListItem> items = new ArrayList<>();
    private int type = 0;
    private boolean loadingMore = false;
    private boolean noMore = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, OrderListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected void initViews() {
        findViewById(R.id.tv_order_list_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_order_list_search).setOnClickListener(
                v -> startActivity(OrderSearchActivity.createIntent(this)));
        swipeLayout = findViewById(R.id.swipe_order_list);
        recyclerView = findViewById(R.id.recycler_order_list);
        tvEmpty = findViewById(R.id.tv_order_list_empty);
        TabLayout tabLayout = findViewById(R.id.tab_order_list);
        for (String title : TAB_TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getPosition();
                refresh(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OrderListMultiAdapter(items, false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !loadingMore && !noMore
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    loadingMore = true;
                    getPresenter().requestOrders(getApplicationContext(), type, "0", "", "");
                }
            }
        });
        swipeLayout.setOnRefreshListener(() -> refresh(true));
        refresh(false);
    }

    private void refresh(boolean pull) {
        noMore = false;
        getPresenter().requestFilteredOrders(getApplicationContext(), pull, type, "0", "", "");
    }

    @Override
    public void showOrders(List<OrderList> orders) {
        items.clear();
        appendOrderItems(orders);
        stopRefresh();
    }

    @Override
    public void appendOrders(List<OrderList> orders) {
        appendOrderItems(orders);
        stopLoadMore();
    }

    private void appendOrderItems(List<OrderList> orders) {
        for (OrderList order : orders) {
            OrderListItem item = new OrderListItem();
            item.setItemType(OrderListItem.TYPE_ITEM);
            item.setOrderList(order);
            items.add(item);
        }
        tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPoints(List<OrderListPoint> points) {
        for (OrderListPoint point : points) {
            OrderListItem item = new OrderListItem();
            item.setItemType(OrderListItem.TYPE_SUMMARY);
            item.setOrderListPoint(point);
            items.add(item);
        }
        if (points.isEmpty()) {
            noMore = true;
        }
        tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        stopLoadMore();
    }

    @Override
    public void stopRefresh() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        loadingMore = false;
    }

    @Override
    public void showEmpty() {
        items.clear();
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(View.VISIBLE);
        stopRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        stopRefresh();
        stopLoadMore();
    }

    @Override
    public void showNoMore() {
        noMore = true;
        stopLoadMore();
    }
}
