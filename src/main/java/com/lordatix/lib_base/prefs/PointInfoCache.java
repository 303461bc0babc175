package com.lordatix.lib_base.prefs;

import android.content.Context;

import com.lordatix.lib_base.entity.PointInfoBean;

/**
 * 积分信息缓存
 */
public class PointInfoCache {

    private static final String KEY = "point_info";

    protected PointInfoCache() {
    }

    public static void save(Context context, PointInfoBean bean) {
        JsonPrefs.save(context, KEY, bean);
    }

    public static PointInfoBean get(Context context) {
        return JsonPrefs.get(context, KEY, PointInfoBean.class);
    }
}
