/*
 * Drives the phone-verification screen. Each action shows a loading state on the attached view,
 * asks the remote data source for the request, binds the stream to the view's lifecycle, and
 * reports success or failure back through the view. A response counts as success only when both
 * its code and its status equal ApiCode.SUCCESS; otherwise the server's msg is forwarded. Stream
 * errors go to the view's onError.
 */
package com.zenvaren.shoppingguide.page.personal.cancle_account.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.personal.cancle_account.contract.AccountVerifyContract;
import com.zenvaren.shoppingguide.page.personal.cancle_account.model.AccountVerifyRemoteDataSource;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public class AccountVerifyPresenter extends BasePresenter<AccountVerifyContract.AccountVerifyView>
        implements AccountVerifyContract.AccountVerifyActions {

    /**
     * Created with the presenter and not reassigned anywhere here, so every call goes to the
     * remote source.
     */
    private AccountVerifyContract.AccountVerifyDataSource dataSource = new AccountVerifyRemoteDataSource();

    @Override
    public void verifyCode(Context context, String phone, String code) {
        // With no attached view the call does nothing: no loading state is shown and no request is
        // made.
        if (isViewAttached()) {
            getView().showLoading("");
            dataSource.verifyCode(context.getApplicationContext(), phone, code)
                    .compose(getView().bindToLifecycle())
                    .subscribe(new Consumer<BaseResult<String>>() {
                        @Override
                        public void accept(BaseResult<String> result) {
                            // Both fields must match. A response whose code is SUCCESS but whose
                            // status differs is reported as a failure with its msg.
                            if (ApiCode.SUCCESS == result.getCode()
                                    && ApiCode.SUCCESS == result.getStatus()) {
                                getView().onVerifyResult(true, "");
                            } else {
                                getView().onVerifyResult(false, result.getMsg());
                            }
                        }
                    }, e -> getView().onError(e));
        }
    }

    @Override
    public void sendCode(String phone, Context context) {
        if (isViewAttached()) {
            getView().showLoading("");
            dataSource.sendCode(context.getApplicationContext(), phone)
                    .compose(getView().bindToLifecycle())
                    .subscribe(result -> {
                        if (ApiCode.SUCCESS == result.getCode()
                                && ApiCode.SUCCESS == result.getStatus()) {
                            getView().onSendCodeResult(true, "");
                        } else {
                            getView().onSendCodeResult(false, result.getMsg());
                        }
                    }, e -> getView().onError(e));
        }
    }
}
