package com.lordatix.lib_base;

/**
 * 应用常量
 */
public class AppConstants {

    /** 系统类型：安卓 */
    public static final String OS_TYPE = "1";
    /** 传递子分类对象的参数名 */
    public static final String KEY_CHILD_BEAN = "key_child_bean";
}
