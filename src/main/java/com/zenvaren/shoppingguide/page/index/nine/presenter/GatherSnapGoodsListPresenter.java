/*
 * Loads and pages the goods list for a collection that was opened through an intent. The
 * constructor reads the serialized "intentBean", and initView reads the "intent_tag" id and sets
 * up a vertical list. loadData then fetches page 1 from "home/nine-sublist". When a successful
 * page arrives, the scroll listener is attached, and reaching the bottom calls loadMoreData with
 * the saved page number and cac_id token. The adapter, page, cacId, total and visiblePosition are
 * shared by both loaders and the listener. initView must run before loadData, otherwise the
 * request id is sent as the text "null".
 */
package com.zenvaren.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.index.nine.NineGatherSnapView;
import com.zenvaren.shoppingguide.page.index.nine.adapter.RecNineGatherSnapGoodsListAdapter;
import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.zenvaren.shoppingguide.page.index.nine.bean.ResponseNineListNew;
import com.zenvaren.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.util.FloatBtnUtil;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function: 9块9-合辑点进来的商品列表-P层
 */
public class GatherSnapGoodsListPresenter implements GatherSnapGoodsContract {

    /**
     * Every UI change goes through this view: the recycler, the swipe layout, the loading and
     * error views, and the float-button widgets.
     */
    private NineGatherSnapView view;
    private Activity activity;
    private Context context;
    private Intent intent;
    private LinearLayoutManager layoutManager;
    private RecNineGatherSnapGoodsListAdapter adapter;
    /**
     * Holds only the page fetched most recently; the adapter keeps the accumulated rows through
     * setData and addData.
     */
    private List<NineNewListDataBean> goodsList = new ArrayList<>();
    /**
     * Next page to request: reset to 1 by loadData, set to 2 after the first success, and
     * incremented after each non-empty loadMoreData page.
     */
    private int page = 1;// 页码
    /**
     * Token returned with each page and sent back as cac_id on the following loadMoreData request;
     * the first-page request never sends it.
     */
    private String cacId = "";
    /**
     * Server total. When a load-more page comes back empty it is compared with visiblePosition,
     * and it is also shown as text on the float button.
     */
    private int total = 0;// 商品总条数
    /**
     * Written in onScrolled and again when scrolling goes idle, so it holds the latest
     * last-visible index when a response comes back.
     */
    private int visiblePosition;// 屏幕中最后一个可见条目的位置
    private String title;
    private String eventRoute;
    private String intentTag; // intent携带过来的id
    private IntentDataBean intentBean;

    /**
     * If the intent has no "intentBean" extra, intentBean is null and initView keeps eventRoute as
     * an empty string.
     */
    public GatherSnapGoodsListPresenter(NineGatherSnapView activity) {
        this.view = activity;
        this.activity = activity.getHostActivity();
        this.context = this.activity.getApplicationContext();
        this.intent = this.activity.getIntent();
        intentBean = (IntentDataBean) this.intent.getSerializableExtra("intentBean");
    }

