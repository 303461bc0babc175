package com.zenvaren.shoppingguide.page.index.category.util;

import android.content.res.Resources;

/**
 * dp 与 px 换算
 */
public class DpConverter {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
