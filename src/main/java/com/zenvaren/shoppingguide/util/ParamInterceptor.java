package com.zenvaren.shoppingguide.util;

import android.text.TextUtils;

import com.zenvaren.shoppingguide.GuideApplication;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.user.User_Info;
import com.lordatix.lib_base.log.LogPrinter;
import com.lordatix.lib_base.user.UserUtils;
import com.lordatix.lib_base.utinity.DeviceUtil;
import com.lordatix.lib_net.api.RequestParams;

import f.ac;
import f.ae;
import f.s;
import f.v;
import f.w;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ParamInterceptor implements w {
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    @Override
    public ae intercept(w.a_2 chain) throws IOException {
        ac request = chain.a();

        String method = request.b();

        ac.a_2 requestBuilder = request.f();

        for (Map.Entry<String, String> entry : commonParams().entrySet()) {
            requestBuilder.b(entry.getKey(), entry.getValue());
        }

        String userAgent = "";
        if (!TextUtils.isEmpty(userAgent)) {
            requestBuilder.b("User-Agent").b("User-Agent", userAgent);
        }

        request = requestBuilder.d();

        if (METHOD_POST.equalsIgnoreCase(method)) {
        } else if (METHOD_GET.equalsIgnoreCase(method)) {
        }
        ae response = chain.a(request);


        if (com.lordatix.lib_base.config.BaseConfig.DEBUG) {
            String content = response.a(Long.MAX_VALUE).string();
            LogPrinter.print("服务器返回数据--->", request.toString() + "  " + content);
        }

        return response;
    }

    private void fillCommonParams(Map<String, String> params) {

        String deviceId = TextUtils.isEmpty(DeviceUtil.getDeviceId(GuideApplication.getAppContext())) ? ""
                : DeviceUtil.getDeviceId(GuideApplication.getAppContext());

        User_Info info = RequestParams.getLoggedInUser(GuideApplication.getAppContext().getApplicationContext());
        String uid = info != null ? info.getU_id() : "";

        params.put("requestId", TextUtils.isEmpty(deviceId) ? ""
                : deviceId);
        //渠道号
        params.put("app_id", ChannelUtil.getAppId(GuideApplication.getAppContext()));
        //版本号
        params.put("app_version", ChannelUtil.getVersionName(GuideApplication.getAppContext()));
        params.put("v", "30");
        params.put("uid", uid + "");

        params.put("appVersion", ChannelUtil.getVersionName(GuideApplication.getAppContext()));
        params.put("entityId", "1");
        params.put("client", "app");
        params.put("deviceId", TextUtils.isEmpty(deviceId) ? "" : deviceId);
        String authToken = UserUtils.getAuthToken(GuideApplication.getAppContext().getApplicationContext());
        params.put("authToken", TextUtils.isEmpty(authToken) ? ""
                : authToken);
        params.put("tuserId", ChannelUtil.getAppId(GuideApplication.getAppContext()));
        params.put("productType", RequestParams.urlEncode(ChannelUtil.getProductType(GuideApplication.getAppContext())));
        params.put("appEdition", RequestParams.urlEncode(ChannelUtil.getAppEdition(GuideApplication.getAppContext())));
        params.put("neighbour_site_id", UserUtils.getNeighbourSiteId(GuideApplication.getAppContext().getApplicationContext()));
    }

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

    private ac withFormParams(ac original) {
        Map<String, String> params = new HashMap<>();
        f.s formBody = (f.s) original.d();
        for (int i = 0; i < formBody.a(); i++) {
            params.put(formBody.b(i), formBody.d(i));
        }
        fillCommonParams(params);
        s.a_2 newBody = new s.a_2();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            newBody.a(entry.getKey(), entry.getValue());
        }
        return original.f().a(newBody.a())
                .d();
    }

    private ac withQueryParams(ac original) {
        Map<String, String> params = new HashMap<>();

        v.a_2 urlBuilder = original.a().v();
        fillCommonParams(params);
        if (!params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.a(entry.getKey(), entry.getValue());
            }
        }

        return original.f().a(urlBuilder.c().a().toString())
                .d();
    }

}
