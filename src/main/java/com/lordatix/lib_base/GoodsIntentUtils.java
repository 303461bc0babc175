package com.lordatix.lib_base;

/**
 * 商品页面间传参
 */
public class GoodsIntentUtils {

    /** 传递商品对象的参数名 */
    public static final String INTENT_BEAN = "intent_bean";
}
