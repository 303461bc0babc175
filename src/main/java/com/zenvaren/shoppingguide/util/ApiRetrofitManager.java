package com.zenvaren.shoppingguide.util;

import f.z;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.lordatix.lib_base.config.BaseConfig;
import com.lordatix.lib_base.json.GsonUtil;
import com.lordatix.lib_net.converter.CustomGsonConverterFactory;
import com.lordatix.lib_net.https.HttpsUtil;

public class ApiRetrofitManager {
    private Retrofit retrofit;
    private static final long TIMEOUT_SECONDS = 60;
    private static ApiRetrofitManager instance;

    public static ApiRetrofitManager getInstance() {
        if (instance == null) {
            synchronized (ApiRetrofitManager.class) {
                if (instance == null) {
                    instance = new ApiRetrofitManager();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = buildRetrofit();
        }
        return retrofit;
    }

    private Retrofit buildRetrofit() {
        z.a_2 builder = new z.a_2();
        builder.b(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.c(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.d(TIMEOUT_SECONDS, TimeUnit.SECONDS);

        builder.a(new HttpsUtil().getSslSocketFactory()).a(new HttpsUtil().getHostnameVerifier());

        if (BaseConfig.DEBUG){
            f.b.a_2 loggingInterceptor = new f.b.a_2().a(f.b.a_2.a_3.BODY);
            builder.a(loggingInterceptor);
        }
        return new Retrofit.Builder()
                .client(builder.a(new ParamInterceptor()).c())
                .baseUrl("http://api.guide.example/go_app_api/")
                .addConverterFactory(CustomGsonConverterFactory.create(GsonUtil.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
