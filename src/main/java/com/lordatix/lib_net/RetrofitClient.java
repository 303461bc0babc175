/*
 * Builds one shared Retrofit instance for the app. A process-wide singleton lazily creates an
 * OkHttp client with fixed timeouts, the socket factory, trust manager and hostname verifier from
 * SslConfig, optional body logging and two interceptors. It then wraps that client with Gson
 * conversion and an RxJava2 call adapter. Callers get the singleton, then call getRetrofit to
 * create service interfaces.
 */
package com.lordatix.lib_net;

import com.lordatix.lib_base.config.AppConfig;
import com.lordatix.lib_base.json.GsonProvider;
import com.lordatix.lib_net.converter.GsonConverterFactory;
import com.lordatix.lib_net.https.SslConfig;
import com.lordatix.lib_net.interceptor.BaseUrlInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lordatix.lib_net.interceptor.LocalServerInterceptor;

public class RetrofitClient {
    /**
     * Applied separately to connect, read and write, so each phase may take up to 60 seconds on
     * its own.
     */
    private static final long TIMEOUT_SECONDS = 60L;

    private static RetrofitClient instance;

    private Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * Built on the first call and reused afterwards, so every service created from this client
     * shares one OkHttp client and its interceptors.
     */
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = createRetrofit();
        }
        return retrofit;
    }

    private Retrofit createRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        SslConfig sslConfig = new SslConfig();
        builder.sslSocketFactory(sslConfig.getSocketFactory(), sslConfig.getTrustManager()).hostnameVerifier(sslConfig.getHostnameVerifier());
        // OkHttp runs application interceptors in the order they were added, so in debug builds
        // the logger sees each request before the two interceptors added below rewrite it.
        if (AppConfig.DEBUG) {
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        // Retrofit requires a base URL ending in a slash; the host actually contacted is chosen
        // per request by BaseUrlInterceptor.
        return new Retrofit.Builder()
                .client(builder
                        .addInterceptor(new BaseUrlInterceptor())
                        .addInterceptor(new LocalServerInterceptor())
                        .build()
                )
                .baseUrl("http://api.service.example/")
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
