package com.zenvaren.shoppingguide.page.launcher;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordatix.lib_view.tablayout.CustomTabLayout;

/**
 * 启动页-V层
 */
public interface LauncherAdView {

    Activity getActivity();

    /** 默认启动页：应用图标 */
    ImageView getIconView();

    /** 默认启动页：应用名称 */
    TextView getNameView();

    /** 开屏广告布局 */
    RelativeLayout getAdLayout();

    /** 开屏广告图片 */
    ImageView getAdImage();

    /** 广告标识/关闭区域 */
    LinearLayout getAdCloseLayout();

    /** 跳过按钮 */
    LinearLayout getSkipView();

    /** 倒计时文字 */
    TextView getCountdownView();

    /** 引导页布局 */
    RelativeLayout getBottomLayout();

    /** 引导页 */
    ViewPager getViewPager();

    /** 引导页指示器 */
    CustomTabLayout getIndicator();

    /** 引导页进入按钮 */
    TextView getEnterButton();
}
