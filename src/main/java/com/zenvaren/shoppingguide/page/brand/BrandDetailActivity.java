/*
 * Shows a brand-detail screen with two title bars, a pull-to-refresh list and a load-status
 * overlay, and hands the actual loading to a BrandDetailPresenterImpl. The presenter is built in
 * initView and then driven from initData, pull-to-refresh and the retry button, each passing its
 * own request code. onDestroy tears the presenter down. Because the activity implements
 * BrandDetailView, the presenter reaches the title bar, swipe layout and recycler through the
 * getters and reports state through the show and hide methods.
 */
package com.zenvaren.shoppingguide.page.brand;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.brand.presenter.BrandDetailPresenter;
import com.zenvaren.shoppingguide.page.brand.presenter.BrandDetailPresenterImpl;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class BrandDetailActivity extends BaseActivity implements OnRefreshListener, BrandDetailView {
  @Bind(R.id.linear_left_back)
  LinearLayout linear_left_back;
  @Bind(R.id.tv_top_title)
  TextView tv_top_title;
  @Bind(R.id.linear_brand_change_title_base)
  LinearLayout linear_brand_change_title_base;
  @Bind(R.id.linear_left_back1)
  LinearLayout linear_left_back1;
  @Bind(R.id.tv_top_title1)
  TextView tv_top_title1;
  @Bind(R.id.load_status_view)
  LoadStatusView loadStatusView;
  @Bind(R.id.swipeToLoadLayout)
  SwipeToLoadLayout mSwipeToLoadLayout;
  @Bind(R.id.swipe_target)
  BetterRecyclerView swipe_target;
  @Bind(R.id.relative_brand_detail_title_base)
  RelativeLayout relative_brand_detail_title_base;

  /**
   * Null until initView runs. initData, onRefresh, the retry listener and onDestroy all
   * dereference it.
   */
  private BrandDetailPresenter presenter;

  private String title = "Title";

  @Override
  public int getLayoutId() {
    return R.layout.activity_brand_detail;
  }

  @Override
  public void initView() {
    presenter = new BrandDetailPresenterImpl(this);
  }

  /**
   * This closes the activity, and both back buttons reach it through onClick.
   */
  @Override
  public void loadData() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initListener() {

  }

  /**
   * The retry and refresh listeners are attached before the first request, which uses code 70004.
   * A failure or a pull during that request therefore already has handlers.
   */
  @Override
  public void initData(Bundle savedInstanceState) {
    title = "品牌详情";
    tv_top_title.setText(title);
    tv_top_title1.setText(title);
    linear_left_back.setOnClickListener(this);
    linear_left_back1.setOnClickListener(this);
    bindRetryListener();
    mSwipeToLoadLayout.setOnRefreshListener(this);
    // 顶部 导航栏 沉浸处理
    ImmersiveBarUtils.setImmersiveTitleBar(this, relative_brand_detail_title_base, false);
    presenter.init();
    presenter.requestData(70004);
  }

  @Override
  protected void initParams() {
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
  protected void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.linear_left_back:
      case R.id.linear_left_back1:
        loadData();
        break;
    }
  }

  @Override
  public BaseActivity getBaseActivity() {
    return this;
  }

  @Override
  public LinearLayout getTitleBarLayout() {
    // Returns the layout bound to linear_brand_change_title_base, not the relative title base used
    // for the immersive bar.
    return linear_brand_change_title_base;
  }

  @Override
  public SwipeToLoadLayout getSwipeLayout() {
    return mSwipeToLoadLayout;
  }

  @Override
  public BetterRecyclerView getRecyclerView() {
    return swipe_target;
  }

  @Override
  public void onRefresh() {
    presenter.requestData(70001);
  }

  @Override
  public void showLoading(String pullOrPush) {
    // loadStatusView becomes null after unbind, so each status method does nothing once the views
    // are released.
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
      loadStatusView.setRetryClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Retry reloads with code 70002, which differs from the 70004 initial load and the 70001
          // refresh.
          presenter.requestData(70002);
        }
      });
    }
  }
}
