package com.lordatix.lib_base.screen;

/**
 * 尺寸换算，见 {@link com.lordatix.lib_base.display.DensityUtils}
 */
public class DensityUtils extends com.lordatix.lib_base.display.DensityUtils {
}
