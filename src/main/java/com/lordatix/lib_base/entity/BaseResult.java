package com.lordatix.lib_base.entity;

/** 接口统一返回结构: code / msg / status / data */
public class BaseResult<T> {

    private int code;
    private String msg;
    private int status;
    private T data;
    private int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "BaseResult{code=" + code + ", msg='" + msg + "', status=" + status + ", data=" + data + "}";
    }
}
