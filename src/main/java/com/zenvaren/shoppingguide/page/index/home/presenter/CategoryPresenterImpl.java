package com.zenvaren.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.home.HomeCategoryView;
import com.zenvaren.shoppingguide.page.index.nine.adapter.RecNineNewListAdapter;
import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.zenvaren.shoppingguide.page.index.nine.bean.ResponseNineListNew;
import com.zenvaren.shoppingguide.util.FloatBtnUtil;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.widget.GoodsListOrderByFilterView;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页顶部分类（商品列表）：按分类id与排序分页加载商品
 */
public class CategoryPresenterImpl implements CategoryPresenter {

    private HomeCategoryView view;
    private Activity activity;
    private RecNineNewListAdapter adapter;
    private int page = 1;
    private int total = 0;
    private String cacId = "";
    private String orderTag = GoodsListOrderByFilterView.ORDER_AVERAGE;
    private boolean loading = false;

    public CategoryPresenterImpl(HomeCategoryView view) {
        this.view = view;
        this.activity = view.getHostActivity();
    }

    @Override
    public void initGoodsList() {
        final GridLayoutManager layoutManager = view.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter != null && adapter.getItemViewType(position) == 2 ? 1 : 2;
            }
        });
    }

    @Override
    public void initListListeners() {
        if (view.getOrderView() != null) {
            view.getOrderView().setOnOrderChangeListener(orderTag -> {
                this.orderTag = orderTag;
                loadGoodsList(70002);
            });
        }
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int last = view.getLayoutManager().findLastVisibleItemPosition();
                updateFloatButton(last);
                if (!loading && adapter != null && last >= adapter.getItemCount() - 2
                        && adapter.getItemCount() - 1 < total) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public void loadGoodsList(final int flag) {
        if (flag != 70001) {
            view.showLoading("");
        }
        page = 1;
        cacId = "";
        request(true);
    }

    private void loadMore() {
        if (adapter != null) {
            adapter.setLoadState(0);
        }
        request(false);
    }

    private void request(final boolean refresh) {
        loading = true;
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/category-goods");
        params.put("id", view.getPageId());
        params.put("sort", orderTag);
        params.put("page", page + "");
        params.put("cac_id", cacId);
        ApiClient.getService("http://mapi.shopguide.example/")
                .fetchCateGoods(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResponse(response, refresh), throwable -> {
                    loading = false;
                    stopRefreshing();
                    view.hideLoading();
                    if (adapter == null) {
                        view.showError(throwable);
                    } else {
                        adapter.setLoadState(4);
                    }
                });
    }

    private void handleResponse(ResponseNineListNew response, boolean refresh) {
        loading = false;
        stopRefreshing();
        view.hideLoading();
        List<NineNewListDataBean> data = response == null ? null : response.getData();
        if (response == null || response.getStatus() != 0 || data == null) {
            if (adapter == null) {
                view.showError(null);
            } else {
                adapter.setLoadState(4);
            }
            return;
        }
        if (refresh && data.isEmpty()) {
            view.showEmpty();
            return;
        }
        total = response.getTotal();
        cacId = response.getCac_id();
        if (adapter == null) {
            adapter = new RecNineNewListAdapter(activity, data, view.getStatName());
            adapter.setOnItemClickListener((itemView, position) -> openDetail(adapter.getItem(position)));
            adapter.setOnRetryClickListener((itemView, position) -> loadMore());
            view.getRecyclerView().setAdapter(adapter);
        } else if (refresh) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
        adapter.setLoadState(data.isEmpty() || adapter.getItemCount() - 1 >= total ? 2 : 3);
        page++;
    }

    private void openDetail(NineNewListDataBean item) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(item.getId());
        bean.setImage(item.getImage());
        bean.setGoodsName(item.getTitle());
        bean.setPrice(item.getPrice());
        bean.setCoupon_value(item.getCoupon_value());
        bean.setSell_num(item.getSell_num());
        bean.setFromType(20011);
        bean.setEventRoute(view.getStatName());
        GoodsDetailNavigator.open(activity, bean);
    }

    @Override
    public void updateFloatButton(int visiblePosition) {
        // 浮动按钮：当前位置/总数、回到顶部
        if (view.getBannerLayout() == null) {
            return;
        }
        if (visiblePosition <= 0) {
            view.getBannerLayout().setVisibility(View.GONE);
            return;
        }
        FloatBtnUtil.setFloatBtnNum(visiblePosition, total + "", 10, view.getBannerLayout(),
                view.getTitleView(), view.getSubtitleView(), view.getContainerLayout(), view.getRecyclerView());
    }

    @Override
    public void onLoginChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void stopRefreshing() {
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
        }
    }
}
