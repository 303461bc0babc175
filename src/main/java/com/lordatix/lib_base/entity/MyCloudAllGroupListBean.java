package com.lordatix.lib_base.entity;

public class MyCloudAllGroupListBean {

    private String nickname;
    private String head_url_small;
    private String room_id;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_url_small() {
        return head_url_small;
    }

    public void setHead_url_small(String head_url_small) {
        this.head_url_small = head_url_small;
    }

    public String getRoom_id() {
        return room_id;
    }
}
