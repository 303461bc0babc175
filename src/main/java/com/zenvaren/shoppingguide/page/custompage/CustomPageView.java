/*
 * Defines what a custom list page offers its presenter, on top of ListPageView. Most members are
 * getters for views the presenter may fill, show or hide. An implementation may return null for
 * views its layout lacks, as CustomPageActivity does for most of them. The rest set the title and
 * the status background color, and expose the screen's disposables, launch intent and activity.
 */
package com.zenvaren.shoppingguide.page.custompage;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;

public interface CustomPageView extends ListPageView {

    LinearLayout getHeadLayout();

    LinearLayout getFooterLayout();

    TextView getPriceText();

    TextView getOriginalPriceText();

    ImageView getCouponImage();

    LinearLayout getShareLayout();

    LinearLayout getBuyLayout();

    TextView getSalesText();

    TextView getShopNameText();

    TextView getTimeText();

    RelativeLayout getNoDataLayout();//没有更多商品相关布局
    LinearLayout getNoDataTopLayout();//没有更多商品返回首页按钮

    RecyclerView getRecommendRecycler();

    LinearLayout getEmptyFooterLayout();

    /**
     * Gives the presenter the screen's CompositeDisposable, so its subscriptions can be held
     * alongside the screen's own.
     */
    io.reactivex.disposables.CompositeDisposable getDisposables();

    /**
     * The intent that started the screen, from which the presenter can read its launch parameters.
     */
    Intent getLaunchIntent();

    RelativeLayout getTopBaseLayout();

    View getDividerView();

    LinearLayout getContentLayout();

    View getShadowView();

    View getTitleLeftBackView();//标题栏左侧背景

    ImageView getTitleLeftImage();//标题栏左侧返回按钮

    View getPlaceholderView();

    RelativeLayout getHeaderContainer();

    ImageView getBadgeImage();

    LinearLayout getTagLayout();

    TextView getTagText();

    View getLineView();

    LinearLayout getBannerLayout();

    TextView getBannerText();

    View getMaskView();

    View getCoverView();

    LinearLayout getFilterLayout();

    TextView getFilterText();

    View getSpacerView();

    LinearLayout getSortLayout();

    TextView getSortText();

    View getBottomSpacerView();

    void setTitle(String title);

    /**
     * The color arrives as a string, so an implementation has to parse it; CustomPageActivity uses
     * Color.parseColor.
     */
    void setStatusBackground(String color);

    /**
     * Gives the presenter an Activity for context-needing calls; CustomPageActivity returns
     * itself.
     */
    Activity getActivity();

    RecyclerView getGoodsRecycler();

    View getOverlayView();

    LinearLayout getToolbarLayout();

    ImageView getCloseImage();

    TextView getSubtitleText();

    RelativeLayout getHeaderRelative();

    TextView getMessageText();

}
