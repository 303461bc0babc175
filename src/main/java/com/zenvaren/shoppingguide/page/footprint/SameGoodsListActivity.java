/*
 * Shows a list of similar goods with pull-to-refresh and a floating button area, leaving loading
 * and list filling to a SameGoodsPresenter. The activity sets the title and listeners in initData
 * and builds the presenter in initView. On first setup it asks the presenter to refreshData and
 * then loadPage(70002); pull-to-refresh passes 70001 and retry 70002. The floating-button widgets
 * are exposed only through getters for the presenter.
 */
package com.zenvaren.shoppingguide.page.footprint;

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
import com.zenvaren.shoppingguide.page.footprint.presenter.SameGoodsPresenter;
import com.zenvaren.shoppingguide.page.footprint.presenter.SameGoodsPresenterImpl;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 更多相似商品
 */
public class SameGoodsListActivity extends BaseActivity implements OnRefreshListener, SameGoodsView {

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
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
     * Set in initView and used without null checks by initListener, onRefresh and the retry
     * listener.
     */
    private SameGoodsPresenter presenter;// Presenter引用
    /**
     * Placeholder value; initData replaces it before it is shown.
     */
    private String title = "Title";

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail_store_goods_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fixed title string, assigned before the title view is filled.
        title = "\u66f4\u591a\u76f8\u4f3c\u5546\u54c1";
        // Back clicks are routed to this activity's onClick.
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
        // The retry listener reads presenter only when clicked, so installing it before initView
        // works.
        initRetry();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }


    @Override
    public void initView() {
        presenter = new SameGoodsPresenterImpl(this);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
        // Only while the list has no adapter yet; the presenter is first told to refreshData, then
        // asked for page 70002.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.refreshData();
            presenter.loadPage(70002);
        }
    }

    @Override
    public void loadData() {
        // Finishes the activity, the same outcome as the back button.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                // Calls finish directly rather than going through loadData; both end the screen.
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh asks for 70001.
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
        // disposables and intent are BaseActivity fields passed through for the presenter.
        return disposables;
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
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
    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /*********************************************************************************/
    /*********************************页面状态****************************************/
    /*********************************************************************************/


    @Override
    public void showLoading(String msg) {
        // Skips when loadStatusView is null, as after unbind, rather than throwing.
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
        // The error itself is dropped; all failures show the same error view.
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
                    // Retry uses the same 70002 as the first load.
                    presenter.loadPage(70002);
                }
            });
        }
    }

}
