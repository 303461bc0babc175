package com.lordatix.lib_base.prefs;

import android.content.Context;

import com.lordatix.lib_base.entity.ProxySysSwitchBean;

/**
 * 系统开关（代理相关）缓存
 */
public class SysSwitchPrefs {

    static final String KEY = "proxy_sys_switch";

    protected SysSwitchPrefs() {
    }

    public static void save(Context context, ProxySysSwitchBean bean) {
        JsonPrefs.save(context, KEY, bean);
    }

    public static ProxySysSwitchBean get(Context context) {
        ProxySysSwitchBean bean = JsonPrefs.get(context, KEY, ProxySysSwitchBean.class);
        return bean == null ? new ProxySysSwitchBean() : bean;
    }

    public static ProxySysSwitchBean getSwitchBean(Context context) {
        return get(context);
    }
}
