/*
 * Binds a home-page news-flash module: a card of rotating headlines taken from the module's JSON,
 * with a logo icon and an optional background strip behind the card. bindData parses the JSON into
 * MNewsFlashData with Gson. bindFlashView then shapes the card and gives the headlines to the
 * flipper view. updateBackground picks an image or a color for the strip and sizes it through
 * updateBackHeight, and the logo icon is loaded last. isBottomStyle is stored first and read by
 * both bindFlashView and updateBackHeight. It switches between a fully rounded card with 5dp top
 * and bottom margins and a bottom-rounded card with no top margin and a visible divider.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MNewsFlashData;
import com.zenvaren.shoppingguide.page.index.home.view.IndexHomeModuleNewsFlashView;
import com.zenvaren.shoppingguide.util.cache.ColorHelper;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

//新闻头条快报
public class HomeModuleNewsFlashVH extends RecyclerView.ViewHolder {
    private Activity activity;
    private Context context;
    @Bind(R.id.relative_home_modules_news_flash_base)
    RelativeLayout relative_home_modules_news_flash_base;
    @Bind(R.id.image_news_flash_logo)
    ImageView image_news_flash_logo;
    @Bind(R.id.img_index_home_pick_modules_news_flash_bac)
    ImageView imgIndexHomePickModulesNewsFlashBac;
    @Bind(R.id.v_index_home_pick_modules_guidance_cut_news_flash)
    View v_index_home_pick_modules_guidance_cut_news_flash;
    @Bind(R.id.index_home_pick_modules_flash_view)
    IndexHomeModuleNewsFlashView index_home_pick_modules_flash_view;

    private int position;
    private String moduleTitle;
    private String bacImg;


    private String icon;
    private String bacColor;
    private int backHeight = 0;
    private String moduleJsonStr;
    private MNewsFlashData newsFlashData;
    private HomePickData pickData;
    /**
     * Replaced by the parsed list each time bindFlashView runs, and null if the JSON has no list.
     */
    private List<MNewsFlashData.NewsFlashItem> newsFlashItems = new ArrayList<>();
    /**
     * Headline interval in seconds as read from the module data, and 0 when the data gives none.
     */
    private int flipperTime = 0;
    private boolean isBottomStyle = false;

    /**
     * ButterKnife.bind must run before any bound view is used. The application context comes from
     * activity, so activity must be non-null.
     */
    public HomeModuleNewsFlashVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = activity.getApplicationContext();

    }

    /**
     * isBottomStyle is assigned before bindFlashView and updateBackground run, because both read
     * it.
     */
    public void bindData(HomePickData pickData, int position, boolean isBottomStyle) {
        this.position = position;
        this.pickData = pickData;
        this.isBottomStyle = isBottomStyle;
        try {
            this.moduleTitle = this.pickData.getModuleTitle();
            this.moduleJsonStr = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            // If fromJson throws, this fresh empty object is what remains, so binding continues
            // with its empty values. Only a null result from Gson, as for a null JSON string,
            // stops binding below.
            newsFlashData = new MNewsFlashData();
            newsFlashData = gson.fromJson(moduleJsonStr, new TypeToken<MNewsFlashData>() {
            }.getType());
        } catch (Exception e) {
        }
        if (newsFlashData == null) {
            return;
        }

        // backHeight is reset on every bind and recomputed only when the background strip is
        // shown.
        backHeight = 0;
        bacImg = this.pickData.getModuleBacImg();
        icon = this.pickData.getIcon();
        this.bacColor = this.pickData.getModuleBacColor();
        // bindFlashView reads newsFlashData directly, so it runs only after the null check above.
        // The logo icon is loaded last, with a placeholder.
        bindFlashView();
        updateBackground();
        PicLoadUtil.loadImageWithPlaceholder(this.context, icon, image_news_flash_logo);

    }

    /**
     * A background image takes priority over a color. If neither is set, or the color parses to 0,
     * the strip is hidden. For example, an empty image and a color that ColorHelper turns into a
     * non-zero int show the strip in that color, with its height from updateBackHeight.
     */
    private void updateBackground() {
        //有图片  用背景图片
        if (!TextUtils.isEmpty(bacImg)) {
            updateBackHeight();
            imgIndexHomePickModulesNewsFlashBac.setVisibility(View.VISIBLE);
            PicLoadUtil.loadImageWithPlaceholder(this.context, bacImg, imgIndexHomePickModulesNewsFlashBac);
        }
        //背景色
        else if (!TextUtils.isEmpty(bacColor)) {
            int color = ColorHelper.parseColor(bacColor);
            //无色也不显示
            if (color != 0) {
                updateBackHeight();
                imgIndexHomePickModulesNewsFlashBac.setVisibility(View.VISIBLE);
                imgIndexHomePickModulesNewsFlashBac.setBackgroundColor(color);
            } else {
                imgIndexHomePickModulesNewsFlashBac.setVisibility(View.GONE);
            }
        } else {
            imgIndexHomePickModulesNewsFlashBac.setVisibility(View.GONE);
        }
    }

    /**
     * The height is 40dp plus the card's top and bottom margins set in bindFlashView. That gives
     * 40+5+5 = 50dp for the fully rounded card and 40+0+5 = 45dp for the bottom style, with each
     * term converted to pixels separately.
     */
    private void updateBackHeight() {
        if (!isBottomStyle) {
            //=  40dp+5dp+5dp
            backHeight = DisplayHelper.dpToPx(40.0) + DisplayHelper.dpToPx(5.0) + DisplayHelper.dpToPx(5.0);
        } else {
            //=  40dp+0dp+5dp
            backHeight = DisplayHelper.dpToPx(40.0) + DisplayHelper.dpToPx(0.0) + DisplayHelper.dpToPx(5.0);
        }
        // The strip must already have layout params, because they are edited and reapplied rather
        // than created.
        ViewGroup.LayoutParams layoutParams = imgIndexHomePickModulesNewsFlashBac.getLayoutParams();
        layoutParams.height = backHeight;
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesNewsFlashBac.setLayoutParams(layoutParams);
    }

    private void bindFlashView() {
        //全圆角
        if (!isBottomStyle) {
            relative_home_modules_news_flash_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_all);
            v_index_home_pick_modules_guidance_cut_news_flash.setVisibility(View.GONE);
            //top 5dp  bottom 5dp
            FrameLayout.LayoutParams topBottomParams = (FrameLayout.LayoutParams) relative_home_modules_news_flash_base.getLayoutParams();
            topBottomParams.topMargin = DisplayHelper.dpToPx(5.0);
            topBottomParams.bottomMargin = DisplayHelper.dpToPx(5.0);
            relative_home_modules_news_flash_base.setLayoutParams(topBottomParams);
            //            底部圆角
        } else {
            //top 0dp  bottom 5dp
            FrameLayout.LayoutParams topBottomParams = (FrameLayout.LayoutParams) relative_home_modules_news_flash_base.getLayoutParams();
            topBottomParams.topMargin = 0;
            topBottomParams.bottomMargin = DisplayHelper.dpToPx(5.0);
            relative_home_modules_news_flash_base.setLayoutParams(topBottomParams);
            relative_home_modules_news_flash_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_bottom);
            v_index_home_pick_modules_guidance_cut_news_flash.setVisibility(View.VISIBLE);
        }
        // flipperTime is in seconds and is multiplied into milliseconds for initFlipper, so 3
        // becomes 3000 and a missing value gives 0.
        flipperTime = newsFlashData.getFlipperTime();
        newsFlashItems = newsFlashData.getNewsFlashItemList();
        // With a null or empty list the flipper is neither initialized nor given items, so it
        // keeps whatever it showed before.
        if (newsFlashItems != null && newsFlashItems.size() > 0) {
            //翻页间隔为秒
            index_home_pick_modules_flash_view.initFlipper(activity, flipperTime * 1000);
            index_home_pick_modules_flash_view.setItems(newsFlashItems, 0);
            // The in-animation is read after initFlipper and must be non-null at this point, or
            // setting the listener throws.
            final Animation inAnim = index_home_pick_modules_flash_view.getInAnimation();
            inAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            index_home_pick_modules_flash_view.setOnItemClickListener(index -> {
            });
        }
    }
}
