package com.lordatix.lib_base.entity;

public class ResponseSignIn {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int signIntegral;
        private int extraIntegral;
        private int signContinueDays;

        public int getSignIntegral() {
            return signIntegral;
        }

        public int getExtraIntegral() {
            return extraIntegral;
        }

        public int getSignContinueDays() {
            return signContinueDays;
        }
    }
}
