package com.zenvaren.shoppingguide.model.response;

import com.zenvaren.shoppingguide.model.RushBuyRoundBean;
import java.util.List;

public class ResponseRushBuyRound {

    private int status;
    private String msg;
    private List<RushBuyRoundBean> data;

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

    public List<RushBuyRoundBean> getData() {
        return data;
    }

    public void setData(List<RushBuyRoundBean> data) {
        this.data = data;
    }
}
