package com.zenvaren.shoppingguide.page.detail.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.detail.StoreGoodsListView;
import com.zenvaren.shoppingguide.page.search0724.adapter.SearchResultListAdapterTb;
import com.zenvaren.shoppingguide.page.search0724.data.SearchResultRepository;
import com.zenvaren.shoppingguide.page.search0724.model.SearchGoodsItem;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchResultData;
import com.lordatix.lib_base.entity.SearchResultGoodsBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺商品列表：按店铺（intent_tag 为店铺 id）分页加载商品。
 * 页面索引：70001 下拉刷新，70002 首次加载（显示加载中），70003 加载下一页
 */
public class StoreGoodsListPresenterImpl implements PageStateView {

    public static final int PAGE_REFRESH = 70001;
    public static final int PAGE_FIRST = 70002;
    public static final int PAGE_MORE = 70003;

    private final StoreGoodsListView view;
    private final Activity activity;
    private final SearchResultRepository repository = new SearchResultRepository();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SearchResultListAdapterTb adapter;
    private GridLayoutManager layoutManager;
    private int page = 1;
    private boolean loading;

    public StoreGoodsListPresenterImpl(StoreGoodsListView view) {
        this.view = view;
        this.activity = view.getHostActivity();
    }

    @Override
    public void setPageState(int state) {
        if (adapter != null) {
            adapter.setLoadStatus(state);
        }
    }

    @Override
    public void setPageIndex(int pageIndex) {
        if (pageIndex == PAGE_MORE) {
            if (!loading && adapter != null && adapter.getLoadStatus() == 3) {
                load(page);
            }
            return;
        }
        if (pageIndex == PAGE_FIRST) {
            showLoading();
        }
        load(1);
    }

    @Override
    public void onRetry() {
        setPageIndex(PAGE_FIRST);
    }

    /** 初始化列表 */
    @Override
    public void refreshPage() {
        RecyclerView recycler = view.getGoodsRecycler();
        layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 1004 ? 1 : 2;
            }
        });
        recycler.setLayoutManager(layoutManager);
        adapter = new SearchResultListAdapterTb(activity, new ArrayList<SearchGoodsItem>(), true);
        adapter.setOnItemClickListener(new SearchResultListAdapterTb.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                SearchResultGoodsBean goods = adapter.getItem(position).getGoods();
                if (goods != null) {
                    IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                    bean.setId(goods.getId());
                    GoodsDetailNavigator.openGoodsDetail(activity, bean);
                }
            }
        });
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    setPageIndex(PAGE_MORE);
                }
            }
        });
        view.bindRetryListener();
    }

    private void load(final int pageNo) {
        String sellerId = view.getLaunchIntent().getStringExtra("intent_tag");
        Map<String, String> filter = new HashMap<>();
        filter.put("seller_id", sellerId == null ? "" : sellerId);
        loading = true;
        if (pageNo > 1) {
            adapter.setLoadStatus(0);
        }
        disposables.add(repository.fetchResults(activity, new SearchBean("", "", 0), filter, "", pageNo)
                .subscribe(result -> onLoaded(result, pageNo), throwable -> {
                    loading = false;
                    view.getSwipeLayout().setRefreshing(false);
                    showPageError(0);
                }));
    }

    private void onLoaded(BaseResult<SearchResultData> result, int pageNo) {
        loading = false;
        view.getSwipeLayout().setRefreshing(false);
        List<SearchGoodsItem> items = new ArrayList<>();
        if (result != null && result.getData() != null && result.getData().getList() != null) {
            for (SearchResultGoodsBean goods : result.getData().getList()) {
                SearchGoodsItem item = new SearchGoodsItem();
                item.setItemType(1004);
                item.setGoods(goods);
                items.add(item);
            }
        }
        if (pageNo == 1) {
            adapter.setData(items);
            if (items.isEmpty()) {
                view.showEmpty();
                return;
            }
            view.hideLoading();
        } else {
            adapter.addData(items);
        }
        page = pageNo + 1;
        adapter.setLoadStatus(items.isEmpty() ? 17 : 3);
    }

    @Override
    public void showPageError(int code) {
        if (adapter == null || adapter.getItemCount() <= 1) {
            view.showError(null);
        } else {
            adapter.setLoadStatus(4);
        }
    }

    @Override
    public void showLoading() {
        view.showLoading("");
    }
}
