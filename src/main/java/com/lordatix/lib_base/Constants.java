package com.lordatix.lib_base;

/**
 * 通用常量
 */
public class Constants {

    /** 传递数据的参数名 */
    public static final String DATA = "data";
}
