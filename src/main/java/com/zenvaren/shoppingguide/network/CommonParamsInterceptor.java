/*
 * Adds a fixed set of device, app, user and token headers to every outgoing OkHttp request and, in
 * debug builds, logs what the server returned. intercept calls buildCommonParams, which fills a
 * new map through addCommonParams from the application instance, channel data and stored user
 * preferences. Because the map is rebuilt on each call, every request carries the current login
 * and token. The rebuilt request goes down the chain and its response is returned unchanged.
 */
package com.zenvaren.shoppingguide.network;

import android.text.TextUtils;

import com.zenvaren.shoppingguide.GuideApplication;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.config.AppConfig;
import com.lordatix.lib_base.entity.user.User_Info;
import com.lordatix.lib_base.log.LogUtil;
import com.lordatix.lib_base.prefs.UserUtils;
import com.lordatix.lib_base.utinity.DeviceUtil;
import com.lordatix.lib_net.api.RequestParams;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CommonParamsInterceptor implements Interceptor {
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    @Override
    /**
     * 统一拦截 添加公共请求头并在调试模式下打印返回的内容
     */
    public Response intercept(Interceptor.Chain aVar) throws IOException {
        Request request = aVar.request();
        request.method();
        Request.Builder requestBuilder = request.newBuilder();

        //添加公共请求参数
        for (Map.Entry<String, String> entry : buildCommonParams().entrySet()) {
            // addHeader appends rather than replaces, so a header the caller already set under the
            // same name is sent twice.
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
//        添加UserAgent 有可能为空
        String userAgentValue = "";
        if (!TextUtils.isEmpty(userAgentValue)) {
            requestBuilder.removeHeader("User-Agent");
            requestBuilder.addHeader("User-Agent", userAgentValue);
        }
        request = requestBuilder.build();
        Response proceed = aVar.proceed(request);
        if (AppConfig.DEBUG) {
           // peekBody copies the body without consuming it, so callers can still read the
           // response; with Long.MAX_VALUE the whole body is buffered in memory.
           String s = proceed.peekBody(Long.MAX_VALUE).string();
            LogUtil.print("服务器返回数据--->", request.toString()+"  " +s);
        }
        return proceed;
    }


    private void addCommonParams(Map<String, String> listMap) {
        String _android_id = DeviceUtil.getDeviceId(GuideApplication.getInstance());
        _android_id = TextUtils.isEmpty(_android_id) ? "" : DeviceUtil.getDeviceId(GuideApplication.getInstance());
        User_Info user = RequestParams.getLoggedInUser(GuideApplication.getInstance().getApplicationContext());
        String user_id = "";
        // With no logged-in user, uid is sent as an empty string.
        if (user != null) {
            user_id = user.getU_id();
        }
        // requestId and deviceId both carry the device id, or an empty string when none is
        // available.
        listMap.put("requestId", TextUtils.isEmpty(_android_id) ? "" : _android_id);
        listMap.put("app_id", ChannelUtil.getAppId(GuideApplication.getInstance()));
        listMap.put("app_version", ChannelUtil.getVersionName(GuideApplication.getInstance()));
        listMap.put("v", String.valueOf(RequestParams.API_VERSION));
        listMap.put("uid", "" + user_id);
        listMap.put("appVersion", ChannelUtil.getVersionName(GuideApplication.getInstance()));
        listMap.put("entityId", "1");
        listMap.put("client", "app");
        listMap.put("deviceId", TextUtils.isEmpty(_android_id) ? "" : _android_id);
        String appToken = UserUtils.getAppToken(GuideApplication.getInstance().getApplicationContext());
        appToken = TextUtils.isEmpty(appToken) ? "" : appToken;
        listMap.put("AppToken", appToken);
        listMap.put("tuserId", ChannelUtil.getAppId(GuideApplication.getInstance()));
        // These two values are URL-encoded before they go into headers; the other values are sent
        // as they are.
        listMap.put("productType", RequestParams.urlEncode(ChannelUtil.getProductType(GuideApplication.getInstance())));
        listMap.put("appEdition", RequestParams.urlEncode(ChannelUtil.getAppEdition(GuideApplication.getInstance())));
        listMap.put("neighbour_site_id", UserUtils.getNeighbourSiteId(GuideApplication.getInstance().getApplicationContext()));
    }

    private Map<String, String> buildCommonParams() {
        // A HashMap gives no fixed header order, so the order of the common headers can vary.
        Map<String, String> map = new HashMap<>();
        addCommonParams(map);
        return map;
    }
}
