package com.zenvaren.shoppingguide.page.index.home.tmp;

import java.io.Serializable;

public class BannerData implements Serializable {
    private String banner_img;
    private Data banner_url;

    public String getBanner_img() {
        return banner_img;
    }

    public Data getBanner_url() {
        return banner_url;
    }

    public static class Data implements Serializable {
        private int jump_type;
        private String jump_value;
        private String jump_sub_column;
        private String jump_title;
        private int type;

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }

        public void setJump_value(String jump_value) {
            this.jump_value = jump_value;
        }

        public String getJump_sub_column() {
            return jump_sub_column;
        }

        public void setJump_sub_column(String jump_sub_column) {
            this.jump_sub_column = jump_sub_column;
        }

        public String getJump_title() {
            return jump_title;
        }

        public void setJump_title(String jump_title) {
            this.jump_title = jump_title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

}
