/*
 * Passes each request on unchanged and returns the response; in debug builds it also logs the
 * request with a copy of the response body. Private helpers rebuild a POST form body or a GET URL,
 * and the form helper adds the API version parameter.
 */
package com.lordatix.lib_net.interceptor;

import com.lordatix.lib_base.config.AppConfig;
import com.lordatix.lib_base.log.LogUtil;
import com.lordatix.lib_net.api.RequestParams;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {

    private static final String POST = "POST";
    private static final String GET = "GET";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (AppConfig.DEBUG) {
            // peekBody copies the body without consuming it, so the response returned below can
            // still be read downstream; Long.MAX_VALUE lets it copy the whole body into memory.
            String respStr = response.peekBody(Long.MAX_VALUE).string();
            LogUtil.info("服务器返回数据--->", request.toString() + "  " + respStr);
        }
        return response;
    }

    private void addApiVersion(Map<String, String> map) {
        // Overwrites any "v" already present, unlike putIfAbsent.
        map.put("v", String.valueOf(RequestParams.API_VERSION));
    }

    private void putIfAbsent(Map<String, String> map, String key, String value) {
        // Keeps a caller-supplied value: an existing key, even one mapped to null, is not
        // replaced.
        if (!map.containsKey(key)) {
            map.put(key, value);
        }
    }

    /**
     * post请求中 表单添加公用参数
     */
    private Request rebuildFormBody(Request request) {
        Map<String, String> params = new HashMap<>();
        // The request body must be a FormBody; any other body type makes this cast throw
        // ClassCastException.
        FormBody oldFormBody = (FormBody) request.body();
        for (int i = 0; i < oldFormBody.size(); i++) {
            // Duplicate field names collapse to their last value, and the rebuilt form follows
            // HashMap order, not the original order.
            params.put(oldFormBody.name(i), oldFormBody.value(i));
        }

        // ↓ ↓ ↓ ↓ 添加公共参数 ↓ ↓ ↓ ↓
        addApiVersion(params);

        FormBody.Builder newFormBody = new FormBody.Builder();
        for (Map.Entry<String, String> cur : params.entrySet()) {
            newFormBody.add(cur.getKey(), cur.getValue());
        }

        // The rebuilt request is always a POST with the new form body; the URL and headers carry
        // over.
        return request.newBuilder().post(newFormBody.build()).build();
    }

    /**
     * get请求 添加 url 公共参数
     */
    private Request rebuildUrl(Request request) {
        Map<String, String> params = new HashMap<>();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();

        if (!params.isEmpty()) {
            for (Map.Entry<String, String> cur : params.entrySet()) {
                urlBuilder.addQueryParameter(cur.getKey(), cur.getValue());
            }
        }

        // The URL is rebuilt from its java.net.URL string form.
        return request.newBuilder().url(urlBuilder.build().url().toString()).build();
    }
}
