/*
 * Presenter for the cloud bill screen. Each method reads ids from the attached view, asks
 * CloudBillRepository for one request, applies the view's bindToLifecycle transformer and routes
 * the outcome to one of the view's show or on callbacks. A response counts as success only when it
 * is non-null and its code equals ApiCode.SUCCESS. Other codes and stream errors go to an error
 * callback, with a fixed message for stream errors. getView() is called both when the request is
 * built and again inside the callbacks, and the repository is the only state the presenter holds.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.cloudbill;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.lordatix.lib_base.entity.SourceGroupListBean;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * 我的云账单
 *
 */

public class CloudBillPresenter extends BasePresenter<CloudBillContract.View2> implements CloudBillContract.Presenter {
    public CloudBillPresenter() {
    }

    /**
     * The repository has no fields, so every call through it is independent of the others.
     */
    private CloudBillRepository model = new CloudBillRepository();


    @Override
    public void loadCloudServiceInfo(Context context) {
        // The view's bindToLifecycle transformer is applied before subscribing, so the view
        // decides how long the request stays subscribed.
        model.getCloudServiceInfo(context, getView().getSid())
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    // A null result and a non-success code are handled alike here: both show the
                    // generic load error, as does a stream error.
                    if (result != null && result.getCode() == ApiCode.SUCCESS) {
                        getView().showCloudServiceInfo(result.getData());
                    } else {
                        getView().showLoadError();
                    }
                }, e -> getView().showLoadError());
    }

    @Override
    public void loadSlotLoginInfo(Context context) {
        model.getSlotLoginInfo(context, getView().getSlotId())
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result != null && result.getCode() == ApiCode.SUCCESS) {
                        getView().showSlotLoginInfo(result.getData());
                    } else {
                        getView().showLoadError();
                    }
                }, e -> getView().showLoadError());
    }


    @Override
    public void loadLoginStatus(Context context) {
        model.getLoginStatus(context, getView().getSlotId())
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result != null && result.getCode() == ApiCode.SUCCESS) {
                        getView().showLoginStatus(result.getData());
                    } else {
                        getView().showLoadError();
                    }
                }, e -> getView().showLoadError());
    }


    @Override
    public void loadGroupList(Context context) {
        // Both ids come from the view; the repository sends them as slotId and wechatId.
        model.getGroupList(context, getView().getSlotId(), getView().getWechatId())
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result != null && result.getCode() == ApiCode.SUCCESS) {
                        getView().showGroupList(result.getData());
                    } else if(result.getCode()==6000020){
                        getView().showMessage(result.getMsg());
                    }else{
                        getView().showLoadError();
                    }
                }, e -> getView().showLoadError());
    }

    @Override
    public void setSlotStatus(Context context, int groupId, boolean slotStatusOn) {
        // groupId comes from the caller and slotId from the view; the repository encodes
        // slotStatusOn true as status "1" and false as "2".
        model.setSlotStatus(context, groupId, getView().getSlotId(), slotStatusOn)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result != null && result.getCode() == ApiCode.SUCCESS) {
                        // The requested state is passed back rather than anything from the
                        // response, so the view learns which of the two actions finished.
                        getView().onSlotStatusChanged(slotStatusOn);
                    } else {
                        // A rejected request carries the server message; a stream error passes the
                        // fixed text instead.
                        getView().onSlotStatusFailed(slotStatusOn, result.getMsg());
                    }
                }, e -> getView().onSlotStatusFailed(slotStatusOn, "操作异常"));
    }

    @Override
    public void setWxEmpowerStatus(Context context, String wx_id, boolean wxStatusOn) {
        // The repository encodes wxStatusOn true as status "0" and false as "1".
        model.setWxEmpowerStatus(context, wx_id, wxStatusOn)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    // Success reports (wxStatusOn, true, ""). Code 6000017 reports failure with
                    // the code text "6000017" as the id argument. Code 6000020 only shows the
                    // server message and never calls onWxStatusChanged. Any other code, or a
                    // stream error, reports failure with an empty id.
                    if (result.getCode() == ApiCode.SUCCESS) {
                        getView().onWxStatusChanged(wxStatusOn, true, "");
                    } else if (result.getCode() == 6000017) {
                        getView().onWxStatusChanged(wxStatusOn, false, result.getCode() + "");
                    }else if(result.getCode()==6000020){
                        getView().showMessage(result.getMsg());
                    } else {
                        getView().onWxStatusChanged(wxStatusOn, false, "");
                    }
                }, e -> getView().onWxStatusChanged(wxStatusOn, false, ""));
    }

    @Override
    public void authorizeWechat(Context context, String code) {
        // The authorization code is sent unchanged; on success the view receives the WxEmpowerBean
        // from the response data.
        model.authorizeWechat(context, code)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result != null && result.getCode() == ApiCode.SUCCESS) {
                        getView().showWxEmpower(result.getData());
                    } else {
                        getView().showWechatAuthError(result.getMsg());
                    }
                }, e -> getView().showWechatAuthError("微信授权异常"));
    }


    @Override
    public void loadSourceGroupList(Context context) {
        model.getSourceGroupList(context)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result != null && result.getCode() == ApiCode.SUCCESS) {
                        getView().showSourceGroups(result.getData());
                    } else {
                        getView().showSourceGroupError(result.getMsg());
                    }
                }, e -> getView().showSourceGroupError("获取来源群列表异常"));
    }

    @Override
    public void setSourceHeadGroup(Context context, int id, SourceGroupListBean bean) {
        // The int group id is sent as text, so 42 becomes "42", and the chosen bean's id becomes
        // sourceId.
        model.setSourceHeadGroup(context, id + "", bean.getId())
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result != null && result.getCode() == ApiCode.SUCCESS) {
                        // On success the view gets back the same bean the user picked, not data
                        // from the response.
                        getView().showSourceHeadGroup(bean);
                    } else if (result.getCode() == 6000017) {
                        getView().showSourceHeadError(result.getCode() + "");
                    } else {
                        getView().showSourceHeadError(result.getMsg());
                    }
                }, e -> getView().showSourceHeadError("设置源头群异常"));
    }

    @Override
    public void logout(Context context) {
        // Logout is keyed only by the slot id taken from the view.
        model.logout(context, getView().getSlotId())
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result != null && result.getCode() == ApiCode.SUCCESS) {
                        getView().onLogoutSuccess();
                    } else {
                        getView().showLogoutError(result.getMsg());
                    }
                }, e -> getView().showLogoutError("退出登录异常"));

    }
}
