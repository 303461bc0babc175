/*
 * Shows the home screen's pick tab: a two-column staggered list inside a swipe-to-refresh layout
 * with a load-status overlay, acting as the view that a HomePickPresenter drives. Views are bound
 * in onCreateView. Then initData reads the creation arguments, records a click, sets up the list
 * and calls lazyLoad, which starts the first load only once the fragment is both prepared and
 * visible. Pulls, retries and new intents are passed to the presenter, which calls back into the
 * getters and status methods here. Several getters return views reached through static accessors
 * on the parent IndexHomeNewFragment rather than views of this layout.
 */
package com.zenvaren.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.home.presenter.HomePickPresenter;
import com.zenvaren.shoppingguide.page.index.home.presenter.HomePickPresenter2;
import com.zenvaren.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.LoginPoster;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精选Tab
 */
public class HomePickNewFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener, HomePickView {
    // 智能刷新部分
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    // 加载状态布局
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    // 精选列表
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;

    @Bind(R.id.tab_bar)
    LinearLayout tab_bar;

    // 顶部两个标题
    @Bind(R.id.relative_home_title_find)
    RelativeLayout relative_home_title_find;// 发现
    @Bind(R.id.tv_home_title_find)
    TextView tv_home_title_find;// 发现
    @Bind(R.id.v_home_title_find)
    View v_home_title_find;// 发现

    @Bind(R.id.relative_home_title_picked)
    RelativeLayout relative_home_title_picked;// 精选
    @Bind(R.id.tv_home_title_picked)
    TextView tv_home_title_picked;// 精选
    @Bind(R.id.v_home_title_picked)
    View v_home_title_picked;// 精选

    // 精选背景
    @Bind(R.id.v_home_pick_bac)
    View vHomePickBac;

    /**
     * Created in initData; lazyLoad passes it an int[2] for last visible positions, so that array
     * size has to match the span count of 2.
     */
    private StaggeredGridLayoutManager layoutManager;
    private IndexActivity indexActivity;
    /**
     * Set true once lazyLoad passes its checks; here it is only read in log lines.
     */
    private boolean loaded = false;
    /**
     * True while the tab is shown: set in onVisible and lazyLoad, cleared in onInvisible; here it
     * is only logged.
     */
    private boolean showTop = false;
    /**
     * These page fields are filled from the arguments in initData, or in onVisible if that runs
     * while pageId is still null.
     */
    private String pageName;
    private String pageId;
    private int pageIndex;
    private String fromStat = "";
    private String statName = "";
    /**
     * Assigned in createPresenter with a HomePickPresenter; every load, count and category request
     * goes through it.
     */
    private HomePickPresenter2 presenter;
    /**
     * Set only when the parent fragment is an IndexHomeNewFragment; otherwise it stays null and
     * onRefresh skips pausing it.
     */
    private IndexHomeNewFragment homeFragment;

