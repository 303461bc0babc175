package com.lordatix.lib_base.utinity;

/**
 * 图片地址处理，见 {@link UrlUtil}
 */
public class ImageUrlUtil extends UrlUtil {

    /** 默认尺寸后缀 */
    public static final String DEFAULT_PARAM = PicSuffix.DEFAULT;
    public static final String DEFAULT_STYLE = PicSuffix.DEFAULT;
    public static final String THUMBNAIL = PicSuffix.THUMBNAIL;

    public static String convert(String url, String suffix) {
        return withSuffix(url, suffix);
    }

    public static String format(String url, String suffix) {
        return withSuffix(url, suffix);
    }

    public static String getThumbnailUrl(String url, String suffix) {
        return withSuffix(url, suffix);
    }

    public static String getImageUrl(String url) {
        return formatUrl(url);
    }

    public static String handleUrl(String url) {
        return formatUrl(url);
    }
}
