package com.zenvaren.shoppingguide.util.login;

import android.text.TextUtils;

/**
 * 商品来源：0 淘宝/天猫，1 京东，2 拼多多
 */
public class GoodsOriginUtil {
    public static final int ORIGIN_TB = 0;
    public static final int ORIGIN_JD = 1;
    public static final int ORIGIN_PDD = 2;

    public static int getOriginType(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return ORIGIN_TB;
        }
        String value = origin.trim().toLowerCase();
        if (value.equals("jd") || value.equals("1")) {
            return ORIGIN_JD;
        }
        if (value.equals("pdd") || value.equals("2")) {
            return ORIGIN_PDD;
        }
        return ORIGIN_TB;
    }

    /**
     * 分享渠道与商品来源一致
     */
    public static int getChannelType(String origin) {
        return getOriginType(origin);
    }
}
