/*
 * Loads one page of the list for a given type. The view shows loading, the request from
 * ShogakuinRepositoryImpl passes through the view's bindToLife transformer, and a successful
 * response goes to showList. Stream errors go to onError.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenvaren.shoppingguide.page.index.shogakuin.contract.ShogakuinContract;
import com.zenvaren.shoppingguide.page.index.shogakuin.repository.ShogakuinRepositoryImpl;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * Describe：列表页 Presenter 实现
 */
public class ShogakuinPresenterImpl extends BasePresenter<ShogakuinContract.ShogakuinView> implements ShogakuinContract.ShogakuinPresenter {

    private ShogakuinContract.ShogakuinDataSource repository;

    public ShogakuinPresenterImpl() {
        repository = new ShogakuinRepositoryImpl();
    }


    @Override
    public void loadList(@NonNull Context context, int type, int page) {
        getView().showLoading("");
        repository.requestList(context, type, page)
                .compose(getView().bindToLife())
                .subscribe(result -> {
                    getView().hideLoading();
                    // The list is shown only when code and status are both 0 and data is non-null.
                    // Any other response ends after hideLoading, without calling the view again.
                    if (result.getCode() == 0 && result.getStatus() == 0) {
                        if (result.getData() != null)
                            getView().showList(result.getData());
                    }
                }, throwable -> getView().onError(throwable));
    }
}
