package com.lordatix.lib_net.exception;

/**
 * 接口返回非成功状态时抛出，带原始响应、状态码与错误类型
 */
public class ApiException extends RuntimeException {

    private final String response;
    private final int status;
    private final int errorType;

    public ApiException(String response, int status, int errorType) {
        super("api status " + status);
        this.response = response;
        this.status = status;
        this.errorType = errorType;
    }

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }
}
