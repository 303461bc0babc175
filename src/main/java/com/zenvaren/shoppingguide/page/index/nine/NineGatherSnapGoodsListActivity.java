/*
 * Shows a titled goods list with pull-to-refresh, whose loading is driven by a
 * GatherSnapGoodsListPresenter built with this activity as its view. The activity hands its bound
 * widgets, launch intent and disposables to the presenter through the NineGatherSnapView getters.
 * The presenter calls back into the show methods to switch the load status view. initView creates
 * the presenter, initListener starts the first load, onRefresh reloads on pull, and the retry
 * button reloads after a failure.
 */
package com.zenvaren.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.zenvaren.shoppingguide.page.index.nine.presenter.GatherSnapGoodsContract;
import com.zenvaren.shoppingguide.page.index.nine.presenter.GatherSnapGoodsListPresenter;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class NineGatherSnapGoodsListActivity extends BaseActivity implements OnRefreshListener, NineGatherSnapView {

    @Bind(R.id.ll_title_bar)
    LinearLayout ll_title_bar;

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    /**
     * Null until initView runs; initListener and onRefresh use it without a check, so initView
     * must come first.
     */
    private GatherSnapGoodsContract presenter;

    /**
     * initData replaces this with the intent_title extra, which also becomes the title bar text.
     */
    private String title = "Title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {
        // Java string concatenation gives "_null" when the intent_tag extra is absent.
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    protected void initListener() {
        // The presenter's view setup and the load with code 70002 start only while the list has no
        // adapter. If an adapter is already attached, nothing is reloaded here.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.initView();
            presenter.loadData(70002);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    @Override
    public void initView() {
        presenter = new GatherSnapGoodsListPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        // Registers retry on the load status view and pull-to-refresh on the swipe layout. The
        // back area takes this activity as its click listener, and onClick handles it.
        setRetryListener();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
        ImmersiveBarUtils.applyImmersiveTitleBar(this, ll_title_bar, true);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        // Only the back area's id is handled, and it closes the activity; any other id is ignored.
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        // Returns the base class's disposables container, which is the same one the presenter
        // receives.
        return disposables;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatBtnCurrentText() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatBtnTotalText() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public void onRefresh() {
        // A pull to refresh reloads with code 70001, unlike the 70002 used for the first load and
        // for retry.
        presenter.loadData(70001);
    }

    @Override
    public void showLoading(String title) {
        // The title argument is unused. Each show method switches only the status view, and does
        // nothing when loadStatusView is null, as it is after the binder's unbind.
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
    public void setRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reloads only when a presenter exists, repeating the 70002 load
                    // that initListener starts.
                    if (presenter != null) {
                        presenter.loadData(70002);
                    }
                }
            });
        }
    }
}
