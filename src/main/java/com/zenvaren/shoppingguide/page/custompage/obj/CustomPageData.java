package com.zenvaren.shoppingguide.page.custompage.obj;

import java.util.List;

/**
 * 自定义页面数据
 */
public class CustomPageData {

    private int status;
    private String msg;
    private List<PageData> data;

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

    public List<PageData> getData() {
        return data;
    }

    public void setData(List<PageData> data) {
        this.data = data;
    }
}
