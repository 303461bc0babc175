package com.lordatix.lib_base.entity;

public class MyCloudServiceLoginInfoBean {

    private int status;
    private String wx_id;
    private String nickname;
    private int slot_status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWx_id() {
        return wx_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSlot_status() {
        return slot_status;
    }
}
