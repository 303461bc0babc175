package com.lordatix.lib_base.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 全局共用的 Gson 实例
 */
public class GsonProvider {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    protected GsonProvider() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
