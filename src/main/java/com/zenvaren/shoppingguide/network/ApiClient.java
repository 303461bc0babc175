package com.zenvaren.shoppingguide.network;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.lordatix.lib_net.interceptor.LocalServerInterceptor;

/**
 * 应用接口客户端：按服务地址创建并缓存 Retrofit 接口实例，请求统一经过 CommonParamsInterceptor
 */
public class ApiClient {

    private static final long TIMEOUT_SECONDS = 60L;

    private static final Map<String, GuideApiService> services = new HashMap<>();

    private static OkHttpClient httpClient;

    public static GuideApiService getService(String baseUrl) {
        return obtain(baseUrl);
    }

    public static GuideApiService create(String baseUrl) {
        return obtain(baseUrl);
    }

    public static GuideApiService getApi(String baseUrl) {
        return obtain(baseUrl);
    }

    /**
     * 实际请求使用的服务地址（所有接口的服务地址都经过这里）
     */
    static String resolveBaseUrl(String baseUrl) {
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    private static synchronized GuideApiService obtain(String baseUrl) {
        String url = resolveBaseUrl(baseUrl);
        GuideApiService service = services.get(url);
        if (service == null) {
            service = new Retrofit.Builder()
                    .client(getHttpClient())
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(GuideApiService.class);
            services.put(url, service);
        }
        return service;
    }

    private static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new CommonParamsInterceptor())
                    .addInterceptor(new LocalServerInterceptor())
                    .build();
        }
        return httpClient;
    }
}
