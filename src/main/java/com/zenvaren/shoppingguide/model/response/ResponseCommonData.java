package com.zenvaren.shoppingguide.model.response;

import com.zenvaren.shoppingguide.model.CommonData;

public class ResponseCommonData {

    private int status;
    private String msg;
    private CommonData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CommonData getData() {
        return data;
    }

    public void setData(CommonData data) {
        this.data = data;
    }
}
