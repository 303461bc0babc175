package com.zenvaren.shoppingguide.page.user0719.net;

import com.google.gson.JsonElement;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.BuyCloudBillRecordBean;
import com.lordatix.lib_base.entity.CloudBillStatusBean;
import com.lordatix.lib_base.entity.CloudServiceListBean;
import com.lordatix.lib_base.entity.CloudWxLoginCodeBean;
import com.lordatix.lib_base.entity.MyCloudBillListBean;
import com.lordatix.lib_base.entity.MyCloudOrderStatus;
import com.lordatix.lib_base.entity.MyCloudServiceBuyBean;
import com.lordatix.lib_base.entity.MyCloudServiceInfoBean;
import com.lordatix.lib_base.entity.MyCloudServiceLoginInfoBean;
import com.lordatix.lib_base.entity.MyGroupListBean;
import com.lordatix.lib_base.entity.SourceGroupListBean;
import com.lordatix.lib_base.entity.UserQiNiuTokenEntity;
import com.lordatix.lib_base.entity.WxEmpowerBean;
import com.lordatix.lib_net.RetrofitClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

/**
 * 云发单、上传凭证接口（Retrofit），参数由 RequestParams 补全公共参数
 */
public interface ApiService {

    ApiService INSTANCE = RetrofitClient.getInstance().getRetrofit().create(ApiService.class);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/service/list")
    Observable<BaseResult<List<CloudServiceListBean>>> getCloudServiceList(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/service/create-order")
    Observable<BaseResult<MyCloudServiceBuyBean>> createCloudServiceOrder(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/service/buy-records")
    Observable<BaseResult<ArrayList<BuyCloudBillRecordBean>>> getBuyCloudBillRecords(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/service/order-status")
    Observable<BaseResult<MyCloudOrderStatus>> getMyCloudOrderStatus(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/service/info")
    Observable<BaseResult<MyCloudServiceInfoBean>> getCloudServiceInfo(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/slot/login-info")
    Observable<BaseResult<MyCloudServiceLoginInfoBean>> getSlotLoginInfo(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/slot/login-status")
    Observable<BaseResult<MyCloudServiceLoginInfoBean>> getLoginStatus(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/slot/group-list")
    Observable<BaseResult<List<MyGroupListBean>>> getGroupList(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/slot/set-status")
    Observable<BaseResult<JsonElement>> setSlotStatus(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/wx/set-empower-status")
    Observable<BaseResult<JsonElement>> setWxEmpowerStatus(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/wx/authorize")
    Observable<BaseResult<WxEmpowerBean>> authorizeWechat(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/source/group-list")
    Observable<BaseResult<List<SourceGroupListBean>>> getSourceGroupList(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/source/set-head-group")
    Observable<BaseResult<JsonElement>> setSourceHeadGroup(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/slot/logout")
    Observable<BaseResult<JsonElement>> logout(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/wx/login-code")
    Observable<BaseResult<CloudWxLoginCodeBean>> getCloudWxLoginCode(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/bill/list")
    Observable<BaseResult<List<MyCloudBillListBean>>> getMyCloudBillList(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/cloud/bill/status")
    Observable<BaseResult<CloudBillStatusBean>> getCloudBillStatus(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/upload/qiniu-token")
    Observable<BaseResult<UserQiNiuTokenEntity>> getQiniuToken(@QueryMap Map<String, String> params);
}
