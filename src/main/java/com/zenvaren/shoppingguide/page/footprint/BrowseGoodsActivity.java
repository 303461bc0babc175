/*
 * Shows the browse-history list screen and hands its loading work to a BrowseGoodsPresenter. The
 * activity sets up the title bar, empty-state widgets, layout managers and listeners, and the
 * presenter reaches back for widgets through the BrowseGoodsView getters. Three paths start a
 * load: first setup while the list has no adapter, pull-to-refresh, and the retry button, passing
 * 70002, 70001 and 70002 respectively. Clear-all goes to presenter.clearAll and back finishes the
 * activity. The presenter must exist before initListener or any load trigger runs, since every
 * trigger dereferences it.
 */
package com.zenvaren.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.footprint.presenter.BrowseGoodsPresenter;
import com.zenvaren.shoppingguide.page.footprint.presenter.BrowseGoodsPresenterImpl;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 浏览记录
 */
public class BrowseGoodsActivity extends BaseActivity implements OnRefreshListener, BrowseGoodsView {

    @Bind(R.id.layout_title)
    LinearLayout layout_title;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_foot_goods_title)
    TextView tvFootGoodsTitle;
    @Bind(R.id.tv_fix_width)
    TextView tvFixWidth;
    @Bind(R.id.linear_foot_goods_clear)
    LinearLayout linearFootGoodsClear;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerFootGoods;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    @Bind(R.id.tv_empty_reminder)
    TextView tvEmptyReminder;
    @Bind(R.id.tv_empty_reminder_sub)
    TextView tvEmptyReminderSub;
    @Bind(R.id.btn_empty_to_shopping)
    TextView btnEmptyToShopping;
    @Bind(R.id.linear_empty_recommend_top)
    LinearLayout linearEmptyRecommendTop;
    @Bind(R.id.recycler_empty_recommend)
    RecyclerView recyclerEmptyRecommend;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    /**
     * Created in initView; initListener, onRefresh, onClick and the retry listener all use it
     * without a null check.
     */
    private BrowseGoodsPresenter presenter;// Presenter引用


    @Override
    public int getLayoutId() {
        // The inflated layout must contain every id the binder looks up, or binding fails.
        return R.layout.activity_personal_browse_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 处理Toolbar
        tvFootGoodsTitle.setText("浏览记录");
        // The activity itself is the click listener for back and clear-all; onClick tells them
        // apart by view id.
        linearLeftBack.setOnClickListener(this);
        linearFootGoodsClear.setOnClickListener(this);

        // 初始化沉浸式
        ImmersiveBarUtils.initImmersiveTitle(this, layout_title, true);

        // 初始化UI
        //      空页面
        tvEmptyReminder.setVisibility(View.GONE);
        // The empty state shows only the sub-reminder line with this fixed text, plus the shopping
        // button and the recommend header; the main reminder line is hidden.
        tvEmptyReminderSub.setVisibility(View.VISIBLE);
        tvEmptyReminderSub.setText("\u6ca1\u6709\u6d4f\u89c8\u8bb0\u5f55\u54df");
        btnEmptyToShopping.setVisibility(View.VISIBLE);
        linearEmptyRecommendTop.setVisibility(View.VISIBLE);
        //      初始化Retry操作
        initRetry();
        //      列表布局
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerFootGoods.setLayoutManager(linearLayoutManager);
        // The history list passes 10020 and 0 to SpaceItemDecoration, while the recommend grid
        // below passes 10003 and 7.
        recyclerFootGoods.addItemDecoration(new SpaceItemDecoration(getApplicationContext(), 10020, 0));
        //      设置上下拉刷新监听
        mSwipeToLoadLayout.setOnRefreshListener(this);
        //      空页面推荐商品列表
        gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerEmptyRecommend.setLayoutManager(gridLayoutManager);
        recyclerEmptyRecommend.addItemDecoration(new SpaceItemDecoration(getApplicationContext(), 10003, 7));
    }



    @Override
    public void initView() {
        // Passes this activity as the BrowseGoodsView the presenter calls back into.
        presenter = new BrowseGoodsPresenterImpl(this);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
        // Loads only when the list has no adapter yet, so a repeat call after data is shown does
        // not reload.
        if (recyclerFootGoods.getAdapter() == null)
            presenter.loadPage(70002);
    }

    @Override
    public void loadData() {
        // Back just closes the screen.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面信息统计
        TrackingHelper.trackShowPage(getApplicationContext(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                loadData();
                break;
            case R.id.linear_foot_goods_clear:
                // Clearing is left wholly to the presenter, which reaches the list and empty views
                // through the getters below.
                presenter.clearAll();
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh sends 70001, unlike the 70002 used by first load and retry.
        presenter.loadPage(70001);
    }


    /*********************************************************************************/
    /*********************************服务方法****************************************/
    /*********************************************************************************/

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        // disposables and intent are inherited from BaseActivity and passed through so the
        // presenter can reach them via the view interface.
        return disposables;
    }


    @Override
    public RecyclerView getRecyclerFootGoods() {
        return recyclerFootGoods;
    }

    @Override
    public Intent getPageIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getLinearFootGoodsClear() {
        return linearFootGoodsClear;
    }

    @Override
    public TextView getTvFixWidth() {
        return tvFixWidth;
    }

    @Override
    public RelativeLayout getRelativeEmptyBase() {
        return relativeEmptyBase;
    }

    @Override
    public TextView getBtnEmptyToShopping() {
        return btnEmptyToShopping;
    }

    @Override
    public RecyclerView getRecyclerEmptyRecommend() {
        return recyclerEmptyRecommend;
    }

    @Override
    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }


    /*********************************************************************************/
    /*********************************页面状态****************************************/
    /*********************************************************************************/


    @Override
    public void showLoading(String msg) {
        // Each state method skips the call when loadStatusView is null, as it is before binding or
        // after unbind, instead of throwing.
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable e) {
        // The Throwable is not passed on; every error shows the same error view.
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
    public void initRetry() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reuses the first-load value 70002, not the refresh one.
                    presenter.loadPage(70002);
                }
            });
        }
    }

}
