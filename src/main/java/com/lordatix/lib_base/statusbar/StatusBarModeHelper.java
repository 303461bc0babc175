package com.lordatix.lib_base.statusbar;

/**
 * 状态栏工具，见 {@link com.lordatix.lib_base.display.StatusBarUtils}
 */
public class StatusBarModeHelper extends com.lordatix.lib_base.display.StatusBarUtils {
}
