package com.zenvaren.shoppingguide.widget;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 包住标签文字的圆角背景指示器
 */
public class RoundLineIndicator extends LinePagerIndicator {

    public RoundLineIndicator(Context context) {
        super(context);
        setMode(MODE_WRAP_CONTENT);
        setColors(Color.parseColor("#FE3738"));
    }
}
