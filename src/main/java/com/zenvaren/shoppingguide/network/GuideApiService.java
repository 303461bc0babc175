package com.zenvaren.shoppingguide.network;

import com.lordatix.lib_base.entity.BaseResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 应用接口：参数 r 指定服务端路由，GET 请求参数拼在查询串，POST 请求为表单
 */
public interface GuideApiService {

    /** 积分提现申请 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.point.bean.ResponseWithdraw> applyWithdraw(@QueryMap Map<String, String> params);

    /** 积分商城兑换 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.point.bean.ResponsePointStoreExchange> doExchange(@QueryMap Map<String, String> params);

    /** 积分商城兑换商品 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.point.bean.ResponsePointStoreExchange> exchangeGoods(@QueryMap Map<String, String> params);

    /** 分类/榜单商品列表 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.nine.bean.ResponseNineListNew> fetchCateGoods(@QueryMap Map<String, String> params);

    /** 聚合子列表商品 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.nine.bean.ResponseNineListNew> fetchSublist(@QueryMap Map<String, String> params);

    /** 个人中心活动配置 */
    @GET("index.php")
    Observable<com.lordatix.lib_base.entity.ResponsePersonalTkConfigActivity> getActivities(@QueryMap Map<String, String> params);

    /** 广告位 */
    @GET("index.php")
    Observable<com.lordatix.lib_base.entity.ResponseSearchBanner> getAdvertisement(@QueryMap Map<String, String> params);

    /** 聚合分类 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.home.bean.ResponseCategoryPro> getCategoryPro(@QueryMap Map<String, String> params);

    /** 个人中心活动 */
    @GET("index.php")
    Observable<com.lordatix.lib_base.entity.ResponsePersonalTkConfigActivity> getCenterActivities(@QueryMap Map<String, String> params);

    /** 个人积分 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.point.bean.ResponsePointInfo> getCenterIntegral(@QueryMap Map<String, String> params);

    /** 自定义专辑商品 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.custom.obj.CustomAlbumGoods> getCustomAlbumGoods(@QueryMap Map<String, String> params);

    /** 自定义专辑 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.custom.obj.CustomAlbumBase> getCustomAlbum(@QueryMap Map<String, String> params);

    /** 收藏列表 */
    @GET("index.php")
    Observable<BaseResult<com.zenvaren.shoppingguide.page.favorite.bean.CollectBean>> getCollectList(@QueryMap Map<String, String> params);

    /** 自定义页面 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.custompage.obj.CustomPageData> getCustomPage(@QueryMap Map<String, String> params);

    /** 咚咚抢商品列表 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.ddq.bean.ResponseDdqListNew> getDdqList(@QueryMap Map<String, String> params);

    /** 折扣商品 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.discount.bean.ResponseDiscountGoods> getDiscountGoods(@QueryMap Map<String, String> params);

    /** 商品详情图 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.detail.bean.ResponseGoodsDetailPic> getGoodsDetailPic(@QueryMap Map<String, String> params);

    /** 商品详情 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.detail.bean.ResponseGoodsDetailNew> getGoodsDetail(@QueryMap Map<String, String> params);

    /** 商品口令 */
    @GET("index.php")
    Observable<BaseResult<com.zenvaren.shoppingguide.page.detail.bean.DetailShareBean>> getGoodsShare(@QueryMap Map<String, String> params);

    /** 详情分享口令 */
    @GET("index.php")
    Observable<BaseResult<com.zenvaren.shoppingguide.page.detail.bean.DetailShareBean>> getGoodsDetailShare(@QueryMap Map<String, String> params);

