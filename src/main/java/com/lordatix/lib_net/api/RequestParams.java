/*
 * Adds the app's common parameters to a request's parameter map and turns the result into a
 * form-encoded or JSON request body. buildParams does the work: it writes device, app, channel,
 * user and token values into the caller's map. It then copies everything into a new map, replacing
 * null or empty values with empty strings. The remaining builders and aliases delegate to
 * buildParams, createFormBody or createJsonBody, so each yields the same parameter set.
 */
package com.lordatix.lib_net.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lordatix.lib_base.prefs.UserUtils;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.user.UserInfoBiz;
import com.lordatix.lib_base.entity.user.User_Info;
import com.lordatix.lib_base.utinity.DeviceUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestParams {

    /**
     * Sent as the "v" parameter; CommonParamsInterceptor's helper writes the same value.
     */
    public static final int API_VERSION = 30;

    public static RequestBody createFormBody(Map<String, String> params, Context context) {
        Map<String, String> paramsNew = buildParams(params, context);
        // joinParams writes keys and values as they stand, so only the values passed through
        // urlEncode in buildParams are percent-encoded in this body.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), joinParams(paramsNew));
    }

    /**
     * A null map is replaced by a new one; a non-null map is changed in place, gaining the common
     * keys, which replace any caller value under the same name.
     */
    public static Map<String, String> buildParams(Map<String, String> params, Context context) {
        if (params == null) {
            params = new HashMap<>();
        }
        String deviceId = "";
        if (!TextUtils.isEmpty(DeviceUtil.getDeviceId(context))) {
            deviceId = DeviceUtil.getDeviceId(context);
        }
        String uid = "";
        // A null user leaves uid empty.
        User_Info user = getLoggedInUser(context.getApplicationContext());
        if (user != null) {
            uid = user.getU_id();
        }
        params.put("requestId", TextUtils.isEmpty(deviceId) ? "" : deviceId);
        params.put("app_id", ChannelUtil.getAppId(context));
        params.put("app_version", ChannelUtil.getVersionName(context));
        params.put("v", String.valueOf(API_VERSION));
        params.put("uid", uid + "");
        params.put("appVersion", ChannelUtil.getVersionName(context));
        params.put("entityId", "1");
        params.put("client", "app");
        params.put("deviceId", TextUtils.isEmpty(deviceId) ? "" : deviceId);

        String authToken = UserUtils.getAuthToken(context.getApplicationContext());
        params.put("authToken", TextUtils.isEmpty(authToken) ? "" : authToken);
        // Example: with no stored token, authToken is sent as "" and userId is forced to "0"; with
        // a token, userId is left as the caller gave it, or absent.
        if (TextUtils.isEmpty(authToken)) {
            params.put("userId", "0");
        }
        params.put("tuserId", ChannelUtil.getAppId(context));
        // These values are URL-encoded here, so they stay encoded in both form and JSON bodies.
        params.put("productType", urlEncode(ChannelUtil.getProductType(context)));
        params.put("appEdition", urlEncode(ChannelUtil.getAppEdition(context)));
        params.put("neighbour_site_id", UserUtils.getNeighbourSiteId(context.getApplicationContext()));

        params.put("product_type", urlEncode(ChannelUtil.getProductType(context)));
        params.put("platform", "1");
        //空值替换为空字符串
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> cur : params.entrySet()) {
            if (cur == null) {
                continue;
            }
            String key = cur.getKey();
            String value = cur.getValue();
            // TextUtils.isEmpty treats null as empty, so every value in the returned map is
            // non-null.
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            map.put(key, value);
        }

        return map;
    }

    /**
     * 请求体为json时候调用
     */
    public static RequestBody createJsonBody(Map<String, String> params, Context context) {
        Map<String, String> paramsNew = buildParams(params, context);
        // fastjson writes the map as a flat JSON object of string fields, including the
        // URL-encoded values.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(paramsNew));
    }

    public static String urlEncode(String str) {
        String newStr = "";
        try {
            // If encoding throws, for example on a null input, the stack trace is printed and ""
            // is returned.
            newStr = URLEncoder.encode(str, "UTF-8");
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
        return newStr;
    }

    /** 补全公共参数，见 {@link #buildParams(Map, Context)} */
    public static Map<String, String> build(Map<String, String> params, Context context) {
        return buildParams(params, context);
    }

    public static Map<String, String> create(Map<String, String> params, Context context) {
        return buildParams(params, context);
    }

    public static Map<String, String> addCommonParams(Map<String, String> params, Context context) {
        return buildParams(params, context);
    }

    /** 参数值已用 {@link #encode(String)} 编码时补全公共参数 */
    public static Map<String, String> encodeParams(Map<String, String> params, Context context) {
        return buildParams(params, context);
    }

    /** 补全公共参数后的表单请求体 */
    public static RequestBody buildRequestBody(Map<String, String> params, Context context) {
        return createFormBody(params, context);
    }

    /** 补全公共参数后的 JSON 请求体 */
    public static RequestBody buildBodyParams(Map<String, String> params, Context context) {
        return createJsonBody(params, context);
    }

    public static String encode(String str) {
        return urlEncode(str);
    }

    /**
     * Produces key=value pairs joined by '&' in the map's iteration order, which for a HashMap is
     * not fixed.
     */
    public static <K, V> String joinParams(Map map) {
        Iterator entries = map.entrySet().iterator();
        StringBuilder builder = new StringBuilder();
        while (true) {
            Map.Entry entry = (Map.Entry) entries.next();
            Object name = entry.getKey();
            Object value = entry.getValue();

            builder.append(name)
                    .append('=')
                    .append(value);
            // The separator is appended only when another entry follows, so there is no trailing
            // '&'; for example {a=1, b=2} gives a=1&b=2 or b=2&a=1.
            if (!entries.hasNext()) {
                return builder.toString();
            } else {
                builder.append('&');
            }
        }
    }

    /**
     * Looks up the stored user record whose phone matches the phone saved in preferences;
     * buildParams treats a null result as no logged-in user.
     */
    public static User_Info getLoggedInUser(Context context) {
        return new UserInfoBiz().findUserInfo("u_phone=" + UserUtils.getPhone(context));
    }
}
