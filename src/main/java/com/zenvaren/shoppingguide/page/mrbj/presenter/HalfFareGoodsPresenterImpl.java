package com.zenvaren.shoppingguide.page.mrbj.presenter;

import android.app.Activity;
import android.view.View;

import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.nine.adapter.RecNineGatherSnapGoodsListAdapter;
import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.zenvaren.shoppingguide.page.mrbj.HalfFareListView;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 每日半价-场次商品：按场次分页加载
 */
public class HalfFareGoodsPresenterImpl implements HalfFareGoodsPresenter {

    private final HalfFareListView view;
    private final Activity activity;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RecNineGatherSnapGoodsListAdapter adapter;
    private int page = 1;
    private int total = 0;
    private boolean loading = false;

    public HalfFareGoodsPresenterImpl(HalfFareListView view) {
        this.view = view;
        this.activity = view.getHostActivity();
    }

    @Override
    public void initList() {
        view.getRecyclerView().setLayoutManager(view.getLayoutManager());
        view.getFloatToTopLayout().setOnClickListener(v -> view.getRecyclerView().scrollToPosition(0));
    }

    @Override
    public void setCurrentPosition(int position) {
        view.getCurrentNumView().setText(Math.min(position, total) + "");
        view.getFloatBtnLayout().setVisibility(position > 10 ? View.VISIBLE : View.GONE);
        if (adapter != null && !loading && adapter.getItemCount() < total
                && position >= adapter.getItemCount() - 2) {
            adapter.setLoadState(0);
            request(false);
        }
    }

    @Override
    public void loadGoods(int type) {
        if (type != 70001) {
            view.showLoading("");
        }
        page = 1;
        request(true);
    }

    private void request(final boolean refresh) {
        loading = true;
        Map<String, String> map = new HashMap<>();
        map.put("r", "half/half-goods");
        map.put("round", view.getRoundBean().getRound() + "");
        map.put("page", page + "");
        disposables.add(ApiClient.getService("http://mapi.shopguide.example/")
                .fetchCateGoods(RequestParams.buildParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    view.getSwipeLayout().setRefreshing(false);
                    view.hideLoading();
                    List<NineNewListDataBean> data = response == null ? null : response.getData();
                    if (data == null || response.getStatus() != 0 || (refresh && data.isEmpty())) {
                        if (refresh) {
                            view.showEmpty();
                        } else if (adapter != null) {
                            adapter.setLoadState(2);
                        }
                        return;
                    }
                    total = response.getTotal();
                    view.getTotalNumView().setText(total + "");
                    if (adapter == null) {
                        adapter = new RecNineGatherSnapGoodsListAdapter(activity, data);
                        adapter.setOnItemClickListener(new RecNineGatherSnapGoodsListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                NineNewListDataBean item = adapter.getItem(position);
                                IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                                bean.setId(item.getId());
                                bean.setImage(item.getImage());
                                bean.setGoodsName(item.getTitle());
                                bean.setPrice(item.getPrice() + "");
                                bean.setEventRoute(view.getStatPath());
                                GoodsDetailNavigator.open(activity, bean);
                            }
                        });
                        view.getRecyclerView().setAdapter(adapter);
                    } else if (refresh) {
                        adapter.setData(data);
                    } else {
                        adapter.addData(data);
                    }
                    adapter.setLoadState(3);
                    page++;
                }, throwable -> {
                    loading = false;
                    view.getSwipeLayout().setRefreshing(false);
                    if (adapter == null) {
                        view.showError(throwable);
                    } else {
                        adapter.setLoadState(4);
                    }
                }));
    }

    @Override
    public void destroy() {
        disposables.clear();
    }
}
