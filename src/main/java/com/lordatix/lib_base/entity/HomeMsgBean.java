package com.lordatix.lib_base.entity;

public class HomeMsgBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
