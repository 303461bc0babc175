package com.lordatix.lib_net.api;

import com.google.gson.JsonElement;
import com.lordatix.lib_base.entity.AuthPointResponse;
import com.lordatix.lib_base.entity.BindInviteCodeEntity;
import com.lordatix.lib_base.entity.CommentIntroResponse;
import com.lordatix.lib_base.entity.GoodsDCommentsResponse;
import com.lordatix.lib_base.entity.InvitePosterEntity;
import com.lordatix.lib_base.entity.OrderCategoryBean;
import com.lordatix.lib_base.entity.OrderList;
import com.lordatix.lib_base.entity.OrderListPointData;
import com.lordatix.lib_base.entity.OrderSearchList;
import com.lordatix.lib_base.entity.PointSignNotifyData;
import com.lordatix.lib_base.entity.ProxyEarningSubDetailsBean;
import com.lordatix.lib_base.entity.ProxyEarningsDetail;
import com.lordatix.lib_base.entity.ProxyEarningsHistory;
import com.lordatix.lib_base.entity.ProxyEarningsSettle;
import com.lordatix.lib_base.entity.ProxyEarningsWithdrawInfo;
import com.lordatix.lib_base.entity.ProxyEarningsWithdrawListEntity;
import com.lordatix.lib_base.entity.ProxyMineEarningsModel;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.entity.ProxySysSwitchBean;
import com.lordatix.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.lordatix.lib_base.entity.ResponseSignIn;
import com.lordatix.lib_base.entity.ResponseSignInfo;
import com.lordatix.lib_base.entity.ResponseUser;
import com.lordatix.lib_base.entity.ShogakuinEntity;
import com.lordatix.lib_base.entity.ShopInfoResponse;
import com.lordatix.lib_base.entity.SnapUpCategoryEntityPhp;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_base.entity.UserFansEntity;
import com.lordatix.lib_base.entity.UserFansResponse;
import com.lordatix.lib_base.entity.WebViewSpeSubShareBean;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_net.RetrofitClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 应用接口（Retrofit）。请求头 urlname 选择服务地址（见 BaseUrlInterceptor），
 * 参数由 RequestParams.buildParams 补全公共参数；路由为 "/" 的接口以参数 r 区分。
 */
public interface ApiService {

    ApiService INSTANCE = RetrofitClient.getInstance().getRetrofit().create(ApiService.class);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/order/list")
    Observable<BaseResult<List<OrderList>>> getOrderList(@QueryMap Map<String, String> params);

