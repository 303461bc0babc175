package com.zenvaren.shoppingguide.model.response;

import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;

public class ResponseAppUpdate {

    private int status;
    private String msg;
    private Update_Info_Bean data;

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

    public Update_Info_Bean getData() {
        return data;
    }

    public void setData(Update_Info_Bean data) {
        this.data = data;
    }
}
