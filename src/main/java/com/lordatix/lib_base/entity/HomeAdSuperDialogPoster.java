package com.lordatix.lib_base.entity;

public class HomeAdSuperDialogPoster {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HomeAdSuperDialogPoster(int type) {
        this.type = type;
    }
}
