/*
 * Passes requests from the fans fragment to FansRemoteDataSource and sends each outcome back to
 * the view. Each request shows the view's loading state and ties the stream to the view lifecycle
 * through bindToLifecycle. When a result arrives, loading is hidden. A SUCCESS status passes the
 * data on, any other status shows the server message, and stream errors go to onError. No request
 * is made while no view is attached.
 */
package com.zenvaren.shoppingguide.page.personal.fans.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.personal.fans.contract.FansContract;
import com.zenvaren.shoppingguide.page.personal.fans.data.FansRemoteDataSource;
import com.lordatix.lib_base.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * 发生网络请求，处理业务逻辑，处理数据
 */

public class FansPresenter extends BasePresenter<FansContract.FansView> implements FansContract.FansRequester {

    private FansContract.FansDataSource dataSource;

    public FansPresenter() {
        this.dataSource = new FansRemoteDataSource();
    }

    @Override
    public void requestFans(Context context, String type, int page) {
        if (isViewAttached()) {
            getView().showLoading("");
            dataSource.fetchFans(context, type, page)
                    .compose(getView().bindToLifecycle())
                    .subscribe(result -> {
                        getView().hideLoading();
                        // A non-success status only shows the message. showResponse is not called,
                        // so the list and page stay as they were.
                        if (result.getStatus() == ApiCode.SUCCESS) {
                            getView().showResponse(result.getData());
                        } else {
                            getView().showMessage(result.getMsg());
                        }
                    }, e -> {
                        getView().onError(e);
                    });
        }
    }

    /**
     * 获取  代理商的粉丝
     */
    @Override
    public void requestAgentFans(Context context, int page, String agent_id) {
        // An empty agent id sends no request and shows no loading.
        if (isViewAttached() && !TextUtils.isEmpty(agent_id)) {
            getView().showLoading("");
            dataSource.fetchAgentFans(context, page, agent_id)
                    .compose(getView().bindToLifecycle())
                    .subscribe(result -> {
                        getView().hideLoading();
                        if (result != null) {
                            if (result.getStatus() == ApiCode.SUCCESS) {
                                getView().showFansList(result.getData());
                            } else {
                                getView().showMessage(result.getMsg());
                            }
                        } else {
                            // A null result is turned into an empty list, which the view treats as
                            // the end of the list.
                            getView().showFansList(new ArrayList<>());
                        }
                    }, e -> {
                        getView().onError(e);
                    });
        }
    }

}
