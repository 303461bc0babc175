package com.zenvaren.shoppingguide.model.response;

import com.lordatix.lib_base.entity.SearchProData;

public class ResponseSearchProDialog {

    private int status;
    private String msg;
    private SearchProData data;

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

    public SearchProData getData() {
        return data;
    }

    public void setData(SearchProData data) {
        this.data = data;
    }
}
