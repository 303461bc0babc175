package com.lordatix.lib_base.entity;

public class ProxyEarningsWithdrawInfo {

    private double accountAmount;
    private String withdrawableDay;
    private String withdrawableLimit;
    private String zfbAccount;
    private String zfbName;

    public double getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(double accountAmount) {
        this.accountAmount = accountAmount;
    }

    public String getWithdrawableDay() {
        return withdrawableDay;
    }

    public String getWithdrawableLimit() {
        return withdrawableLimit;
    }

    public String getZfbAccount() {
        return zfbAccount;
    }

    public void setZfbAccount(String zfbAccount) {
        this.zfbAccount = zfbAccount;
    }

    public String getZfbName() {
        return zfbName;
    }
}
