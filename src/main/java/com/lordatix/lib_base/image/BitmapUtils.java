package com.lordatix.lib_base.image;

/**
 * 位图保存，见 {@link com.lordatix.lib_base.utils.BitmapUtils}
 */
public class BitmapUtils extends com.lordatix.lib_base.utils.BitmapUtils {
}
