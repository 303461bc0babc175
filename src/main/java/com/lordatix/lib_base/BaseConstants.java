package com.lordatix.lib_base;

/**
 * 基础常量
 */
public class BaseConstants {

    /** 传递对象的参数名 */
    public static final String KEY_BEAN = "key_bean";
    /** 加载失败提示 */
    public static final String LOAD_FAILED = "加载失败，请稍后重试";
}
