package com.lordatix.lib_base.utinity;

/**
 * 图片地址处理，见 {@link ImageUrlUtil}
 */
public class ImageUrlUtils extends ImageUrlUtil {

    public static final String DEFAULT_TYPE = PicSuffix.DEFAULT;
}
