package com.lordatix.lib_base.entity;

public class IntroPicEntity {

    private int introPicResId;

    public int getIntroPicResId() {
        return introPicResId;
    }

    public void setIntroPicResId(int introPicResId) {
        this.introPicResId = introPicResId;
    }
}
