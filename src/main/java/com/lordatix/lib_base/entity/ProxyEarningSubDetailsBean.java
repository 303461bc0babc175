package com.lordatix.lib_base.entity;

public class ProxyEarningSubDetailsBean {

    public static class OrderDetailBean {

        private String channel;
        private String orderNum;
        private String income;

        public String getChannel() {
            return channel;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getIncome() {
            return income;
        }
    }
}
