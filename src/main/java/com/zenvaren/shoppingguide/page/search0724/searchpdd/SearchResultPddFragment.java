/*
 * Shows one tab of search results inside a parent results fragment, loads them through
 * PddSearchPresenter and renders them in a two-span grid RecyclerView whose span lookup switches
 * between list and grid mode. Before searching, the code checks the user session and then asks the
 * presenter for an authorization status. Status 1 caches authorization and starts the query, while
 * status 0 fetches an authorization URL that is then opened through JumpHelper. The presenter
 * answers through the view callbacks: showPddResultsPage replaces the list, and showPddResults
 * appends pages that are requested when scrolling stops at the last item. EventBus events from the
 * parent switch the layout, trigger the lazy load and reset the sort, filter and data, all of
 * which need initView to have run first.
 */
package com.zenvaren.shoppingguide.page.search0724.searchpdd;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.search0724.SearchActivity;
import com.zenvaren.shoppingguide.page.search0724.SearchResultFragment;
import com.zenvaren.shoppingguide.page.search0724.adapter.SearchResultListAdapterJd;
import com.zenvaren.shoppingguide.page.search0724.model.SearchGoodsItem;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract;
import com.zenvaren.shoppingguide.page.search0724.presenter.PddSearchPresenter;
import com.zenvaren.shoppingguide.page.search0724.util.SearchFilterUtil;
import com.zenvaren.shoppingguide.page.search0724.util.SearchListSpaceItemDecorationJd;
import com.zenvaren.shoppingguide.page.search0724.util.SearchOrderFilterBarView;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.util.login.LoginGuard;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.cache.KeyboardHelper;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.entity.PddAuthUrlBean;
import com.lordatix.lib_base.entity.SearchResultFatherVisibleChangePoster;
import com.lordatix.lib_base.entity.SearchResultFgVisibleChangePoster;
import com.lordatix.lib_base.entity.SearchResultGoodsBean;
import com.lordatix.lib_base.entity.SearchResultLayoutChangePoster;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.mvp.BaseMvpLazyFragment;
import com.lordatix.lib_view.dialog.LoadingDialog;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *   拼多多  搜索结果
 */
