package com.zenvaren.shoppingguide.page.index.home.bean;

import com.google.gson.JsonElement;
import java.io.Serializable;

public class ResponseHomeModuleListDetail implements Serializable {
    private int status;
    private String msg;
    private JsonElement data;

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

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

}
