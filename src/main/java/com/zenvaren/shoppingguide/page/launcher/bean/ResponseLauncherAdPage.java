package com.zenvaren.shoppingguide.page.launcher.bean;

import java.io.Serializable;
import java.util.List;

public class ResponseLauncherAdPage implements Serializable {
    private int status;
    private String msg;
    private List<LauncherAdBean> data;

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

    public List<LauncherAdBean> getData() {
        return data;
    }

    public void setData(List<LauncherAdBean> data) {
        this.data = data;
    }

}
