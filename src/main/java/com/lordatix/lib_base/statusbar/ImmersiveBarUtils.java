package com.lordatix.lib_base.statusbar;

/**
 * 沉浸式状态栏，见 {@link com.lordatix.lib_base.util.ImmersiveBarUtils}
 */
public class ImmersiveBarUtils extends com.lordatix.lib_base.util.ImmersiveBarUtils {
}
