package com.lordatix.lib_base.entity;

public class PointSignNotifyData {

    private int isRemindOpen;

    public int getIsRemindOpen() {
        return isRemindOpen;
    }

    public void setIsRemindOpen(int isRemindOpen) {
        this.isRemindOpen = isRemindOpen;
    }
}
