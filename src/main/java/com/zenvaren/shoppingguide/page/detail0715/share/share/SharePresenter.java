/*
 * Drives the share screen. loadShareInfo reads the goods id and type from the attached view,
 * fetches share data through ShareModel, then shows it or an error. saveSharePic forwards its six
 * arguments unchanged and reports either the returned url or the server message. Both
 * subscriptions are tied to the view through bindAutoDispose, and both call getView() again inside
 * their callbacks, so a view must be attached when either method is called.
 */
package com.zenvaren.shoppingguide.page.detail0715.share.share;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SaveSharePicResponse;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public class SharePresenter extends BasePresenter<ShareContract.View2> implements ShareContract.Presenter {

    private final ShareModel shareModel = new ShareModel();

    @Override
    public void loadShareInfo(Context context) {
        // The Single is converted to an Observable before bindAutoDispose is applied, giving the
        // same stream type the save path uses.
        shareModel.fetchKouling(context, getView().getGoodsId(), getView().getType())
                .toObservable()
                .as(getView().bindAutoDispose())
                .subscribe(bean -> {
                    // status 0 marks a successful response
                    if (bean != null && bean.getStatus() == 0 && bean.getData() != null) {
                        getView().showShareInfo(bean.getData());
                    } else {
                        // Reached alike for a null bean, a nonzero status or missing data, and the
                        // error callback ends in the same call, so the view cannot tell these
                        // cases apart.
                        getView().showLoadError();
                    }
                }, e -> getView().showLoadError());
    }

    @Override
    public void saveSharePic(Context context, String type, String goodsId,
                             String imgStr, String goodsPrice, String strContent) {
        shareModel.saveSharePic(context, type, goodsId, imgStr, goodsPrice, strContent)
                .as(getView().bindAutoDispose())
                .subscribe(new Consumer<BaseResult<SaveSharePicResponse>>() {
                    @Override
                    public void accept(BaseResult<SaveSharePicResponse> result) throws Exception {
                        // Success is checked against ApiCode.SUCCESS here, while loadShareInfo
                        // compares the status with the literal 0.
                        if (result.getStatus() == ApiCode.SUCCESS) {
                            getView().showSaveSuccess(result.getData().getUrl());
                        } else {
                            // showErrorMsg is not declared in View2, so it comes from BaseMvpView.
                            getView().showErrorMsg(result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // on failure an empty url is passed on
                        getView().showSaveSuccess("");
                    }
                });
    }

}
