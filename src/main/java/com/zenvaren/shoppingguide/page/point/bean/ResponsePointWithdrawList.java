package com.zenvaren.shoppingguide.page.point.bean;

import java.util.List;

/**
 * 积分提现记录列表
 */
public class ResponsePointWithdrawList {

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

        private String totalWithdraw;
        private ListBean list;

        public String getTotalWithdraw() {
            return totalWithdraw;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }
    }

    public static class ListBean {

        private List<PointWithdrawRecordBean> lists;
        private int totalCount;

        public List<PointWithdrawRecordBean> getLists() {
            return lists;
        }

        public void setLists(List<PointWithdrawRecordBean> lists) {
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
