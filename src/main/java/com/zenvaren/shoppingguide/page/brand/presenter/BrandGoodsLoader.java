package com.zenvaren.shoppingguide.page.brand.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.nine.adapter.RecNineGatherSnapGoodsListAdapter;
import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;

import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 品牌商品分页加载：请求、绑定列表、滑到底部加载下一页，品牌各页共用
 */
class BrandGoodsLoader {

    private final Activity activity;
    private final ListPageView view;
    private final RecyclerView recyclerView;
    private final SwipeToLoadLayout swipeLayout;
    private final Map<String, String> params;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RecNineGatherSnapGoodsListAdapter adapter;
    private int page = 1;
    private int total = 0;
    private boolean loading = false;

    BrandGoodsLoader(Activity activity, ListPageView view, RecyclerView recyclerView,
                     SwipeToLoadLayout swipeLayout, Map<String, String> params) {
        this.activity = activity;
        this.view = view;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.params = params;
    }

    void init() {
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (adapter != null && !loading && adapter.getItemCount() < total
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    adapter.setLoadState(0);
                    request(false);
                }
            }
        });
    }

    void load(int type) {
        if (type != 70001) {
            view.showLoading("");
        }
        page = 1;
        request(true);
    }

    private void request(final boolean refresh) {
        loading = true;
        params.put("page", page + "");
        disposables.add(ApiClient.getService("http://mapi.shopguide.example/")
                .fetchCateGoods(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    swipeLayout.setRefreshing(false);
                    view.hideLoading();
                    List<NineNewListDataBean> data = response == null ? null : response.getData();
                    if (response == null || response.getStatus() != 0 || data == null) {
                        if (refresh) {
                            view.showError(null);
                        }
                        return;
                    }
                    if (refresh && data.isEmpty()) {
                        view.showEmpty();
                        return;
                    }
                    total = response.getTotal();
                    if (adapter == null) {
                        adapter = new RecNineGatherSnapGoodsListAdapter(activity, data);
                        adapter.setOnItemClickListener(new RecNineGatherSnapGoodsListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                openDetail(adapter.getItem(position));
                            }
                        });
                        recyclerView.setAdapter(adapter);
                    } else if (refresh) {
                        adapter.setData(data);
                    } else {
                        adapter.addData(data);
                    }
                    adapter.setLoadState(data.isEmpty() ? 2 : 3);
                    page++;
                }, throwable -> {
                    loading = false;
                    swipeLayout.setRefreshing(false);
                    if (adapter == null) {
                        view.showError(throwable);
                    } else {
                        adapter.setLoadState(4);
                    }
                }));
    }

    private void openDetail(NineNewListDataBean item) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(item.getId());
        bean.setImage(item.getImage());
        bean.setGoodsName(item.getTitle());
        bean.setPrice(item.getPrice() + "");
        bean.setCoupon_value(item.getCoupon_value() + "");
        bean.setSell_num(item.getSell_num() + "");
        GoodsDetailNavigator.open(activity, bean);
    }

    void destroy() {
        disposables.clear();
    }
}
