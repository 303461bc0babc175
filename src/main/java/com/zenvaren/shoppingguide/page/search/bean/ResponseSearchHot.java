package com.zenvaren.shoppingguide.page.search.bean;

import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.List;

/**
 * 搜索热词接口响应
 */
public class ResponseSearchHot {

    private int status;
    private String msg;
    private List<Goods_Search_Hot_New> data;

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

    public List<Goods_Search_Hot_New> getData() {
        return data;
    }

    public void setData(List<Goods_Search_Hot_New> data) {
        this.data = data;
    }
}
