package com.lordatix.lib_base.immersive;

/**
 * 沉浸式状态栏，见 {@link com.lordatix.lib_base.util.ImmersiveBarUtils}
 */
public class ImmersiveUtils extends com.lordatix.lib_base.util.ImmersiveBarUtils {
}
