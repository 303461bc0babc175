package com.lordatix.lib_base.entity;

public class UserFansEntity {

    private int fansNum;
    private String nickName;
    private String id;
    private String phone;
    private String regTime;
    private int level;
    private String img;

    public int getFansNum() {
        return fansNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegTime() {
        return regTime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
