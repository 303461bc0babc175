package com.zenvaren.shoppingguide.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 选中与未选中颜色渐变的标签文字
 */
public class ColorTitleView extends ColorTransitionPagerTitleView {

    public ColorTitleView(Context context) {
        super(context);
    }
}
