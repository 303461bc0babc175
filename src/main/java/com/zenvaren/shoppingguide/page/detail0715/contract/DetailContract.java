package com.zenvaren.shoppingguide.page.detail0715.contract;

import android.content.Context;

import com.zenvaren.shoppingguide.page.detail.bean.DetailShareBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GoodsDetailTbLinkBean;
import com.lordatix.lib_base.entity.JdGoodsDetailBean;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.PddAuthUrlBean;
import com.lordatix.lib_base.entity.PddGoodsDetailBean;
import com.lordatix.lib_base.entity.PddShareBean;
import com.lordatix.lib_base.entity.ProxySysSwitchBean;
import com.lordatix.lib_base.mvp.BaseMvpView;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

/**
 * 商品详情页（淘宝、京东、拼多多）
 */
public interface DetailContract {

    interface Model {
        Observable<BaseResult<GoodsDetailNewBean>> getGoodsDetail(Context context, String goodsId, String itemId, String platform, String sellerId, String searchType);

        Observable<BaseResult<GoodsDetailTbLinkBean>> getGoodsDetailTbLink(Context context, String goodsId, String itemId, String platform, String sellerId, String searchType);

        Observable<BaseResult<Boolean>> reportDrawTimes(Context context, String gid, int times);

        Observable<BaseResult<DetailShareBean>> getShareKouling(Context context, String goodsId);

        Observable<BaseResult<ProxySysSwitchBean>> getProxySysSwitch(Context context);

        void cacheGoodsDetail(String origin, GoodsDetailNewBean goodsDetailBean);

        Observable<BaseResult<JsonElement>> toggleCollection(Context context, String goodsId, int isCollected);

        Observable<BaseResult<JsonElement>> recordSavingMoney(Context context, String goodsId, String origin, String couponValue);

        Observable<BaseResult<JdGoodsDetailBean>> getJdGoodsDetail(Context context, String goodsId);

        Observable<BaseResult<JdShareBean>> getJdShare(Context context, String goodsId);

        Observable<BaseResult<PddGoodsDetailBean>> getPddGoodsDetail(Context context, String goodsSign, String goodsId);

        Observable<BaseResult<PddShareBean>> getPddShare(Context context, String goodsSign, String goodsId);

        Observable<BaseResult<Integer>> getPddPlatformCode(Context context);

        Observable<BaseResult<PddAuthUrlBean>> getPddAuthUrl(Context context);
    }

    interface View extends BaseMvpView {
        String getPlatformCode();

        void showDetailLoading(String msg);

        void hideDetailLoading();

        void showGoodsDetail(GoodsDetailNewBean goodsDetail);

        void showTbLink(GoodsDetailTbLinkBean tbLink);

        void showShare(DetailShareBean share);

        void showProxySwitch(ProxySysSwitchBean proxySwitch);

        void showCollectStatus(int status);

        void showJdGoodsDetail(JdGoodsDetailBean jdGoodsDetail);

        void showJdShare(JdShareBean jdShare, boolean isSelfGoodsSource);

        void showPddGoodsDetail(PddGoodsDetailBean pddGoodsDetail);

        void showPddShare(PddShareBean pddShare);

        void showCouponCount(int count);

        void showPddAuthUrl(PddAuthUrlBean pddAuthUrl);
    }

    interface Presenter {
        void loadGoodsDetail(Context context, String goodsId, String platform, String channelId, String batchCode, String channel);

        void loadTbLinkChecked(Context context, String goodsId, String platform, String channelId, String batchCode, String channel);

        void loadDetailShare(Context context, String shareId);

        void loadProxySwitch(Context context);

        void toggleCollect(Context context, String goodsId, int collectionType);

        void sendStatistics(Context context, String id, String platformCode, String channelId);

        void loadJdGoodsDetail(Context context, String goodsId);

        void loadJdShare(Context context, String goodsId, boolean isSelfGoodsSource);

        void loadPddGoodsDetail(Context context, String goodsId);

        void loadPddShare(Context context, String goodsId);

        void loadCouponCount(Context context);

        void loadPddAuthUrl(Context context);
    }
}
