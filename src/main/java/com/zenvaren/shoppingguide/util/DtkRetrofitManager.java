package com.zenvaren.shoppingguide.util;

import retrofit2.Retrofit;

/**
 * 大淘客接口的 Retrofit，与 ApiRetrofitManager 共用同一个客户端
 */
public class DtkRetrofitManager {
    private static volatile DtkRetrofitManager instance;

    public static DtkRetrofitManager getInstance() {
        if (instance == null) {
            synchronized (DtkRetrofitManager.class) {
                if (instance == null) {
                    instance = new DtkRetrofitManager();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return ApiRetrofitManager.getInstance().getRetrofit();
    }
}
