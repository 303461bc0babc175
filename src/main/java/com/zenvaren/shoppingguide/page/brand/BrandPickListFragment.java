/*
 * Shows one brand pick list page: a background image, a second background recycler and a
 * pull-to-refresh list, all filled by a BrandPickListPresenterImpl that reads this fragment
 * through BrandPickListView. Page settings travel in the argument bundle written by newInstance
 * and are read back in initData. Loading is lazy: initData marks the view prepared, and the first
 * request fires only once the fragment is also user-visible and the list has no adapter. An
 * EventBus countdown-finish event, pull-to-refresh and the retry button each trigger further
 * requests.
 */
package com.zenvaren.shoppingguide.page.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.brand.presenter.BrandPickListPresenter;
import com.zenvaren.shoppingguide.page.brand.presenter.BrandPickListPresenterImpl;
import com.zenvaren.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class BrandPickListFragment extends BaseFragment implements
    OnRefreshListener, OnItemClickListener, BrandPickListView {
  @Bind(R.id.load_status_view)
  LoadStatusView loadStatusView;
  @Bind(R.id.swipe_target)
  BetterRecyclerView recyclerList;
  @Bind(R.id.swipeToLoadLayout)
  SwipeToLoadLayout mSwipeToLoadLayout;
  @Bind(R.id.img_brand_bac)
  ImageView img_brand_bac;
  @Bind(R.id.recycler_brand_bac)
  RecyclerView recycler_brand_bac;

  private int pageId;
  private int currentPage = 0;
  private String pageName;
  private String strParam1;
  private String strParam2;
  /**
   * Tracking name built from the parent's stat name and this tab's one-based position; see
   * initData.
   */
  private String statPageName;
  private int pageIndex;
  private String pageUrl;
  private SkeletonScreen skeletonScreen;
  private BrandPickListPresenter presenter;

  /**
   * The two string params and the parent stat name are stored with putSerializable but read back
   * with getString. This works because the stored values are Strings.
   */
  public static BrandPickListFragment newInstance(int pageId, String pageName,
      String STR_PARAM1, String STR_PARAM2, int pageIndex, String pageUrl, String parentStatName) {
    Bundle args = new Bundle();
    args.putInt("page_id", pageId);
    args.putString("page_name", pageName);
    args.putSerializable("PAGE_STR_PARAM1", STR_PARAM1);
    args.putSerializable("PAGE_STR_PARAM2", STR_PARAM2);
    args.putInt("page_index", pageIndex);
    args.putSerializable("page_from_stat", parentStatName);
    args.putString("page_url", pageUrl);
    BrandPickListFragment fragment = new BrandPickListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_brand_list, container, false);
  }

  @Override
  protected void initData() {
    bindRetryListener();
    // Missing keys fall back to -1 for the page id and 1 for the index.
    pageId = getArguments().getInt("page_id", -1);
    pageName = getArguments().getString("page_name");
    strParam1 = getArguments().getString("PAGE_STR_PARAM1");
    strParam2 = getArguments().getString("PAGE_STR_PARAM2");
    pageIndex = getArguments().getInt("page_index", 1);
    String parentStatName = getArguments().getString("page_from_stat");
    // The suffix uses pageIndex + 1, so index 0 gives a suffix ending in 1 and index 2 gives one
    // ending in 3.
    this.statPageName = TrackingUtil.joinWithSeparator(false, parentStatName, "品牌特卖栏目页/品牌特卖分类" + (pageIndex + 1));
    pageUrl = getArguments().getString("page_url");
    // If the URL fails to load, Glide shows icon_brand_item_bac1 instead.
    Glide.with(getActivity()).load(pageUrl).apply(new RequestOptions().error(R.drawable.icon_brand_item_bac1)).into(img_brand_bac);
    // Setting isPrepared before loadDataIfNeeded lets that check pass when the fragment is already
    // visible. Otherwise this call returns without loading.
    isPrepared = true;
    loadDataIfNeeded();
    mSwipeToLoadLayout.setOnRefreshListener(this);
  }

  @Override
  protected void restoreArguments() {
    super.restoreArguments();
    // Only when the fragment was initialized but pageName was lost are the id, name, params and
    // index read again. statPageName and pageUrl are left as they are.
    if (isInitialized && pageName == null) {
      pageId = getArguments().getInt("page_id", -1);
      pageName = getArguments().getString("page_name");
      strParam1 = getArguments().getString("PAGE_STR_PARAM1");
      strParam2 = getArguments().getString("PAGE_STR_PARAM2");
      pageIndex = getArguments().getInt("page_index", 1);
    }
  }

  @Override
  protected void onVisibleChanged() {
    super.onVisibleChanged();
    if (isInitialized) {

    }
  }

  @Override
  protected void loadDataIfNeeded() {
    if (!isUserVisible || !isPrepared) {
      return;
    }
    try {
      // An existing adapter marks the list as already loaded, so repeated visibility does not
      // refetch. The presenter's init runs together with that first 70004 request.
      if (recyclerList.getAdapter() == null && mActivity != null) {
        presenter.init();
        presenter.requestData(70004);
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void createPresenter() {
    presenter = new BrandPickListPresenterImpl(this);
  }

  @Override
  public void onNewIntent(Intent intent) {

  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Registration here pairs with unregistration in onDestroyView, so the event handler only runs
    // while a view exists.
    EventBus.getDefault().register(this);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    // The isRegistered check keeps a second unregister from throwing.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    presenter.destroy();
    super.onDestroyView();
  }

  @Override
  public void onItemClick(int position) {

  }

  @Override
  public void onRefresh() {
    presenter.requestData(70001);
  }

  @Override
  public Activity getHostActivity() {
    return mActivity;
  }

  @Override
  public BetterRecyclerView getRecyclerView() {
    return recyclerList;
  }

  @Override
  public int getPageId() {
    return pageId;
  }

  @Override
  public String getPageName() {
    return pageName;
  }

  @Override
  public String getStrParam1() {
    return strParam1;
  }

  @Override
  public String getStrParam2() {
    return strParam2;
  }

  @Override
  public String getStatPageName() {
    return statPageName;
  }

  @Override
  public ImageView getBackgroundImage() {
    return img_brand_bac;
  }

  @Override
  public RecyclerView getBackgroundRecycler() {
    return recycler_brand_bac;
  }

  @Override
  public SwipeToLoadLayout getSwipeLayout() {
    return mSwipeToLoadLayout;
  }

  @Override
  public String getPageUrl() {
    return pageUrl;
  }

  /**
   * Delivered on the main thread. A finished countdown reloads the page with the same 70004 code
   * as the first load.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void Event(CountdownTimerFinishEvent event) {
    presenter.requestData(70004);
  }

  @Override
  public void showLoading(String pullOrPush) {
    // Clearing any current skeleton first keeps repeated loading calls from stacking screens.
    hideLoading();
    // The skeleton covers loadStatusView with a shimmering placeholder layout, using a one-second
    // sweep at a 30 degree angle.
    skeletonScreen = Skeleton.bind(loadStatusView)
        .load(R.layout.view_layout_skeleton_brand_1)
        .shimmer(true)
        .duration(1000)
        .color(R.color.skeleton_shimmer_color)
        .angle(30)
        .show();
  }

  @Override
  public void hideLoading() {
    if (loadStatusView != null) {
      loadStatusView.hideLoading();
    }
    if (skeletonScreen != null)
      skeletonScreen.hide();
  }

  @Override
  public void showError(Throwable e) {
    // Error and empty states first drop the skeleton so that it does not cover the status view.
    hideLoading();
    if (loadStatusView != null) {
      loadStatusView.showError();
    }
  }

  @Override
  public void showEmpty() {
    hideLoading();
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
          presenter.requestData(70002);
        }
      });
    }
  }
}
