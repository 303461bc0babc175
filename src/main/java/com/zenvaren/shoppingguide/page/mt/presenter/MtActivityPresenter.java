/*
 * Drives the flow for opening an activity. openActivity shows a progress indicator and asks
 * MtActivityModel for the privilege. A result code of 1 passes the data to showPrivilege; any
 * other code calls onError and toasts the server message. The subscription is tied to the view's
 * lifecycle through bindLifecycle.
 */
package com.zenvaren.shoppingguide.page.mt.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.page.mt.contract.MtActivityContract;
import com.zenvaren.shoppingguide.page.mt.model.MtActivityModel;
import com.lordatix.lib_base.mvp.BasePresenter;

public class MtActivityPresenter extends BasePresenter<MtActivityContract.View2>
        implements MtActivityContract.Presenter {

    private MtActivityContract.Model model;

    public MtActivityPresenter() {
        model = new MtActivityModel();
    }

    @Override
    public void openActivity(Context context, String pid, String relationId, String activityId, String title) {
        // With no attached view nothing happens, and no request is made.
        if (isViewAttached()) {
            getView().showProgress("");
            model.fetchPrivilege(context, pid, relationId, activityId, title)
                    .compose(getView().bindLifecycle())
                    .subscribe(result -> {
                        getView().hideProgress();
                        if (result.getCode() == 1) {
                            getView().showPrivilege(result.getData());
                        } else {
                            final String msg = result.getMsg();
                            getView().onError(null);
                            getView().showToast("" + msg);
                        }
                    }, throwable -> {
                        // The view may detach before the error arrives, so attachment is checked
                        // again here.
                        if (isViewAttached())
                            getView().onError(null);
                    });
        }
    }
}
