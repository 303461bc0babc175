package com.lordatix.lib_net.exception;

/**
 * 接口错误类型
 */
public class ErrorType {

    /** 网络错误 */
    public static final int ERROR_NETWORK = 1;
    /** 数据解析错误 */
    public static final int ERROR_PARSE = 2;
    /** 服务端返回的业务错误 */
    public static final int ERROR_OTHER = 3;
}
