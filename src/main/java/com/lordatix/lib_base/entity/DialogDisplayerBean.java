package com.lordatix.lib_base.entity;

/** 首页弹窗排队项: 优先级与弹窗样式 */
public class DialogDisplayerBean {

    private int priority;
    private int style;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public DialogDisplayerBean(int priority, int style) {
        this.priority = priority;
        this.style = style;
    }
}
