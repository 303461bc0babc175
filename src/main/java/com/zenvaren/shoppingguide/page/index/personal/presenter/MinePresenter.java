package com.zenvaren.shoppingguide.page.index.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.page.index.personal.contract.MineContract;
import com.zenvaren.shoppingguide.page.proxy.EarningsDetailActivity;
import com.lordatix.lib_base.entity.PersonalTkConfigBean;
import com.lordatix.lib_base.entity.PersonalToolsBean;
import com.lordatix.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的-P层
 */
public class MinePresenter extends BasePresenter<MineContract.MineView> {

    private static final String BASE_URL = "http://mapi.app.example/";

    /** 邀请好友/分享App的链接 */
    public String shareUrl = "";

    private Map<String, String> params(String route) {
        Map<String, String> map = new HashMap<>();
        map.put("r", route);
        return map;
    }

    public void requestUserInfo(Context context) {
        addDisposable(com.lordatix.lib_net.api.ApiClient.INSTANCE
                .getProxyUserInfo(RequestParams.buildParams(params("user/info"), context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isViewAttached() && result != null && result.getData() != null) {
                        getView().showTopUser(result.getData());
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * @param type 0 普通用户，1 代理
     */
    public void requestEarnings(Context context, int type) {
        Map<String, String> map = params("proxy/mine-earnings");
        map.put("type", type + "");
        addDisposable(com.lordatix.lib_net.api.ApiClient.INSTANCE
                .getMineEarnings(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isViewAttached() && result != null && result.getData() != null) {
                        getView().showEarnings(result.getData());
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * 个人中心工具与活动（热门代理、推广工具、活动共用一个接口）
     */
    private void requestCenterActivities(Context context, final int part) {
        addDisposable(ApiClient.create(BASE_URL)
                .getCenterActivities(RequestParams.buildParams(params("center/activities"), context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isViewAttached() || response == null || response.getStatus() != 0 || response.getData() == null) {
                        return;
                    }
                    ResponsePersonalTkConfigActivity.DataBean data = response.getData();
                    if (data.getSetting() != null && data.getSetting().getShare_url() != null) {
                        shareUrl = data.getSetting().getShare_url();
                    }
                    List<PersonalTkConfigBean> tools = data.getTools() == null ? new ArrayList<>() : data.getTools();
                    if (part == 0) {
                        getView().showHotProxyList(new ArrayList<>(tools));
                    } else if (part == 1) {
                        getView().showTkTools(tools);
                    } else {
                        getView().showActivities(data.getActivities() == null ? new ArrayList<>() : data.getActivities());
                    }
                }, Throwable::printStackTrace));
    }

    public void requestHotProxy(Context context) {
        requestCenterActivities(context, 0);
    }

    public void requestTkTools(Context context) {
        requestCenterActivities(context, 1);
    }

    public void requestActivities(Context context) {
        requestCenterActivities(context, 2);
    }

    /**
     * 我的工具：当前版本支持的工具类型
     */
    public void requestMineTools(Context context) {
        int[] jumpTypes = {MineFragment.JUMP_COLLECT, MineFragment.JUMP_BROWSE, MineFragment.JUMP_SHARE,
                MineFragment.JUMP_FEEDBACK, MineFragment.JUMP_PRESENTER, MineFragment.JUMP_PAGE,
                MineFragment.JUMP_ORDER_SEARCH, MineFragment.JUMP_CUSTOMER_SERVICE,
                MineFragment.JUMP_TB_AUTH, MineFragment.JUMP_POINT_STORE};
        ArrayList<PersonalToolsBean> tools = new ArrayList<>();
        for (int jumpType : jumpTypes) {
            PersonalToolsBean bean = new PersonalToolsBean();
            bean.setJump_type(jumpType);
            bean.setShow(true);
            tools.add(bean);
        }
        if (isViewAttached()) {
            getView().showMineTools(tools);
        }
    }

    public void requestSearchBanner(Context context) {
        Map<String, String> map = params("category/get-advertisement");
        map.put("advertiseType", "2");
        addDisposable(ApiClient.create(BASE_URL)
                .getAdvertisement(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(banner -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (banner != null && banner.getCode() == 0 && banner.getData() != null && !banner.getData().isEmpty()) {
                        getView().showSearchBanner(banner);
                    } else {
                        getView().hideSearchBanner(banner);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().hideSearchBanner(null);
                    }
                }));
    }

    public void requestPointInfo(Context context) {
        requestIntegral(context, false);
    }

    public void requestSignInfo(Context context) {
        requestIntegral(context, true);
    }

    private void requestIntegral(Context context, final boolean sign) {
        addDisposable(ApiClient.create(BASE_URL)
                .getCenterIntegral(RequestParams.buildParams(params("integral/get-center-integral"), context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (isViewAttached() && response != null && (response.getStatus() == 0 || response.getCode() == 0)
                            && response.getData() != null) {
                        if (sign) {
                            getView().showSignInfo(response.getData());
                        } else {
                            getView().showPointInfo(response.getData());
                        }
                    }
                }, Throwable::printStackTrace));
    }

    public void requestCloudBillStatus(Context context, final String id) {
        addDisposable(com.zenvaren.shoppingguide.page.user0719.net.ApiService.INSTANCE
                .getCloudBillStatus(RequestParams.buildParams(params("cloud/status"), context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isViewAttached() && result != null && result.getData() != null) {
                        getView().showCloudBillStatus(result.getData(), id);
                    } else if (isViewAttached()) {
                        getView().hideLoading();
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().onError(throwable);
                    }
                }));
    }

    /**
     * 推广中心：查看收益明细
     */
    public void openProxyCenter(Activity activity, Fragment fragment, String productType, String appId) {
        activity.startActivity(EarningsDetailActivity.newIntent(activity));
    }
}
