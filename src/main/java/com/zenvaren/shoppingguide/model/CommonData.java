package com.zenvaren.shoppingguide.model;

public class CommonData {

    private DefaultAddressEntity default_address;

    public DefaultAddressEntity getDefault_address() {
        return default_address;
    }

    public static class DefaultAddressEntity {

        private String nine;
        private String ddq;
        private String discount;
        private String academy;
        private String rights;

        public String getNine() {
            return nine;
        }

        public String getDdq() {
            return ddq;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getAcademy() {
            return academy;
        }

        public String getRights() {
            return rights;
        }
    }
}
