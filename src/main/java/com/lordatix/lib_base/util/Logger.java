package com.lordatix.lib_base.util;

/**
 * 日志输出，见 {@link com.lordatix.lib_base.log.Logger}
 */
public class Logger extends com.lordatix.lib_base.log.Logger {
}
