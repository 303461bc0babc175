/*
 * Fragment that shows product search results in one tab of a parent search-results fragment,
 * acting as the view half of SearchResultContract. It asks SearchResultPresenter for data through
 * searchGoods, filterAndSort and loadMoreResults, and the presenter answers through
 * showResultCards (first page), showResults (later pages) and the load-status callbacks. The query
 * comes from the parent's search bean plus this fragment's sortOrder and filterParams, which
 * resetData puts back to defaults. EventBus events switch between list and grid layout, reset the
 * state when the parent page hides, and start lazy loading when this tab becomes current. No
 * request is sent until initView has set isPrepared and the fragment is visible.
 */
package com.zenvaren.shoppingguide.page.search0724.searchtb;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.ConfigDataCache;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.zenvaren.shoppingguide.page.search0724.SearchActivity;
import com.zenvaren.shoppingguide.page.search0724.SearchResultFragment;
import com.zenvaren.shoppingguide.page.search0724.model.SearchGoodsItem;
import com.zenvaren.shoppingguide.page.search0724.adapter.SearchCardSubRecAdapter;
import com.zenvaren.shoppingguide.page.search0724.adapter.SearchResultListAdapterTb;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultPresenter;
import com.zenvaren.shoppingguide.page.search0724.util.SearchFilterUtil;
import com.zenvaren.shoppingguide.page.search0724.util.SearchListSpaceItemDecoration;
import com.zenvaren.shoppingguide.page.search0724.util.SearchOrderFilterBarView;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.cache.KeyboardHelper;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.util.login.SearchNavigator;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.entity.SearchResultBrandBean;
import com.lordatix.lib_base.entity.SearchResultCardBean;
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
 * 功    能：搜索结果-淘宝搜索
 */

public class SearchResultTbFragment extends BaseMvpLazyFragment implements SearchResultContract.SearchResultView {
    /**
     * Bound by ButterKnife from the layout returned by getLayoutId; hosts the skeleton
     * placeholder, the content, or the network-error view whose retry calls requestData.
     */
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    /**
     * The content view of swipeToLoadLayout; its scroll listener drives paging and the parent's
     * floating buttons.
     */
    @Bind(R.id.swipe_target)
    RecyclerView recyclerViewResult;

    //下拉刷新、上拉加载
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Kept so refreshLayoutManager can remove the previous decoration before adding a new one;
     * without this, spacings would stack on every layout switch.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    //加载中
    private SkeletonScreen skeletonScreen;
    //适配
    private SearchResultListAdapterTb adapter;
    /**
     * Replaced on every refreshLayoutManager call; the scroll listener reads this field rather
     * than a captured copy, so it always queries the current manager.
     */
    private GridLayoutManager layoutManager;
    /**
     * Supplies the search bean, keyword, layout toggle and floating-button views; may be null, and
     * most uses check for that.
     */
    private SearchResultFragment parentFragment;
    //结果排序组件
    @Bind(R.id.search_order_by)
    SearchOrderFilterBarView orderByFilterView;

    // 最后条目
    private int lastVisiblePosition;
    /**
     * Total result count from the last showResultCards; compared with 10 when choosing a floating
     * button and shown as the total figure.
     */
    private int totalNum;
    //排序
    private String sortOrder = "average";
    //列表、网格布局
    private boolean gridMode = false;

    //是否需要重置数据
    private boolean needDefaultData = true;
    //是否强制搜索
    private boolean doSearch = true;
    //过滤参数
    private Map<String, String> filterParams = new HashMap<>();


