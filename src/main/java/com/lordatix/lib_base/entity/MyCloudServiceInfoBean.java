package com.lordatix.lib_base.entity;

public class MyCloudServiceInfoBean {

    private String slot_id;
    private String name;
    private String expire_time;

    public String getSlot_id() {
        return slot_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpire_time() {
        return expire_time;
    }
}
