/*
 * Loads one category's discount goods into a RecyclerView, using page-numbered requests. initData
 * reads the category id, page name, banner URL and event route from the view. refreshGoods reloads
 * page 1 and either creates the adapter or resets its data. A scroll listener watches for the list
 * reaching its last item and then calls requestMoreGoods, which appends the next page. The integer
 * load state kept on the adapter controls when another page may be fetched: states 0 and 2, and
 * the value of pageSize, block further requests, while 3 and 11 leave loading open.
 */
package com.zenvaren.shoppingguide.page.discount.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;

import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.RushBuyBannerBean;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.discount.DiscountListView;
import com.zenvaren.shoppingguide.page.discount.adapter.RecDiscountListAdapter;
import com.zenvaren.shoppingguide.page.discount.bean.DiscountGoodsData;
import com.zenvaren.shoppingguide.page.discount.bean.ResponseDiscountGoods;
import com.zenvaren.shoppingguide.util.FloatBtnUtil;
import com.zenvaren.shoppingguide.util.SysTimeUtil;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountListFgPresenter implements IDiscountListFgPresenter {

    private DiscountListView view;
    private Activity activity;
    private String pageName;
    /**
     * 分类id
     */
    private int classifyId;
    /**
     * Holds the single banner entry built in initData; it is passed to the adapter with the goods
     * on every refresh.
     */
    private List<RushBuyBannerBean> banners = new ArrayList<>();
    private List<DiscountGoodsData> goods = new ArrayList<>();

    private RecDiscountListAdapter listAdapter;
    /**
     * 存储滚动到标志位置的值，总页数，请求页码
     */
    private int lastVisiblePosition;
    /**
     * Kept as a string and parsed with Integer.parseInt only when a later page is empty.
     */
    private String totalCount;
    /**
     * The page number sent with the next request: refresh sends 1, then sets it to 2, and each
     * non-empty extra page adds one.
     */
    private int currentPage = 1;
    /**
     * Not sent to the server; it is only used as the load state value that stops paging for
     * category -1.
     */
    private int pageSize = 14;
    private String eventRoute;

    public DiscountListFgPresenter(DiscountListView view) {
        this.view = view;
        activity = this.view.getHostActivity();
    }

    @Override
    public void initData() {
        // Must run before the first refresh, since the requests read classifyId and the click
        // handler reads eventRoute.
        classifyId = view.getClassifyId();
        pageName = view.getPageName();

        RushBuyBannerBean bean = new RushBuyBannerBean();
        bean.setUrl(view.getBannerUrl());
        // Each call adds one more banner entry to the list.
        banners.add(bean);

        Logger.debug("DiscountListFgPresenter--initData--cid---->" + classifyId);
        Logger.debug("DiscountListFgPresenter--initData--pageName---->" + pageName);

        /**
         * eventRoute
         */
        eventRoute = view.getEventRoute();
    }

    /**
     * 下拉刷新商品
     */
    @Override
    public void refreshGoods(int disposeFrom) {
        requestGoods(disposeFrom);
    }

    /**
     * 请求商品信息
     */
    private void requestGoods(final int disposeFrom) {
        /**
         * 设置滑动递增参数
         */
        currentPage = 1;
        // The value 70001 hides the loading view instead of showing it; any other value shows it.
        if (disposeFrom != 70001) {
            view.showLoading("");
        } else {
            view.hideLoading();
        }
        final Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "list/reduce-twice");
        mapParams.put("cid", "" + classifyId);
        mapParams.put("page", "" + currentPage);

        ApiClient.create("https://api.shopping-guide.example/").getDiscountGoods(RequestParams.build(mapParams, activity)).subscribeOn(Schedulers.io()). //子线程访问网络
                observeOn(AndroidSchedulers.mainThread()). //回调主线程
                subscribe(new Consumer<ResponseDiscountGoods>() {
            @Override
            public void accept(ResponseDiscountGoods response) {
                view.hideLoading();
                if (response != null) {
                    if (response.getStatus() == 0) {
                        totalCount = "" + response.getTotal();
                        goods = response.getData();
                        // Stores the server clock from every response through SysTimeUtil,
                        // including responses for later pages.
                        SysTimeUtil.setTimeDiff(response.getServer_time());
                        if (listAdapter != null) {
                            // Results are ignored when the view no longer has a refresh layout.
                            if (view.getRefreshLayout() != null) {
                                listAdapter.setData(banners, goods);
                                view.getRefreshLayout().setRefreshing(false);

                                ((SimpleItemAnimator) view.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
                                view.getRecyclerView().getItemAnimator().setChangeDuration(0L);

                                view.getRecyclerView().scrollToPosition(0);
                                // The value pageSize (14) is in the scroll listener's exclusion
                                // list, so category -1 never loads more; 3 leaves paging open.
                                if (classifyId == -1)
                                    listAdapter.setLoadState(pageSize);
                                else
                                    listAdapter.setLoadState(3);
                                // The scroll listener is installed only after a successful first
                                // page, so paging cannot start before page 1 has arrived.
                                addScrollListener();
                                //设置滑动递增参数
                                currentPage = 2;
                            }
                        } else {
                            if (view.getRefreshLayout() != null) {
                                // The adapter is created on the first successful refresh only;
                                // later refreshes reuse it through setData.
                                listAdapter = new RecDiscountListAdapter(activity, classifyId, banners, goods);
                                listAdapter.setOnItemClickListener(new RecDiscountListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, int position) {
                                        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                                        // Reads id, image and title from the adapter's item at the
                                        // clicked position, and passes eventRoute to the detail
                                        // page.
                                        bean.setId(listAdapter.getItem(position).getId());
                                        bean.setImage(listAdapter.getItem(position).getImage());
                                        bean.setGoodsName(listAdapter.getItem(position).getTitle());
                                        /**
                                         * 埋点跟踪参数生成
                                         */
                                        TrackingEntity traceData = new TrackingEntity();
                                        traceData.setEventName("");
                                        traceData.setEventRoute(eventRoute);
                                        bean.setEventRoute(eventRoute);
                                        GoodsDetailNavigator.toGoodsDetail(activity, bean);
                                    }

                                });

                                listAdapter.setOnLoadMoreListener(new RecDiscountListAdapter.OnLoadMoreListener() {
                                    @Override
                                    public void onLoadMore() {
                                    }
                                });

                                view.getRecyclerView().setAdapter(listAdapter);
                                view.getRefreshLayout().setRefreshing(false);

                                if (classifyId == -1)
                                    listAdapter.setLoadState(pageSize);
                                else
                                    listAdapter.setLoadState(3);
                                addScrollListener();
                                //设置滑动递增参数
                                currentPage = 2;
                            }
                        }
                    } else {
                        // A non-zero status keeps any list already shown and reopens paging with
                        // state 3; with no list yet, the error view appears instead.
                        if (view.getRefreshLayout() != null) {
                            if (listAdapter != null) {
                                view.hideLoading();
                                view.getRefreshLayout().setRefreshing(false);
                                listAdapter.setLoadState(3);
                            } else {
                                view.showError(null);
                                view.getRefreshLayout().setRefreshing(false);
                            }
                        }
                    }
                }
            }
        }, throwable -> {
            Logger.error("DiscountListFgPresenter--throwable-->" + Log.getStackTraceString(throwable));
            // Failures are handled like a non-zero status: keep the existing list and set state 3,
            // or show the error with the throwable.
            if (view.getRefreshLayout() != null) {
                if (listAdapter != null) {
                    view.hideLoading();
                    view.getRefreshLayout().setRefreshing(false);
                    listAdapter.setLoadState(3);
                } else {
                    view.showError(throwable);
                    view.getRefreshLayout().setRefreshing(false);
                }
            }

        });
    }

    /**
     * 请求更多数据
     */
    private void requestMoreGoods() {
        final Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "list/reduce-twice");
        mapParams.put("cid", "" + classifyId);
        mapParams.put("page", "" + currentPage);

        // Uses the same route as refresh, but with the current page number, and does not reset
        // currentPage first.
        ApiClient.create("https://api.shopping-guide.example/").getDiscountGoods(RequestParams.build(mapParams, activity)).subscribeOn(Schedulers.io()). //子线程访问网络
                observeOn(AndroidSchedulers.mainThread()). //回调主线程
                subscribe(new Consumer<ResponseDiscountGoods>() {
            @Override
            public void accept(ResponseDiscountGoods response) {
                if (response != null) {
                    totalCount = "" + response.getTotal();
                    goods = response.getData();
                    SysTimeUtil.setTimeDiff(response.getServer_time());
                    if (view.getRefreshLayout() != null) {
                        // A non-empty page is appended, resets the state to 3 and advances
                        // currentPage. For example, after refresh the page number goes from 2 to
                        // 3.
                        if (goods.size() > 0) {
                            listAdapter.addData(goods);
                            view.getRefreshLayout().setRefreshing(false);
                            listAdapter.setLoadState(3);
                            currentPage++;
                        } else {
                            // On an empty page, a last visible position below the total gives
                            // state 11, and otherwise 2. For example, with total "40", position 27
                            // gives 11 and position 40 gives 2.
                            if (lastVisiblePosition < Integer.parseInt(totalCount)) {
                                listAdapter.setLoadState(11);
                            } else {
                                listAdapter.setLoadState(2);
                            }
                        }
                    }
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            // A failed extra page resets the state to 3, so the next scroll to the end retries the
            // same page number.
            if (listAdapter != null) {
                listAdapter.setLoadState(3);
            }
        });

    }

    /**
     * 加载更多商品
     */
    @Override
    public void loadMoreGoods() {
        requestMoreGoods();
    }

    @Override
    public void setFooterVisible(boolean isVisible) {
        // Does nothing before the first successful refresh creates the adapter; otherwise it
        // redraws the whole list.
        if (listAdapter != null) {
            listAdapter.setFooterVisible(isVisible);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加列表滚动事件
     */
    @Override
    public void addScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                /**
                 * 当前滚动状态
                 */
                DiscountListFgPresenter.this.onScrollStateChanged(newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = view.getLayoutManager().findLastVisibleItemPosition();
                    // A list with only one item is marked with state 2, so no further pages are
                    // requested.
                    if (view.getLayoutManager().getItemCount() == 1) {
                        listAdapter.setLoadState(2);
                    } else {
                        if (lastVisiblePosition + 1 == view.getLayoutManager().getItemCount()) {
                            // Loads more only when the last item is visible and the state is not
                            // 0, 2 or pageSize. Setting 1 and then 0 leaves state 0, which blocks
                            // repeated triggers until the response sets a new state.
                            if (listAdapter.getLoadState() != 0 && listAdapter.getLoadState() != 2 && listAdapter.getLoadState() != pageSize) {
                                listAdapter.setLoadState(1);
                                listAdapter.setLoadState(0);
                                loadMoreGoods();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /**
                 * 标志位置
                 */
                lastVisiblePosition = view.getLayoutManager().findLastVisibleItemPosition();
                preloadImages(lastVisiblePosition);
            }
        });
    }

    /**
     * Called on every scroll state change before the paging check; it has no body here.
     */
    @Override
    public void onScrollStateChanged(int newState) {
    }

    /**
     * 根据滚动位置显示或隐藏悬浮按钮
     */
    @Override
    public void preloadImages(int lastVisiblePosition) {
        // Hands the last visible position and the number 10 to FloatBtnUtil, which shows or hides
        // the floating button views.
        FloatBtnUtil.setFloatBtnVisible(lastVisiblePosition, 10, view.getFloatButtonLayout(), view.getFloatPositionView(), view.getFloatTotalView(), view.getRecyclerView());
    }



}
