/*
 * Loads a login code for the view: it reads the slotId from the attached view, fetches it through
 * the repository, passes the stream through the view's bindToLifecycle, and routes the outcome
 * back to the view.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.lordatix.lib_base.mvp.BasePresenter;

public class WxLoginPresenter extends BasePresenter<WxLoginContract.View2> implements WxLoginContract.Presenter {

    private WxLoginCodeRepository repository = new WxLoginCodeRepository();

    @Override
    public void loadLoginCode(Context context) {
        repository.fetchLoginCode(context, getView().getSlotId())
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    // Only a non-null result whose code equals ApiCode.SUCCESS_CODE reaches
                    // showLoginCode, even when its data is null; any other code or a stream error
                    // calls showLoadFailed.
                    if (null != result && result.getCode() == ApiCode.SUCCESS_CODE) {
                        getView().showLoginCode(result.getData());
                    } else {
                        getView().showLoadFailed();
                    }
                }, e -> {
                    getView().showLoadFailed();
                });
    }
}
