/*
 * Fetches and shows the goods list for one rush-buy round supplied by the view, and manages the
 * loading view, the pull-to-refresh control, the list footer state and a floating back-to-top
 * button. initData must run before refreshList, because requestList reads the round and top id it
 * copies. The first successful response creates the adapter and its item-click handler that opens
 * goods detail; later responses reuse the adapter and replace its data. Each request asks for page
 * 1 with 20 items.
 */
package com.zenvaren.shoppingguide.page.ddq.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.RushBuyRoundBean;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.ddq.adapter.RecDdqListAdapter;
import com.zenvaren.shoppingguide.page.index.ddq.DdqListView;
import com.zenvaren.shoppingguide.page.index.ddq.contract.DdqListContract;
import com.zenvaren.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.zenvaren.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.zenvaren.shoppingguide.page.index.ddq.bean.ResponseDdqListNew;
import com.zenvaren.shoppingguide.util.FloatBtnUtil;
import com.zenvaren.shoppingguide.util.SysTimeUtil;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DdqListPresenter implements DdqListContract {
    private DdqListView view;
    private Activity activity;

    /* 场次Bean */
    private RushBuyRoundBean round;

    /**
     * Reset to 1 before every request and set to 2 once data is bound. Only page 1 is ever sent.
     */
    private int page = 1;
    private int lastPosition;

    private RecDdqListAdapter listAdapter;
    private List<DdqNewListBean> dataList = new ArrayList<>();
    /**
     * Chosen from the response's is_started: 0 gives 8 and 1 gives 7; any other value keeps the
     * previous state. It is applied to the footer only when the list is non-empty.
     */
    private int footerState = 8;

    private String pageName;

    private String topId;
    private String eventRoute;

    public DdqListPresenter(DdqListView view) {
        this.view = view;
        activity = view.getActivity();
    }

    /**
     * Copies the round, page name, top id and event route from the view. They are read later by
     * requestList and the item-click handler.
     */
    @Override
    public void initData() {
        round = view.getRound();
        pageName = view.getPageName();
        topId = view.getTopId();
        Logger.d("DdqListFgPresenter--initData--pageName---->" + pageName);
        eventRoute = view.getEventRoute();
    }

    @Override
    public void refreshList(int operate) {
        requestList(operate);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void setupScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // On idle it re-reads the last visible position, because footer decisions
                        // depend on whether the end of the list is shown.
                        lastPosition = view.getLayoutManager().findLastVisibleItemPosition();
                        //一个屏幕能显示所有的
                        if (view.getLayoutManager().getItemCount() == 1) {
                            listAdapter.setFooterState(2);
                        } else {
                            // True when the last item is visible. For example, 21 items with last
                            // visible position 20.
                            if (lastPosition + 1 == view.getLayoutManager().getItemCount()) {
                                // Skips the load-more step while the footer is already in state 0,
                                // 2 or 16, or in the state set from is_started.
                                if (listAdapter.getFooterState() != 0
                                        && listAdapter.getFooterState() != 2
                                        && listAdapter.getFooterState() != 16
                                        && listAdapter.getFooterState() != footerState) {
                                    // Sets the footer to 1 and then immediately to 0, then calls
                                    // loadMore.
                                    listAdapter.setFooterState(1);
                                    listAdapter.setFooterState(0);
                                    loadMore();
                                }
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll event updates the last visible position and passes it to
                // reportScroll, so the floating controls follow the list continuously.
                lastPosition = view.getLayoutManager().findLastVisibleItemPosition();

                reportScroll(lastPosition);
            }
        });
    }

    @Override
    public void onItemChanged(int operate) {

    }

    @Override
    public void reportScroll(int position) {
        // 浮标的显示逻辑
        int showPosition = 10;
        // Passes the last visible position and a threshold of 10 to FloatBtnUtil, together with
        // the float button, back-to-top, empty-view and list views it toggles.
        FloatBtnUtil.setFloatBtnVisible(position, showPosition, view.getFloatBtnLayout(), view.getBackToTopLayout(), view.getEmptyLayout(), view.getRecyclerView());
    }

    /**
     * 抢购列表 请求
     */
    private void requestList(final int operate) {
        // Operate 70001 hides the loading view instead of showing it; every other value shows it.
        if (operate != 70001) {
            view.showLoading("");
        } else {
            view.hideLoading();
        }
        // Replaces a null or empty top id with "", so the string "null" is never sent as top_id.
        if (TextUtils.isEmpty(topId)) {
            topId = "";
        }
        page = 1;

        Map<String, String> maps = new HashMap<>();
        maps.put("r", "ddq/ddq-list-new");
        maps.put("page", "" + page);
        maps.put("size", "20");
        // Appending "" turns these values into strings for the parameter map.
        maps.put("round", round.getRound() + "");
        maps.put("round_type", round.getRound_type() + "");
        maps.put("top_id", topId + "");
        ApiClient.create("http://api.shop.example/").getDdqList(RequestParams.buildParams(maps, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseDdqListNew>() {
                    @Override
                    public void accept(ResponseDdqListNew responseDdqListNew) {
                        view.hideLoading();
                        if (responseDdqListNew != null) {
                            if (responseDdqListNew.getStatus() == 0) {
                                DdqNewDataBean ddqNewDataBean = responseDdqListNew.getData();
                                // 处理与服务器产生的时间差
                                SysTimeUtil.setTimeDiff(responseDdqListNew.getServer_time());

                                // Replaces the whole list with the response, so results are never
                                // appended.
                                dataList = ddqNewDataBean.getList();
                                switch (ddqNewDataBean.getIs_started()) {
                                    case 0:
                                        footerState = 8;
                                        break;
                                    case 1:
                                        footerState = 7;
                                        break;
                                }
                                // 不等于空，直接更新数据
                                if (listAdapter != null) {
                                    page = 2;
                                    listAdapter.setData(dataList);
                                    finishRefresh();
                                    // An empty result sets footer state 16; otherwise the footer
                                    // takes the state chosen from is_started.
                                    if (dataList.size() > 0) {
                                        listAdapter.setFooterState(footerState);
                                    } else {
                                        listAdapter.setFooterState(16);
                                    }
                                    // Called after every successful response, so each refresh
                                    // registers another scroll listener on the list.
                                    setupScrollListener();

                                } else {
                                    // 刷新控件不为空时
                                    if (view.getRefreshLayout() != null) {
                                        page = 2;
                                        listAdapter = new RecDdqListAdapter(activity, dataList);
                                        listAdapter.setOnItemClickListener(new RecDdqListAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // Builds the detail request from the item at the
                                                // clicked position, then hands it to
                                                // GoodsDetailNavigator.
                                                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                                intentGoodsDetailBean.setId(listAdapter.getItem(position).getId());
                                                intentGoodsDetailBean.setImage(listAdapter.getItem(position).getImage());
                                                intentGoodsDetailBean.setGoodsName(listAdapter.getItem(position).getTitle());
                                                intentGoodsDetailBean.setCoupon_value(listAdapter.getItem(position).getCoupon_value());
                                                intentGoodsDetailBean.setSell_num(listAdapter.getItem(position).getSell_num());
                                                // The source type and tag are fixed for items opened
                                                // from this list.
                                                intentGoodsDetailBean.setFromType(20014);
                                                intentGoodsDetailBean.setFromTag("咚咚抢");
                                                intentGoodsDetailBean.setEventRoute(eventRoute);
                                                GoodsDetailNavigator.open(activity, intentGoodsDetailBean);
                                            }
                                        });
                                        view.getRecyclerView().setAdapter(listAdapter);
                                        finishRefresh();
                                        if (dataList.size() > 0) {
                                            listAdapter.setFooterState(footerState);
                                        } else {
                                            listAdapter.setFooterState(16);
                                        }
                                        setupScrollListener();
                                    }
                                }
                            } else {
                                // A non-zero status keeps an already shown list and only ends the
                                // refresh. With no list yet, it shows the error view with a null
                                // throwable.
                                view.hideLoading();
                                // 刷新控件不为空时
                                if (view.getRefreshLayout() != null) {
                                    if (listAdapter != null) {
                                        view.getRefreshLayout().setRefreshEnabled(true);
                                        finishRefresh();
                                    } else {
                                        finishRefresh();
                                        view.showError(null);
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed request follows the same rules as a non-zero status, but passes
                        // the throwable to showError.
                        view.hideLoading();
                        // 刷新控件不为空时
                        if (view.getRefreshLayout() != null) {
                            if (listAdapter != null) {
                                view.getRefreshLayout().setRefreshEnabled(true);
                                finishRefresh();
                            } else {
                                finishRefresh();
                                view.showError(throwable);
                            }
                        }
                    }
                });
    }


    /**
     * Re-enables pull-to-refresh and stops its spinner. It does nothing when the view has no
     * refresh layout.
     */
    private void finishRefresh() {
        if (view.getRefreshLayout() != null) {
            view.getRefreshLayout().setRefreshEnabled(true);
            view.getRefreshLayout().setRefreshing(false);
        }
    }
}
