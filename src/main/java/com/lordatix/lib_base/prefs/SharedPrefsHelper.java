package com.lordatix.lib_base.prefs;

/**
 * 通用键值存储，见 {@link com.lordatix.lib_base.storage.SharedPrefsHelper}
 */
public class SharedPrefsHelper extends com.lordatix.lib_base.storage.SharedPrefsHelper {

    protected SharedPrefsHelper(android.content.Context context) {
        super(context);
    }
}
