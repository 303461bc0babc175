/*
 * Builds the requests for the cloud bill screen. Each method puts its arguments into a string map,
 * passes it with the application context to RequestParams.buildParams, and calls the ApiService
 * method of the same name. Every returned Observable subscribes on the io scheduler and delivers
 * on the Android main thread, so presenters can update views straight from their subscribers. The
 * class keeps no state between calls.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.cloudbill;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.MyCloudServiceInfoBean;
import com.lordatix.lib_base.entity.MyCloudServiceLoginInfoBean;
import com.lordatix.lib_base.entity.MyGroupListBean;
import com.lordatix.lib_base.entity.SourceGroupListBean;
import com.lordatix.lib_base.entity.WxEmpowerBean;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.zenvaren.shoppingguide.page.user0719.net.ApiService;

import java.util.HashMap;
import java.util.List;

/**
 * 我的云账单
 *
 */

public class CloudBillRepository {


    /**
     * The sid is the only key in the map; the application context, not the caller's context, is
     * handed to buildParams.
     */
    public Observable<BaseResult<MyCloudServiceInfoBean>> getCloudServiceInfo(Context context, String sid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", sid);
        // subscribeOn(io) moves the call off the main thread, and observeOn(mainThread) brings the
        // result back to where views may be touched.
        return ApiService.INSTANCE.getCloudServiceInfo(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取slot信息
     */
    public Observable<BaseResult<MyCloudServiceLoginInfoBean>> getSlotLoginInfo(Context context, String slotId) {
        // Sends the same single slotId key as getLoginStatus, but through a different ApiService
        // method.
        HashMap<String, String> params = new HashMap<>();
        params.put("slotId", slotId);
        return ApiService
                .INSTANCE
                .getSlotLoginInfo(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 账号在线/掉线
     */
    public Observable<BaseResult<MyCloudServiceLoginInfoBean>> getLoginStatus(Context context, String slotId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("slotId", slotId);
        return ApiService.INSTANCE.getLoginStatus(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Sends two keys, slotId and wechatId, both given by the caller.
     */
    public Observable<BaseResult<List<MyGroupListBean>>> getGroupList(Context context, String slotId, String wxId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("slotId", slotId);
        params.put("wechatId", wxId);
        return ApiService.INSTANCE.getGroupList(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置处理状态
     */
    public Observable<BaseResult<com.google.gson.JsonElement>> setSlotStatus(Context context, int groupId, String slotId, boolean slotStatusOn) {
        HashMap<String, String> params = new HashMap<>();
        // The int group id is sent as a decimal string, e.g. 15 becomes "15".
        params.put("id", groupId + "");
        // true is sent as "1" and false as "2", unlike setWxEmpowerStatus, where switching on is
        // "0".
        params.put("status", slotStatusOn ? "1" : "2");
        params.put("slotId", slotId);
        return ApiService.INSTANCE.setSlotStatus(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 微信授权/取消微信授权
     *
     * @param context    context
     * @param wx_id      当前的wxid
     * @param wxStatusOn true 开启授权 false 取消授权
     */
    public Observable<BaseResult<com.google.gson.JsonElement>> setWxEmpowerStatus(Context context, String wx_id, boolean wxStatusOn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("wx_id", wx_id);
        params.put("status", wxStatusOn ? "0" : "1");//0开启授权 1取消授权
        return ApiService.INSTANCE.setWxEmpowerStatus(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    // 微信授权
    public Observable<BaseResult<WxEmpowerBean>> authorizeWechat(Context context, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        return ApiService.INSTANCE.authorizeWechat(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取源头群信息
    public Observable<BaseResult<List<SourceGroupListBean>>> getSourceGroupList(Context context) {
        // The map stays empty, but it still passes through buildParams so this request is built
        // the same way as the others.
        HashMap<String, String> params = new HashMap<>();
        return ApiService.INSTANCE.getSourceGroupList(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置源头群
     */
    public Observable<BaseResult<com.google.gson.JsonElement>> setSourceHeadGroup(Context context, String from, Integer to) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", from);//当前群的id
        // Concatenation gives 7 as "7", and a null Integer becomes the text "null" rather than
        // throwing.
        params.put("sourceId", "" + to);//设置成为哪个源头群的sourceId
        return ApiService.INSTANCE.setSourceHeadGroup(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 退出登录
     */
    public Observable<BaseResult<com.google.gson.JsonElement>> logout(Context context, String slotId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("slotId", slotId);
        return ApiService.INSTANCE.logout(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
