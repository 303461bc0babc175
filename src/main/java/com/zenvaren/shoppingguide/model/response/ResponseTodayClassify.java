package com.zenvaren.shoppingguide.model.response;

import com.zenvaren.shoppingguide.model.db.Today_Classify;
import java.util.List;

public class ResponseTodayClassify {

    private int status;
    private String msg;
    private List<Today_Classify> data;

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

    public List<Today_Classify> getData() {
        return data;
    }

    public void setData(List<Today_Classify> data) {
        this.data = data;
    }
}
