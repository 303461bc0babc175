package com.lordatix.lib_base.entity;

public class ProxyMineEarningsModel {

    // 可提现余额（元，含分）
    private double balance;

    public double getBalance() {
        return balance;
    }
}
