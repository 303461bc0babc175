/*
 * Builds rounded-rectangle GradientDrawables in code: one filled with a solid color or a two-color
 * gradient, and one with a white fill and a thin border.
 */
package com.zenvaren.shoppingguide.util;

import android.graphics.drawable.GradientDrawable;

import com.zenvaren.shoppingguide.GuideApplication;
import com.zenvaren.shoppingguide.page.index.category.util.DpConverter;

public class DrawableUtil {


    /**
     * 创建一个渐变背景Drawable
     *
     * @param radius 圆角半径
     * @param colors 渐变色
     */
    public static GradientDrawable createGradientDrawable(int radius, int... colors) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // radius is in dp; the eight array entries are the x and y radii of all four corners, so
        // every corner gets the same rounding.
        int r = DpConverter.dp2px(radius);
        drawable.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // With no colors, no fill is set; with one, a solid fill; with two or more, only the first
        // two form a linear gradient, top to bottom by default.
        if (colors.length > 0) {
            if (colors.length == 1) {
                drawable.setColor(colors[0]);
            } else {
                int[] nColors = new int[2];
                nColors[0] = colors[0];
                nColors[1] = colors[1];
                drawable.setColors(nColors);
            }
        }
        return drawable;
    }

    /**
     * 创建一个只有描边的Drawable
     */
    public static GradientDrawable createStrokedDrawable(int radius, int borderColor) {
        GuideApplication.getInstance().getAppConfig();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int r = DpConverter.dp2px(radius);
        drawable.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //这里颜色写死白色
        drawable.setColor(0xffffffff);
        // Stroke width is 1 pixel, not dp, so it stays one pixel on every screen density.
        drawable.setStroke(1, borderColor);
        return drawable;
    }

}
