package com.zenvaren.shoppingguide.config;

import android.content.Context;

import com.zenvaren.shoppingguide.util.ApiRepository;
import com.lordatix.lib_base.entity.ShareContentBean;
import com.lordatix.lib_net.api.RequestParams;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 独立页面（品牌、半价、网页等）的分享文案：按页面类型向服务端请求标题、摘要、图片与短链
 */
public class ShareManager {

    /** 页面类型：网页 */
    public static final String TYPE_1 = "1";
    /** 页面类型：榜单 */
    public static final String TYPE_2 = "2";
    /** 页面类型：品牌 */
    public static final String TYPE_3 = "3";
    /** 页面类型：半价 */
    public static final String TYPE_4 = "4";

    /** 分享文案签名标识 */
    public static final String SIGN_KEY = "share_content";

    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /**
     * 请求分享文案
     *
     * @param type      页面类型或页面 id
     * @param signKey   签名标识
     * @param shareType 分享方式
     * @param page      页面名称（统计用）
     * @param callback  请求成功时回调
     */
    public void share(Context context, String type, String signKey, String shareType, String page,
                      ShareCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "share/share-content");
        params.put("id", type);
        params.put("sign", signKey);
        params.put("share_type", shareType);
        params.put("page", page);
        ApiRepository.INSTANCE.fetchShareContent(RequestParams.buildParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getData() != null && callback != null) {
                        callback.onShareContent(result.getData());
                    }
                }, Throwable::printStackTrace);
    }

    public interface ShareCallback {
        void onShareContent(ShareContentBean bean);
    }
}
