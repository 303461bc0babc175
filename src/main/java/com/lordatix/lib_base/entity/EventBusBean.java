package com.lordatix.lib_base.entity;

/** EventBus 通用事件, 以 code 区分 */
public class EventBusBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public EventBusBean(int code) {
        this.code = code;
    }
}
