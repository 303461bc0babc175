/*
 * Shows the goods of one half-price round in a vertical list with pull-to-refresh, a skeleton
 * placeholder while loading and a load-status view for error and empty states. newInstance packs
 * the round bean, its index and a tracking source into arguments, and createRootView unpacks them
 * to build the tracking path. A HalfFareGoodsPresenterImpl fills the list. lazyLoad starts the
 * presenter only when the page is both visible and prepared; later visits only report the last
 * visible position. The floating counter and back-to-top views come from the host activity's
 * static fields.
 */
package com.zenvaren.shoppingguide.page.mrbj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.RushBuyRoundBean;
import com.zenvaren.shoppingguide.page.mrbj.presenter.HalfFareGoodsPresenter;
import com.zenvaren.shoppingguide.page.mrbj.presenter.HalfFareGoodsPresenterImpl;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

public class HalfFareNewGoodsListFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, HalfFareListView {

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    /**
     * roundText and statPath feed click tracking and getStatPath; they are built from the
     * arguments in createRootView, or in onVisible if that has not run yet.
     */
    String roundText;
    String pageFrom;
    private RushBuyRoundBean roundBean = new RushBuyRoundBean();
    private LinearLayoutManager layoutManager;

    private HalfFareGoodsPresenter presenter;

    private int pageNumber = 0;
    private String roundShow;
    private int roundIndex;

    // 骨架
    private SkeletonScreen skeletonScreen;

    private String statPath;


    /**
     * The index is stored through putSerializable as a boxed Integer, and getInt reads it back
     * correctly.
     */
    public static HalfFareNewGoodsListFragment newInstance(RushBuyRoundBean bean, int roundIndex, String pageFrom) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", bean);
        args.putSerializable("page_index", roundIndex);
        args.putSerializable("page_from_stat", pageFrom);
        HalfFareNewGoodsListFragment fragment = new HalfFareNewGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hafle_fare_list, container, false);
        // getArguments() must be set, which newInstance guarantees; a fragment made any other way
        // would fail here.
        this.roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        this.roundShow = roundBean.getRound_show();
        roundIndex = getArguments().getInt("page_index");
        // Appends the fixed page label to the caller's source; the source is empty when
        // page_from_stat is missing.
        pageFrom = TrackingUtil.joinWithSeparator(
                false,
                getArguments().getString("page_from_stat", ""), "每日半价栏目页"
        );

        // String concatenation turns a null roundShow into the text "null" instead of throwing.
        roundText = "" + roundShow + "";
        // statPath is the source, then the page label, then the round text, joined by
        // TrackingUtil.
        statPath = TrackingUtil.joinWithSeparator(
                false, pageFrom, roundText);
    }

    @Override
    protected void initView() {
        setRetryListener();
        // Needs the presenter, so initPresenter must already have run.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL,
                false);
        recyclerGoodsList.setLayoutManager(layoutManager);

        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10016, 5));
        // isPrepared is set before lazyLoad, so a page that is already visible loads at once;
        // otherwise the visibility callback triggers the load later.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // A null roundShow means createRootView has not parsed the arguments yet, so the same
        // parsing runs here to give tracking real values.
        if (roundShow == null) {
            this.roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
            this.roundShow = roundBean.getRound_show();
            roundIndex = getArguments().getInt("page_index");

            pageFrom = TrackingUtil.joinWithSeparator(
                    false,
                    getArguments().getString("page_from_stat", ""), "每日半价栏目页"
            );

            roundText = "" + roundShow + "";
            statPath = TrackingUtil.joinWithSeparator(
                    false, pageFrom, roundText);
        }

        // Tracking errors are caught so that they cannot stop the page from showing.
        try {
            TrackingUtil.trackClick(
                    mActivity.getApplicationContext(),
                    "click",
                    roundText,
                    pageFrom,
                    "normal",
                    null
            );
        } catch (Exception e) {

        }


        TrackingHelper.trackShowPage(mActivity.getApplicationContext(), roundShow + "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isLoaded) {

        }
    }

    /**
     * Acts only when the page is both visible and prepared. Without an adapter it builds the list
     * and loads the goods once; with one it passes the last visible row instead (for example 12 if
     * row 12 is the last on screen), which replaces the 1 set just before.
     */
    @Override
    protected void lazyLoad() {

        if (isVisibleToUser && isPrepared) {
            if (recyclerGoodsList != null) {
                presenter.setCurrentPosition(1);
                if (recyclerGoodsList.getAdapter() == null) {
                    // Skips loading when the fragment is no longer attached to an activity.
                    if (getActivity() != null) {
                        presenter.initList();
                        presenter.loadGoods(70004);
                    }
                } else {
                    presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
                }
            }

        }
    }

    @Override
    public void initPresenter() {
        presenter = new HalfFareGoodsPresenterImpl(this);
    }

    @Override
    public void handleIntent(Intent launchIntent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the views go away in super.onDestroyView.
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRoundBean() {
        return roundBean;
    }

    @Override
    public String getRoundShow() {
        return roundShow;
    }

    @Override
    public String getStatPath() {
        return statPath;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    //------------------------------------------悬浮----------------------------------------------------------//

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // Reads the host activity's static views, which are null if no HalfFareNewActivity has run
        // initData or if its owner has been destroyed.
        return HalfFareNewActivity.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return HalfFareNewActivity.getFloatNumLayout();
    }

    @Override
    public TextView getCurrentNumView() {
        return HalfFareNewActivity.getCurrentNumView();
    }

    @Override
    public TextView getTotalNumView() {
        return HalfFareNewActivity.getTotalNumView();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return HalfFareNewActivity.getFloatToTopLayout();
    }

    //------------------------------------------悬浮----------------------------------------------------------//


    @Override
    public void onRefresh() {
        // Pull-to-refresh passes 70001, retry passes 70002 and the first load passes 70004; the
        // presenter receives only this code.
        presenter.loadGoods(70001);
    }

    @Override
    public void showLoading(String content) {
        // Clears any earlier state and skeleton before binding a new skeleton over loadStatusView,
        // so repeated calls never leave two skeletons on screen.
        hideLoading();

        skeletonScreen = Skeleton.bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_half_fare)
                .shimmer(false)
                .show();
    }

    @Override
    public void hideLoading() {

        if (loadStatusView != null) {
            loadStatusView.showSuccess();
        }

        // Null until showLoading has run once.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }

    }

    @Override
    public void showError(Throwable e) {
        // Removes the skeleton first so that the error view is not hidden under it.
        hideLoading();
        loadStatusView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading();
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(v -> {
                // Retry reloads this round's goods, unlike the host screen's retry, which reloads
                // the rounds.
                presenter.loadGoods(70002);
            });
        }
    }


}
