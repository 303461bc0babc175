package com.zenvaren.shoppingguide.page.index.ddq.bean;

import java.io.Serializable;

public class ResponseDdqListNew implements Serializable {
    private int status;
    private String msg;
    private long server_time;
    private DdqNewDataBean data;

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

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public DdqNewDataBean getData() {
        return data;
    }

    public void setData(DdqNewDataBean data) {
        this.data = data;
    }

}
