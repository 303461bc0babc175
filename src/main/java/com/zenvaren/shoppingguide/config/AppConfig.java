package com.zenvaren.shoppingguide.config;

/**
 * 应用配置常量
 */
public class AppConfig {

    /** 应用的 URL scheme（分享链接回跳 App 使用） */
    public static final String SCHEME = "shoppingguide";
}
