package com.zenvaren.shoppingguide.page.point.bean;

import java.util.List;

/**
 * 积分商城-商品列表
 */
public class ResponsePointStoreList {

    private int status;
    private int code;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<PointStoreGoodsBean> lists;
        private int totalCount;

        public List<PointStoreGoodsBean> getLists() {
            return lists;
        }

        public void setLists(List<PointStoreGoodsBean> lists) {
            this.lists = lists;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
