/*
 * Shows one tab of search results as a paged list inside a parent SearchResultFragment, which
 * supplies the search bean, the grid/list toggle and the floating counter and to-top buttons.
 * initView wires the filter bar and the RecyclerView, then lazyLoad asks JdSearchPresenter for
 * page 0 once the fragment is both prepared and visible. The presenter answers through
 * showJdResultsPage for a first page, showJdResults for later pages, and showError or
 * showLoadMoreError on failure. Scrolling to the bottom triggers the next page, guarded by the
 * adapter's load-more status. EventBus posts switch grid and list layouts, mark this tab visible,
 * or reset filters and data when the parent page is hidden.
 */
package com.zenvaren.shoppingguide.page.search0724.searchjd;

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
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.search0724.SearchActivity;
import com.zenvaren.shoppingguide.page.search0724.SearchResultFragment;
import com.zenvaren.shoppingguide.page.search0724.adapter.SearchResultListAdapterJd;
import com.zenvaren.shoppingguide.page.search0724.model.SearchGoodsItem;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract;
import com.zenvaren.shoppingguide.page.search0724.presenter.JdSearchPresenter;
import com.zenvaren.shoppingguide.page.search0724.util.SearchFilterUtil;
import com.zenvaren.shoppingguide.page.search0724.util.SearchListSpaceItemDecorationJd;
import com.zenvaren.shoppingguide.page.search0724.util.SearchOrderFilterBarView;
import com.zenvaren.shoppingguide.util.cache.KeyboardHelper;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.SearchResultFatherVisibleChangePoster;
import com.lordatix.lib_base.entity.SearchResultFgVisibleChangePoster;
import com.lordatix.lib_base.entity.SearchResultGoodsBean;
import com.lordatix.lib_base.entity.SearchResultLayoutChangePoster;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.mvp.BaseMvpLazyFragment;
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
 * 京东
 */
public class SearchResultJdFragment extends BaseMvpLazyFragment implements SearchResultContract.JdResultView {