public class SearchResultPddFragment
        extends BaseMvpLazyFragment
        implements SearchResultContract.PddResultView {

    /**
     * Parent fragment, read in initView. It supplies the search bean, the layout toggle and the
     * floating counter and back-to-top views, and several helpers return early while it is null.
     */
    private SearchResultFragment searchResultFragment;

    /**
     * Created once in initRecyclerView and kept; resetLayoutManager reattaches this same adapter
     * to each new layout manager.
     */
    private SearchResultListAdapterJd adapter;

    /**
     * Replaced on every resetLayoutManager call, and the scroll listener always reads the current
     * instance to find the last visible position.
     */
    private GridLayoutManager layoutManager;
    /**
     * Kept so the previous decoration can be removed before a new one is added; otherwise the
     * spacing would stack on each layout switch.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    /**
     * Forwarded unchanged into the goods-detail intent bean.
     */
    private String eventRoute;

    @Bind(R.id.search_order_by)
    SearchOrderFilterBarView orderByFilterView;

    // RecyclerView 最后一个可见条目的下标
    private int lastItemPosition;

    /**
     * Overwritten from the parent's toggle button in resetLayoutManager and from layout-change
     * events. It also picks which skeleton layout is shown.
     */
    private boolean isGridLayout = false;

    // 默认排序
    private String sortType = "average";

    // 筛选
    private Map<String, String> filterParams = new HashMap<>();

    /**
     * 首次初始化时还原默认数据
     */
    private boolean firstLoad = true;

    /**
     * 搜索结果总数
     */
    private int totalNum;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerViewResult;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Current skeleton placeholder over loadStatusView; showSkeleton hides any previous one before
     * binding a new one.
     */
    private SkeletonScreen skeletonScreen;

    /**
     * Only one dialog is tracked at a time.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    public static SearchResultPddFragment newInstance() {
        Bundle arguments = new Bundle();
        SearchResultPddFragment fragment = new SearchResultPddFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Factory used by initPresenter. The fragment later casts the presenter back to
     * PddSearchPresenter, so an override must return that type or a subclass.
     */
    protected PddSearchPresenter createPresenter() {
        return new PddSearchPresenter();
    }

    /**
     * Fragment 搜索页 可见的控制刷新
     */
    private boolean isDoSearch = true;

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_result_tb;
    }

    /**
     * Wires things up in this order: parent lookup, EventBus registration, recycler setup, filter
     * callbacks, then the one-time reset. It sets isPrepared last so that lazyLoad can only search
     * after everything is bound. The registration check prevents a second registration when the
     * view is rebuilt, because unregistering only happens in onDestroy.
     */
    @Override
    protected void initView(View rootView) {

        searchResultFragment = (SearchResultFragment) getParentFragment();

        /**
         *   注册 EventBus
         */
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        /**
         *   swipeToLoadLayout
         */
        swipeToLoadLayout.setRefreshEnabled(false);

        /**
         *   retry View
         */
        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSearch();
            }
        });

        /**
         *   recyclerview 瀑布流  adapter
         */
        initRecyclerView();

        /**
         *   切换排序
         */
        orderByFilterView.setOnSortChangeListener(new SearchOrderFilterBarView.OnSortChangeListener() {
            @Override
            public void onSortChanged(String sortCode) {
                // Any sort change restarts from the first page through requestSearch, so login and
                // authorization are checked again as well.
                sortType = sortCode;
                requestSearch();
            }
        });

        /**
         *   切换筛选数据  优惠券
         */
        orderByFilterView.setOnCouponFilterListener(new SearchOrderFilterBarView.OnCouponFilterListener() {
            @Override
            public void onCouponFilterChanged(boolean checked) {
                // The coupon flag is stored as the string "true" or "false" in the shared filter
                // map, which doSearch sends together with the current sort.
                SearchFilterUtil.putParam(filterParams, "with_coupon",
                        checked ? "true" : "false");
                requestSearch();
            }
        });

        /**
         * 首次初始化 还原默认数据
         */
        if (firstLoad) {
            // Runs once per fragment instance; later resets come from the parent-visibility event.
            // It uses adapter and orderByFilterView, so it must come after initRecyclerView and
            // binding.
            resetDefaultData();
            firstLoad = false;
        }
        // 标记视图已准备好
        isPrepared = true;

    }

    /**
     * recyclerview 瀑布流  adapter
     */
    private void initRecyclerView() {
        // Builds a first two-span manager and the adapter. resetLayoutManager then immediately
        // replaces that manager with one whose span lookup and decoration match the current mode.
        recyclerViewResult.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(),
                2);
        recyclerViewResult.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Starts empty; data only arrives through setData or addData in the presenter callbacks.
        adapter = new SearchResultListAdapterJd(getActivity(), new ArrayList<>(), isGridLayout);
        resetLayoutManager();

        /**
         *   adapter  条目点击事件
         */
        adapter.setOnItemClickListener(new SearchResultListAdapterJd.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 获取数据
                SearchGoodsItem item = adapter.getItem(position);
                // Clicks on items whose goods bean is null do nothing.
                SearchResultGoodsBean resultGoodsBean = item.getGoodsBean();
                if (resultGoodsBean != null) {
                    // 位置 0~12 的商品 searchType = 1
                    if (position >= 0 && position <= 12) {
                        // Positions 0 to 12 inclusive, the first 13 items, get search type 1
                        // written into the bean before navigation. Other items keep the type they
                        // already carry.
                        resultGoodsBean.setSearchType(1);
                    }
                    jumpToGoodsDetail(resultGoodsBean);
                }
            }
        });
        recyclerViewResult.setAdapter(adapter);

        /**
         *    滑动到底部时加载更多数据
         */
        recyclerViewResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Every scroll state change refreshes which floating button shows, before the
                // load-more check runs.
                updateTopBtnVisible(newState);

                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滑动之后 获取最后一个可见条目的下标
                    lastItemPosition = layoutManager.findLastVisibleItemPosition();

                    // 获取条目总数
                    int itemCount = layoutManager.getItemCount();

                    // 只有一条时 显示列表结束
                    if (itemCount == 1) {
                        // With a single item the status is set to 17, the same value
                        // showPddResults sets for an empty page, so no further page is requested.
                        adapter.setLoadStatus(17);

                    } else if (itemCount == lastItemPosition + 1) {

                        // Load-more fires only when the last item is reached, for example 20 items
                        // with last visible position 19, and only when the status is neither 0 nor
                        // 17. Setting 0 before calling the presenter blocks a second request until
                        // a result or error callback changes the status.
                        if (adapter.getLoadStatus() != 0
                                && adapter.getLoadStatus() != 17) {
                            // 上拉加载更多显示
                            adapter.setLoadStatus(0);

                            // 开始加载 数据
                            ((PddSearchPresenter) getPresenter()).loadMorePddResults(getActivity().getApplicationContext());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Runs on every scroll delta rather than only when idle, so the floating counter
                // follows the position live.
                lastItemPosition = layoutManager.findLastVisibleItemPosition();

                // 修改悬浮按钮 样式 显示
                setFloatBtnVisible(lastItemPosition);
            }
        });
    }

    /**
     * 根据滑动状态显示布局
     *
     * @param newState RecyclerView状态
     */
    public void updateTopBtnVisible(int newState) {
        if (searchResultFragment == null) {
            return;
        }

        // Passes the parent's count button and back-to-top button; which of them shows depends on
        // the scroll state and totalNum.
        toggleLayoutVisible(newState, totalNum, searchResultFragment.getLinearFloatBtnNum(),
                searchResultFragment.getLinearFloatBtnToTop());
    }

    /**
     * 根据滑动状态、结果总数切换布局显示（置顶按钮/数量按钮）
     *
     * @param RVState         RecyclerView滑动状态
     * @param totalPromotion  搜索结果总数
     * @param tvPromotionShow 数量文本显示
     * @param tvUListTop      置顶按钮
     */
    private void toggleLayoutVisible(int RVState, int totalPromotion,
                                     LinearLayout tvPromotionShow,
                                     LinearLayout tvUListTop) {
        // If either view is missing, nothing changes. When idle, back-to-top always shows. While
        // moving, the count button replaces it only when there are more than 10 results, so a
        // total of 8 keeps back-to-top visible.
        if (tvPromotionShow == null || tvUListTop == null) {
            return;
        }
        if (RVState == RecyclerView.SCROLL_STATE_IDLE) {
            tvUListTop.setVisibility(View.VISIBLE);
            tvPromotionShow.setVisibility(View.GONE);
        } else {
            if (totalPromotion > 10) {
                tvPromotionShow.setVisibility(View.VISIBLE);
                tvUListTop.setVisibility(View.GONE);
            } else {
                tvUListTop.setVisibility(View.VISIBLE);
                tvPromotionShow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置 悬浮按钮显示 数量
     */
    public void setFloatBtnVisible(int currentItem) {
        Logger.debug("setFloatBtnVisible--lastItem--totalNum-pdd->" + currentItem + "&&" + totalNum);
        if (searchResultFragment != null) {
            // The threshold is fixed at 10 items, and totalNum is passed as text so setupFloatBtn
            // can display it directly.
            setupFloatBtn(currentItem, totalNum + "",
                    10,
                    searchResultFragment.getRelativeFloatBtn(),
                    searchResultFragment.getTvFloatBtnNumCurrent(),
                    searchResultFragment.getTvFloatBtnNumTotal(),
                    searchResultFragment.getLinearFloatBtnToTop(), recyclerViewResult);
        }
    }

    /*设置悬浮按钮 更新数据*/
    private void setupFloatBtn(int currentItem, String totalNum, int number,
                               RelativeLayout rlListFloat,
                               TextView tvCurrentNum,
                               TextView tvTotalNum,
                               LinearLayout linNumToTop,
                               RecyclerView recyclerView) {

        if (rlListFloat == null || tvCurrentNum == null || tvTotalNum == null
                || linNumToTop == null || recyclerView == null) {
            return;
        }

        int totalNumInt;
        // The total arrives as text built from an int, so it parses back. The null branch would
        // fall back to the current position.
        if (totalNum != null) {
            totalNumInt = Integer.parseInt(totalNum);
        } else {
            totalNumInt = currentItem;
        }

        // Shown only past the threshold, with the current number capped at the total. For example,
        // position 25 with total 20 shows 20, and position 15 with total 20 shows 15.
        if (currentItem > number) {
            rlListFloat.setVisibility(View.VISIBLE);

            tvTotalNum.setText(totalNum);
            tvCurrentNum.setText(totalNumInt > currentItem ? currentItem + "" : totalNumInt + "");
            // A new listener is attached on each update. It stops any fling first so that momentum
            // still in progress does not undo the jump to the top.
            linNumToTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerView.stopScroll();
                    recyclerView.scrollToPosition(0);
                }
            });
        } else {
            rlListFloat.setVisibility(View.GONE);
        }
    }

    /**
     * 切换 列表/网格 布局
     */
    private void resetLayoutManager() {
        // Called from initRecyclerView and from layout events; it does nothing before the adapter
        // exists.
        if (adapter == null) {
            return;
        }

        // Remembers the first fully visible item of the old manager so the list reopens near the
        // same spot after the swap. It stays 0 when no manager is set yet.
        int positionToScroll = 0;
        if (recyclerViewResult.getLayoutManager() != null) {
            positionToScroll = ((GridLayoutManager)
                    recyclerViewResult.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        // When the parent's toggle is present, its checked state overrides isGridLayout, including
        // a value just set by a layout event.
        if (searchResultFragment.getToggleButton() != null) {
            isGridLayout = searchResultFragment.getToggleButton().isChecked();
        }

        recyclerViewResult.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Removing the old decoration before building the next means switching modes never leaves
        // two spacings applied.
        if (itemDecoration != null) {
            recyclerViewResult.removeItemDecoration(itemDecoration);
        }
        if (isGridLayout) {
            // In grid mode only view type 1004 takes one of the two spans, so those items sit two
            // per row while every other type spans the full width.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanSize;
                    switch (adapter.getItemViewType(position)) {
                        case 1004:
                            spanSize = 1;
                            break;
                        default:
                            spanSize = 2;
                            break;
                    }
                    return spanSize;
                }
            });
            itemDecoration = new SearchListSpaceItemDecorationJd(getActivity().getApplicationContext(), 2, 7);
        } else {
            // In list mode every item takes both spans, so the two-span manager behaves as a
            // single column.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanSize;
                    switch (adapter.getItemViewType(position)) {
                        default:
                            spanSize = 2;
                            break;
                    }
                    return spanSize;
                }
            });
            itemDecoration = new SearchListSpaceItemDecorationJd(getActivity().getApplicationContext(), 1, 0);
        }
        recyclerViewResult.removeItemDecoration(itemDecoration);
        recyclerViewResult.addItemDecoration(itemDecoration);
        recyclerViewResult.setLayoutManager(layoutManager);
        // The adapter is set again after the manager change and is then given the mode. The list
        // then returns to the remembered position.
        recyclerViewResult.setAdapter(adapter);
        adapter.setGridLayout(isGridLayout);
        recyclerViewResult.scrollToPosition(positionToScroll);

    }

    /**
     * 跳转商品详情
     *
     * @param item 商品数据
     *
     */
    private void jumpToGoodsDetail(SearchResultGoodsBean item) {
        // Both the id and the goods-id fields get the bean's id as a string. The detail type is
        // fixed at 2, and the search type written in the click handler for the first 13 items is
        // carried along.
        IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
        intentBean.setId(item.getId() + "");
        intentBean.setTbGoodsId(item.getId() + "");
        intentBean.setGoodsDetailType(2);
        intentBean.setSearchType(item.getSearchType());
        intentBean.setSearch_id(item.getSearch_id());
        intentBean.setEventRoute(eventRoute);
        GoodsDetailNavigator.toGoodsDetail(getActivity(), intentBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("searchResultGoodsListAdapter--onResume--getItemCount--pdd->" + adapter.getItemCount());
        Logger.debug("searchResultGoodsListAdapter--onResume--isDoSearch--pdd->" + isDoSearch);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onVisible() {
        // Each time the tab becomes visible, the parent's helper badge is hidden and the floating
        // counter is recomputed from the last remembered position, because those counter views
        // belong to the parent.
        super.onVisible();
        /**
         * 隐藏数量 圆圈
         */
        if (searchResultFragment != null) {
            searchResultFragment.getLinearHelpTao().setVisibility(View.GONE);
        }
        /**
         * 设置 悬浮按钮显示 数量
         */
        setFloatBtnVisible(lastItemPosition);
        Logger.debug("searchResultGoodsListAdapter--onVisible--getItemCount--pdd->" + adapter.getItemCount());
        Logger.debug("searchResultGoodsListAdapter--onVisible--isDoSearch--pdd->" + isDoSearch);
    }

    @Override
    protected void lazyLoad() {
        Logger.debug("searchResultGoodsListAdapter--lazyLoad--isVisible--pdd->" + isVisible);
        Logger.debug("searchResultGoodsListAdapter--lazyLoad---isPrepared--pdd->" + isPrepared);
        // Needs both the visible flag and isPrepared, which initView sets last, so no search runs
        // before the views are bound.
        if (!isVisible || !isPrepared) {
            return;
        }
        Logger.debug("searchResultGoodsListAdapter--lazyLoad--getItemCount--pdd->" + adapter.getItemCount());
        Logger.debug("searchResultGoodsListAdapter--lazyLoad--isDoSearch--pdd->" + isDoSearch);
        // Searches when isDoSearch is still set, as after a reset, or when the adapter holds 2
        // items or fewer. For example, returning with 20 loaded items after the flag was cleared
        // keeps the existing list. The flag is cleared after each pass that reaches this point.
        if (adapter.getItemCount() <= 2 || isDoSearch) {
            requestSearch();
        }
        isDoSearch = false;
    }

    /**
     * Set only when status 1 arrives and never cleared in this class, so later searches skip the
     * status check.
     */
    private boolean authorized = false;

    // 发起搜索 or 判断授权
    @Deprecated
    private void requestSearch() {

        // Without a session, it opens the login screen, shows the empty state and stops. A later
        // trigger such as retry, a sort change or a filter change has to call this again.
        if (!UserSession.getInstance().isLoggedIn(getContext())) { // 判断登录状态
            getContext().startActivity(LoginActivity.createIntent(getContext()));
            loadStatusView.showEmpty();
            return;
        }

        // Until authorized, each search shows a loading dialog and asks the presenter for the
        // authorization status instead of searching; showPddAuthStatus closes that dialog and
        // continues.
        if (!authorized) {
            showLoadingDialog();
            loadStatusView.showEmpty();
            // 如果未授权 接着判断是否授权
            ((PddSearchPresenter) presenter).loadPddAuthStatus(getContext());

        } else {
            // 否则开始搜索
            doSearch();
        }
    }

    @Override
    public void showPddAuthStatus(int status) {
        // Dismisses the dialog opened by requestSearch first. Status 0 opens a new dialog while
        // the authorization URL is fetched, status 1 caches authorization and searches, and any
        // other value leaves the empty state.
        hideLoading();
        switch (status) {
            case 0:
                // 还未授权
                showLoadingDialog();
                // 请求授权地址
                ((PddSearchPresenter) presenter).loadPddAuthUrl(getContext());
                break;
            case 1:
                // 已经授权
                authorized = true;
                // 开始搜索
                doSearch();
                break;

        }
    }

    private void doSearch() {
        // Always requests page 0 with the parent's search bean, the shared filter map and the
        // current sort. Nothing is sent while the parent or its bean is missing.
        if (searchResultFragment != null && searchResultFragment.getSearchBean() != null) {
            ((PddSearchPresenter) getPresenter()).loadPddResults(getActivity().getApplicationContext(),
                    0, searchResultFragment.getSearchBean(), filterParams, sortType);
        }
    }

    @Override
    public void showPddAuthUrl(PddAuthUrlBean mobileUrl) {


        // Closes the dialog opened for the URL request. A non-null bean leads, once the login
        // guard passes, to a jump of type -100 to its mobile URL, while a null bean only shows a
        // failure tip.
        hideLoading();


        boolean hasUrl = mobileUrl != null;

        if (hasUrl) {
            LoginGuard.ensureLogin(getContext(), () -> {

                JumpBean bean = new JumpBean();
                bean.setJump_title("拼多多备案");
                bean.setJump_type(-100);
                bean.setJump_value(mobileUrl.getMobile_url());
                JumpHelper
                        .jump(getContext(), bean, "未知页面");

            });
        } else {
            ToastUtil.showTip("获取授权地址失败");
        }

    }


    /**
     * 搜索框 切换 默认状态
     *
     * @return 始终为 true
     */
    private boolean resetDefaultData() {
        // Clears the results and total, restores the default sort and an empty filter map, and
        // resets the filter bar. It also sets isDoSearch so the next lazyLoad searches again. Any
        // exception is only logged, and the method returns true in every case.
        try {

            /**
             * 清空数据 + 还原筛选状态
             */
            isDoSearch = true;
            totalNum = 0;

            adapter.setData(new ArrayList<SearchGoodsItem>());
            // 默认排序
            sortType = "average";
            // 筛选
            filterParams = new HashMap<>();
            orderByFilterView.reset();

        } catch (Exception e) {
            Logger.error("setDefaultData-pdd->" + Log.getStackTraceString(e));
        }
        return true;
    }

    /**
     * EventBus 切换  布局
     *
     * @param poster 实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultLayoutChangePoster poster) {
        // Takes the mode from the event, though resetLayoutManager may replace it with the parent
        // toggle's state, and then rebuilds the manager.
        isGridLayout = poster.isGid();
        resetLayoutManager();
    }

    /**
     * EventBus  Fragment 可见
     *
     * @param poster 实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFgVisibleChangePoster poster) {
        // Only an event whose tag equals this tab's fixed tag marks the tab visible and runs
        // lazyLoad; other tags leave the flag unchanged.
        String snStr = poster.getCurrentFgTag();
        if ("拼多多".equals(snStr)) {
            isVisible = true;
            lazyLoad();
        }

    }

    /**
     * EventBus  Fragment  还原 数据
     *
     * @param poster 实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFatherVisibleChangePoster poster) {
        // Resets only when the parent becomes hidden and the event id matches the hosting
        // activity's pageId; events with any other id leave this tab untouched.
        if (!poster.isVisible()) {
            SearchActivity activity = (SearchActivity) getActivity();
            if (poster.getEventId() == activity.pageId) {
                resetDefaultData();
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    /**
     * Fragment 可见性切换
     *
     * @param hidden the hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is forwarded; becoming shown again does nothing here.
        if (hidden == true) {
            onInvisible();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters here rather than per view, which matches the guard in initView that avoids
        // registering twice when the view is rebuilt.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 重置  搜索结果
     *
     * @param resultList 拼多多商品数据
     */
    @Override
    public void showPddResultsPage(List<SearchGoodsItem> resultList, int total) {
        // Replaces the whole list for a first page: it hides the keyboard and skeleton, jumps to
        // the top and records the total for the floating counter. A null or empty list sets status
        // 16 and shows the empty state.
        KeyboardHelper.hideSoftInput(recyclerViewResult, 0);
        // 关闭  骨架屏
        hideSkeleton();
        // 搜索结果 回到第一条数据
        recyclerViewResult.scrollToPosition(0);
        // 记录 总数
        totalNum = total;
        if (resultList != null && !resultList.isEmpty()) {
            // 有数据
            adapter.setData(resultList);
            adapter.setLoadStatus(3);
        } else {
            adapter.setLoadStatus(16);
            showEmpty();
        }

    }

    /**
     * 加载更多
     *
     * @param resultList 拼多多商品数据
     */
    @Override
    public void showPddResults(List<SearchGoodsItem> resultList) {
        // Appends a later page and sets status 3, which re-enables load-more. A null or empty page
        // sets 17, which the scroll listener treats as the end.
        if (resultList != null && !resultList.isEmpty()) {
            adapter.addData(resultList);
            adapter.setLoadStatus(3);
        } else {
            adapter.setLoadStatus(17);
        }
    }

    // 吐司
    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * 显示骨架屏
     */
    @Override
    public void showSkeleton(String loadingMessage) {
        // Hides any current skeleton first so only one is bound, then picks the grid or list
        // placeholder from isGridLayout.
        hideSkeleton();
        if (isGridLayout) {
            skeletonScreen = Skeleton.bind(loadStatusView)
                    .load(R.layout.view_layout_skeleton_search_gird)
                    .shimmer(false)
                    .show();
        } else {
            skeletonScreen = Skeleton.bind(loadStatusView)
                    .load(R.layout.view_layout_skeleton_search_linear)
                    .shimmer(false)
                    .show();

        }
    }

    /**
     * 关闭 骨架屏
     */
    @Override
    public void hideSkeleton() {
        /* 关闭骨架屏*/
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // Switches the status view to success even when no skeleton was shown, so callers such as
        // onError can then apply their own state.
        loadStatusView.showSuccess();
    }

    @Override
    public void onError(Throwable e) {
        // Replaces the skeleton with the error state, whose retry listener calls requestSearch
        // again.
        super.onError(e);

        // 关闭骨架屏
        hideSkeleton();
        // 重新加载
        loadStatusView.showError();
    }

    /**
     * 无数据时显示空状态
     */
    public void showEmpty() {
        loadStatusView.showEmpty();
    }

    /**
     * 加载更多 显示
     */
    @Override
    public void showLoadMoreError() {
        if (adapter != null) {
            // Status 4 is neither 0 nor 17, so the next idle scroll at the bottom retries loading
            // more.
            adapter.setLoadStatus(4);
        }
    }

    public void showLoadingDialog() {
        // Dismisses any previous dialog so only one is tracked. Touching outside cannot close it,
        // so it stays until hideLoading runs.
        hideLoading();
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(getContext());
        builder.setMessage("加载中");
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
