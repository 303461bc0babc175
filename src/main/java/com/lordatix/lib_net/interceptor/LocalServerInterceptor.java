package com.lordatix.lib_net.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 本机服务设置：系统属性 guide.server（如 http://127.0.0.1:8080/）存在时，
 * 每个请求保留路径和参数，发往该服务；不设置时请求照原地址发出。
 */
public class LocalServerInterceptor implements Interceptor {

    public static final String PROPERTY = "guide.server";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl server = HttpUrl.parse(System.getProperty(PROPERTY, ""));
        if (server == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