    /**
     * Taken from getParentFragment in initView; most methods check it for null before reading the
     * float buttons, toggle or search bean from it.
     */
    private SearchResultFragment searchFragment;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.search_order_by)
    SearchOrderFilterBarView orderByFilterView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerViewResult;

    /**
     * Built once in initRecyclerView and reused across every layout switch, so its data survives a
     * grid/list change.
     */
    private SearchResultListAdapterJd resultAdapter;
    /**
     * Replaced with a new instance on each layout switch; the scroll listener reads this field,
     * not a captured local, so it always queries the manager currently attached.
     */
    private GridLayoutManager layoutManager;
    private RecyclerView.ItemDecoration spaceItemDecoration;

    /**
     * Starts as list mode; overwritten from the parent's toggle button or from a layout-change
     * event.
     */
    private boolean isGridLayout = false;
    private int totalNum;//接口返回的总数
    /**
     * Last visible adapter position, kept so onVisible can redraw the float button without waiting
     * for a scroll.
     */
    private int lastItemPosition;
    /**
     * Default sort sent with every page-0 request; resetDefaultData restores it.
     */
    private String sortType = "average";

    /**
     * Holds the "isCoupon" and "owner" filters written by the bar listeners; reset swaps in a
     * fresh map rather than clearing the old one.
     */
    private Map<String, String> filterParams = new HashMap<>();

    private SkeletonScreen skeletonScreen;
    /**
     * Stays false after the first initView, so a recreated view on the same fragment instance
     * keeps its filters and data.
     */
    private boolean isFirstLoad = true;
    /**
     * When true, the next lazyLoad reloads even if the list already has items; lazyLoad clears it
     * and resetDefaultData sets it again.
     */
    private boolean isDoSearch = true;
    private String eventRoute;

    @Override
    protected BasePresenter createPresenter() {
        // getPresenter is cast to JdSearchPresenter elsewhere, so any override of newPresenter
        // must return that type.
        return newPresenter();
    }

    public static SearchResultJdFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultJdFragment fragment = new SearchResultJdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化P层
     */
    protected JdSearchPresenter newPresenter() {
        return new JdSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_result_tb;
    }

    @Override
    protected void initView(View rootView) {
        // Needs the fragment to sit inside a SearchResultFragment; any other parent fails this
        // cast.
        searchFragment = (SearchResultFragment) getParentFragment();
        // Guarded because initView can run again for a new view while the same instance stays
        // registered; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pull-to-refresh stays off; new pages come only from the scroll listener below.
        swipeToLoadLayout.setRefreshEnabled(false);
        // Retry Click
        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // refresh data
                loadData();
            }
        });
        //RecyclerView初始化
        initRecyclerView();
        //上方的过滤栏
        orderByFilterView.setOnSortChangeListener(new SearchOrderFilterBarView.OnSortChangeListener() {
            @Override
            public void onSortChanged(String sort) {
                sortType = sort;
                loadData();
            }
        });

        orderByFilterView.setOnCouponFilterListener(new SearchOrderFilterBarView.OnCouponFilterListener() {
            @Override
            public void onCouponFilterChanged(boolean couponOnly) {
                // Coupon filter is sent as "1" or "0"; each change reloads from page 0 with the
                // current sort.
                SearchFilterUtil.putParam(filterParams, "isCoupon", couponOnly ? "1" : "0");
                loadData();
            }
        });
        orderByFilterView.setOnOwnerFilterListener(new SearchOrderFilterBarView.OnOwnerFilterListener() {
            @Override
            public void onOwnerFilterChanged(boolean isSelfFilter) {
                // Owner filter is sent as "g" when the self filter is on and "p" otherwise, then
                // reloads from page 0.
                SearchFilterUtil.putParam(filterParams, "owner", isSelfFilter ? "g" : "p");
                loadData();
            }
        });
        //初始化过滤栏筛选项
        orderByFilterView.setFilterItemVisible("price", false);
        // The price item is hidden while the sale and coupon items are shown for this tab.
        orderByFilterView.setFilterItemVisible("filter_jd_sale", true);
        orderByFilterView.setFilterItemVisible("filter_coupon", true);

        // Reset has to follow initRecyclerView, since it replaces the adapter's data and resets
        // the filter bar.
        if (isFirstLoad) {
            resetDefaultData();
            isFirstLoad = false;
        }
        // isPrepared and the lazyLoad check come from the base class; loading only starts once the
        // view exists and the tab is visible.
        isPrepared = true;
        lazyLoad();
    }

    private void initRecyclerView() {
        recyclerViewResult.setHasFixedSize(true);
        // Initialize GridLayoutManager
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
        recyclerViewResult.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Initialize adapter
        resultAdapter = new SearchResultListAdapterJd(getActivity(), new ArrayList<SearchGoodsItem>(), isGridLayout);
        //itemDecoration
        updateSpanAndDecoration();
        // Calls updateSpanAndDecoration first: a two-column manager is created here and then
        // replaced there with spans matching the current mode.
        resultAdapter.setOnItemClickListener(new SearchResultListAdapterJd.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                SearchResultGoodsBean resultGoodsBean = resultAdapter.getItem(position).getGoodsBean();
                if (resultGoodsBean != null) {
                    // Items at positions 0 through 12 get search type 1 before opening, and
                    // openGoodsDetail forwards that type to the detail screen.
                    if (position >= 0 && position <= 12) {
                        resultGoodsBean.setSearchType(1);
                    }
                    openGoodsDetail(resultGoodsBean);
                }
            }
        });
        recyclerViewResult.setAdapter(resultAdapter);
        // Preload
        recyclerViewResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes the scroll state, so the idle state 0 shows the to-top button and any
                // other state falls through to the total-count check.
                onScrollPositionChanged(newState);
                // Reacts only when scrolling stops; state 0 is RecyclerView's idle state.
                if (newState == 0) {// 停止滑动了哦
                    lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    // With a single item the list holds only the footer, so status 17 blocks
                    // further page loads.
                    if (layoutManager.getItemCount() == 1) {
                        resultAdapter.setLoadMoreStatus(17);
                    } else if (layoutManager.getItemCount() == (lastItemPosition + 1)) {// 划到底部了,允许加载更多
                        // Statuses 0 and 17 skip loading. Setting 0 before the request makes a
                        // second stop at the bottom a no-op until a response moves the status to
                        // 3, 4 or 17.
                        if (resultAdapter.getLoadMoreStatus() == 0 || resultAdapter.getLoadMoreStatus() == 17) {// 不作处理
                        } else {
                            // 加载更多
                            resultAdapter.setLoadMoreStatus(0);
                            ((JdSearchPresenter) getPresenter()).loadMoreJdResults(getActivity().getApplicationContext());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept up to date on every scroll so the counter shows the current position.
                lastItemPosition = layoutManager.findLastVisibleItemPosition();
                updateFloatBtnVisible(lastItemPosition);
            }
        });
    }

    public void onScrollPositionChanged(int lastVisiableItem) {
        if (searchFragment != null) {
            toggleVisibility(lastVisiableItem, totalNum, searchFragment.getLinearFloatBtnNum(), searchFragment.getLinearFloatBtnToTop());
        }
    }

    /**
     * Shows one of the two float buttons and hides the other; for example a state of 1 with total
     * 25 shows the count button, with total 8 the to-top button.
     */
    private void toggleVisibility(int lastVisibleItem, int total, LinearLayout linearFloatBtnNum, LinearLayout linearFloatBtnToTop) {
        if (linearFloatBtnNum == null || linearFloatBtnToTop == null) {
            return;
        }

        if (lastVisibleItem == 0) {
            linearFloatBtnToTop.setVisibility(View.VISIBLE);
            linearFloatBtnNum.setVisibility(View.GONE);
        } else if (total > 10) {
            linearFloatBtnNum.setVisibility(View.VISIBLE);
            linearFloatBtnToTop.setVisibility(View.GONE);
        } else {
            linearFloatBtnToTop.setVisibility(View.VISIBLE);
            linearFloatBtnNum.setVisibility(View.GONE);
        }
    }

    public void updateFloatBtnVisible(int lastVisiableItem) {
        Logger.debug("setFloatBtnVisible--lastItem--totalNum-jd->" + lastVisiableItem + "&&" + totalNum);
        if (searchFragment != null) {
            // The total is passed as a string and 10 is the threshold: the counter appears only
            // after more than 10 items are visible.
            setFloatBtnVisible(lastVisiableItem, totalNum + "", 10, searchFragment.getRelativeFloatBtn(), searchFragment
                    .getTvFloatBtnNumCurrent(), searchFragment.getTvFloatBtnNumTotal(), searchFragment.getLinearFloatBtnToTop(), recyclerViewResult);
        }
    }

    private void setFloatBtnVisible(int lastVisiableItem, String totalNum, int itemSize, RelativeLayout floatBtn, TextView tvFloatBtnNumCurrent,
                                    TextView tvFloatBtnNumTotal, LinearLayout linearFloatBtnToTop, RecyclerView recyclerViewResult) {
        if (floatBtn == null || tvFloatBtnNumCurrent == null || tvFloatBtnNumTotal == null || linearFloatBtnToTop == null || recyclerViewResult ==
                null) {
            return;
        }
        int nowItemCount;
        if (totalNum != null) {
            // Caps the shown position at the total; with position 40 and total "30" the counter
            // reads 30 of 30.
            nowItemCount = Math.min(lastVisiableItem, Integer.parseInt(totalNum));
        } else {
            nowItemCount = lastVisiableItem;
        }
        // For example position 25 with total "100" shows "25" and "100"; position 8 hides the
        // float button.
        if (lastVisiableItem > itemSize) {
            floatBtn.setVisibility(View.VISIBLE);
            tvFloatBtnNumTotal.setText(totalNum);
            tvFloatBtnNumCurrent.setText(nowItemCount + "");
            //绑定事件
            linearFloatBtnToTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stopping first keeps an ongoing fling from carrying the list away from
                    // position 0 after the jump.
                    recyclerViewResult.stopScroll();
                    recyclerViewResult.scrollToPosition(0);
                }
            });
        } else {
            floatBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 打开商品详情
     */
    private void openGoodsDetail(SearchResultGoodsBean searchResultGoodsBean) {
        // The goods id is written to both the id and the tb goods id, with detail type 1 and the
        // search type that the click handler set.
        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
        intentGoodsDetailBean.setId(searchResultGoodsBean.getId() + "");
        intentGoodsDetailBean.setTbGoodsId(searchResultGoodsBean.getId() + "");
        intentGoodsDetailBean.setGoodsDetailType(1);
        intentGoodsDetailBean.setSearchType(searchResultGoodsBean.getSearchType());
        intentGoodsDetailBean.setEventRoute(eventRoute);
        GoodsDetailNavigator.toGoodsDetail(getActivity(), intentGoodsDetailBean);
    }

    /**
     * 列表形式切换
     */
    private void updateSpanAndDecoration() {
        // Returns early when run before the adapter exists.
        if (resultAdapter == null) {
            return;
        }
        // Remember the current position
        int mCurrentPos = 0;
        // Keeps the first fully visible position so the list can return to it after the manager is
        // replaced.
        if (recyclerViewResult.getLayoutManager() != null) {
            mCurrentPos = ((GridLayoutManager) recyclerViewResult.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        // Read the grid/list toggle state
        if (searchFragment.getToggleButton() != null) {
            // The parent's toggle wins over the value passed in by a layout-change event whenever
            // the toggle exists.
            isGridLayout = searchFragment.getToggleButton().isChecked();
        }

        recyclerViewResult.setHasFixedSize(true);
        // Initialize GridLayoutManager
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Removes the old decoration before making a new one, or spacing from both modes would
        // stack.
        if (spaceItemDecoration != null) {
            recyclerViewResult.removeItemDecoration(spaceItemDecoration);
        }
        // Both modes use two spans: in grid mode view type 1004 takes one span, two per row, while
        // headers and footers take the full width.
        if (isGridLayout) {
            // Grid
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (resultAdapter.getItemViewType(position)) {
                        case 1004:
                            return 1;
                        default:
                            return 2;
                    }
                }
            });
            // Grid spacing is built with arguments 2 and 7, list spacing with 1 and 0.
            spaceItemDecoration = new SearchListSpaceItemDecorationJd(getActivity().getApplicationContext(), 2, 7);
        } else {
            // List
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In list mode every item spans both columns, so the two-span manager shows
                    // one item per row.
                    switch (resultAdapter.getItemViewType(position)) {
                        default:
                            return 2;
                    }
                }
            });
            spaceItemDecoration = new SearchListSpaceItemDecorationJd(getActivity().getApplicationContext(), 1, 0);
        }
        // Removing before adding keeps the decoration from being attached twice.
        recyclerViewResult.removeItemDecoration(spaceItemDecoration);
        recyclerViewResult.addItemDecoration(spaceItemDecoration);
        // Set new LayoutManager and adapter
        recyclerViewResult.setLayoutManager(layoutManager);
        recyclerViewResult.setAdapter(resultAdapter);
        // Set the view to the last position.
        resultAdapter.setGridLayout(isGridLayout);
        // Restores the position saved above once the adapter knows the new mode.
        recyclerViewResult.scrollToPosition(mCurrentPos);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resultAdapter is used without a null check, so initView must have run before onResume.
        Logger.debug("searchResultGoodsListAdapter--onResume--getItemCount--jd->" + resultAdapter.getItemCount());
        Logger.debug("searchResultGoodsListAdapter--onResume---isDoSearch--jd->" + isDoSearch);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Hides the parent's help bar whenever this tab becomes visible.
        if (searchFragment != null) {
            searchFragment.getLinearHelpTao().setVisibility(View.GONE);
        }
        //更新底部浮层的可视度
        updateFloatBtnVisible(lastItemPosition);
        Logger.debug("searchResultGoodsListAdapter--onVisible--getItemCount--jd->" + resultAdapter.getItemCount());
        Logger.debug("searchResultGoodsListAdapter--onVisible---isDoSearch--jd->" + isDoSearch);

    }

    @Override
    protected void lazyLoad() {
        Logger.debug("searchResultGoodsListAdapter--lazyLoad--isVisible--jd->" + isVisible);
        Logger.debug("searchResultGoodsListAdapter--lazyLoad---isPrepared--jd->" + isPrepared);
        // Both flags have to be set: initView sets isPrepared, and the tab-visibility event or the
        // base class sets isVisible.
        if (isVisible && isPrepared) {
            Logger.debug("searchResultGoodsListAdapter--lazyLoad--getItemCount--jd->" + resultAdapter.getItemCount());
            Logger.debug("searchResultGoodsListAdapter--lazyLoad---isDoSearch--jd->" + isDoSearch);
            // A count of 2 or fewer is treated as no results loaded yet, so this reloads;
            // otherwise it reloads only when a search is pending.
            if (resultAdapter.getItemCount() <= 2 || isDoSearch) {
                loadData();
            }
            //重置到已经加载过的状态
            isDoSearch = false;
        }
    }

    @Deprecated
    protected void loadData() {
        // Always requests page 0 with the current search bean, filters and sort; nothing loads
        // until the parent has a search bean.
        if (searchFragment != null && searchFragment.getSearchBean() != null) {
            ((JdSearchPresenter) getPresenter()).loadJdResults(getActivity().getApplicationContext(), 0, searchFragment.getSearchBean(), filterParams, sortType);
        }
    }

    private boolean resetDefaultData() {
        try {
            // Flagged first, so the next visible lazyLoad fetches fresh results for the reset
            // filters.
            isDoSearch = true;
            //去除原先的数据
            resultAdapter.replaceData(new ArrayList<SearchGoodsItem>());
            //初始化筛选条件等。
            sortType = "average";
            // A new map replaces the old one, so later listener writes start from no filters.
            filterParams = new HashMap<>();
            // Any failure here is caught and logged, and the method returns true in every case.
            orderByFilterView.reset();
        } catch (Exception e) {
            Logger.error("setDefaultData-jd->" + Log.getStackTraceString(e));
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultLayoutChangePoster poster) {
        // Stores the posted mode, but updateSpanAndDecoration re-reads the parent's toggle and
        // uses that when it exists.
        this.isGridLayout = poster.isGid();
        updateSpanAndDecoration();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFgVisibleChangePoster poster) {
        // Only a post whose current tab tag equals this fixed string marks this tab visible and
        // tries to load.
        if ("\u4eac\u4e1c".equals(poster.getCurrentFgTag())) {
            isVisible = true;
            lazyLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFatherVisibleChangePoster poster) {
        // Acts only when the parent page becomes invisible and the event id matches the hosting
        // SearchActivity's pageId.
        if (!poster.isVisible()) {
            SearchActivity searchActivity = (SearchActivity) getActivity();
            if (poster.getEventId() == searchActivity.pageId) {
                // 恢复初始状态
                resetDefaultData();
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden case is forwarded, so becoming shown again does not call onVisible here.
        if (hidden) {
            // 不在最前端显示的时候写的代码...
            onInvisible();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy, not when the view is destroyed, matching the guarded
        // registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // Presenter 层成功返回数据的回调
    @Override
    public void showJdResultsPage(List<SearchGoodsItem> searchResultBeen, int totalNum) {
        // A first page hides the keyboard, removes the skeleton and jumps to the top before
        // showing the new data.
        KeyboardHelper.toggleSoftInput(recyclerViewResult, 0);
        hideSkeleton();
        recyclerViewResult.scrollToPosition(0);
        // Stored for the float counter and for the more-than-10 check in toggleVisibility.
        this.totalNum = totalNum;
        // An empty first page sets status 16 and shows the empty view instead of the list.
        if (searchResultBeen == null || searchResultBeen.isEmpty()) {
            resultAdapter.setLoadMoreStatus(16);
            showEmpty();
        } else {
            // 首次展示
            resultAdapter.replaceData(searchResultBeen);
            // Status 3 is outside the skip values 0 and 17, so the next stop at the bottom loads
            // another page.
            resultAdapter.setLoadMoreStatus(3);
        }
    }

    @Override
    public void showJdResults(List<SearchGoodsItem> searchResultBeen) {
        // 翻页展示
        if (searchResultBeen == null || searchResultBeen.isEmpty()) {
            // An empty later page sets status 17, which the scroll listener treats as nothing more
            // to load.
            resultAdapter.setLoadMoreStatus(17);
        } else {
            // Appends to the existing items, unlike replaceData for a first page.
            resultAdapter.addData(searchResultBeen);
            resultAdapter.setLoadMoreStatus(3);
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showSkeleton(String typeKey) {
        // Hides any skeleton still showing so two never overlap, then picks the grid or linear
        // skeleton by the current mode.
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

    @Override
    public void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // Runs even without a skeleton, which switches the status view back to showing the
        // content.
        loadStatusView.showContent();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        hideSkeleton();
        // Shows the network error view, whose retry click calls loadData again.
        loadStatusView.showNetError();
    }

    public void showEmpty() {
        loadStatusView.showEmpty();
    }

    @Override
    public void showLoadMoreError() {
        if (resultAdapter != null) {
            // Status 4 is neither 0 nor 17, so the next stop at the bottom retries the failed
            // page.
            resultAdapter.setLoadMoreStatus(4);
        }
    }

}
