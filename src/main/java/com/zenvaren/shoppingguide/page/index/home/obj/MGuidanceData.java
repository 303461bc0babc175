package com.zenvaren.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;
import java.util.List;

public class MGuidanceData implements Serializable {
    private int rowQuantity;
    private List<List<GuidanceItem>> guidanceItemSplitList;

    public void setRowQuantity(int rowQuantity) {
        this.rowQuantity = rowQuantity;
    }

    public List<List<GuidanceItem>> getGuidanceItemSplitList() {
        return guidanceItemSplitList;
    }

    public void setGuidanceItemSplitList(List<List<GuidanceItem>> guidanceItemSplitList) {
        this.guidanceItemSplitList = guidanceItemSplitList;
    }

    public static class GuidanceItem implements Serializable {
        private String itemIconUrl;
        private String itemTitle;
        private JumpBean jumpBean;

        public String getItemIconUrl() {
            return itemIconUrl;
        }

        public void setItemIconUrl(String itemIconUrl) {
            this.itemIconUrl = itemIconUrl;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }

    }

}
