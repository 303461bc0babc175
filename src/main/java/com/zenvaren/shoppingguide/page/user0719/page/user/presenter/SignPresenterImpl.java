/*
 * Presenter for the sign page that sits between SignModelImpl and a SignView. Each load method
 * does nothing unless a view is attached. When one is, it calls the model, ties the subscription
 * to the view through bindToLifecycle, and sends the response status either to a view callback or
 * to a toast. Success is always judged by comparing getStatus() with ApiCode.SUCCESS. Error
 * handling differs per call: one reports through onError, one shows a toast, and two pass null to
 * the view.
 */
package com.zenvaren.shoppingguide.page.user0719.page.user.presenter;

import android.content.Context;

import com.lordatix.lib_base.mvp.BasePresenter;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.user0719.page.user.model.SignModelImpl;
import com.zenvaren.shoppingguide.page.user0719.page.user.sign.SignContract;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 描述：签到 ———— 签到页 Presenter Impl
 */
public class SignPresenterImpl extends BasePresenter<SignContract.SignView>
        implements SignContract.SignPresenter {

    /**
     * This is always a SignModelImpl, created in the constructor; no setter replaces it.
     */
    private SignContract.SignModel model;

    public SignPresenterImpl() {
        model = new SignModelImpl();
    }

    @Override
    public void loadSignInfo(Context context) {
        // With no view attached the call is dropped, and no loading indicator appears.
        if (isViewAttached()) {
            getView().showLoading("");
            model.getSignInfo(context)
                    .compose(getView().bindToLifecycle())
                    .subscribe(info -> {
                        getView().hideLoading();
                        if (info.getStatus() == ApiCode.SUCCESS) {
                            getView().showSignInfo(info.getData());
                        } else {
                            // A non-success status reaches onError with a null throwable, so the
                            // view has to accept null here.
                            getView().onError(null);
                        }
                    }, e -> {
                        getView().onError(e);
                    });
        }
    }

    @Override
    public void signIn(Context context) {
        if (isViewAttached()) {
            getView().showLoading("签到中");
            model.sign(context).compose(getView().bindToLifecycle())
                    .subscribe(response -> {
                        getView().hideLoading();
                        if (response.getStatus() == ApiCode.SUCCESS) {
                            getView().showSignIn(response.getData());
                        } else if (response.getStatus() == ApiCode.ALREADY_SIGNED) {
                            ToastUtil.showShort("今天已经签到");

                        } else {
                            ToastUtil.showShort("签到失败");

                        }
                    }, e -> {
                        // A network error shows the same toast as an unknown status.
                        getView().hideLoading();
                        ToastUtil.showShort("签到失败");
                    });
        }
    }

    /**
     * 签到提醒开关
     *
     * @param remind 1 开，0 关
     */
    public void setSignRemind(Context context, int remind) {
        // The 1/0 flag goes through the totalPoint parameter, so remind 1 is sent to the server as
        // type "1".
        loadPointSignNotify(context, remind);
    }

    @Override
    public void loadPointSignNotify(Context context, int totalPoint) {
        if (isViewAttached()) {
            getView().showLoading("");
            model.getPointSignNotify(context, totalPoint).compose(getView().bindToLifecycle())
                    .subscribe(result -> {
                        getView().hideLoading();
                        if (result.getStatus() == ApiCode.SUCCESS) {
                            getView().showPointSignNotify(result.getData());
                        } else {
                            // A failed status and a thrown error both hand null to the view, which
                            // must treat null as "no data".
                            getView().showPointSignNotify(null);
                        }
                    }, e -> {
                        getView().hideLoading();
                        getView().showPointSignNotify(null);
                    });
        }
    }

    @Override
    public void loadRushingRanking(Context context) {
        if (isViewAttached()) {
            // Unlike the other calls, this one shows no loading indicator.
            model.getRushingRanking(context)
                    .compose(getView().bindToLifecycle())
                    .subscribe(result -> {
                        if (result.getStatus() == ApiCode.SUCCESS) {
                            // Two levels are unwrapped here: first the BaseResult payload, then
                            // the goods list inside it.
                            getView().showRushingRanking(result.getData().getData());
                        } else {
                            getView().showRushingRanking(null);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            getView().showRushingRanking(null);
                        }
                    });
        }
    }

}
