package com.zenvaren.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;
import java.util.List;

public class MTkTools implements Serializable {
    private List<TkTools> tkTools;

    public List<TkTools> getTkTools() {
        return tkTools;
    }

    public void setTkTools(List<TkTools> tkTools) {
        this.tkTools = tkTools;
    }

    public static class TkTools implements Serializable {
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
