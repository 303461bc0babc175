package com.zenvaren.shoppingguide.page.list.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.nine.adapter.RecNineGatherSnapGoodsListAdapter;
import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.zenvaren.shoppingguide.page.index.nine.bean.ResponseNineListNew;
import com.zenvaren.shoppingguide.page.list.GatherGoodsListFilterView;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 预告商品列表-P层
 */
public class ForecastGoodsListPresenterImpl implements ForecastGoodsListPresenter {

    private final GatherGoodsListFilterView view;
    private final Activity activity;
    private RecNineGatherSnapGoodsListAdapter adapter;
    private int page = 1;
    private int total = 0;
    private String cacId = "";
    private boolean loading = false;

    public ForecastGoodsListPresenterImpl(GatherGoodsListFilterView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    private boolean inited = false;

    @Override
    public void loadGoodsList(int flag) {
        if (flag != 70001) {
            view.showLoading("");
        }
        if (!inited) {
            inited = true;
            addScrollListener(view.getRecyclerView());
        }
        page = 1;
        cacId = "";
        request(true);
    }

    private void request(final boolean refresh) {
        loading = true;
        Map<String, String> map = new HashMap<>();
        map.put("r", "goods/forecast-goods-list");
        map.put("id", view.getPageIntent().getStringExtra("intent_tag") + "");
        map.put("page", page + "");
        map.put("cac_id", cacId);
        if (view.getOrderByView() != null && view.getOrderByView().getOrderTag() != null) {
            map.put("sort", view.getOrderByView().getOrderTag());
        }
        view.getDisposables().add(ApiClient.getService("http://mapi.shopguide.example/")
                .fetchCateGoods(RequestParams.buildParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    List<NineNewListDataBean> data = response == null ? null : response.getData();
                    if (response == null || response.getStatus() != 0 || data == null || (refresh && data.isEmpty())) {
                        if (refresh) {
                            view.showEmpty();
                        } else if (adapter != null) {
                            adapter.setLoadState(2);
                        }
                        return;
                    }
                    total = response.getTotal();
                    cacId = response.getCac_id();
                    view.getTotalNumView().setText(total + "");
                    if (adapter == null) {
                        adapter = new RecNineGatherSnapGoodsListAdapter(activity, data);
                        adapter.setOnItemClickListener(new RecNineGatherSnapGoodsListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                openDetail(adapter.getItem(position));
                            }
                        });
                        view.getRecyclerView().setAdapter(adapter);
                    } else if (refresh) {
                        adapter.setData(data);
                    } else {
                        adapter.addData(data);
                    }
                    adapter.setLoadState(data.isEmpty() ? 2 : 3);
                    page++;
                    view.showContent();
                }, throwable -> {
                    loading = false;
                    view.getSwipeToLoadLayout().setRefreshing(false);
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

    /**
     * 滑动到底部加载更多，显示当前位置与回到顶部按钮
     */
    private void addScrollListener(final RecyclerView recyclerView) {
        view.getFloatBtnToTopLayout().setOnClickListener(v -> recyclerView.scrollToPosition(0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                if (!(lm instanceof LinearLayoutManager) || adapter == null) {
                    return;
                }
                int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                view.getCurrentNumView().setText(Math.min(last + 1, total) + "");
                view.getRelativeFloatBtn().setVisibility(last > 10 ? View.VISIBLE : View.GONE);
                if (!loading && last >= adapter.getItemCount() - 2 && adapter.getItemCount() < total) {
                    adapter.setLoadState(0);
                    request(false);
                }
            }
        });
    }
}
