package com.lordatix.lib_base.entity;

public class AuthPointResponse {

    private String sendPoints;
    private String points;

    public String getSendPoints() {
        return sendPoints;
    }

    public String getPoints() {
        return points;
    }
}
