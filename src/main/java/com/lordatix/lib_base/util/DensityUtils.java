package com.lordatix.lib_base.util;

/**
 * 尺寸换算，见 {@link com.lordatix.lib_base.display.DensityUtils}
 */
public class DensityUtils extends com.lordatix.lib_base.display.DensityUtils {
}
