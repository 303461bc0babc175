/*
 * Drives the red packet view by running one repository request for each load method and forwarding
 * the result. Each load shows a loading indicator and subscribes to an Observable bound to the
 * view's lifecycle. On success it hides the indicator and passes the data on only when the result
 * code is 1 and the view is still attached. buildShareUrl is a separate helper that tags a share
 * link with the app source and name.
 */
package com.zenvaren.shoppingguide.page.redpacket;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.text.Base64Util;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_net.api.RequestParams;

import java.util.HashMap;

public class RedPacketPresenterImpl extends BasePresenter<RedPacketContract.RedPacketView> implements RedPacketContract.RedPacketPresenter {

    /**
     * Created once per presenter; all four load methods read from this repository.
     */
    private RedPacketRepository model;

    public RedPacketPresenterImpl() {
        model = new RedPacketRepository();
    }

    @Override
    public void loadSuperRedPack(Context context) {
        getView().showLoading("");

        // The view's bindToLifecycle transformer ties this subscription to the view's lifecycle,
        // and the same pattern is repeated in each loader.
        model.fetchSuperRedPack(context)
                .compose(getView().bindToLifecycle())
                .subscribe(response -> {
                    getView().hideLoading();
                    // A code other than 1 only clears the indicator, with no error callback; for
                    // example, code 0 leaves the page unchanged.
                    if (response.getCode() == 1 && isViewAttached()) {
                        getView().showSuperRedPack(response.getData());
                    }
                }, throwable -> {
                    // Errors reach the view only while it is attached, and onError runs before the
                    // indicator is hidden.
                    if (isViewAttached()) {
                        getView().onError(throwable);
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void loadTbPrivilege(Context context, HashMap<String, String> paramsMap, boolean isShare) {
        getView().showLoading("");

        model.fetchTbPrivilege(context, paramsMap)
                .compose(getView().bindToLifecycle())
                .subscribe(response -> {
                    getView().hideLoading();
                    if (response.getCode() == 1 && isViewAttached()) {
                        getView().showTbPrivilege(response.getData(), isShare);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().onError(throwable);
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void loadJdShare(Context context, String jdGoodsId, boolean isShare) {
        getView().showLoading("");

        model.fetchJdShare(context, jdGoodsId)
                .compose(getView().bindToLifecycle())
                .subscribe(response -> {
                    getView().hideLoading();
                    if (response.getCode() == 1 && isViewAttached()) {
                        getView().showJdShare(response.getData(), isShare);
                    }
                }, throwable -> {
                    // In this loader a failure only hides the indicator; onError is not called,
                    // unlike the other three loaders.
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void loadPddRedPack(Context context, String pddGoodsId, boolean isShare) {
        getView().showLoading("");

        model.fetchPddRedPack(context, pddGoodsId)
                .compose(getView().bindToLifecycle())
                .subscribe(response -> {
                    getView().hideLoading();
                    if (response.getCode() == 1 && isViewAttached()) {
                        getView().showPddRedPack(response.getData(), isShare);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().onError(throwable);
                        getView().hideLoading();
                    }
                });
    }

    /**
     * Appends the parameters directly to url without inserting a separator, so the caller passes a
     * url that already ends in '?' or '&'. A url ending in '?' becomes '...?source=app&appName='
     * followed by the URL-encoded app name.
     */
    public String buildShareUrl(Context context, String url) {
        Base64Util.encode(JSON.toJSONString(new JumpBean(4, "", "")));
        return url + "source=app&appName=" + RequestParams.urlEncode(ChannelUtil.getAppName(context));
    }


}
