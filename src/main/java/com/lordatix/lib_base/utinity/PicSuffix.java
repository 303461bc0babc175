package com.lordatix.lib_base.utinity;

/**
 * 图片尺寸后缀
 */
public class PicSuffix {

    public static final String DEFAULT = "_310x310.jpg";
    public static final String THUMBNAIL = "_160x160.jpg";
}
