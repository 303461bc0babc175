package com.lordatix.lib_net.params;

import android.content.Context;

import com.lordatix.lib_net.api.RequestParams;

import java.util.Map;

/**
 * 请求参数工具，见 {@link RequestParams}
 */
public class ParamsUtil extends RequestParams {

    public static Map<String, String> buildEncodedParams(Map<String, String> params, Context context) {
        return buildParams(params, context);
    }
}
