/*
 * Shows one home-page category tab as a pull-to-refresh, two-column grid of goods, with a status
 * area that switches among skeleton, content, error and empty. newInstance packs the tab's name,
 * id, index and stat source into arguments. initViews reads them before building the grid and
 * calling loadData. Loading is done by CategoryPresenterImpl, which calls back through this
 * class's getters and show/hide methods; several getters hand out views owned by
 * IndexHomeNewFragment through its static accessors. EventBus registration in onCreateView is
 * paired with unregistration in onDestroyView, and login events are passed on to the presenter.
 */
package com.zenvaren.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.presenter.CategoryPresenter;
import com.zenvaren.shoppingguide.page.index.home.presenter.CategoryPresenterImpl;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.GoodsListOrderByView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.entity.LoginPoster;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：首页顶部分类（商品列表）
 */
public class HomeCategoryNewFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, HomeCategoryView {

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView; // 加载状态控制器

    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView; // 排序视图

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList; // 商品列表控制器
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Two spans per row, set in initViews. The presenter reads it through getLayoutManager, and
     * loadData asks it for the last visible position.
     */
    private GridLayoutManager layoutManager; // 网格列表布局
    private SkeletonScreen skeletonScreen; // 骨架页面
    private CategoryPresenter presenter;
    /*
     * 页面与埋点相关
     * */
    private String pageId = "";
    /**
     * pageId and pageName stay empty unless the arguments hold non-empty values. Labels built from
     * pageIndex add one to it, so index 0 yields label number 1.
     */
    private String pageName = "";
    private int pageIndex = 1;
    private String pageFromStat = "";
    private String statName = "";

    /**
     * curId is stored as text, so id 12 becomes "12". String concatenation turns a null curName
     * into the text "null". page_from_stat is stored as given.
     */
    public static HomeCategoryNewFragment newInstance(String curName, int curId, int pageIndex, String pageFromStat) {
        Bundle bundle = new Bundle();
        bundle.putString("page_name", "" + curName);
        bundle.putString("page_id", "" + curId);
        bundle.putInt("page_index", pageIndex);
        bundle.putString("page_from_stat", pageFromStat);
        HomeCategoryNewFragment fragment = new HomeCategoryNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by the base class, so the @Bind fields are filled from
        // that hierarchy. Registering here makes the fragment receive LoginPoster events until
        // onDestroyView.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_category, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new CategoryPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        // Rec：处理页面和埋点
        /*
         * 获取页面ID
         * */
        String pageId = getArguments().getString("page_id");
        // An empty or missing argument leaves the field at its initial empty string rather than
        // null.
        if (!TextUtils.isEmpty(pageId)) {
            this.pageId = pageId;
        }
        /*
         * 获取页面名称
         * */
        String pageName = getArguments().getString("page_name");
        if (!TextUtils.isEmpty(pageName)) {
            this.pageName = pageName;
        }
        /*
         * 获取页面Index
         * */
        pageIndex = getArguments().getInt("page_index", 1);
        pageFromStat = getArguments().getString("page_from_stat", "");
        // The stat name combines pageFromStat with a label numbered pageIndex + 1. Without a
        // page_index argument the default 1 gives label number 2.
        statName = TrackingUtil.buildStatName(false, pageFromStat, "首页顶部分类" + (pageIndex + 1));

        // Rec：处理其他
        setRetryListener(); // 设置重试加载监听器
        recyclerGoodsList.setHasFixedSize(true);

        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(getActivity().getApplicationContext(),
                10024, 0);
        recyclerGoodsList.addItemDecoration(decoration);
        // A pull-to-refresh gesture calls onRefresh below.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // The flag is set before loadData because loadData does nothing until both isViewCreated
        // and isPageVisible are true. If the page is not yet visible, loading waits for a later
        // loadData call.
        isViewCreated = true;
        loadData();
    }

