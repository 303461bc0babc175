package com.lordatix.lib_base.utils;

/**
 * 日志输出，见 {@link com.lordatix.lib_base.log.Logger}
 */
public class LogUtil extends com.lordatix.lib_base.log.Logger {
}
