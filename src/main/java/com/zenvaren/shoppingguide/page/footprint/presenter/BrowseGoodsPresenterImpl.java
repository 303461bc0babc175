package com.zenvaren.shoppingguide.page.footprint.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvaren.shoppingguide.biz.FootGoodsBiz;
import com.zenvaren.shoppingguide.biz.api.FootGoodsBizApi;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.db.Foot_Goods_Local;
import com.zenvaren.shoppingguide.page.footprint.BrowseGoodsView;
import com.zenvaren.shoppingguide.page.footprint.adapter.RecFootGoodsListAdapter;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * 足迹：从本地库按浏览时间倒序分页读取，支持清空
 */
public class BrowseGoodsPresenterImpl implements BrowseGoodsPresenter {

    private static final int PAGE_SIZE = 20;
    private static final String ORDER = "browsing_time desc";

    private final BrowseGoodsView view;
    private final Activity activity;
    private final FootGoodsBizApi footGoodsBiz = new FootGoodsBiz();
    private RecFootGoodsListAdapter adapter;
    private int page = 1;

    public BrowseGoodsPresenterImpl(BrowseGoodsView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void loadPage(int type) {
        if (type != 70001) {
            view.showLoading("");
        }
        page = 1;
        List<Foot_Goods_Local> list = footGoodsBiz.findPage("", ORDER, PAGE_SIZE, (page - 1) * PAGE_SIZE);
        view.getSwipeToLoadLayout().setRefreshing(false);
        if (adapter == null) {
            adapter = new RecFootGoodsListAdapter(activity);
            adapter.setOnItemClickListener((itemView, position) -> openDetail(adapter.getItem(position)));
            view.getRecyclerFootGoods().setAdapter(adapter);
            view.getRecyclerFootGoods().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    LinearLayoutManager layoutManager = view.getLinearLayoutManager();
                    if (dy > 0 && layoutManager != null
                            && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1
                            && adapter.getItemCount() < footGoodsBiz.countAll()) {
                        page++;
                        adapter.addData(footGoodsBiz.findPage("", ORDER, PAGE_SIZE, (page - 1) * PAGE_SIZE));
                    }
                }
            });
        }
        adapter.setData(list);
        showState(list.isEmpty());
    }

    @Override
    public void clearAll() {
        DataSupport.deleteAll(Foot_Goods_Local.class);
        page = 1;
        if (adapter != null) {
            adapter.setData(null);
        }
        showState(true);
    }

    private void showState(boolean empty) {
        view.getRelativeEmptyBase().setVisibility(empty ? View.VISIBLE : View.GONE);
        view.getLinearFootGoodsClear().setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            view.showEmpty();
        } else {
            view.showContent();
        }
    }

    private void openDetail(Foot_Goods_Local item) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(item.getDetail_id());
        bean.setImage(item.getPic());
        bean.setGoodsName(item.getTitle());
        bean.setPrice(item.getPrice());
        bean.setCoupon_value(item.getCoupon_value());
        bean.setSell_num(item.getSell_num());
        GoodsDetailNavigator.open(activity, bean);
    }
}
