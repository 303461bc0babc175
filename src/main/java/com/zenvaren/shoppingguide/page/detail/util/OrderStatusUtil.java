/*
 * Converts order status between display text and status codes, in either direction, using fixed
 * switch tables. Empty input and any value not listed both return an empty string.
 */
package com.zenvaren.shoppingguide.page.detail.util;

import android.text.TextUtils;

public class OrderStatusUtil {

    /**
     * @param status 全部状态====》 htStateStr= ALL
     *               已付款==》 htStateStr=HAS_PAID
     *               已结算==》 htStateStr=HAS_ACCOUNT
     *               已到账==》 htStateStr= HAS_ARRIVE
     *               已失效==》 htStateStr= HAS_LOSE_EFFICACY
     */
    public static String toStatusCode(String status) {
        String result = "";
        if (TextUtils.isEmpty(status)) {
            return result;
        }

        // Matching is exact; text with extra spaces or other wording falls through and returns the
        // empty result.
        switch (status) {
            case "全部状态":
                result = "ALL";
                break;
            case "已结算":
                result = "HAS_ACCOUNT";
                break;
            case "已到账":
                result = "HAS_ARRIVE";
                break;
            case "已付款":
                result = "HAS_PAID";
                break;
            case "已失效":
                result = "HAS_LOSE_EFFICACY";
                break;
        }
        return result;

    }

    /**
     * ALL 全部状态
     * HAS_ACCOUNT 已结算
     * HAS_PAID 已付款
     * HAS_ARRIVE 已到账
     * HAS_LOSE_EFFICACY 已失效
     */
    public static String toStatusText(String status, boolean isTK) {
        // isTK only changes the result for HAS_LOSE_EFFICACY.
        String result = "";
        if (TextUtils.isEmpty(status)) {
            return result;
        }
        switch (status) {
            case "ALL":
                result = "";
                break;
            case "HAS_PAID":
                result = "";
                break;
            case "HAS_ACCOUNT":
                result = "";
                break;
            case "HAS_LOSE_EFFICACY":
                // When isTK is true, this code returns "--".
                result = isTK ? "--" : "" ;
                break;
            case "HAS_ARRIVE":
                result = "";
                break;
        }
        return result;
    }
}