    @Override
    public void initView() {
        // Read here rather than in the constructor, so loadData depends on initView having run
        // first.
        intentTag = intent.getStringExtra("intent_tag");
        Logger.info("NineGatherSnapGoodsListAcPresenter--commonUrl--->" + intentTag);
        eventRoute = "";
        if (intentBean != null) {
            title = intentBean.getTitle();
            eventRoute = intentBean.getEventRoute();
            // The collection title is appended to the incoming route; this combined route is later
            // given to the goods detail page on item click.
            eventRoute = TrackingUtil.joinWithSeparator(false, eventRoute, title);// 拼接EventRoute
        }

        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);// 列表布局

        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(context, 10014, 5));
        layoutManager.setSmoothScrollbarEnabled(true);

        // 列表分割线
        view.getRecyclerView().addItemDecoration(new NineNewListSpaceItemDecoration(activity.getApplicationContext(),
                7, 1));
    }

    /**
     * 初始化，加载数据
     *
     * @param flag 为 70001 时不显示加载图
     */
    @Override
    public void loadData(int flag) {
        if (flag != 70001) {
            view.showLoading("");
        } else {
            view.hideLoading();
        }
        // A reload always restarts from the first page, and this request carries no cac_id.
        page = 1;
        Map<String, String> commonIndexsMap = new HashMap<>();
        commonIndexsMap.put("r", "home/nine-sublist");
        commonIndexsMap.put("page", page + "");
        commonIndexsMap.put("id", intentTag + "");
        // The request runs on the io scheduler and both consumers run on the main thread, so they
        // can touch views directly.
        ApiClient.getService("http://mapi.shopguide.example/")
                .fetchSublist(RequestParams.buildParams(commonIndexsMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseNineListNew>() {
                    @Override
                    public void accept(ResponseNineListNew responseClass) {
                        // A null response is ignored entirely: loading, refresh state and page
                        // stay as they were.
                        if (responseClass != null) {
                            view.hideLoading();
                            // 推荐商品-加载成功
                            if (responseClass.getStatus() == 0) {
                                // Status 0 is treated as success; setData replaces the adapter
                                // contents, so a reload discards any pages appended earlier.
                                total = responseClass.getTotal();
                                goodsList = responseClass.getData();
                                if (adapter != null) {
                                    adapter.setData(goodsList);
                                } else {
                                    // The adapter is created once, on the first success. Later
                                    // reloads reuse it, so the click listener and recycler binding
                                    // are set up only here.
                                    adapter = new RecNineGatherSnapGoodsListAdapter(activity, goodsList);
                                    adapter.setOnItemClickListener(
                                            new RecNineGatherSnapGoodsListAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                                    // Item fields are read from the adapter at click
                                                    // time, so rows appended by loadMoreData resolve
                                                    // correctly.
                                                    intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                                                    intentGoodsDetailBean.setImage(adapter.getItem(position).getImage());
                                                    intentGoodsDetailBean.setFromType(20011);
                                                    intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                                                    intentGoodsDetailBean.setPrice(adapter.getItem(position).getPrice() + "");
                                                    intentGoodsDetailBean.setCoupon_value(adapter.getItem(position).getCoupon_value() + "");// 优惠券
                                                    intentGoodsDetailBean.setSell_num(adapter.getItem(position).getSell_num() + "");// 销量
                                                    // 来源
                                                    intentGoodsDetailBean.setEventRoute(eventRoute);
                                                    GoodsDetailNavigator.open(activity, intentGoodsDetailBean);
                                                }
                                            }
                                    );
                                    view.getRecyclerView().setAdapter(adapter);
                                }
                                view.getSwipeLayout().setRefreshing(false);
                                // After success: load state 3, the scroll listener is attached,
                                // page becomes 2, and the server's cac_id is kept for the next
                                // page.
                                adapter.setLoadState(3);
                                addScrollListener();
                                page = 2;// 初始化page，用于加载更多
                                cacId = responseClass.getCac_id();// 用于加载更多
                            } else {// 商品列表为空
                                // A non-zero status only stops the refresh spinner; the list and
                                // adapter are left unchanged.
                                view.getSwipeLayout().setRefreshing(false);
                                Logger.info("GoodsListAcPresenter_call-GOODS_ERROR--->商品列表为空");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.error("GoodsListAcPresenter--dataGoodsList-throwable->" + Log.getStackTraceString(throwable));
                        // With an adapter already present, the list stays and the adapter gets
                        // state 4; without one, showError takes over the page.
                        if (view.getSwipeLayout() != null) {
                            view.hideLoading();
                            if (adapter != null) {
                                view.getSwipeLayout().setRefreshing(false);
                                adapter.setLoadState(4);
                            } else {
                                view.showError(throwable);
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }
                    }
                });
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreData() {
        // States 0 and 2 block the request. Setting 0 before the call keeps further idle-at-bottom
        // events out until the response sets 3, 11, 2 or 4.
        if (adapter.getLoadState() != 0 && adapter.getLoadState() != 2) {
            adapter.setLoadState(1);
            adapter.setLoadState(0);
            Map<String, String> commonIndexsMap = new HashMap<>();
            commonIndexsMap.put("r", "home/nine-sublist");
            commonIndexsMap.put("page", page + "");
            commonIndexsMap.put("id", intentTag + "");
            // Sends the current page and the token from the previous response; for example, after
            // the first load page is 2 with that response's cac_id.
            commonIndexsMap.put("cac_id", cacId);
            ApiClient.getService("http://mapi.shopguide.example/")
                    .fetchSublist(RequestParams.buildParams(commonIndexsMap, activity))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseNineListNew>() {
                        @Override
                        public void accept(ResponseNineListNew responseClass) {
                            if (responseClass != null) {
                                // A non-empty page is appended through addData; page and cacId
                                // then advance for the next request.
                                if (responseClass.getData().size() > 0) {
                                    // 推荐商品-加载成功
                                    total = responseClass.getTotal();
                                    adapter.setLoadState(3);
                                    goodsList = responseClass.getData();
                                    adapter.addData(goodsList);
                                    page++;
                                    cacId = responseClass.getCac_id();
                                } else {// 防止数据不足一屏，滚动列表，多次调用loadMoreData
                                    // Example: total 50 with last visible index 19 gives state 11,
                                    // which the guard still allows; an index of 50 or more gives
                                    // state 2, which stops further requests.
                                    if (visiblePosition < total) {
                                        adapter.setLoadState(11);
                                    } else {
                                        adapter.setLoadState(2);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // On failure, page and cacId are left as they were, so the next
                            // trigger asks for the same page again.
                            adapter.setLoadState(4);
                            Logger.info("GoodsListAcPresenter_call-HTTP_ERROR--->异常");
                            throwable.printStackTrace();
                        }
                    });
        }

    }

    @Override
    public void addScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switchFloatLayout(newState);
                if (layoutManager != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 状态为静止时，更新位置
                        // Recomputed on idle because the listener's decisions below need the final
                        // position once scrolling has stopped.
                        visiblePosition = layoutManager.findLastVisibleItemPosition();
                        // 列表数据不足，屏幕不能滚动时
                        if (layoutManager.getItemCount() == 1) {
                            adapter.setLoadState(2);
                        } else if (visiblePosition + 1 == layoutManager.getItemCount()// 检测到滑动到列表底部
                                ) {
                            loadMoreData();// 调用该方法加载下页数据
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null) {
                    visiblePosition = layoutManager.findLastVisibleItemPosition();// 获取屏幕中最后一个可见条目的位置
                }
                // Runs on every scroll step, so the float button follows the position
                // continuously.
                updateFloatButton(visiblePosition);
            }
        });
    }


    @Override
    public void switchFloatLayout(int newState) {
        // Passes the raw scroll state and two float layouts; the switching rule lives in
        // FloatBtnUtil.
        FloatBtnUtil.switchLayoutByIndex(newState, view.getFloatBtnNumLayout(), view.getFloatBtnToTopLayout());
    }

    @Override
    public void updateFloatButton(int visiblePosition) {
        // Sends the last visible position, the total as text, the fixed value 10 and the float
        // widgets, plus the recycler.
        FloatBtnUtil.setFloatBtnNum(visiblePosition, total + "", 10,
                view.getFloatBtnLayout(), view.getFloatBtnCurrentText(), view.getFloatBtnTotalText(),
                view.getFloatBtnToTopLayout(), view.getRecyclerView());

    }
}
