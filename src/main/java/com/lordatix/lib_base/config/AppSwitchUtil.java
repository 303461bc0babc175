package com.lordatix.lib_base.config;

/**
 * 系统开关缓存，见 {@link com.lordatix.lib_base.prefs.SysSwitchPrefs}
 */
public class AppSwitchUtil extends com.lordatix.lib_base.prefs.SysSwitchPrefs {
}
