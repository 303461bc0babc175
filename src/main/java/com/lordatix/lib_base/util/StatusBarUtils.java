package com.lordatix.lib_base.util;

/**
 * 状态栏工具，见 {@link com.lordatix.lib_base.display.StatusBarUtils}
 */
public class StatusBarUtils extends com.lordatix.lib_base.display.StatusBarUtils {
}
