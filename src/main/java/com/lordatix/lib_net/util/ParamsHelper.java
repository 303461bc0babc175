package com.lordatix.lib_net.util;

import com.lordatix.lib_net.api.RequestParams;

/**
 * 请求参数工具，见 {@link RequestParams}
 */
public class ParamsHelper extends RequestParams {

    /** 参数值做 URL 编码，null 视为空串 */
    public static String wrapValue(String value) {
        return urlEncode(value == null ? "" : value);
    }
}
