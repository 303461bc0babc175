package com.lordatix.lib_base.entity;

import java.io.Serializable;

/** 服务端下发的跳转配置: jump_type / jump_value / jump_title */
public class JumpBean implements Serializable {

    private int jump_type;
    private String jump_value;
    private String jump_title;
    private String jump_sub_column;

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public String getJump_title() {
        return jump_title;
    }

    public void setJump_title(String jump_title) {
        this.jump_title = jump_title;
    }

    public String getJump_sub_column() {
        return jump_sub_column;
    }

    public void setJump_sub_column(String jump_sub_column) {
        this.jump_sub_column = jump_sub_column;
    }

    public JumpBean() {
    }

    public JumpBean(int jump_type, String jump_value, String jump_title) {
        this.jump_type = jump_type;
        this.jump_value = jump_value;
        this.jump_title = jump_title;
    }
}
