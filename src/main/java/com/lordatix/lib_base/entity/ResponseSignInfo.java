package com.lordatix.lib_base.entity;

import java.util.List;

public class ResponseSignInfo {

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

        private int remindSwitch;
        private int isRemindOpen;
        private String rule;
        private String totalIntegral;
        private String todaySignIntegral;
        private int hasSignDays;
        private int hasSign;
        private int hasSignYestoday;
        private int coninueDayNum;
        private int coninueIntegralNum;
        private List<ResponseSignInfo.DataBean.SignMapBean> signMap;

        public int getRemindSwitch() {
            return remindSwitch;
        }

        public int getIsRemindOpen() {
            return isRemindOpen;
        }

        public void setIsRemindOpen(int isRemindOpen) {
            this.isRemindOpen = isRemindOpen;
        }

        public String getRule() {
            return rule;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(String totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public String getTodaySignIntegral() {
            return todaySignIntegral;
        }

        public int getHasSignDays() {
            return hasSignDays;
        }

        public int getHasSign() {
            return hasSign;
        }

        public void setHasSign(int hasSign) {
            this.hasSign = hasSign;
        }

        public int getHasSignYestoday() {
            return hasSignYestoday;
        }

        public int getConinueDayNum() {
            return coninueDayNum;
        }

        public int getConinueIntegralNum() {
            return coninueIntegralNum;
        }

        public List<ResponseSignInfo.DataBean.SignMapBean> getSignMap() {
            return signMap;
        }

        public static class SignMapBean {

            private String date;
            private int count;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
