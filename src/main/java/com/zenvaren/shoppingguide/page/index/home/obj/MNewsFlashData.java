package com.zenvaren.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;
import java.util.List;

public class MNewsFlashData implements Serializable {
    private int flipperTime;
    private List<NewsFlashItem> newsFlashItemList;

    public int getFlipperTime() {
        return flipperTime;
    }

    public void setFlipperTime(int flipperTime) {
        this.flipperTime = flipperTime;
    }

    public List<NewsFlashItem> getNewsFlashItemList() {
        return newsFlashItemList;
    }

    public void setNewsFlashItemList(List<NewsFlashItem> newsFlashItemList) {
        this.newsFlashItemList = newsFlashItemList;
    }

    public static class NewsFlashItem implements Serializable {
        private String itemTitleTag;
        private String itemTitle;
        private JumpBean jumpBean;

        public String getItemTitleTag() {
            return itemTitleTag;
        }

        public void setItemTitleTag(String itemTitleTag) {
            this.itemTitleTag = itemTitleTag;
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
