/*
 * Runs a goods list page and leaves list setup and loading to a presenter that is built with this
 * activity as its view. The activity reads a tag and a title from its intent and wires the
 * refresh, back, retry and sort-change callbacks. It starts the first load only when the recycler
 * has no adapter. Its getters hand the presenter the bound widgets and the shared disposable
 * container, and the show*View methods let the presenter switch the load status view between
 * loading, content, empty and error.
 */
package com.zenvaren.shoppingguide.page.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.list.presenter.GatherGoodsListPresenter;
import com.zenvaren.shoppingguide.page.list.presenter.GatherGoodsListPresenterImpl;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zenvaren.shoppingguide.widget.GoodsListOrderByView;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * 商品列表页
 */
public class GatherGoodsListActivity extends BaseActivity implements OnRefreshListener, GatherGoodsListOrderView {

    /**
     * Placeholder text that initData overwrites with the intent_title extra.
     */
    private String title = "Title";
    private GatherGoodsListPresenter presenter;

    @Bind(R.id.ll_title_bar_root)
    LinearLayout mLlTitleBarRoot;
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.image_left_back)
    ImageView imageLeftBack;
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;

    @Bind(R.id.order_view_goods_list)
    GoodsListOrderByView orderByView;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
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

    public static final int SPAN_COUNT = 3;
    public static final int ITEM_SPACE = 7;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initParams() {
        // Prefixes the intent_tag extra with an underscore, so an extra of abc gives _abc, and a
        // missing extra yields the string _null through string concatenation.
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    public void initView() {
        // The presenter receives this activity as its view, and every loadList call in this class
        // goes through this instance, so it must exist before any refresh, retry or sort callback
        // fires.
        presenter = new GatherGoodsListPresenterImpl(this);
    }

    @Override
    public void initData(Bundle bundle) {
        title = intent.getStringExtra("intent_title");
        tvGoodsListTitle.setText(title);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Clicks on the back view go to onClick below, which finishes the activity when the id is
        // linear_left_back.
        linearRightBack.setOnClickListener(this);
        initRetryListener();
        ImmersiveBarUtils.setImmersiveTitleBar(this, mLlTitleBarRoot, false);
    }

    @Override
    protected void initListener() {
        // 排序变了重新加载（排序栏先回调、后记下新的排序，所以等它记下再取）
        orderByView.setOnOrderChangeListener(tag -> orderByView.post(() -> presenter.loadList(70002)));
        // 没有Adapter时再初始化
        if (recyclerGoodsList.getAdapter() == null) {
            // initList runs before the first loadList. Once the recycler has an adapter, the guard
            // keeps a later call of this method from building the list and loading it a second
            // time.
            presenter.initList();
            presenter.loadList(70002);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public Intent getIntent4() {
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
    public SpaceItemDecoration getTopItemDecoration() {
        return null;
    }

    @Override
    public SpaceItemDecoration getBottomItemDecoration() {
        return null;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderByView;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes 70001, while the first load, retry and sort changes pass 70002;
        // what each code means is left to the presenter.
        presenter.loadList(70001);
    }

    @Override
    public void showEmptyView(String emptyViewTip) {
        // unbind nulls loadStatusView, so this check skips the update if the presenter reports
        // after unbinding; the same guard recurs in the other show methods and in
        // initRetryListener.
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showContentView(){
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showErrorView(Throwable throwable) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showLoadingView(){
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void initRetryListener(){
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A retry repeats the load with code 70002, the same code the first load uses.
                    presenter.loadList(70002);
                }
            });
        }
    }

}
