/*
 * Builds the parameters for the feedback feature's two server calls and returns each as an
 * Observable. Both chains run the request on the io scheduler and deliver the result on the
 * Android main thread, so presenter consumers can update the view directly.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal.model;

import android.content.Context;

import com.zenvaren.shoppingguide.page.user0719.net.ApiService;
import com.zenvaren.shoppingguide.page.user0719.net.FeedbackApi;
import com.zenvaren.shoppingguide.page.user0719.page.personal.contract.FeedbackContract;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.UserQiNiuTokenEntity;
import com.lordatix.lib_net.api.RequestParams;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FeedbackRemoteModel implements FeedbackContract.FeedbackModel{
    @Override
    public Observable<BaseResult<UserQiNiuTokenEntity>> requestQiniuToken(Context context, String dirName) {
        // The token request carries a fixed from=app flag and the target directory name; the
        // returned host and file name decide where the later upload lands.
        Map<String, String> map = new HashMap<>();
        map.put("from", "app");
        map.put("dir_name", dirName);
        return ApiService.INSTANCE.getQiniuToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<JsonElement>> postFeedback(Context context, String content, String contract, String imgs) {
        // Every value, including the route under key r, is URL-encoded before the form body is
        // built; imgs is a comma-joined list or empty.
        Map<String, String> map = new HashMap<>();
        map.put("r", RequestParams.urlEncode("center/feedback-edition"));
        map.put("content", RequestParams.urlEncode(content));
        map.put("contract", RequestParams.urlEncode(contract));
        map.put("imgs", RequestParams.urlEncode(imgs));
        return FeedbackApi.INSTANCE.postFeedback(RequestParams.createFormBody(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
