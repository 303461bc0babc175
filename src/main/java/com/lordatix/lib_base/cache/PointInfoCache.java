package com.lordatix.lib_base.cache;

/**
 * 积分信息缓存，见 {@link com.lordatix.lib_base.prefs.PointInfoCache}
 */
public class PointInfoCache extends com.lordatix.lib_base.prefs.PointInfoCache {
}
