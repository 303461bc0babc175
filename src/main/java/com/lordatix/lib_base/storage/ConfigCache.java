package com.lordatix.lib_base.storage;

/**
 * 通用键值存储，见 {@link com.lordatix.lib_base.storage.SharedPrefsHelper}
 */
public class ConfigCache extends com.lordatix.lib_base.storage.SharedPrefsHelper {

    protected ConfigCache(android.content.Context context) {
        super(context);
    }
}
