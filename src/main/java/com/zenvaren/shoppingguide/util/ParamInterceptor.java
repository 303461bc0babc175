/*
 * An OkHttp interceptor that stamps each outgoing request with common values sent as headers, such
 * as the device id, user id, channel and version data, and the auth token. It rebuilds the map for
 * every request, so the values follow the current login state and token. In debug builds it also
 * logs each request together with a copy of the response body.
 */
package com.zenvaren.shoppingguide.util;

import android.text.TextUtils;

import com.zenvaren.shoppingguide.GuideApplication;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.user.User_Info;
import com.lordatix.lib_base.log.LogPrinter;
import com.lordatix.lib_base.prefs.UserUtils;
import com.lordatix.lib_base.utinity.DeviceUtil;
import com.lordatix.lib_net.api.RequestParams;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ParamInterceptor implements Interceptor {
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        String method = request.method();

        Request.Builder requestBuilder = request.newBuilder();

        // addHeader appends, so a request that already has a header of the same name sends both
        // values. OkHttp rejects null header values, so every value put in fillCommonParams must
        // be non-null.
        for (Map.Entry<String, String> entry : commonParams().entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        String userAgent = "";
        if (!TextUtils.isEmpty(userAgent)) {
            requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", userAgent);
        }

        request = requestBuilder.build();

        if (METHOD_POST.equalsIgnoreCase(method)) {
        } else if (METHOD_GET.equalsIgnoreCase(method)) {
        }
        // The request sent on is the rebuilt one carrying the common headers.
        Response response = chain.proceed(request);


        if (com.lordatix.lib_base.config.BaseConfig.DEBUG) {
            // peekBody copies up to the given byte count without consuming the response, so the
            // caller can still read the body; with Long.MAX_VALUE the whole body is copied into
            // memory.
            String content = response.peekBody(Long.MAX_VALUE).string();
            LogPrinter.print("服务器返回数据--->", request.toString() + "  " + content);
        }

        return response;
    }

    private void fillCommonParams(Map<String, String> params) {

        // Calls getDeviceId a second time when the first result is non-empty; a null or empty id
        // becomes "".
        String deviceId = TextUtils.isEmpty(DeviceUtil.getDeviceId(GuideApplication.getAppContext())) ? ""
                : DeviceUtil.getDeviceId(GuideApplication.getAppContext());

        User_Info info = RequestParams.getLoggedInUser(GuideApplication.getAppContext().getApplicationContext());
        // With no logged-in user the uid is empty; a null id from a logged-in user becomes the
        // text "null" through the concatenation uid + "".
        String uid = info != null ? info.getU_id() : "";

        // requestId and deviceId carry the same device id value.
        params.put("requestId", TextUtils.isEmpty(deviceId) ? ""
                : deviceId);
        //渠道号
        params.put("app_id", ChannelUtil.getAppId(GuideApplication.getAppContext()));
        //版本号
        params.put("app_version", ChannelUtil.getVersionName(GuideApplication.getAppContext()));
        params.put("v", String.valueOf(RequestParams.API_VERSION));
        params.put("uid", uid + "");

        // appVersion repeats app_version, and tuserId below repeats app_id, each read again from
        // ChannelUtil.
        params.put("appVersion", ChannelUtil.getVersionName(GuideApplication.getAppContext()));
        params.put("entityId", "1");
        params.put("client", "app");
        params.put("deviceId", TextUtils.isEmpty(deviceId) ? "" : deviceId);
        String authToken = UserUtils.getAuthToken(GuideApplication.getAppContext().getApplicationContext());
        params.put("authToken", TextUtils.isEmpty(authToken) ? ""
                : authToken);
        params.put("tuserId", ChannelUtil.getAppId(GuideApplication.getAppContext()));
        // productType and appEdition are URL-encoded before use; neighbour_site_id is put as
        // returned.
        params.put("productType", RequestParams.urlEncode(ChannelUtil.getProductType(GuideApplication.getAppContext())));
        params.put("appEdition", RequestParams.urlEncode(ChannelUtil.getAppEdition(GuideApplication.getAppContext())));
        params.put("neighbour_site_id", UserUtils.getNeighbourSiteId(GuideApplication.getAppContext().getApplicationContext()));
    }

    /**
     * A fresh HashMap on each call, so header order follows hash order, not insertion order.
     */
    private Map<String, String> commonParams() {
        Map<String, String> params = new HashMap<>();
        fillCommonParams(params);
        return params;
    }

    private void putIfAbsent(Map<String, String> map, String key, String value) {
        if (!map.containsKey(key)) {
            map.put(key, value);
        }
    }

    private Request withFormParams(Request original) {
        Map<String, String> params = new HashMap<>();
        FormBody formBody = (FormBody) original.body();
        for (int i = 0; i < formBody.size(); i++) {
            params.put(formBody.name(i), formBody.value(i));
        }
        fillCommonParams(params);
        FormBody.Builder newBody = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            newBody.add(entry.getKey(), entry.getValue());
        }
        return original.newBuilder().post(newBody.build())
                .build();
    }

    private Request withQueryParams(Request original) {
        Map<String, String> params = new HashMap<>();

        HttpUrl.Builder urlBuilder = original.url().newBuilder();
        fillCommonParams(params);
        if (!params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return original.newBuilder().url(urlBuilder.build().url().toString())
                .build();
    }

}
