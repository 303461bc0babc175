package com.lordatix.lib_base.entity;

public class AuthPointResponse {

    private String sendPoints;
    private String points;

    public String getSendPoints() {
        return sendPoints;
    }

    public void setSendPoints(String sendPoints) {
        this.sendPoints = sendPoints;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
