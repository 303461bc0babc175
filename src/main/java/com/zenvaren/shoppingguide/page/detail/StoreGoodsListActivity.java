/*
 * Shows all the goods of one store in a pull-to-refresh list. The launch intent carries a store
 * tag, which initParams stores with a "_" prefix, and a page title. initView creates
 * StoreGoodsListPresenterImpl, and the activity then acts as its StoreGoodsListView, handing over
 * the recycler, swipe layout, floating button views, intent and disposables. Loads are driven by
 * page indices: PAGE_FIRST on first show and on retry, PAGE_REFRESH on pull-to-refresh. Loading,
 * error and empty states go through LoadStatusView.
 */
package com.zenvaren.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Context;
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
import com.zenvaren.shoppingguide.page.detail.presenter.PageStateView;
import com.zenvaren.shoppingguide.page.detail.presenter.StoreGoodsListPresenterImpl;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

// 店铺的全部宝贝

public class StoreGoodsListActivity extends BaseActivity implements OnRefreshListener, StoreGoodsListView {

    // 标题栏
    @Bind(R.id.ll_title_bar)
    LinearLayout ll_title_bar;
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    // Swipe
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    // 加载状态控件
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    // RecyclerView
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    // 返回顶部按钮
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
     * Set in initView and used by initListener, onRefresh and the retry listener, so initView must
     * run before any of them.
     */
    private PageStateView presenter;

    /**
     * Replaced in initData by the intent's title. If that extra is missing, the title becomes null
     * and the TextView shows empty text.
     */
    private String title = "Title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 启动
    public static Intent newIntent(Context context, String coupon_pages, String title_up) {
        Intent mIntent = new Intent(context, StoreGoodsListActivity.class);
        mIntent.putExtra("intent_tag", coupon_pages);
        mIntent.putExtra("intent_title", title_up);
        // 本页面标题为固定
        mIntent.putExtra("intent_title", "商家店铺");
        return mIntent;
    }

    @Override
    public void initView() {
        presenter = new StoreGoodsListPresenterImpl(this);
    }

    @Override
    protected void initParams() {
        // A tag extra of "123" gives "_123"; a missing extra gives "_null" by string
        // concatenation.
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    protected void initListener() {
        // Starts the first load only while no adapter is attached to the list.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.refreshPage();
            presenter.setPageIndex(StoreGoodsListPresenterImpl.PAGE_FIRST);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail_store_goods_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        // 刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // 返回按钮、标题
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
        // 绑定错误重试事件
        bindRetryListener();

        ImmersiveBarUtils.fitTitleBar(this, ll_title_bar, true);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
    public io.reactivex.disposables.Disposable getDisposable() {
        return disposables;
    }

    @Override
    public RecyclerView getGoodsRecycler() {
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
    public RelativeLayout getFloatButtonLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public TextView getFloatCurrentNum() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatTotalNum() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        presenter.setPageIndex(StoreGoodsListPresenterImpl.PAGE_REFRESH);
    }

    /**
     * Each state method below checks for null because the binder's unbind clears loadStatusView,
     * and a late presenter call then does nothing.
     */
    @Override
    public void showLoading(String message) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.hideLoading();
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
    public void bindRetryListener() {
        if (loadStatusView != null) {
            // Retry restarts from the first page rather than repeating the page that failed.
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.setPageIndex(StoreGoodsListPresenterImpl.PAGE_FIRST);
                }
            });
        }
    }
}
