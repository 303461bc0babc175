package com.zenvaren.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;

public class MTkPoster implements Serializable {
    private TkPoster tkPoster;

    public TkPoster getTkPoster() {
        return tkPoster;
    }

    public void setTkPoster(TkPoster tkPoster) {
        this.tkPoster = tkPoster;
    }

    public static class TkPoster implements Serializable {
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