    /** 首页模块详情 */
    @POST("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.home.bean.ResponseHomeModuleListDetail> getHomeModuleDetail(@Body RequestBody body);

    /** 首页模块列表 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.home.bean.ResponseHomeModuleList> getHomeModuleList(@QueryMap Map<String, String> params);

    /** 首页模块列表 */
    @POST("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.home.bean.ResponseHomeModuleList> getHomeModuleList(@Body RequestBody body);

    /** 首页精选配置 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData> getHomePageSelected(@QueryMap Map<String, String> params);

    /** 精选配置数据 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData> getHomeSelectedData(@QueryMap Map<String, String> params);

    /** 首页初始化数据 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.model.response.ResponseCommonData> getIndexInit(@QueryMap Map<String, String> params);

    /** 启动页广告 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.launcher.bean.ResponseLauncherAdPage> getLauncherAd(@QueryMap Map<String, String> params);

    /** 领券直播商品 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.home.bean.ResponseHomePickGoodsList> getLingquanLive(@QueryMap Map<String, String> params);

    /** 实时商品 */
    @POST("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.home.bean.ResponseHomePickGoodsList> getLiveGoods(@Body RequestBody body);

    /** 热门搜索词 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.search.bean.ResponseSearchHot> getNewSearchWords(@QueryMap Map<String, String> params);

    /** 个人中心页面配置 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData> getPersonalPageConfig(@QueryMap Map<String, String> params);

    /** 积分商品列表 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.point.bean.ResponsePointStoreList> getPointGoodsList(@QueryMap Map<String, String> params);

    /** 热门推荐 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.detail.bean.ResponseGoodsRecommendHot> getRecommendHot(@QueryMap Map<String, String> params);

    /** 咚咚抢场次 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.model.response.ResponseRushBuyRound> getRushBuyRounds(@QueryMap Map<String, String> params);

    /** 首页搜索商品 */
    @POST("index.php")
    Observable<BaseResult<List<com.zenvaren.shoppingguide.page.index.home.bean.MGoodsData>>> getSearchGoods(@Body RequestBody body);

    /** 积分商城商品 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.point.bean.ResponsePointStoreList> getStoreGoodsList(@QueryMap Map<String, String> params);

    /** 消息列表 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.personal.msg.bean.ResponseMessageList> getMessageList(@QueryMap Map<String, String> params);

    /** 今日分类 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.model.response.ResponseTodayClassify> getTodayClassify(@QueryMap Map<String, String> params);

    /** 今日更新数 */
    @POST("index.php")
    Observable<com.zenvaren.shoppingguide.model.response.ResponseTodayTotalUpdateData> getTodayUpdate(@Body RequestBody body);

    /** 提现信息 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.point.bean.ResponseWithdrawInfo> getWithdrawInfo(@QueryMap Map<String, String> params);

    /** 提现记录 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.point.bean.ResponsePointWithdrawList> getWithdrawRecordList(@QueryMap Map<String, String> params);

    /** 表单提交 */
    @POST("index.php")
    Observable<com.lordatix.lib_base.entity.ResponseUserCenter> postForm(@Body RequestBody body);

    /** 剪切板搜索识别 */
    @POST("index.php")
    Observable<com.zenvaren.shoppingguide.model.response.ResponseSearchProDialog> postParams(@Body RequestBody body);

    /** 上报设备信息 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.model.response.ResponseMessage> postPhoneInfo(@QueryMap Map<String, String> params);

    /** 消息详情 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.personal.msg.bean.ResponseMessageDetail> post(@QueryMap Map<String, String> params);

    /** 保存分享图片 */
    @POST("index.php")
    Observable<BaseResult<com.lordatix.lib_base.entity.SaveSharePicResponse>> saveGoodsShareImg(@Body RequestBody body);

    /** 用户中心（收藏等） */
    @GET("index.php")
    Observable<com.lordatix.lib_base.entity.ResponseUserCenter> userCenter(@QueryMap Map<String, String> params);

    /** 淘礼金是否可领 */
    @GET("index.php")
    Observable<com.zenvaren.shoppingguide.page.tlj.bean.ResponseTljEnable> enableGetTlj(@QueryMap Map<String, String> params);

    /** 商品分享口令与图片 */
    @GET("index.php")
    Single<com.zenvaren.shoppingguide.page.detail.bean.ShareGoodsInfoBean> getGoodsKouling(@QueryMap Map<String, String> params);

    /** 应用配置（关于我们、协议、分享页等地址） */
    @GET("index.php")
    Observable<BaseResult<com.zenvaren.shoppingguide.model.db.App_Config>> getAppConfig(@QueryMap Map<String, String> params);

    /** 代理用户体系配置 */
    @GET("index.php")
    Observable<BaseResult<com.lordatix.lib_base.entity.ProxySysUserConfigBean>> getUserConfig(@QueryMap Map<String, String> params);
}
