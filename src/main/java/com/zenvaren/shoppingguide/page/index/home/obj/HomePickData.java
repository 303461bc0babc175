package com.zenvaren.shoppingguide.page.index.home.obj;

import java.io.Serializable;

public class HomePickData implements Serializable {
    public static final int LOAD_TYPE_SERVER = 0;//服务端数据
    public static final int LOAD_TYPE_CACHE = 1;//缓存数据

    private String moduleId;
    private int moduleType;
    private int module;
    private int loadType;
    private String moduleTitle;
    private String moduleDataJsonStr;
    private String moduleBacImg;
    private String moduleBacColor;
    private String icon;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }

    public void setModuleDataJsonStr(String moduleDataJsonStr) {
        this.moduleDataJsonStr = moduleDataJsonStr;
    }

    public String getModuleBacImg() {
        return moduleBacImg;
    }

    public void setModuleBacImg(String moduleBacImg) {
        this.moduleBacImg = moduleBacImg;
    }

    public String getModuleBacColor() {
        return moduleBacColor;
    }

    public void setModuleBacColor(String moduleBacColor) {
        this.moduleBacColor = moduleBacColor;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
