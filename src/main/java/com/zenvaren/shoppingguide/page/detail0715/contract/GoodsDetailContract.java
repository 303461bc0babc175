package com.zenvaren.shoppingguide.page.detail0715.contract;

import android.content.Context;

import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;
import com.zenvaren.shoppingguide.page.detail.bean.RecommendHotBean;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CommentIntroResponse;
import com.lordatix.lib_base.entity.DetailOthersBuyBean;
import com.lordatix.lib_base.entity.ShopInfoResponse;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 详情碎片：评论概要、店铺、图文详情、推荐、别人也买了
 */
public interface GoodsDetailContract {

    interface Repository {
        Observable<BaseResult<CommentIntroResponse>> getCommentIntro(Context context, String goodsId);

        Observable<BaseResult<ShopInfoResponse.Shop>> getShopInfo(Context context, String goodsId);

        Observable<BaseResult<List<DetailPicBean>>> getDetailPics(Context context, String goodsId);

        Observable<BaseResult<RecommendHotBean>> getRecommendHot(Context context, String goodsId, String goodsSign, String origin);

        Observable<BaseResult<List<DetailOthersBuyBean>>> getOthersBuy(Context context, String goodsSign);
    }

    /** 京东、拼多多详情碎片 */
    interface GoodsDetailView extends DetailRelatedContract.GoodsDetailView {
    }

    /** 淘宝详情碎片 */
    interface View2 extends BaseMvpView {
        void onCommentsLoaded(CommentIntroResponse data);

        void onShopLoaded(ShopInfoResponse.Shop shopDetail);

        void onPicsLoaded(List<DetailPicBean> pics);

        void onRecommendLoaded(RecommendHotBean data);

        void onOthersBuyLoaded(List<DetailOthersBuyBean> othersBuyBeans);
    }

    interface Presenter {
        void loadCommentIntro(Context context, String itemId);

        void loadShopInfo(Context context, String goodsId);

        void loadDetailPics(Context context, String goodsId);

        void loadRecommendHot(Context context, String id, String goodsId, String origin);

        void loadOthersBuy(Context context, String goodsId);
    }
}
