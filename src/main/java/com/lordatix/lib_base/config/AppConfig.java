package com.lordatix.lib_base.config;

/**
 * 应用构建配置
 */
public class AppConfig {

    /** 是否调试模式（打印网络日志等） */
    public static boolean DEBUG = false;
}
