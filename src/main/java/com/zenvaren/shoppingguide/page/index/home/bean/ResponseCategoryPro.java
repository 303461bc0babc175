package com.zenvaren.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;
import java.util.List;

public class ResponseCategoryPro implements Serializable {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String cid;
        private String name;
        private String icon;
        private String banner;
        private int type;
        private JumpBean jump;
        private List<String> pic;
        private List<SubClassBean> sub_class;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public JumpBean getJump() {
            return jump;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }

        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }

        public List<SubClassBean> getSub_class() {
            return sub_class;
        }

    }

    public static class SubClassBean implements Serializable {
        private String cid;
        private String name;
        private String icon;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

    }

}
