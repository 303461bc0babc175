package com.lordatix.lib_base.log;

/**
 * 日志输出，见 {@link com.lordatix.lib_base.log.Logger}
 */
public class LogPrinter extends com.lordatix.lib_base.log.Logger {
}
