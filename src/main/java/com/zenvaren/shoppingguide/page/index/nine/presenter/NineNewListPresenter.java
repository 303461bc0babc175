/*
 * Presents a two-column goods grid for one category tab. The tab bean read in the constructor
 * supplies the id and title used in every request. initView builds a grid in which view type 2
 * takes one column and every other type spans both. loadData fetches page 1 from
 * "home/nine-cate-goods" and then attaches a scroll listener; when scrolling stops at the bottom,
 * the listener checks the adapter's load state before calling loadMoreData with page and cac_id.
 * Pull-to-refresh is stopped through a static swipe layout that is chosen by the host type.
 */
package com.zenvaren.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.zenvaren.shoppingguide.page.index.nine.NineNewListView;
import com.zenvaren.shoppingguide.page.index.nine.adapter.RecNineNewListAdapter;
import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.zenvaren.shoppingguide.page.index.nine.bean.ResponseNineListNew;
import com.zenvaren.shoppingguide.page.nine.NinePinkageActivity;
import com.zenvaren.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.util.FloatBtnUtil;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_net.api.RequestParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function: 9块9--P层
 */

public class NineNewListPresenter implements NineNewListContract {
    /**
     * Supplies the recycler, the tab bean, the stat tag, the loading and error views, and the
     * float widgets.
     */
    private NineNewListView view;
    private Activity activity;
    private RecNineNewListAdapter adapter;
    private GridLayoutManager layoutManager;
    private NineNewListSpaceItemDecoration spaceDecoration;
    private NineNewTabBean tab;
    private String tabTitle; // 标题
    private String eventRoute;// 来源于页面路径
    private int tabId;// 分类id
    /**
     * Reset to 1 by loadData, set to 2 after the first success, and incremented after each
     * non-empty loadMoreData page.
     */
    private int page = 1;// 默认页码 1
    /**
     * Token from the last response, sent as cac_id only by loadMoreData.
     */
    private String cacId = "";
    private List<NineNewListDataBean> goodsList = new ArrayList<>();
    /**
     * Written by the scroll listener; loadMoreData compares it with the total when a page comes
     * back empty.
     */
    private int visiblePosition; // 屏幕中最后一个可见条目的位置
    /**
     * Kept as text and parsed back with Integer.parseInt in loadMoreData.
     */
    private String totalCount;// 总条数

    /**
     * The tab is read once, so tabId and tabTitle stay fixed for the presenter's lifetime.
     */
    public NineNewListPresenter(NineNewListView activity) {
        this.view = activity;
        this.activity = activity.getHostActivity();
        // 获取tabID
        tab = activity.getTabBean();
        tabId = tab.getId();
        this.tabTitle = tab.getTitle();
    }

