package com.zenvaren.shoppingguide.page.point.bean;

/**
 * 积分提现信息
 */
public class ResponseWithdrawInfo {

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

        private long totalIntegral;
        private String oneIntegral;
        private String initialAmount;
        private String maxWithDrawAmount;
        private String drawalAmount;
        private String drawalTime;
        private int hasBindAlipay;
        private String account;
        private String name;

        public long getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(long totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public String getOneIntegral() {
            return oneIntegral;
        }

        public String getInitialAmount() {
            return initialAmount;
        }

        public String getMaxWithDrawAmount() {
            return maxWithDrawAmount;
        }

        public String getDrawalAmount() {
            return drawalAmount;
        }

        public String getDrawalTime() {
            return drawalTime;
        }

        public int getHasBindAlipay() {
            return hasBindAlipay;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
