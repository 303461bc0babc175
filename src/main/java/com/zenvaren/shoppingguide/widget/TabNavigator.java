package com.zenvaren.shoppingguide.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 好物分类的标签导航
 */
public class TabNavigator extends CommonNavigator {

    public TabNavigator(Context context) {
        super(context);
    }
}
