package com.zenvaren.shoppingguide.page.custompage.obj;

/**
 * 自定义页面模块：module 为模块类型，content 为该模块的 JSON
 */
public class PageData {

    private int module;
    private String type;
    private String name;
    private String bgcolor;
    private String content;

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
