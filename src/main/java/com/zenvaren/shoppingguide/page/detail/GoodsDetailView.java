/*
 * Declares the goods detail page's view contract on top of ListPageView. A presenter reads the
 * page's widgets, launch intent, host activity and Rx disposables through these getters, and
 * reports loading progress back through the three callbacks at the end. An implementer must supply
 * every getter, including those in the second block that GoodsDetailPresenter uses.
 */
package com.zenvaren.shoppingguide.page.detail;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;

public interface GoodsDetailView extends ListPageView{

    LinearLayout getContainerLayout();

    LinearLayout getBottomLayout();

    LinearLayout getActionLayout();

    TextView getPriceText();

    TextView getOriginalPriceText();

    ImageView getCoverImage();

    LinearLayout getCouponLayout();

    LinearLayout getShareLayout();

    TextView getTitleText();

    TextView getSubtitleText();

    TextView getSalesText();

    RelativeLayout getHeaderLayout();

    LinearLayout getFooterLayout();

    RecyclerView getRecycler();

    /**
     * Returns one Disposable, while getCompositeDisposable returns a container that can hold
     * several subscriptions.
     */
    io.reactivex.disposables.Disposable getDisposable();

    Intent getLaunchIntent();

    RelativeLayout getToolbarLayout();

    View getDivider();

    LinearLayout getTabLayout();

    View getEmptyView();

    View getErrorView();

    ImageView getBackImage();

    View getLoadingView();

    RelativeLayout getPanelLayout();

    ImageView getShareImage();

    FragmentActivity getFragmentActivity();

    RecyclerView getListView();

    View getProgressView();

    LinearLayout getBannerLayout();

    ImageView getAvatarImage();

    TextView getNameText();

    RelativeLayout getMaskLayout();

    TextView getCountText();

    // 详情页控件（由 GoodsDetailPresenter 使用）

    FragmentActivity getActivity();

    Intent getIntent();

    io.reactivex.disposables.CompositeDisposable getCompositeDisposable();

    RecyclerView getRecyclerView();

    RecyclerView getNoDataRecyclerView();

    View getNoDataLayout();

    View getLoadingLayout();

    View getTitleBar();

    View getTitleTabLayout();

    View getBackBg();

    View getMoreBg();

    View getMoreAnchor();

    View getTitleBarBg();

    ImageView getBackIcon();

    ImageView getMoreIcon();

    View getBackTopButton();

    View getStatusLayout();

    TextView getStatusText();

    LinearLayout getCollectLayout();

    ImageView getCollectIcon();

    TextView getCollectText();

    ImageView getShareIcon();

    TextView getShareText();

    TextView getShareRebateText();

    View getCouponBuyLayout();

    TextView getCouponPriceText();

    TextView getCouponButtonText();

    View getOriginalPriceLayout();

    /**
     * Called when a load begins; the message is text the page may show while it waits.
     */
    void onLoadStart(String message);

    /**
     * Receives the throwable from a failed load so the page can leave its loading state.
     */
    void onLoadError(Throwable throwable);

    /**
     * Ends the loading state after a load completes.
     */
    void finishLoading();

}
