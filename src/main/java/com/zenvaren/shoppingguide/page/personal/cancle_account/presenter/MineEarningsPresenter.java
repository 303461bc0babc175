/*
 * Loads data for the earnings screen from the remote data source and hands the results to the
 * attached view, with each stream bound to the view's lifecycle. Success here is judged by the
 * status field alone. loadTopUser shows a loading state and forwards either the model or the
 * server message. loadEarnings shows no loading state but calls hideLoading after any response
 * that is not an error.
 */
package com.zenvaren.shoppingguide.page.personal.cancle_account.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.personal.cancle_account.contract.MineEarningsContract;
import com.zenvaren.shoppingguide.page.personal.cancle_account.model.MineEarningsRemoteDataSource;
import com.lordatix.lib_base.entity.ProxyMineEarningsModel;
import com.lordatix.lib_base.mvp.BasePresenter;

public class MineEarningsPresenter extends BasePresenter<MineEarningsContract.MineEarningsView>
        implements MineEarningsContract.MineEarningsActions {

    private MineEarningsContract.MineEarningsDataSource dataSource = new MineEarningsRemoteDataSource();

    @Override
    public void loadTopUser(Context context) {
        if (isViewAttached()) {
            getView().showLoading("");
            dataSource.fetchTopUser(context)
                    .compose(getView().bindToLifecycle())
                    .subscribe(result -> {
                        // Unlike the verification presenter, the code field is not checked, so a
                        // status of SUCCESS is enough to pass the data on.
                        if (result.getStatus() == ApiCode.SUCCESS) {
                            getView().showTopUser(result.getData());
                        } else {
                            getView().showMessage(result.getMsg());
                        }
                    }, e -> getView().onError(e));
        }
    }

    @Override
    public void loadEarnings(Context context) {
        if (isViewAttached()) {
            dataSource.fetchEarnings(context.getApplicationContext())
                    .compose(getView().bindToLifecycle())
                    .subscribe(result -> {
                        if (result.getStatus() == ApiCode.SUCCESS) {
                            ProxyMineEarningsModel data = result.getData();
                            // A successful response with null data leaves the view unchanged apart
                            // from the hideLoading call below.
                            if (data != null) {
                                getView().showEarnings(data);
                            }
                        }
                        getView().hideLoading();
                    }, e -> getView().onError(e));
        }

    }
}
