package com.zenvaren.shoppingguide.util.cache;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;

import com.lordatix.lib_base.log.Logger;

public class ColorHelper {

    public static int parseColor(String value) {
        int color = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                color = Color.parseColor(value);
            } catch (Throwable e) {
                Logger.error("ColorUtil-parseColor-->" + e.getMessage());
            }
        }
        return color;
    }


    public static int resolveColor(Context context, int defaultColorId, String value) {
        int color = context.getResources().getColor(defaultColorId);
        if (!TextUtils.isEmpty(value)) {
            try {
                color = Color.parseColor(value);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return color;
    }

    /**
     * 使用给定的颜色生成一个简单的ColorStateList
     */
    public static ColorStateList createSolidColorStateList(int color) {
        return new ColorStateList(new int[][]{
                new int[]{}
        }, new int[]{
                color
        });
    }

    /**
     * 使用给定的颜色生成一个带选中状态的ColorStateList
     */
    public static ColorStateList createSelectorColorStateList(int selectedColor, int notSelectedColor) {
        return new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_selected, android.R.attr.state_enabled},
                new int[]{android.R.attr.state_enabled}
        }, new int[]{
                selectedColor, notSelectedColor
        });
    }

    /**
     * 生成指定 alpha 值的颜色
     *
     * @param alpha any value from [0.0f, 1.0f]
     * @param color any value of color like {@link Color#RED}
     */
    public static int withAlpha(float alpha, int color) {
        int alphaInt = (int) (alpha * 255);
        alphaInt = Math.max(0, alphaInt);
        alphaInt = Math.min(255, alphaInt);
        return (alphaInt << 24) + (color & 0x00FFFFFF);
    }
}
