/*
 * Turns a detail request into view updates. It shows a loading state, subscribes to
 * DetailRepositoryImpl's request through the view's bindToLife transformer, and on a result hides
 * loading before handing over the data. Stream errors go directly to onError.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenvaren.shoppingguide.page.index.shogakuin.contract.DetailContract;
import com.zenvaren.shoppingguide.page.index.shogakuin.repository.DetailRepositoryImpl;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * Describe：详情 Presenter 实现
 */
public class DetailPresenterImpl extends BasePresenter<DetailContract.DetailView> implements DetailContract.DetailPresenter {

    private DetailContract.DetailDataSource repository;

    public DetailPresenterImpl() {
        repository = new DetailRepositoryImpl();
    }


    @Override
    public void loadDetail(@NonNull Context context, int type, String id) {
        getView().showLoading("");
        repository.requestDetail(context, type, id)
                .compose(getView().bindToLife())
                .subscribe(result -> {
                    getView().hideLoading();
                    // Content is shown only when code and status are both 0. A null payload in
                    // that case is reported through onError. A non-zero code or status ends after
                    // hideLoading with no further view call.
                    if (result.getCode() == 0 && result.getStatus() == 0) {
                        if (result.getData() != null)
                            getView().showDetail(result.getData());
                        else getView().onError(new Throwable());
                    }
                }, throwable -> getView().onError(throwable));
    }
}
