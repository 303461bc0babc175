/*
 * Loads the marketing material for the 我的 page, with ConfigDataCache as the fallback. It first
 * restores the cache from preferences and seeds built-in defaults when nothing is cached, then
 * requests fresh data. Whatever the request's outcome, the view is shown the cached entity, which
 * a successful response replaces first.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.config.ConfigDataCache;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.user0719.page.personal.contract.MarketingContract;
import com.zenvaren.shoppingguide.page.user0719.page.personal.model.MarketingRemoteModel;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.UserMarketingMatEntity;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

/**
 * Description:【我的】营销素材  - 配置、图片
 */
public class MarketingPresenter extends BasePresenter<MarketingContract.View2> implements MarketingContract.Presenter {

    /**
     * Built-in image links, pan share link and code, used here to seed the default entity when no
     * cached material exists.
     */
    public final static String imageUrl1 = "https://img.example/marketing/image1.jpg";
    public final static String imageUrl3 = "https://img.example/marketing/image3.jpg";

    public final static String imageUrl2 = "https://img.example/marketing/image2.jpg";
    public final static String imageUrl4 = "https://img.example/marketing/image4.png";

    public final static String panUrl = "https://pan.example/s/share";
    public final static String panCode = "xxxx";

    //model
    private MarketingContract.MarketingModel model;

    public MarketingPresenter() {
        model = new MarketingRemoteModel();
    }

    @Override
    public void loadMarketingMaterial(Context context) {
        if (isViewAttached()) {
            getView().showLoading("");
            // Loaded before the null check below, so the check sees what preferences hold and
            // defaults are written only when none exist.
            ConfigDataCache.getInstance().loadMarketingMatFromPrefs(context);
            //如果本地图片信息为空 -> 使用默认的
            if(ConfigDataCache.getInstance().getMarketingMat()==null){
                // Defaults are passed in the order 地推攻略, imageUrl3, imageUrl4, imageUrl1,
                // imageUrl2, pan link, pan code.
                UserMarketingMatEntity marketingMatEntity = new UserMarketingMatEntity("地推攻略",imageUrl3,imageUrl4,imageUrl1,imageUrl2,panUrl,panCode);
                ConfigDataCache.getInstance().saveMarketingMat(marketingMatEntity);
            }
            model.requestMarketingMaterial(context)
                    .compose(getView().<BaseResult<UserMarketingMatEntity>>bindLifecycle())
                    .subscribe(new Consumer<BaseResult<UserMarketingMatEntity>>() {
                        @Override
                        public void accept(BaseResult<UserMarketingMatEntity> result) {
                            getView().hideLoading();
                            // Only a SUCCESS code replaces the cache; otherwise the previous or
                            // default entity is shown.
                            if (result.getCode() == ApiCode.SUCCESS) {
                                ConfigDataCache.getInstance().saveMarketingMat(result.getData());
                            }
                            getView().showMarketingMaterial(ConfigDataCache.getInstance().getMarketingMat());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // On error the view is checked again before use, and the cached or
                            // default entity is shown so the page still has content.
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().showMarketingMaterial(ConfigDataCache.getInstance().getMarketingMat());
                            }
                        }
                    });
        }
    }
}
