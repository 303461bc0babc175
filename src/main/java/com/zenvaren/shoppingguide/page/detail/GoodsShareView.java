/*
 * Declares the share page's view contract on top of ListPageView. A presenter gets the QR image,
 * share texts, copy button, input box, poster and button layouts, skeleton placeholder, marquee
 * and image list through these getters. It calls back into the page through initPageView and
 * onError.
 */
package com.zenvaren.shoppingguide.page.detail;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.zenvaren.shoppingguide.widget.ScrollEditText;
import com.lordatix.lib_view.MarqueeTextView;
import com.ethanhua.skeleton.SkeletonScreen;

public interface GoodsShareView extends ListPageView{

    ImageView getQrImage();

    TextView getShareTitleText();

    TextView getShareDescText();

    AppCompatTextView getCopyButton();

    LinearLayout getContentLayout();

    Intent getLaunchIntent();

    ScrollEditText getInputEdit();

    LinearLayout getPosterLayout();

    LinearLayout getButtonLayout();

    LinearLayout getActionsLayout();

    /**
     * SkeletonScreen is the Skeleton library's placeholder that covers views while they load.
     */
    SkeletonScreen getSkeletonScreen();

    MarqueeTextView getMarqueeText();

    RecyclerView getImageList();

    /**
     * Ties the contract to the concrete GoodsShareActivity rather than a general activity type.
     */
    GoodsShareActivity getShareActivity();

    ImageView getCloseImage();

    TextView getTipText();

    TextView getLinkText();

    TextView getCodeText();

    TextView getCopyText();

    int getStatus();

    void initPageView();

    void onError(Throwable throwable);
}
