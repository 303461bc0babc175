package com.lordatix.lib_net.api;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CpsMtBean;
import com.lordatix.lib_base.entity.CpsMtCheckAliMamaBean;
import com.lordatix.lib_base.entity.CpsMtListBean;
import com.lordatix.lib_base.entity.GoodsThingsBean;
import com.lordatix.lib_base.entity.HomeMsgBean;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.PddRedBean;
import com.lordatix.lib_base.entity.SearchCpsSwitchBean;
import com.lordatix.lib_base.entity.ShareContentBean;
import com.lordatix.lib_base.entity.SuperRedPackResponse;
import com.lordatix.lib_base.entity.TbActivityPrivilege;
import com.lordatix.lib_base.entity.ThingsCategoryBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 扩展接口（发圈素材、分享文案、CPS 活动、红包等）
 */
public interface ExApi {

    /** 发圈分类 */
    @Headers("urlname:cms_java")
    @GET("/api/things/category-list")
    Observable<BaseResult<ThingsCategoryBean>> getCategoryList(@QueryMap Map<String, String> params);

    /** 分类下的发圈素材 */
    @Headers("urlname:cms_java")
    @GET("/api/things/list")
    Observable<BaseResult<GoodsThingsBean>> getThingListByID(@QueryMap Map<String, String> params);

    /** 按类型获取分享文案 */
    @Headers("urlname:cms_java")
    @GET("/api/share/content")
    Observable<BaseResult<ShareContentBean>> getShareContentBeanByType(@QueryMap Map<String, String> params);

    /** 搜索 CPS 开关 */
    @Headers("urlname:cms_java")
    @GET("/api/config/cps-switch")
    Observable<BaseResult<SearchCpsSwitchBean>> getCpsSwitch(@QueryMap Map<String, String> params);

    /** 首页消息 */
    @Headers("urlname:cms_java")
    @GET("/api/home/msg-list")
    Observable<BaseResult<List<HomeMsgBean>>> getHomeMsgList(@QueryMap Map<String, String> params);

    /** 超级红包配置 */
    @Headers("urlname:cms_java")
    @GET("/api/red-packet/config")
    Observable<BaseResult<SuperRedPackResponse>> getSuperRedPacketConfig(@QueryMap Map<String, String> params);

    /** 京东商品分享文案 */
    @Headers("urlname:cms_java")
    @GET("/api/jd/share")
    Observable<BaseResult<JdShareBean>> getJdGoodShareStr(@QueryMap Map<String, String> params);

    /** 拼多多红包分享 */
    @Headers("urlname:cms_java")
    @GET("/api/pdd/share")
    Observable<BaseResult<PddRedBean>> getPddShare(@QueryMap Map<String, String> params);

    /** 美团活动列表 */
    @Headers("urlname:cms_java")
    @GET("/api/mt/list")
    Observable<BaseResult<List<CpsMtListBean>>> getMtList(@QueryMap Map<String, String> params);

    /** 阿里妈妈授权信息 */
    @Headers("urlname:cms_java")
    @GET("/api/mt/alimama-info")
    Observable<BaseResult<CpsMtCheckAliMamaBean>> getAliMamaInfo(@QueryMap Map<String, String> params);

    /** 美团活动详情 */
    @Headers("urlname:cms_java")
    @GET("/api/mt/info")
    Observable<BaseResult<CpsMtBean>> getMtInfo(@QueryMap Map<String, String> params);

    /** 淘宝活动特权（完整地址） */
    @GET
    Observable<BaseResult<TbActivityPrivilege>> requestPrivilege(@Url String url);
}
