package com.lordatix.lib_base.entity;

public class ProxyMineTopUserModel {

    private int isAuthorized;
    private int logoff;
    private int identity;
    private String accountAmount;
    private String inviteCode;
    private String img;
    private double yongjinRate;
    private String neighbourSiteId;

    public int getIsAuthorized() {
        return isAuthorized;
    }

    public void setIsAuthorized(int isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public int getLogoff() {
        return logoff;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getYongjinRate() {
        return yongjinRate;
    }

    public String getNeighbourSiteId() {
        return neighbourSiteId;
    }

    public void setNeighbourSiteId(String neighbourSiteId) {
        this.neighbourSiteId = neighbourSiteId;
    }
}
