package com.lordatix.lib_net.converter;

import com.google.gson.Gson;

/**
 * 按业务状态解析响应的 Gson 转换器，见 {@link GsonConverterFactory}
 */
public class CustomGsonConverterFactory {

    public static GsonConverterFactory create(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
