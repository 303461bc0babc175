package com.lordatix.lib_net.param;

import com.lordatix.lib_net.api.RequestParams;

/**
 * 请求参数工具，见 {@link RequestParams}
 */
public class RequestParamUtil extends RequestParams {

    public static String encodeParam(String value) {
        return urlEncode(value);
    }
}