    @Override
    protected void loadData() {
        // A missing adapter marks the first load: the presenter sets up the list and its listeners
        // and loads with 70002. Once an adapter exists, returning to the page only updates the
        // float button from the last visible position.
        if (isPageVisible && isViewCreated) {
            presenter.updateFloatButton(1);
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.initGoodsList();
                presenter.initListListeners();
                presenter.loadGoodsList(70002);
            } else {
                presenter.updateFloatButton(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void trackPageClick() {
        super.trackPageClick();
        if (pageId == null) {
            this.pageName = getArguments().getString("page_name");
            this.pageId = getArguments().getString("page_id");
            pageIndex = getArguments().getInt("page_index", 1);
            this.pageFromStat = getArguments().getString("page_from_stat", "");
            statName = TrackingUtil.buildStatName(false, pageFromStat, "首页顶部分类" + (pageIndex + 1));
        }
        // The click is tracked under the same numbered label used in statName (pageIndex 0 gives
        // label 1), and the page view is recorded under pageName.
        TrackingUtil.trackEvent(hostActivity.getApplicationContext(), "click",
                "首页顶部分类" + (pageIndex + 1), pageFromStat, "normal", null);
        TrackingHelper.trackPage(hostActivity.getApplicationContext(), pageName);
    }

    @Override
    protected void onFragmentHide() {
        super.onFragmentHide();
        if (isHiddenState) {
        }
        // presenter is assigned only in initPresenter, so this check lets the fragment be hidden
        // before setup without failing. Otherwise the float button is updated with 0.
        if (presenter != null) {
            presenter.updateFloatButton(0);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Runs on the main thread for each LoginPoster posted while this fragment is registered. The
     * null check covers events that arrive before initPresenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster item) {
        if (presenter != null) {
            presenter.onLoginChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the status methods below check
        // loadStatusView for null. Unregistering happens only while this fragment is still
        // registered.
        ButterKnife.unbind(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getStatName() {
        return statName;
    }

    @Override
    public View getHeaderLeftView() {
        // This view and the ones returned by the float-button getters below come from
        // IndexHomeNewFragment's static accessors, so they belong to that fragment, not to this
        // fragment's layout.
        return IndexHomeNewFragment.getIndexHomeLineSnapTop();
    }

    @Override
    public View getHeaderRightView() {
        return IndexHomeNewFragment.getIndexHomeLineSnapBottom();
    }

    @Override
    public GoodsListOrderByView getOrderView() {
        return orderView;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public LinearLayout getCategoryLayout() {
        return IndexHomeNewFragment.getDragFloatViewIndexAd();
    }

    @Override
    public RelativeLayout getBannerLayout() {
        return IndexHomeNewFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getNavLayout() {
        return IndexHomeNewFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getTitleView() {
        return IndexHomeNewFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getSubtitleView() {
        return IndexHomeNewFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getContainerLayout() {
        return IndexHomeNewFragment.getLinearFloatBtnToTop();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with 70001, unlike the 70002 used for the first load and for
        // retry.
        presenter.loadGoodsList(70001);
    }

    @Override
    public void showLoading(String msg) {
        // Hiding first restores the content view and hides any earlier skeleton, so repeated calls
        // do not stack skeletons. The new skeleton is bound to loadStatusView with a shimmer
        // lasting 1000 ms at a 30-degree angle.
        hideLoading();
        skeletonScreen = Skeleton.bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_home_category)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    @Override
    public void hideLoading() {
        // Both checks let this run after onDestroyView has unbound the views, or before any
        // skeleton has been shown.
        if (loadStatusView != null)
            loadStatusView.showContent();
        if (skeletonScreen != null)
            skeletonScreen.hide();
    }

    @Override
    public void showError(Throwable message) {
        // Error and empty states first clear the skeleton and restore content, then switch the
        // status view. The switch is skipped once the view is unbound.
        hideLoading();
        if (loadStatusView != null)
            loadStatusView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading();
        if (loadStatusView != null)
            loadStatusView.showEmpty();
    }

    @Override
    public void setRetryListener() {
        // Retry repeats the first-load request, and only while hostActivity is set.
        loadStatusView.setRetryClickListener(v -> {
            if (hostActivity != null) {
                presenter.loadGoodsList(70002);
            }
        });
    }

}
