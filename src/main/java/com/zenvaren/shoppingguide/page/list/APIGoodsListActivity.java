/*
 * A goods list screen that hands loading to a GoodsListPresenterImpl and gives it the screen's
 * views through the view interface getters. initView creates the presenter, initParams and
 * initData read the tag and title from the launching intent, and initListener starts the first
 * load only when the list has no adapter yet. Pull to refresh requests code 70001, while the first
 * load and the retry button request 70002. The show methods switch the status view between
 * loading, content, error and empty.
 */
package com.zenvaren.shoppingguide.page.list;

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
import com.zenvaren.shoppingguide.page.list.presenter.GoodsListPresenter;
import com.zenvaren.shoppingguide.page.list.presenter.GoodsListPresenterImpl;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * 描述：界面-API商品数据商品列表
 */
public class APIGoodsListActivity extends BaseActivity
        implements OnRefreshListener, GatherGoodsListView {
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
     * Placeholder shown only until initData replaces it with the intent_title extra.
     */
    private String title = "Title";
    // presenter
    private GoodsListPresenter presenter;

    @Override
    public void initView() {
        // The presenter is given this activity as its view, so it reaches the list, the refresh
        // layout and the float button views through the getters below; initListener and the retry
        // button both rely on it being set here first.
        presenter = new GoodsListPresenterImpl(this);
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initParams() {
        // 接收标签
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    protected void initListener() {
        // A list that already has an adapter is not initialised or loaded again, so the
        // presenter's init and first load run at most while the adapter is unset.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.init();
            presenter.loadGoodsList(70002);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        initRetryListener();
        // Registering this activity makes a pull on the refresh layout call onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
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
    public RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getCurrentNumView() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getTotalNumView() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public void onRefresh() {
        presenter.loadGoodsList(70001);
    }

    @Override
    public void showLoading(String data) {
        // loadStatusView is null once the binder's unbind has run, so status calls that arrive
        // after that are ignored instead of throwing.
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable throwable) {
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
    public void initRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips the reload when a retry tap comes before initView has created the
                    // presenter.
                    if (presenter != null) {
                        presenter.loadGoodsList(70002);
                    }
                }
            });
        }
    }
}
