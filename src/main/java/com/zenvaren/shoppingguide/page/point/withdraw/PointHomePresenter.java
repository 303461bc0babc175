/*
 * Presenter for the points-mall home screen. Each public method first checks that a view is
 * attached, then calls the shared data source and ties the subscription to the view through
 * bindAutoDispose. loadPointInfo shows the user's point summary. loadGoodsAndSnapUp merges the
 * store list and the flash-sale list into one flat list of typed rows. loadShareConfig decides
 * whether a share entry is shown. Failures go back to the view's error callbacks.
 */
package com.zenvaren.shoppingguide.page.point.withdraw;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.model.PointStoreNewMultEntity;
import com.zenvaren.shoppingguide.page.point.api.PointRemoteSource;
import com.zenvaren.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.zenvaren.shoppingguide.page.point.contract.PointRepository;
import com.lordatix.lib_base.BaseConstants;
import com.lordatix.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城页 Presenter
 */
public class PointHomePresenter
        extends BasePresenter<PointRepository.PointHomeView>
        implements PointRepository.PointHomeContract {
    /**
     * Created eagerly, this one data source is shared by all three loaders, so every request from
     * this presenter goes through it.
     */
    private PointRepository.PointDataSource dataSource = new PointRemoteSource();

    @Override
    public void loadPointInfo(Context context) {
        if (isViewAttached()) {
            getView().showLoading("");
            dataSource.fetchCenterIntegral(context)
                    .as(getView().bindAutoDispose())
                    .subscribe(responsePointInfo -> {
                        getView().hideLoading();

                        if (responsePointInfo != null) {
                            // The response counts as a success when either status or code is zero,
                            // so data is shown even if only one of the two fields reports success.
                            // A null response only hides the spinner.
                            if (0 == responsePointInfo.getStatus() || 0 == responsePointInfo.getCode()) {
                                getView().showPointInfo(responsePointInfo.getData());
                            } else {
                                getView().showError(new Throwable());
                            }
                        }
                    }, throwable -> getView().showError(throwable));
        }
    }

    @Override
    public void loadGoodsAndSnapUp(Context context, boolean isGettingPoint) {
        if (isViewAttached()) {
            getView().showLoading("");

            // zip waits for one emission from each request and pairs them. If either request
            // fails, the error consumer receives the throwable and no list is built.
            Observable.zip(
                    dataSource.fetchStoreList(context),
                    dataSource.fetchRushingList(context),
                    (responsePointStoreList, response) -> {
                        List<PointStoreNewMultEntity> modelList = new ArrayList<>();

                        List<PointStoreGoodsBean> pointStoreGoodsList = responsePointStoreList.getData().getLists();

                        // Row types come out in a fixed order. Take two store goods and three
                        // flash-sale goods: with isGettingPoint true the rows are 0,1,1,2,3,3,3,4
                        // (eight rows), and with it false they are 2,3,3,3,4 (five rows). The
                        // store list is fetched in both cases.
                        if (isGettingPoint) {
                            PointStoreNewMultEntity topMultModel = new PointStoreNewMultEntity(0);
                            modelList.add(topMultModel);
                            // 积分商城商品
                            for (PointStoreGoodsBean goodsBean : pointStoreGoodsList) {
                                PointStoreNewMultEntity pointStoreMultModel = new PointStoreNewMultEntity(1);
                                pointStoreMultModel.setPointStoreGoodsBean(goodsBean);
                                modelList.add(pointStoreMultModel);
                            }
                        }
                        PointStoreNewMultEntity rushActTopMultModel = new PointStoreNewMultEntity(2);
                        modelList.add(rushActTopMultModel);
                        // 秒杀活动商品
                        SnapUpListItemEntityPhp data = response.getData();
                        List<NormGoodsBean> normGoodsList = data.getData();
                        for (NormGoodsBean goodsBean : normGoodsList) {
                            PointStoreNewMultEntity pointStoreMultModel = new PointStoreNewMultEntity(3);
                            pointStoreMultModel.setGoodsBean(goodsBean);
                            modelList.add(pointStoreMultModel);
                        }
                        PointStoreNewMultEntity footerPointMultModel = new PointStoreNewMultEntity(4);
                        modelList.add(footerPointMultModel);
                        return modelList;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(getView().bindAutoDispose())
                    .subscribe(
                            pointStoreMultModels -> getView().showGoods(pointStoreMultModels),
                            throwable -> getView().showError(throwable)
                    );
        }
    }

    @Override
    public void loadShareConfig(Context context) {
        if (isViewAttached()) {
            // The request is built with the application context rather than the caller's context.
            dataSource.fetchPersonalActivities(context.getApplicationContext())
                    .as(getView().bindAutoDispose())
                    .subscribe(bean -> {
                        getView().hideLoading();
                        // Unlike loadPointInfo, this check uses only status, compared with
                        // ApiCode.SUCCESS. Any other status leaves the share entry untouched.
                        if (bean.getStatus() == ApiCode.SUCCESS) {
                            ResponsePersonalTkConfigActivity.DataBean data = bean.getData();
                            if (data != null) {
                                // The share entry is flagged open only when is_share_open is
                                // exactly 1. Any other value passes false together with the share
                                // URL.
                                getView().showShareEntry(
                                        data.getSetting().getIs_share_open() == 1,
                                        data.getSetting().getShare_url()
                                );
                            }
                        }
                    }, throwable -> getView().onLoadFailed(BaseConstants.LOAD_FAILED));
        }
    }
}
