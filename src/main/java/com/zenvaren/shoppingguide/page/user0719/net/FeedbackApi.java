package com.zenvaren.shoppingguide.page.user0719.net;

import com.google.gson.JsonElement;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.UserMarketingMatEntity;
import com.lordatix.lib_net.RetrofitClient;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 意见反馈、推广素材接口（Retrofit）
 */
public interface FeedbackApi {

    FeedbackApi INSTANCE = RetrofitClient.getInstance().getRetrofit().create(FeedbackApi.class);

    @Headers("urlname:cms_java")
    @POST("/api/user/feedback")
    Observable<BaseResult<JsonElement>> postFeedback(@Body RequestBody body);

    @Headers("urlname:cms_java")
    @GET("/api/user/marketing-material")
    Observable<BaseResult<UserMarketingMatEntity>> getMarketingMaterial(@QueryMap Map<String, String> params);
}
