/*
 * Loads the poster for an attached view. It shows a loading state, calls the model, and then
 * either passes the poster data to the view or reports an error. The model is created here, so
 * each presenter has its own.
 */
package com.zenvaren.shoppingguide.page.personal.invite.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.personal.invite.contract.InviteContract;
import com.zenvaren.shoppingguide.page.personal.invite.model.InviteModelImpl;
import com.lordatix.lib_base.mvp.BasePresenter;

public class InvitePresenterImpl extends BasePresenter<InviteContract.InviteView> implements InviteContract.InvitePresenter {

    private InviteContract.InviteModel model = new InviteModelImpl();

    @Override
    public void loadPoster(Context context) {
        // With no view attached, nothing is requested and no loading state is shown.
        if (isViewAttached()) {
            getView().showLoading("");
            model.requestPoster(context)
                    .compose(getView().bindLifecycle())
                    .subscribe(result -> {
                                getView().hideLoading();
                                if (result.getStatus() == ApiCode.SUCCESS) {
                                    getView().showPoster(result.getData());
                                } else {
                                    // A status other than ApiCode.SUCCESS gets a new message-less
                                    // Throwable, and the server's message is shown as a toast.
                                    getView().showError(new Throwable());
                                    getView().showToast(result.getMsg());
                                }
                            }
                            , e -> getView().showError(e));
        }
    }
}
