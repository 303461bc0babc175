package com.zenvaren.shoppingguide.page.index.home.bean;

import java.io.Serializable;

public class ResponseHomePickGoodsList implements Serializable {
    private int status;
    private String msg;
    private ModuleGoods data;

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

    public ModuleGoods getData() {
        return data;
    }

    public void setData(ModuleGoods data) {
        this.data = data;
    }

}
