/*
 * A two-column grid of upcoming goods whose loading and sorting are driven by a
 * ForecastGoodsListPresenterImpl through the filter view getters. initView creates the presenter,
 * and initData sets the title, the back and refresh listeners and the grid layout. initListener
 * hooks the order-by view and starts the first load when the list has no adapter. The first load,
 * a sort change and the retry button use code 70002, and a pull to refresh uses 70001. The back
 * button closes the screen by way of loadData, which here only calls finish.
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
import com.zenvaren.shoppingguide.page.list.presenter.ForecastGoodsListPresenter;
import com.zenvaren.shoppingguide.page.list.presenter.ForecastGoodsListPresenterImpl;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zenvaren.shoppingguide.widget.GoodsListOrderByView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * 描述：界面-预告商品商品列表
 */
public class ForecastGoodsListActivity extends BaseActivity
        implements OnRefreshListener, GatherGoodsListFilterView {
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

    private String title = "Title";
    // presenter
    private ForecastGoodsListPresenter presenter;
    // 网格布局管理器
    private GridLayoutManager layoutManager;

    @Override
    public void initView() {
        presenter = new ForecastGoodsListPresenterImpl(this);
    }

    @Override
    public void loadData() {
        // loadData is reached from the back button's click, so finishing here is what closes the
        // screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initParams() {}

    @Override
    protected void initListener() {
        // Posting to orderByView runs the reload in a later pass of the main thread's message
        // loop, after the current event has finished, rather than inside the order view's own
        // callback.
        orderByView.setOnOrderChangeListener(tag -> orderByView.post(() -> presenter.loadGoodsList(70002)));
        // A list that already has an adapter is not loaded again here, but the order listener
        // above is registered each time this method runs.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.loadGoodsList(70002);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        tvGoodsListTitle.setText(title);
        linearRightBack.setOnClickListener(this);
        initRetryListener();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Two columns per row; getLayoutManager hands this manager to the presenter and returns
        // null until initData has run.
        layoutManager = new GridLayoutManager(this, 2);
        // RecyclerView 设置布局管理器
        recyclerGoodsList.setLayoutManager(layoutManager);
        // RecyclerView 设置边间距
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
                    getApplicationContext(),
                    10004,
                    7));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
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
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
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
    public SpaceItemDecoration getGridItemDecoration() {
        // Both decoration getters return null, so the presenter gets no decoration object from
        // this screen; the spacing comes only from the one added in initData.
        return null;
    }

    @Override
    public SpaceItemDecoration getListItemDecoration() {
        return null;
    }

    @Override
    public void onRefresh() {
        presenter.loadGoodsList(70001);
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderByView;
    }

    @Override
    public void showLoading(String data) {
        // loadStatusView is null after unbind, so status changes that arrive later are dropped.
        if (loadStatusView != null)
            loadStatusView.showLoading();
    }

    @Override
    public void showContent() {
        if (loadStatusView != null)
            loadStatusView.showContent();
    }

    @Override
    public void showError(Throwable throwable) {
        if (loadStatusView != null)
            loadStatusView.showError();
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null)
            loadStatusView.showEmpty();
    }

    @Override
    public void initRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry reloads with the same 70002 code as the first load.
                    presenter.loadGoodsList(70002);
                }
            });
        }
    }
}
