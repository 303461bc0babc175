/*
 * Fades a view in as a scroll offset grows, mapping offsets from 0 up to a fixed base height onto
 * alpha values from 0 to 1.
 */
package com.zenvaren.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.lordatix.lib_base.log.Logger;

/**
 * 描述：顶部总的透明度使用工具类
 */
public class TopViewAlphaUtil {

    public static void setTopAlpha(Context context,int offset,int limit,View topView) {
        if (topView == null) {
            return;
        }
        int baseHeight =  DisplayHelper.dpToPxFromDouble(100.0);
        Logger.log("TopViewAlphaUtil--personalTopAlpha---baseHeight->" + baseHeight);
        int alpha = Math.max(offset, 0);     //指定范围内滑动时
        alpha = Math.min(alpha, baseHeight);//指定范围外滑动时
        // If baseHeight is 300 px, an offset of 150 gives 0.5. Negative offsets give 0, and
        // anything past 300 is clamped to 1.
        float ratio = (float) alpha / baseHeight;   //透明度变化率

        //图文背景搞对应的透明度
        float topViewAlpha = ratio;
        topView.setAlpha(topViewAlpha);
    }
}
