package com.zenvaren.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;
import java.util.List;

public class MCabinetDdqData implements Serializable {
    private String ddqDesc;
    private List<RoundBean> roundList;
    private CabinetPic cabinetPicLeft;
    private CabinetPic cabinetPicRight;

    public String getDdqDesc() {
        return ddqDesc;
    }

    public void setDdqDesc(String ddqDesc) {
        this.ddqDesc = ddqDesc;
    }

    public List<RoundBean> getRoundList() {
        return roundList;
    }

    public void setRoundList(List<RoundBean> roundList) {
        this.roundList = roundList;
    }

    public void setCabinetPicLeft(CabinetPic cabinetPicLeft) {
        this.cabinetPicLeft = cabinetPicLeft;
    }

    public void setCabinetPicRight(CabinetPic cabinetPicRight) {
        this.cabinetPicRight = cabinetPicRight;
    }

    public static class RoundBean implements Serializable {
        private String roundShowIntent;
        private String roundShow;
        private int roundStatus;
        private String roundStatusStr;
        private String roundGoodsListJsonStr;

        public void setRoundShowIntent(String roundShowIntent) {
            this.roundShowIntent = roundShowIntent;
        }

        public String getRoundShow() {
            return roundShow;
        }

        public void setRoundShow(String roundShow) {
            this.roundShow = roundShow;
        }

        public int getRoundStatus() {
            return roundStatus;
        }

        public void setRoundStatus(int roundStatus) {
            this.roundStatus = roundStatus;
        }

        public String getRoundStatusStr() {
            return roundStatusStr;
        }

        public void setRoundStatusStr(String roundStatusStr) {
            this.roundStatusStr = roundStatusStr;
        }

        public String getRoundGoodsListJsonStr() {
            return roundGoodsListJsonStr;
        }

        public void setRoundGoodsListJsonStr(String roundGoodsListJsonStr) {
            this.roundGoodsListJsonStr = roundGoodsListJsonStr;
        }

    }

    public static class CabinetPic implements Serializable {
        private String cabImage;
        private String cabTitle;
        private JumpBean jumpBean;

        public void setCabImage(String cabImage) {
            this.cabImage = cabImage;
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
