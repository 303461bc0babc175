package com.lordatix.lib_base.entity;

public class ProxyEarningSubDetailsBean {

    public static class OrderDetailBean {

        private String channel;
        private String orderNum;
        private String income;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
