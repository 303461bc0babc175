package com.zenvaren.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;
import java.util.List;

public class MCabinetActBean implements Serializable {
    private int cabinetType;
    private CabinetAct cabinetActTop;
    private List<CabinetAct> cabinetActList;

    public int getCabinetType() {
        return cabinetType;
    }

    public CabinetAct getCabinetActTop() {
        return cabinetActTop;
    }

    public void setCabinetActTop(CabinetAct cabinetActTop) {
        this.cabinetActTop = cabinetActTop;
    }

    public List<CabinetAct> getCabinetActList() {
        return cabinetActList;
    }

    public void setCabinetActList(List<CabinetAct> cabinetActList) {
        this.cabinetActList = cabinetActList;
    }

    public static class CabinetAct implements Serializable {
        private String cabImgUrl;
        private String cabTitle;
        private JumpBean jumpBean;

        public String getCabImgUrl() {
            return cabImgUrl;
        }

        public void setCabImgUrl(String cabImgUrl) {
            this.cabImgUrl = cabImgUrl;
        }

        public String getCabTitle() {
            return cabTitle;
        }

        public void setCabTitle(String cabTitle) {
            this.cabTitle = cabTitle;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }

    }

}
