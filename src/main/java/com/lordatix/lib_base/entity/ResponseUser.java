package com.lordatix.lib_base.entity;

public class ResponseUser {

    private ResponseUser.Data data;

    public ResponseUser.Data getData() {
        return data;
    }

    public void setData(ResponseUser.Data data) {
        this.data = data;
    }

    public static class Data {

        private String neighbourSiteId;
        private String inviteCode;
        private String uid;
        private String sex;
        private String nick;
        private String avatar;
        private int isAuthorized;
        private String isBindAlipay;
        private String alipayAccount;
        private String alipayName;
        private String invokeToken;
        private String mtaId;
        private String integral;
        private String ratio;
        private String show_regret_window;

        public String getNeighbourSiteId() {
            return neighbourSiteId;
        }

        public void setNeighbourSiteId(String neighbourSiteId) {
            this.neighbourSiteId = neighbourSiteId;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getUid() {
            return uid;
        }

        public String getSex() {
            return sex;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIsAuthorized() {
            return isAuthorized;
        }

        public void setIsAuthorized(int isAuthorized) {
            this.isAuthorized = isAuthorized;
        }

        public String getIsBindAlipay() {
            return isBindAlipay;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public String getInvokeToken() {
            return invokeToken;
        }

        public String getMtaId() {
            return mtaId;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getShow_regret_window() {
            return show_regret_window;
        }

        public void setShow_regret_window(String show_regret_window) {
            this.show_regret_window = show_regret_window;
        }
    }
}
