package com.lordatix.lib_base.entity;

public class MyGroupListBean {

    private String nickname;
    private String head_url_small;
    private int source_id;
    private String source_nickname;
    private String member_count;
    private String last_send_time;
    private int status;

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

    public int getSource_id() {
        return source_id;
    }

    public String getSource_nickname() {
        return source_nickname;
    }

    public String getMember_count() {
        return member_count;
    }

    public String getLast_send_time() {
        return last_send_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
