package com.lordatix.lib_base.entity;

import java.util.ArrayList;

public class UserFansResponse {

    private ArrayList<UserFansEntity> fansList;
    private String allNum;
    private String effectiveNum;

    public ArrayList<UserFansEntity> getFansList() {
        return fansList;
    }

    public String getAllNum() {
        return allNum;
    }

    public String getEffectiveNum() {
        return effectiveNum;
    }
}
