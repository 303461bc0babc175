package com.lordatix.lib_base.prefs;

import android.content.Context;

import com.lordatix.lib_base.json.GsonProvider;

/**
 * 以 JSON 形式把对象存入 SharedPreferences
 */
class JsonPrefs {

    private static final String PREFS = "lordatix_cache";

    static void save(Context context, String key, Object value) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(key, value == null ? "" : GsonProvider.getGson().toJson(value)).apply();
    }

    static <T> T get(Context context, String key, Class<T> type) {
        String json = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GsonProvider.getGson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
