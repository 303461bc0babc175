package com.zenvaren.shoppingguide.page.footprint.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.footprint.SameGoodsView;
import com.zenvaren.shoppingguide.page.index.nine.adapter.RecNineGatherSnapGoodsListAdapter;
import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 相似商品：按启动时带入的商品 id 分页加载相似商品
 */
public class SameGoodsPresenterImpl implements SameGoodsPresenter {

    private final SameGoodsView view;
    private final Activity activity;
    private RecNineGatherSnapGoodsListAdapter adapter;
    private String goodsId = "";
    private int page = 1;
    private int total = 0;
    private boolean loading = false;

    public SameGoodsPresenterImpl(SameGoodsView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void refreshData() {
        String id = view.getPageIntent().getStringExtra("intent_goods_id");
        goodsId = id == null ? "" : id;
        page = 1;
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        view.getRecyclerGoodsList().setLayoutManager(layoutManager);
        view.getLinearFloatBtnToTop().setOnClickListener(v -> view.getRecyclerGoodsList().scrollToPosition(0));
        view.getRecyclerGoodsList().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (adapter == null) {
                    return;
                }
                int last = layoutManager.findLastVisibleItemPosition();
                view.getTvFloatBtnNumCurrent().setText(Math.min(last + 1, total) + "");
                view.getRelativeFloatBtn().setVisibility(last > 10 ? View.VISIBLE : View.GONE);
                if (!loading && adapter.getItemCount() < total && last >= adapter.getItemCount() - 2) {
                    adapter.setLoadState(0);
                    request(false);
                }
            }
        });
    }

    @Override
    public void loadPage(int type) {
        if (type != 70001) {
            view.showLoading("");
        }
        page = 1;
        request(true);
    }

    private void request(final boolean refresh) {
        loading = true;
        Map<String, String> map = new HashMap<>();
        map.put("r", "goods/similar-goods");
        map.put("id", goodsId);
        map.put("page", page + "");
        view.getCompositeDisposable().add(ApiClient.getService("http://mapi.shopguide.example/")
                .fetchCateGoods(RequestParams.buildParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    view.getSwipeToLoadLayout().setRefreshing(false);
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
                    view.getTvFloatBtnNumTotal().setText(total + "");
                    if (adapter == null) {
                        adapter = new RecNineGatherSnapGoodsListAdapter(activity, data);
                        adapter.setOnItemClickListener(new RecNineGatherSnapGoodsListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                openDetail(adapter.getItem(position));
                            }
                        });
                        view.getRecyclerGoodsList().setAdapter(adapter);
                    } else if (refresh) {
                        adapter.setData(data);
                    } else {
                        adapter.addData(data);
                    }
                    adapter.setLoadState(3);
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
        GoodsDetailNavigator.open(activity, bean);
    }
}