    @Headers("urlname:base")
    @GET("/")
    Observable<BaseResult<OrderListPointData>> getOrderListPoint(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/order/search")
    Observable<BaseResult<List<OrderSearchList>>> searchOrder(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/order/qs-info")
    Observable<BaseResult<String>> getOrderQsInfo(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/order/categories")
    Observable<BaseResult<ArrayList<OrderCategoryBean>>> getOrderCategories(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/mine/top-user")
    Observable<BaseResult<ProxyMineTopUserModel>> getProxyMineTopUser(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/mine/top-user")
    Observable<BaseResult<ProxyMineTopUserModel>> getMineTopUser(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/mine/top-user")
    Observable<BaseResult<ProxyMineTopUserModel>> getProxyUserInfo(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/mine/earnings")
    Observable<BaseResult<ProxyMineEarningsModel>> getMineEarnings(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/earnings/detail")
    Observable<BaseResult<ProxyEarningsDetail>> getEarningsDetail(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/earnings/history")
    Observable<BaseResult<ProxyEarningsHistory>> getEarningsHistory(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/earnings/history-list")
    Observable<BaseResult<List<ProxyEarningsHistory>>> getEarningsHistoryList(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/earnings/sub-details")
    Observable<BaseResult<ProxyEarningSubDetailsBean>> getEarningSubDetails(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/earnings/settle-list")
    Observable<BaseResult<List<ProxyEarningsSettle>>> getSettleList(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/withdraw/info")
    Observable<BaseResult<ProxyEarningsWithdrawInfo>> getWithdrawInfo(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/withdraw/apply")
    Observable<BaseResult<JsonElement>> withdraw(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/withdraw/status")
    Observable<BaseResult<String>> getWithdrawStatus(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/proxy/withdraw/list")
    Observable<BaseResult<List<ProxyEarningsWithdrawListEntity>>> getWithdrawList(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/send-code")
    Observable<BaseResult<String>> sendVerifyCode(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/check-code")
    Observable<BaseResult<String>> checkVerifyCode(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/login")
    Observable<ResponseUser> login(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/login-by-code")
    Observable<ResponseUser> loginByCode(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/reset-pwd-register")
    Observable<ResponseUser> resetPwdByRegister(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/reset-pwd-login")
    Observable<ResponseUser> resetPwdByLogin(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/reset-pwd-forget")
    Observable<ResponseUser> resetPwdByForget(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/bind-invite-code")
    Observable<BaseResult<BindInviteCodeEntity>> bindInviteCode(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/bind-alipay")
    Observable<BaseResult<JsonElement>> bindAlipay(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/fans")
    Observable<BaseResult<UserFansResponse>> getUserFans(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/agent-fans")
    Observable<BaseResult<ArrayList<UserFansEntity>>> getAgentFans(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/invite-poster")
    Observable<BaseResult<InvitePosterEntity>> getInvitePoster(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/update-avatar")
    Observable<BaseResult<String>> updateAvatar(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/user/auth-points")
    Observable<BaseResult<AuthPointResponse>> fetchAuthPoints(@QueryMap Map<String, String> params);

    @Headers("urlname:base")
    @GET("/")
    Observable<ResponseSignInfo> getSignInfo(@QueryMap Map<String, String> params);

    @Headers("urlname:base")
    @GET("/")
    Observable<ResponseSignIn> sign(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java_point")
    @GET("/api/point/sign-notify")
    Observable<BaseResult<PointSignNotifyData>> getPointSignNotify(@QueryMap Map<String, String> params);

    @Headers("urlname:base")
    @GET("/")
    Observable<ResponsePersonalTkConfigActivity> getCenterActivities(@QueryMap Map<String, String> params);

    @Headers("urlname:base")
    @GET("/")
    Observable<BaseResult<SnapUpListItemEntityPhp>> getRushingRanking(@QueryMap Map<String, String> params);

    @Headers("urlname:base")
    @GET("/")
    Observable<BaseResult<SnapUpListItemEntityPhp>> getSnapUpList(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/rank/rushing")
    Observable<BaseResult<SnapUpListItemEntityPhp>> getRushingRank(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/rank/categories")
    Observable<BaseResult<List<SnapUpCategoryEntityPhp>>> getSnapUpCategories(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/goods/comments")
    Observable<BaseResult<GoodsDCommentsResponse>> getGoodsComments(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/goods/comment-intro")
    Observable<BaseResult<CommentIntroResponse>> getCommentIntro(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/goods/shop-info")
    Observable<BaseResult<ShopInfoResponse.Shop>> getShopInfo(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/web/share-info")
    Observable<BaseResult<WebViewSpeSubShareBean>> getWebShareInfo(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/config/proxy-sys-switch")
    Observable<BaseResult<ProxySysSwitchBean>> getProxySysSwitch(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/shogakuin/list")
    Observable<BaseResult<List<ShogakuinEntity>>> getShogakuinList(@QueryMap Map<String, String> params);

    @Headers("urlname:cms_java")
    @GET("/api/shogakuin/detail")
    Observable<BaseResult<String>> getShogakuinDetail(@QueryMap Map<String, String> params);

    /** 绑定推送 clientId（JSON 请求体） */
    @Headers({"urlname:cms_java", "Content-Type: application/json; charset=utf-8"})
    @POST("/api/push/bind")
    Observable<BaseResult<String>> bindPushClient(@Body RequestBody body);
}
