package com.zenvaren.shoppingguide.page.index.nine.bean;

import java.io.Serializable;
import java.util.List;

public class ResponseNineListNew implements Serializable {
    private int status;
    private String msg;
    private int total;
    private String cac_id;
    private List<NineNewListDataBean> data;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCac_id() {
        return cac_id;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public List<NineNewListDataBean> getData() {
        return data;
    }

    public void setData(List<NineNewListDataBean> data) {
        this.data = data;
    }

}
