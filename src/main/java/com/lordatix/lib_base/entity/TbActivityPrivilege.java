package com.lordatix.lib_base.entity;

public class TbActivityPrivilege {

    private String newTpwd;
    private String link;

    public String getNewTpwd() {
        return newTpwd;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