    @Override
    public void initView() {
        view.initFloatView();// 初始化浮动按钮
        // The stat tag becomes the route that is handed to the adapter and to the detail page on
        // click.
        eventRoute = view.getStatTag();
        List<String> param = new ArrayList<>();
        param.add("nine_cat_list");
        param.add(tabTitle);
        param.add(tabId + "");

        view.getRecyclerView().setHasFixedSize(true);
        // Two spans per row; the lookup below decides how many spans each item takes.
        layoutManager = new GridLayoutManager(activity, 2);
        view.getRecyclerView().setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: two consecutive items of type 2 share one row, while an item of any
                // other type fills a full row.
                switch (adapter.getItemViewType(position)) {
                    case 2:
                        return 1;
                    default:
                        return 2;
                }
            }
        });
        // 设置分割线
        Logger.info("NineNineListFgPresenter---tabId-->" + tabId);
        if (tabTitle.equals("精选")) {
            spaceDecoration = new NineNewListSpaceItemDecoration(activity.getApplicationContext(),
                    7, -1);
        } else {
            spaceDecoration = new NineNewListSpaceItemDecoration(activity.getApplicationContext(),
                    7, 1);
        }

        view.getRecyclerView().removeItemDecoration(spaceDecoration);
        view.getRecyclerView().addItemDecoration(spaceDecoration);

    }

    /**
     * 初始化，加载数据
     *
     * @param flag 标记 加载图状态；值为 70001 时，不显示中间的加载图
     */

    @Override
    public void loadData(int flag) {
        if (flag != 70001) {
            view.showLoading("");
        } else {
            view.hideLoading();
        }
        // Each call restarts from the first page, without a cac_id.
        page = 1;// 初始化page，用于加载更多
        Map<String, String> commonIndexsMap = new HashMap<>();
        commonIndexsMap.put("r", "home/nine-cate-goods");
        commonIndexsMap.put("page", page + "");
        commonIndexsMap.put("id", tabId + "");
        ApiClient.getService("http://mapi.shopguide.example/")
                .fetchCateGoods(RequestParams.buildParams(commonIndexsMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseNineListNew>() {
                    @Override
                    public void accept(ResponseNineListNew responseClass) {
                        // Hidden on any response, including a null one.
                        view.hideLoading();
                        if (responseClass != null) {
                            // On status 0, setData replaces the adapter contents, so a reload or
                            // retry discards earlier appended pages.
                            if (responseClass.getStatus() == 0) {
                                goodsList = responseClass.getData();
                                totalCount = responseClass.getTotal() + "";
                                stopRefreshing();// 停止下拉刷新

                                // If the view has no recycler, nothing is bound and page is not
                                // advanced.
                                if (view.getRecyclerView() != null) {
                                    if (adapter != null) {
                                        adapter.setData(goodsList);
                                    } else {
                                        // Created on the first success only and reused on later
                                        // loads; the route passed here is the one set in initView.
                                        adapter = new RecNineNewListAdapter(activity, goodsList, eventRoute);
                                        adapter.setOnItemClickListener(
                                                new RecNineNewListAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(View view, int position) {
                                                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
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
                                        // Retry scrolls to the top and reloads the first page,
                                        // without the loading view.
                                        adapter.setOnRetryClickListener(
                                                new RecNineNewListAdapter.OnRetryClickListener() {
                                                    @Override
                                                    public void onRetryClick(View view, int position) {// 点击重试按钮
                                                        scrollToTopAndRefresh();// 点击重试加载，滚动到列表顶部，并刷新
                                                    }
                                                }
                                        );
                                        view.getRecyclerView().setAdapter(adapter);

                                        // A grid with the same span rule is built here when
                                        // initView has not created one.
                                        if (layoutManager == null) {
                                            layoutManager = new GridLayoutManager(activity, 2);
                                            view.getRecyclerView().setLayoutManager(layoutManager);
                                            layoutManager.setSmoothScrollbarEnabled(true);
                                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                @Override
                                                public int getSpanSize(int position) {
                                                    switch (adapter.getItemViewType(position)) {
                                                        case 2:
                                                            return 1;
                                                        default:
                                                            return 2;
                                                    }
                                                }
                                            });
                                        }
                                    }
                                    // Prepares paging and attaches the scroll listener only after
                                    // a successful first page.
                                    page = 2;// 初始化page，用于加载更多
                                    cacId = responseClass.getCac_id();
                                    adapter.setLoadState(3);
                                    addScrollListener();
                                }
                            } else {
                                stopRefreshing();// 停止下拉刷新
                                // 商品列表为空
                                if (view.getRecyclerView() != null) {
                                    // A non-zero status shows the error view with no throwable.
                                    view.showError(null);
                                }

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        throwable.printStackTrace();
                        // With an existing adapter, the list stays and the state is set to 3;
                        // without one, the error view replaces it.
                        if (view.getRecyclerView() != null) {
                            stopRefreshing();
                            if (adapter != null) {
                                adapter.setLoadState(3);
                            } else {
                                view.showError(throwable);
                            }
                        }
                    }
                });
    }

    private void scrollToTopAndRefresh() {
        // Scrolls before reloading, so the replaced list is shown from its first row.
        view.getRecyclerView().scrollToPosition(0);
        // 初始化，加载数据
        loadData(70001);
    }


    /**
     * 停止下拉刷新
     */
    private void stopRefreshing() {
        // The host type picks which static swipe layout to stop; a null layout is skipped.
        if (activity instanceof NinePinkageActivity) {
            if (NinePinkageActivity.swipeLayout != null) {
                NinePinkageActivity.swipeLayout.setRefreshing(false);
            }
        } else {
            if (IndexNineNewFragment.swipeLayout != null) {
                IndexNineNewFragment.swipeLayout.setRefreshing(false);
            }
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreData() {
        // This method has no guard of its own; the scroll listener checks and sets the load state
        // before calling it.
        Map<String, String> commonIndexsMap = new HashMap<>();
        commonIndexsMap.put("r", "home/nine-cate-goods");
        commonIndexsMap.put("id", tabId + "");
        commonIndexsMap.put("page", page + "");
        commonIndexsMap.put("cac_id", cacId);
        ApiClient.getService("http://mapi.shopguide.example/")
                .fetchCateGoods(RequestParams.buildParams(commonIndexsMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseNineListNew>() {
                    @Override
                    public void accept(ResponseNineListNew responseClass) {
                        if (responseClass != null) {
                            // A non-empty page is appended, and page and cacId then advance.
                            if (responseClass.getData().size() > 0) {
                                totalCount = responseClass.getTotal() + "";
                                adapter.setLoadState(3);
                                goodsList = responseClass.getData();
                                adapter.addData(goodsList);
                                page++;
                                cacId = responseClass.getCac_id();
                            } else {// 防止数据不足一屏，滚动列表，多次调用loadMoreData
                                // Example: a total of "50" with last visible index 30 gives state
                                // 11; an index of 50 or more gives state 2, and the listener then
                                // blocks further calls.
                                if (visiblePosition < Integer.parseInt(totalCount)) {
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
                        Logger.info("NineNineListFgPresenter_loadMoreData_call" + "--HTTP_ERROR-->异常");
                        throwable.printStackTrace();
                        // On failure page is unchanged, so the next call requests the same page
                        // again.
                        adapter.setLoadState(4);
                    }
                });
    }


    @Override
    public void addScrollListener() {
        // 设置滚动监听
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switchFloatLayout(newState);

                // The layout manager is read from the recycler, so this works with whichever grid
                // was installed.
                GridLayoutManager layoutManager = (GridLayoutManager) view.getRecyclerView().getLayoutManager();
                // 状态为静止时更新位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    visiblePosition = layoutManager.findLastVisibleItemPosition();
                    // An item count of exactly 1 sets state 2, and no further load-more calls are
                    // made.
                    if (layoutManager.getItemCount() == 1) {// 列表数据不足，屏幕不能滚动时
                        adapter.setLoadState(2);
                    } else if (visiblePosition + 1 == layoutManager.getItemCount()// 检测到滑动到列表底部
                            && adapter.getLoadState() != 0
                            && adapter.getLoadState() != 2) {
                        // Setting 0 blocks repeated idle-at-bottom events until the response sets
                        // state 3, 11, 2 or 4.
                        adapter.setLoadState(1);
                        adapter.setLoadState(0);
                        loadMoreData();// 调用该方法加载下页数据
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                GridLayoutManager layoutManager = (GridLayoutManager) view.getRecyclerView().getLayoutManager();
                // Updated on every scroll step and passed straight to the float button.
                visiblePosition = layoutManager.findLastVisibleItemPosition();// 获取屏幕中最后一个可见条目的位置
                updateFloatButton(visiblePosition);
            }
        });
    }

    @Override
    public void trackExposure(int type) {
        // 页面曝光统计
        TrackingHelper.trackShowPage(activity.getApplicationContext(), tabTitle + "");
    }

    @Override
    public void switchFloatLayout(int newState) {

    }


    @Override
    public void updateFloatButton(int visiblePosition) {
        // Visibility depends only on the last visible position and the fixed value 10; no total
        // count is passed here.
        FloatBtnUtil.setFloatBtnVisible(visiblePosition, 10,
                view.getFloatBtnLayout(), view.getFloatNumLayout(), view.getFloatToTopLayout(), view.getRecyclerView());
    }
}
