package com.lordatix.lib_base.entity;

public class ProxyMineEarningsModel {

    private int balance;

    public int getBalance() {
        return balance;
    }
}