    /**
     * The base class calls this; routing it through the protected buildPresenter lets a subclass
     * supply a different presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Arguments stay empty because all search state is read from the parent fragment.
     */
    public static SearchResultTbFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultTbFragment fragment = new SearchResultTbFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected SearchResultPresenter buildPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_result_tb;
    }

    /**
     * Order matters here: the parent must be looked up before setupRecyclerView, because
     * refreshLayoutManager reads its toggle button. isPrepared is set only after the listeners and
     * reset are in place, just before lazyLoad.
     */
    @Override
    protected void initView(View view) {
        parentFragment = ((SearchResultFragment) getParentFragment());
        if (parentFragment != null) {
            // The search keyword becomes the event route passed to detail, brand and hot-rank
            // navigation.
            eventRoute = parentFragment.getSearchKeyword();
        }
        // Avoids registering twice when initView runs again for a recreated view; registration
        // lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pull-to-refresh is off; new pages come from the scroll listener and fresh searches come
        // from requestData.
        swipeToLoadLayout.setRefreshEnabled(false);
        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        setupRecyclerView();
        // When resultType is 1 (set by showResultCards), a sort change asks the server again.
        // Otherwise the presenter re-filters and re-sorts locally with the current filterParams
        // and the new sort.
        orderByFilterView.setOnSortChangeListener(new SearchOrderFilterBarView.OnSortChangeListener() {
            @Override
            public void onSortChanged(String sort) {
                sortOrder = sort;
                if (resultType == 1) {
                    requestData();
                } else {
                    if (adapter != null) {
                        ((SearchResultPresenter) getPresenter()).filterAndSort(getActivity().getApplicationContext(),
                                filterParams, sortOrder);
                    }
                }
            }
        });
        // Stores the coupon filter as "1" or "0" under filter_coupon, then uses the same
        // resultType branch as sorting, so it combines with the current sortOrder.
        orderByFilterView.setOnCouponFilterListener(new SearchOrderFilterBarView.OnCouponFilterListener() {
            @Override
            public void onCouponFilterChanged(boolean needCoupon) {
                SearchFilterUtil.putParam(filterParams, "filter_coupon", needCoupon ? "1" : "0");
                if (resultType == 1) {
                    requestData();
                } else {
                    ((SearchResultPresenter) getPresenter()).filterAndSort(getActivity().getApplicationContext(),
                            filterParams, sortOrder);
                }
            }
        });
        // True only on the first initView, so a recreated view keeps the sort and filters chosen
        // earlier instead of resetting them.
        if (needDefaultData) {
            resetData();
            needDefaultData = false;
        }
        // Together with isVisible, this flag gates lazyLoad, so this call only requests data if
        // the tab is already showing.
        isPrepared = true;//视图已准备好
        lazyLoad();
    }

    //事件线路
    private String eventRoute;

    /**
     * Creates the adapter and listeners; refreshLayoutManager then replaces the layout manager set
     * just above with one that matches the parent's grid or list state.
     */
    private void setupRecyclerView() {
        recyclerViewResult.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
        recyclerViewResult.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Starts with an empty list; showResultCards fills it later.
        adapter = new SearchResultListAdapterTb(getActivity(), new ArrayList<SearchGoodsItem>(), gridMode);
        refreshLayoutManager();
        adapter.setOnItemClickListener(new SearchResultListAdapterTb.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap opens the goods detail page for that item's goods bean; items without a
                // bean are ignored.
                SearchResultGoodsBean bean = adapter.getItem(position).getGoodsBean();
                if (bean != null) {
                    if (parentFragment != null && parentFragment.getSearchBean() != null) {
                        if (!TextUtils.isEmpty(parentFragment.getSearchBean().getDesc())) {
                            // When the search description is longer than 12 characters, a tap on
                            // positions 0 through 12 inclusive (13 positions) sets search type 1
                            // on the bean. For example, with a 15-character description, position
                            // 5 is marked and position 13 is not.
                            if (parentFragment.getSearchBean().getDesc().length() > 12) {
                                if (position >= 0 && position <= 12) {
                                    bean.setSearchType(1);
                                }
                            }
                        }
                    }
                    openGoodsDetail(bean);
                }
            }
        });
        // Unlike sort and coupon changes, the activity filter always refetches from the server,
        // whatever the resultType.
        adapter.setOnActivityFilterListener(new SearchResultListAdapterTb.OnActivityFilterListener() {
            @Override
            public void onActivityFilter(boolean needActivity) {
                SearchFilterUtil.putParam(filterParams, "filter_activity", needActivity ? "1" : "0");
                requestData();
            }
        });
        adapter.setOnBrandClickListener(new SearchResultListAdapterTb.OnBrandClickListener() {
            @Override
            public void onBrandClick(SearchResultBrandBean bean) {
                if (bean != null) {
                    openBrandPage(bean);
                }
            }
        });
        // Appends the extra word to the description and makes that the new search word, e.g. desc
        // "shoes" plus " men" gives "shoes men" for both. The parent then restarts the search, and
        // this fragment posts the parent-hidden event for its own page id.
        adapter.setOnWordAppendListener(new SearchResultListAdapterTb.OnWordAppendListener() {
            @Override
            public void onWordAppend(String moreWord) {
                if (parentFragment != null) {
                    //叠加搜索词
                    parentFragment.getSearchBean().setSearchWord(parentFragment.getSearchBean().getDesc() + moreWord);
                    parentFragment.getSearchBean().setDesc(parentFragment.getSearchBean().getDesc() + moreWord);
                    parentFragment.startSearch(parentFragment.getSearchBean());
                    SearchActivity activity = ((SearchActivity) getActivity());
                    // The post happens on the main thread to a MAIN-mode subscriber, so this
                    // fragment's resetData runs before requestData below. The new search therefore
                    // starts with default sort and filters.
                    EventBus.getDefault().post(new SearchResultFatherVisibleChangePoster(false, activity.pageId));
                    requestData();

                }
            }
        });
        recyclerViewResult.setAdapter(adapter);
        // Handles paging at the list end and keeps the parent's floating buttons in step with the
        // scroll position.
        recyclerViewResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                handleScrollState(newState);
                // 0 is RecyclerView's idle state, so the end-of-list check runs once a scroll
                // settles, not on every frame.
                if (newState == 0) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // With a single item, status 17 is set; the next branch then never loads a
                    // page, because 17 blocks it.
                    if (layoutManager.getItemCount() == 1) {
                        adapter.setLoadStatus(17);
                    } else if (layoutManager.getItemCount() == (lastVisiblePosition + 1)) {
                        //到了最后一个
                        if (adapter.getLoadStatus() != 0
                                && adapter.getLoadStatus() != 17) {
                            // Setting status 0 before the request stops a second idle event from
                            // starting another page before results arrive. For example, with 20
                            // items and last visible position 19, one page is requested.
                            adapter.setLoadStatus(0);
                            //加载下一页
                            ((SearchResultPresenter) getPresenter()).loadMoreResults(getActivity().getApplicationContext());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updates the counter on every scroll frame so the current position follows the
                // finger.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                updateFloatBtn(lastVisiblePosition);
            }
        });
    }

    /**
     * Idle shows the back-to-top button; while scrolling, the position counter is shown only when
     * totalNum exceeds 10.
     */
    public void handleScrollState(int state) {
        if (parentFragment != null) {
            toggleTopLayout(state, totalNum, parentFragment
                    .getLinearFloatBtnNum(), parentFragment.getLinearFloatBtnToTop());
        }
    }

    /**
     * Does nothing unless both views exist. Exactly one of the two layouts is visible after each
     * call.
     */
    private void toggleTopLayout(int i, int totalNum, LinearLayout linearFloatBtnNum, LinearLayout linearFloatBtnToTop) {
        if (linearFloatBtnNum != null && linearFloatBtnToTop != null) {
            if (i == 0) {
                linearFloatBtnToTop.setVisibility(View.VISIBLE);
                linearFloatBtnNum.setVisibility(View.GONE);
            } else {
                if (totalNum > 10) {
                    linearFloatBtnNum.setVisibility(View.VISIBLE);
                    linearFloatBtnToTop.setVisibility(View.GONE);
                } else {
                    linearFloatBtnToTop.setVisibility(View.VISIBLE);
                    linearFloatBtnNum.setVisibility(View.GONE);

                }
            }

        }
    }

    /**
     * Passes the total as a string and 10 as the threshold; nothing happens without a parent
     * fragment.
     */
    public void updateFloatBtn(int lastItem) {
        Logger.debug("setFloatBtnVisible--lastItem--totalNum-tb->" + lastItem + "&&" + totalNum);
        if (parentFragment != null) {
            updateFloatBtnView(lastItem, "" + totalNum, 10, parentFragment
                            .getRelativeFloatBtn(), parentFragment.getTvFloatBtnNumCurrent(),
                    parentFragment.getTvFloatBtnNumTotal(), parentFragment
                            .getLinearFloatBtnToTop(), recyclerViewResult);
        }
    }

    /**
     * Returns early if any view is missing. The total string is built from an int, so parseInt
     * here gets a number. currentNum is capped at the total: lastItem 25 with total 20 shows 20 of
     * 20. The panel appears only past the threshold: lastItem 11 shows it, 10 hides it.
     */
    private void updateFloatBtnView(int lastItem, String totalNum, int threshold, RelativeLayout relativeFloatBtn,
                                    TextView tvFloatBtnNumCurrent, TextView tvFloatBtnNumTotal,
                                    LinearLayout linearFloatBtnToTop, final RecyclerView recyclerViewResult) {
        if (relativeFloatBtn == null || tvFloatBtnNumCurrent == null || tvFloatBtnNumTotal == null
                || linearFloatBtnToTop == null) {
            return;
        }
        if (recyclerViewResult == null) {
            return;
        }
        int currentNum = lastItem;
        if (totalNum != null) {
            currentNum = Math.min(lastItem, Integer.parseInt(totalNum));
        }
        if (lastItem > threshold) {
            relativeFloatBtn.setVisibility(View.VISIBLE);
            tvFloatBtnNumTotal.setText(totalNum);
            tvFloatBtnNumCurrent.setText(currentNum + "");
            // The listener is set again on every call. stopScroll comes first so an ongoing fling
            // does not carry the list away from the top after the jump.
            linearFloatBtnToTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerViewResult.stopScroll();
                    recyclerViewResult.scrollToPosition(0);
                }
            });
        } else {
            relativeFloatBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the goods fields into the navigation bean, turning numbers into strings, with fixed
     * from-type 20011 and the event route taken from the search keyword.
     */
    private void openGoodsDetail(SearchResultGoodsBean bean) {
        IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
        intentBean.setId(bean.getId()+"");
        intentBean.setImage(bean.getImage());
        intentBean.setFromType(20011);
        intentBean.setGoodsName(bean.getTitle());
        intentBean.setPrice(bean.getPrice()+"");
        intentBean.setCoupon_value(bean.getCoupon_value()+"");
        intentBean.setSell_num(bean.getSell_num()+"");
        intentBean.setOrigin(bean.getOrigin());
        intentBean.setSearchType(bean.getSearchType());
        intentBean.setEventRoute(eventRoute);
        GoodsDetailNavigator.open(getActivity(), intentBean);

    }

    /**
     * Opens the brand page through JumpHelper as jump type 17, with the brand id as the value.
     */
    private void openBrandPage(SearchResultBrandBean bean) {
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_type(17);
        jumpBean.setJump_value(bean.getBrand_id());
        JumpHelper.jump(getActivity(), jumpBean, eventRoute);

    }

    //切换布局
    private void refreshLayoutManager() {
        // Rebuilds the layout from scratch. It remembers the first fully visible position, builds
        // a new two-span GridLayoutManager, swaps the decoration, re-attaches the adapter and
        // scrolls back. In grid mode, view type 1004 takes one span (two per row) and every other
        // type the full width. In list mode every type takes both spans, giving one item per row.
        if (adapter != null) {
            int lastPosition = 0;
            if (recyclerViewResult.getLayoutManager() != null) {
                GridLayoutManager layoutManager1 = (GridLayoutManager) recyclerViewResult.getLayoutManager();
                lastPosition = layoutManager1.findFirstCompletelyVisibleItemPosition();
            }
            // When the toggle exists, its checked state overrides any gridMode set earlier,
            // including the value from the layout-change event.
            if (parentFragment.getToggleButton() != null) {
                gridMode = parentFragment.getToggleButton().isChecked();
            }
            //适配grid网格状态
            recyclerViewResult.setHasFixedSize(true);
            layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
            layoutManager.setSmoothScrollbarEnabled(true);
            // The old decoration must go before a new one is made, or both spacings would apply.
            if (itemDecoration != null) {
                recyclerViewResult.removeItemDecoration(itemDecoration);
            }
            if (gridMode) {
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        switch (adapter.getItemViewType(position)) {
                            case 1004:
                                return 1;
                            default:
                                return 2;
                        }
                    }
                });
                itemDecoration = new SearchListSpaceItemDecoration(getActivity().getApplicationContext(), 2, 7);
            } else {
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        switch (adapter.getItemViewType(position)) {
                            case 1004:
                                return 2;
                            default:
                                return 2;
                        }
                    }
                });
                itemDecoration = new SearchListSpaceItemDecoration(getActivity().getApplicationContext(), 1, 0);
            }
            recyclerViewResult.removeItemDecoration(itemDecoration);
            recyclerViewResult.addItemDecoration(itemDecoration);
            recyclerViewResult.setLayoutManager(layoutManager);
            // Setting the adapter again makes RecyclerView drop its current item views, so every
            // item is bound afresh with the new layout and grid flag.
            recyclerViewResult.setAdapter(adapter);
            adapter.setGridMode(gridMode);
            recyclerViewResult.scrollToPosition(lastPosition);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The parent's help-tao bar is shown only while ConfigDataCache holds a help-tao bean. The
     * floating buttons are redrawn from the last remembered position, because another tab may have
     * changed them.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (ConfigDataCache.getInstance().getHelpTaoBean() != null) {
            if (parentFragment != null) {
                parentFragment.getLinearHelpTao().setVisibility(View.VISIBLE);
            }
        } else {
            if (parentFragment != null) {
                parentFragment.getLinearHelpTao().setVisibility(View.GONE);
            }
        }
        updateFloatBtn(lastVisiblePosition);
    }

    //结果类型
    private int resultType;

    /**
     * Requests when the tab is visible and prepared, and either doSearch is set or the adapter has
     * at most 2 items. Clearing doSearch means later visibility changes refetch only while the
     * list is near empty. For example, with 30 items and doSearch false, no request is sent.
     */
    @Override
    protected void lazyLoad() {
        Logger.debug("searchResultGoodsListAdapter--lazyLoad--isVisible--tb->" + isVisible);
        Logger.debug("searchResultGoodsListAdapter--lazyLoad---isPrepared--tb->" + isPrepared);
        if (isVisible && isPrepared) {
            Logger.debug("searchResultGoodsListAdapter--lazyLoad--getItemCount--tb->" + adapter.getItemCount());
            Logger.debug("searchResultGoodsListAdapter--lazyLoad---isDoSearch--tb->" + doSearch);
            if (adapter.getItemCount() <= 2 || doSearch) {
                requestData();
            }
            doSearch = false;
        }
    }

    /**
     * Always asks for page 0, using the parent's search bean, filterParams and sortOrder. Nothing
     * happens while the parent or its bean is null.
     */
    @Deprecated
    private void requestData() {
        if (parentFragment != null) {
            if (parentFragment.getSearchBean() != null) {
                ((SearchResultPresenter) getPresenter()).searchGoods(getActivity().getApplicationContext(), 0, parentFragment.getSearchBean(), filterParams, sortOrder);
            }
        }
    }

    //重置数据
    private boolean resetData() {
        // Clears the count, position, list and card, restores sort "average", replaces the filter
        // map with a new one and resets the filter bar. Any exception is logged and swallowed, and
        // the method returns true in every case.
        try {
            totalNum = 0;
            lastVisiblePosition = 0;
            adapter.setData(new ArrayList<SearchGoodsItem>());
            removeCardView();
            sortOrder = "average";
            filterParams = new HashMap<>();
            orderByFilterView.reset();
        } catch (Exception e) {
            Logger.error("setDefaultData-tb->" + Log.getStackTraceString(e));
        }
        return true;
    }

    //立即刷新布局
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultLayoutChangePoster event) {
        // The event value is stored, but refreshLayoutManager may override it from the parent
        // toggle.
        gridMode = event.isGid();
        refreshLayoutManager();
    }

    //父页面隐藏时重置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFatherVisibleChangePoster event) {
        // Only acts on a hidden parent, and only when the event id matches this activity's pageId,
        // so events from other SearchActivity pages do not clear this list.
        if (!event.isVisible()) {
            SearchActivity activity = ((SearchActivity) getActivity());
            if (event.getEventId() == activity.pageId) {
                resetData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchResultFgVisibleChangePoster event) {
        // Compares the parent's current tab tag with a fixed tag. On a match, the fragment marks
        // itself visible and lazy-loads, which is how selecting this tab starts its first request.
        if ("\u6dd8\u5b9d".equals(event.getCurrentFgTag())) {
            isVisible = true;
            lazyLoad();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    /**
     * Only hiding is forwarded; showing again relies on the tab-change event to call lazyLoad.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        }
    }

    /**
     * Unregisters before the base onDestroy, pairing with the registration in initView.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * First-page callback. It closes the keyboard, hides the skeleton, scrolls to top and drops
     * any old card. It also stores resultType and totalNum, which decide later sort handling and
     * the floating buttons.
     */
    @Override
    public void showResultCards(List<SearchGoodsItem> lists, SearchResultCardBean cardBean,
                                boolean hotType, boolean isCards, int totalNum, int resultType) {
        KeyboardHelper.toggleSoftInput(recyclerViewResult, 0);
        //加载完成
        hideProgress();
        recyclerViewResult.scrollToPosition(0);
        removeCardView();
        doSearch = false;
        this.resultType = resultType;
        this.totalNum = totalNum;
        // The hot-word card path adds a card only when one is supplied; cardBean is replaced only
        // by a non-null value. Status 17 is set when resultType is 0 and 3 otherwise; the plain
        // path sets 16.
        if (hotType && isCards) {
            //是热词
            if (cardBean != null) {
                //有卡片
                this.cardBean = cardBean;
                addCardView();
            }
            adapter.setData(lists);
            if (this.resultType == 0) {
                adapter.setLoadStatus(17);
            } else {
                adapter.setLoadStatus(3);
            }
        } else {
            adapter.setData(lists);
            adapter.setLoadStatus(16);
        }
    }

    /**
     * Detaches the current card from its parent. Any failure, such as an already detached card
     * with no parent, is caught and ignored, so repeated calls are harmless.
     */
    private void removeCardView() {
        //移除之前的卡片
        if (cardView != null) {
            ViewGroup parent = (ViewGroup) cardView.getParent();
            try {
                parent.removeView(cardView);
            } catch (Throwable e) {
            }
        }
    }

    //卡片添加布局
    private void addCardView() {
        // Inflates a fresh card into frame_add_view1 each time; callers remove the old card first
        // so cards do not stack.
        if (cardBean != null) {
            cardView = View.inflate(frame_add_view1.getContext(),
                    R.layout.search_layout_modules_result_card, null);
            frame_add_view1.addView(cardView);
            cardView.setAlpha(1.0f);
            bindCardView();
        }
    }

    @Bind(R.id.frame_add_view1)
    FrameLayout frame_add_view1;
    private View cardView;

    //设置卡片样式
    private void bindCardView() {
        LinearLayout linearBase = (LinearLayout) cardView.findViewById(R.id.linear_search_new_card_base);
        int offset = DisplayHelper.getStatusBarHeight() + DisplayHelper.dpToPx(45.0);
        // Fixed padding: 15dp at the top and 12dp at the bottom of the card base.
        linearBase.setPadding(0, DisplayHelper.dpToPx(15.0), 0,
                DisplayHelper.dpToPx(12.0));
        if (cardBean != null) {
            RelativeLayout relativeCardRankBase = (RelativeLayout) cardView.findViewById(R.id.relative_search_card_rank_base);
            relativeCardRankBase.setVisibility(View.GONE);
            int widthRank = 0;
            //绑定排名数据
            int rankNum = cardBean.getSortNum();
            // Ranks 1 to 10 are shown as two digits (3 becomes "03"), and 41dp is reserved for the
            // badge. Other ranks leave the badge hidden and reserve no width.
            if (rankNum > 0 && rankNum <= 10) {
                relativeCardRankBase.setVisibility(View.VISIBLE);
                TextView tvRankNum = (TextView) cardView.findViewById(R.id.tv_search_card_rank_num);
                tvRankNum.setText(String.format("%02d", rankNum));
                widthRank = DisplayHelper.dpToPx(41.0);
            }
            //绑定热搜词
            TextView tvCardWord = (TextView) cardView.findViewById(R.id.tv_search_card_word);
            String searchWord = cardBean.getTheme();
            // Caps the word's width at screen width minus the rank width, 24dp and 40dp. For
            // example, a 1080px screen at density 3 with a rank shown gives 1080 − 123 − 72 − 120
            // = 765px.
            tvCardWord.setMaxWidth(DisplayHelper.getDisplayWidth() - widthRank - DisplayHelper.dpToPx(24.0)
                    - DisplayHelper.dpToPx(40.0));
            tvCardWord.setText(searchWord + "");
            //绑定搜索量
            LinearLayout linear_search_card_hot_count_base = (LinearLayout) cardView.findViewById(R.id.linear_search_card_hot_count_base);
            linear_search_card_hot_count_base.setVisibility(View.GONE);
            String hotCount = cardBean.getCount();
            // The count row shows only for a non-empty count, and the trend icon only when the
            // card's hot type is 1.
            if (!TextUtils.isEmpty(hotCount)) {
                linear_search_card_hot_count_base.setVisibility(View.VISIBLE);
                ImageView imgView = (ImageView) cardView.findViewById(R.id.img_search_card_hot_trend);
                imgView.setVisibility(View.GONE);
                if (cardBean.getHotType() == 1) {
                    imgView.setVisibility(View.VISIBLE);
                }
                TextView tvHotCount = (TextView) cardView.findViewById(R.id.tv_search_card_hot_count);
                tvHotCount.setText(hotCount + "");
            }
            //绑定描述
            RelativeLayout relativeCardDescBase = (RelativeLayout) cardView.findViewById(R.id.relative_search_card_desc_base);
            relativeCardDescBase.setVisibility(View.GONE);
            String descWord = cardBean.getDescWord();
            // The description goes into both a plain TextView and an ExpandableTextView, and only
            // when it is non-empty.
            if (!TextUtils.isEmpty(descWord)) {
                relativeCardDescBase.setVisibility(View.VISIBLE);
                TextView tvSearchCardDesc = (TextView) cardView.findViewById(R.id.tv_search_card_desc);
                tvSearchCardDesc.setText(descWord + "");
                ExpandableTextView expTv1 = (ExpandableTextView) cardView.findViewById(R.id.ex_tv_search_card_desc);
                expTv1.setContent(descWord);
            }
            //绑定子卡片
            List<SearchResultCardBean.RankSearchWordSubCardBean> lists = cardBean.getRankSearchWordSubRespVOS();
            BetterRecyclerView recSearchCardSubBase = (BetterRecyclerView) cardView.findViewById(R.id.rec_search_card_sublist);
            recSearchCardSubBase.setVisibility(View.GONE);
            // Sub-cards show as a horizontal row only when the list is non-empty.
            if (lists != null && lists.size() > 0) {
                recSearchCardSubBase.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(
                        getActivity().getApplicationContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recSearchCardSubBase.setLayoutManager(layoutManager);
                //设置左右间距
                SpaceItemDecoration recItemDecoration = new SpaceItemDecoration(
                        getActivity().getApplicationContext(), 10102, 9);
                // Removing a freshly made decoration has no effect. The count check is what keeps
                // the list to one decoration.
                recSearchCardSubBase.removeItemDecoration(recItemDecoration);
                if (recSearchCardSubBase.getItemDecorationCount() == 0) {
                    recSearchCardSubBase.addItemDecoration(recItemDecoration);
                }
                final SearchCardSubRecAdapter subAdapter = new SearchCardSubRecAdapter(getActivity().getApplicationContext(),
                        lists);
                // Tapping a sub-card starts a hot-rank search for its word.
                subAdapter.setOnItemClickListener(new SearchCardSubRecAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        SearchResultCardBean.RankSearchWordSubCardBean bean = subAdapter.getItem(position);
                        if (bean != null) {
                            openHotRank(bean);
                        }
                    }
                });
                recSearchCardSubBase.setAdapter(subAdapter);
            }
        }

    }

    /**
     * Builds a hot-search record with act 1, using the word as both name and description, plus the
     * rank id and type. It then opens the search page with the hot-rank intent key and this
     * fragment's event route.
     */
    private void openHotRank(SearchResultCardBean.RankSearchWordSubCardBean bean) {
        Goods_Search_Hot_New hot = new Goods_Search_Hot_New();
        hot.setAct(1);
        hot.setName(bean.getWord());
        hot.setDescribe(bean.getWord());
        hot.setRank_id(bean.getId());
        hot.setRank_type(bean.getRankWordType());
        SearchNavigator.open(getActivity(), "intent_search_from_hot_rank_level_one",
                eventRoute, hot);
    }

    private SearchResultCardBean cardBean;

    /**
     * Later-page callback. A null or empty page sets status 17, which the scroll listener treats
     * as no more pages. Otherwise the items are appended, and status 3 lets the next end-of-list
     * trigger another load.
     */
    @Override
    public void showResults(List<SearchGoodsItem> lists) {
        if (lists == null || lists.isEmpty()) {
            adapter.setLoadStatus(17);
        } else {
            adapter.addData(lists);
            adapter.setLoadStatus(3);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * Hides any earlier skeleton first so two never overlap. The skeleton layout follows gridMode
     * with shimmer off; msg is not shown.
     */
    @Override
    public void showProgress(String msg) {
        //初始化加载状态
        hideProgress();
        if (gridMode) {
            skeletonScreen = Skeleton.bind(loadStatusView)
                    .load(R.layout.view_layout_skeleton_search_gird).shimmer(false)
                    .show();
        } else {
            skeletonScreen = Skeleton.bind(loadStatusView)
                    .load(R.layout.view_layout_skeleton_search_linear).shimmer(false)
                    .show();
        }
    }

    @Override
    public void hideProgress() {
        // The null check covers calls before any skeleton was shown; the content view is shown
        // either way.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        loadStatusView.showContent();
    }

    /**
     * After the base handling, the error view is shown; its retry listener calls requestData.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        hideProgress();
        loadStatusView.showNetError();
    }

    @Override
    public void showLoading() {
        // Same value 17 that showResults uses for an empty page, so reaching the end does not
        // request more.
        adapter.setLoadStatus(17);
    }

    @Override
    public void showEmpty() {
        // Status 3 does not block paging in the scroll listener.
        adapter.setLoadStatus(3);
    }

    @Override
    public void hideLoading() {
        // The null check allows calls before setupRecyclerView has built the adapter; status 4
        // does not block paging either.
        if (adapter != null) {
            adapter.setLoadStatus(4);
        }
    }
}
