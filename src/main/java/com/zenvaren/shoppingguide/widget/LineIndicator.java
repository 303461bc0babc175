package com.zenvaren.shoppingguide.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 标签下方的圆角短线指示器
 */
public class LineIndicator extends LinePagerIndicator {

    public LineIndicator(Context context) {
        super(context);
    }
}