    /**
     * Stores the four values under the keys that initData and onVisible read back. The labels add
     * one to the index, so pageIndex 0 is tracked as 首页顶部分类1.
     */
    public static HomePickNewFragment newInstance(String pageName, String pageId, int pageIndex, String fromStat) {
        Bundle args = new Bundle();
        args.putString("page_name", pageName);
        args.putString("page_id", pageId);
        args.putInt("page_index", pageIndex);
        args.putString("page_from_stat", fromStat);
        HomePickNewFragment fragment = new HomePickNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Shows the loader, tells the host activity the page is ready and pauses the parent's
        // presenter. It then clears the shared static search keyword before requesting a load with
        // code 70001, so a pull no longer carries a keyword that onNewIntent set.
        loadStatusView.showLoading();
        if (indexActivity != null) {
            indexActivity.onPageReady();
        }
        if (homeFragment != null) {
            homeFragment.pausePresenter();
        }

        HomePickPresenter.searchKeyword = "";
        presenter.onLoadFinish(70001);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before any use of the @Bind fields; the EventBus registration here
        // is undone in onDestroyView.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);// eventbus注册

        // 获取IndexActivity
        FragmentActivity activity = getActivity();
        // Both lookups use instanceof, so a different host activity or parent leaves indexActivity
        // or homeFragment null instead of failing.
        if (activity instanceof IndexActivity) {
            indexActivity = (IndexActivity) activity;
        }
        // 获取父Fragment
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof IndexHomeNewFragment) {
            homeFragment = (IndexHomeNewFragment) parentFragment;
        }
        return view;
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_pick, container, false);
    }

    @Override
    public void createPresenter() {
        presenter = new HomePickPresenter(this);
    }

    @Override
    protected void initData() {
        // Expects the bundle built by newInstance; a missing page_index falls back to 1 and a
        // missing source stat to the empty string.
        Bundle bundle = this.getArguments();
        pageName = bundle.getString("page_name");
        pageId = bundle.getString("page_id");
        pageIndex = bundle.getInt("page_index", 1);
        fromStat = bundle.getString("page_from_stat", "");
        // The label adds one to the index: pageIndex 2 yields 首页顶部分类3.
        statName = TrackingUtil.joinWithSeparator(false, fromStat, "首页顶部分类" + (pageIndex + 1));
        // 用于统计点击

        try {
            // Any exception from click tracking is caught and ignored, so the list setup below
            // still runs.
            TrackingUtil.trackClick(getHostActivity().getApplicationContext(),
                    "click",
                    "首页顶部分类" + (pageIndex + 1),
                    fromStat,
                    "normal",
                    null);
        } catch (Exception e) {
        }

        // 加载状态
        setupRetryClick();
        // Two vertical columns; lazyLoad reads exactly two span positions from this manager.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerNewsArrival.setLayoutManager(layoutManager);// 双列
        recyclerNewsArrival.addItemDecoration(new HomePickSpaceItemDecoration(getActivity().getApplicationContext(), 8));// 列表间距

        // isPrepared must be set before lazyLoad, which does nothing without it; the refresh
        // listener is attached only after this first load path has run.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);// 手势刷新
    }


    @Override
    public void onNewIntent(Intent intent) {
        Logger.log("HomePickNewFragment----->" + intent);
        Logger.log("HomePickNewFragment---onNewIntent--push--intent-->" + intent);
        // The bean's URL becomes both the shared search keyword and the presenter's category only
        // when the source type and the IntentDataBean extra are both present; otherwise the intent
        // is only logged.
        String stringExtra = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        Logger.log("HomePickNewFragment--onNewIntent-push-intent_from_type-->" + stringExtra);
        if (stringExtra != null && intentBean != null) {
            intentBean.getType();
            String url = intentBean.getUrl();
            HomePickPresenter.searchKeyword = url;
            presenter.setCategory(url);
        }
    }


    /**
     * 触发更新登录相关页面的ui
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster loginPoster) {
        // Runs on the main thread for each posted LoginPoster and skips the adapter refresh while
        // no presenter exists.
        if (presenter != null) {
            presenter.notifyAdapter();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and the isRegistered check keeps unregister from
        // running for a fragment that is not registered.
        ButterKnife.unbind(this);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is paused before the base class tears the fragment down.
        presenter.onPause();
        super.onDestroy();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        Logger.log("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + showTop + "_" + loaded);
        // activity is the host reference held by the base fragment; while it is null nothing is
        // tracked.
        if (activity != null) {
            showTop = true;
            // A null pageId means the arguments have not been read yet, so they are read here the
            // same way initData reads them.
            if (pageId == null) {
                Bundle bundle = this.getArguments();
                pageName = bundle.getString("page_name");
                pageId = bundle.getString("page_id");
                pageIndex = bundle.getInt("page_index", 1);
                fromStat = bundle.getString("page_from_stat", "");
                statName = TrackingUtil.joinWithSeparator(false, fromStat, "首页顶部分类" + (pageIndex + 1));
            }
            // 用于统计点击
            TrackingUtil.trackClick(activity.getApplicationContext(),
                    "click",
                    "首页顶部分类" + (pageIndex + 1),
                    fromStat,
                    "normal",
                    null);

            // Unlike in initData, these tracking calls are not inside a try, so an exception from
            // them leaves onVisible.
            TrackingHelper.trackShowPage(activity.getApplicationContext(), pageName);// 埋点
        }
    }

    @Override
    protected void onInvisible() {
        Logger.log("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" + showTop + "_" + loaded);
        super.onInvisible();
        showTop = false;
        if (userVisibleHint && activity != null) {
        }
        // 清除数量
        if (presenter != null) {
            // Resets the presenter's item count to 0 whenever the tab is hidden; lazyLoad sets it
            // again when the tab shows.
            presenter.showItemCount(0);
        }
    }

    /**
     * 懒加载方法
     */
    @Override
    protected void lazyLoad() {
        // Acts only when the tab is both visible and prepared. The count is first set to 1; then
        // either the first load starts or, with an adapter already present, the count is replaced
        // by the second column's last visible position.
        if (isVisibleToUser && isPrepared) {
            presenter.showItemCount(1);
            loaded = true;
            showTop = true;

            // 第一次初始化
            if (recyclerNewsArrival.getAdapter() == null) {
                // A null adapter marks the first run: the presenter builds the list, then loads
                // with code 70004, the same code the retry button sends.
                presenter.initView();
                presenter.onLoadFinish(70004);
            } else {
                // For example, if the two columns' last visible positions are 11 and 12, ints is
                // [11, 12] and the count becomes 12; only the second span's value is used.
                int[] lastPositions = new int[2];
                int[] ints = layoutManager.findLastVisibleItemPositions(lastPositions);
                presenter.showItemCount(ints[1]);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public LinearLayout getTabBar() {
        return tab_bar;
    }

    @Override
    public View getScrollTargetView() {
        return recyclerNewsArrival;
    }

    /**
     * The header, bar and button views returned from here down to getAltTabLayout come from static
     * accessors on IndexHomeNewFragment, so they belong to the parent's layout, and the getter
     * names differ from the accessors they call.
     */
    @Override
    public View getLeftHeaderView() {
        return IndexHomeNewFragment.getIndexHomeLineSnapTop();
    }

    @Override
    public View getRightHeaderView() {
        return IndexHomeNewFragment.getIndexHomeLineSnapBottom();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public boolean isPickedTabShown() {
        // Returns the parent's static isCategoryPopOpen flag unchanged.
        return IndexHomeNewFragment.isCategoryPopOpen;
    }

    @Override
    public LinearLayout getTopBarLayout() {
        return IndexHomeNewFragment.getDragFloatViewIndexAd();
    }

    @Override
    public RelativeLayout getTopBarRelativeLayout() {
        return IndexHomeNewFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getBottomBarLayout() {
        return IndexHomeNewFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getStaticFindTitle() {
        return IndexHomeNewFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getStaticPickedTitle() {
        return IndexHomeNewFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getAltTabLayout() {
        return IndexHomeNewFragment.getLinearFloatBtnToTop();
    }

    /**
     * From here on, the title, indicator and background views are this fragment's own bound
     * fields, which are null after onDestroyView.
     */
    @Override
    public RelativeLayout getFindTitleLayout() {
        return relative_home_title_find;
    }

    @Override
    public TextView getFindTitleText() {
        return tv_home_title_find;
    }

    @Override
    public View getFindIndicatorView() {
        return v_home_title_find;
    }

    @Override
    public RelativeLayout getPickedTitleLayout() {
        return relative_home_title_picked;
    }

    @Override
    public TextView getPickedTitleText() {
        return tv_home_title_picked;
    }

    @Override
    public View getPickedIndicatorView() {
        return v_home_title_picked;
    }

    @Override
    public View getPickedBackgroundView() {
        return vHomePickBac;
    }

    @Override
    public StaggeredGridLayoutManager getStaggeredLayoutManager() {
        // Null until initData has run.
        return layoutManager;
    }


    // 状态页region---------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void showErrorMessage(String errorMsg) {
        // Switches the overlay to content and then to the error state; this method does not show
        // the message text.
        showContent();
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showException(Throwable e) {
        showContent();
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void setupRetryClick() {
        if (loadStatusView != null) {
            // Retry sends the same first-load code 70004, and does nothing once the presenter is
            // null.
            loadStatusView.setRetryClickListener(view -> {
                if (presenter != null) {
                    presenter.onLoadFinish(70004);
                }
            });
        }
    }
}
