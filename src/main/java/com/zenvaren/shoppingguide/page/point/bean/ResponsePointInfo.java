package com.zenvaren.shoppingguide.page.point.bean;

import com.lordatix.lib_base.entity.PointInfoBean;

/**
 * 积分中心-用户积分
 */
public class ResponsePointInfo {

    private int status;
    private int code;
    private String msg;
    private PointInfoBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    public PointInfoBean getData() {
        return data;
    }

    public void setData(PointInfoBean data) {
        this.data = data;
    }
}
