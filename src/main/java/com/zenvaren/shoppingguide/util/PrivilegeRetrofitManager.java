/*
 * Builds and holds the Retrofit instance used by PrivilegeRepository. It is set up like
 * ApiRetrofitManager's, but as a separate singleton with its own OkHttp client and a different
 * fixed base URL. getInstance() creates the manager under a class lock with a second null check,
 * and getRetrofit() builds the Retrofit object on first call and reuses it.
 */
package com.zenvaren.shoppingguide.util;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.lordatix.lib_base.config.BaseConfig;
import com.lordatix.lib_base.json.GsonUtil;
import com.lordatix.lib_net.converter.CustomGsonConverterFactory;
import com.lordatix.lib_net.https.HttpsUtil;
import com.lordatix.lib_net.interceptor.LocalServerInterceptor;

public class PrivilegeRetrofitManager {
    private Retrofit retrofit;
    private static final long TIMEOUT_SECONDS = 60;
    private static PrivilegeRetrofitManager instance;

    public static PrivilegeRetrofitManager getInstance() {
        if (instance == null) {
            synchronized (PrivilegeRetrofitManager.class) {
                if (instance == null) {
                    instance = new PrivilegeRetrofitManager();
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
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

        // The socket factory and the hostname verifier both come from HttpsUtil, each from a new
        // HttpsUtil instance.
        builder.sslSocketFactory(new HttpsUtil().getSslSocketFactory()).hostnameVerifier(new HttpsUtil().getHostnameVerifier());

        // In debug builds the body-logging interceptor is added ahead of ParamInterceptor, so it
        // logs requests before the common headers are added.
        if (BaseConfig.DEBUG){
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(
                    HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        // ParamInterceptor runs here too, so privilege requests carry the same common headers as
        // ApiRepository calls; the converter and call adapter let ExApi return Observables.
        return new Retrofit.Builder()
                .client(builder.addInterceptor(new ParamInterceptor()).addInterceptor(new LocalServerInterceptor()).build())
                .baseUrl("http://api.coupon.example/")
                .addConverterFactory(CustomGsonConverterFactory.create(GsonUtil.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
