package com.lordatix.lib_base.entity;

import java.util.ArrayList;

public class UserFansResponse {

    private ArrayList<UserFansEntity> fansList;
    private String allNum;
    private String effectiveNum;

    public ArrayList<UserFansEntity> getFansList() {
        return fansList;
    }

    public void setFansList(ArrayList<UserFansEntity> fansList) {
        this.fansList = fansList;
    }

    public String getAllNum() {
        return allNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    public String getEffectiveNum() {
        return effectiveNum;
    }

    public void setEffectiveNum(String effectiveNum) {
        this.effectiveNum = effectiveNum;
    }
}
