package com.zenvaren.shoppingguide.page.index.home.tmp;

import java.io.Serializable;

public class PictureNavigationData implements Serializable {
    private String imageText_img;
    private String imageText_name;
    private Data imageText_url;

    public String getImageText_img() {
        return imageText_img;
    }

    public void setImageText_img(String imageText_img) {
        this.imageText_img = imageText_img;
    }

    public String getImageText_name() {
        return imageText_name;
    }

    public void setImageText_name(String imageText_name) {
        this.imageText_name = imageText_name;
    }

    public Data getImageText_url() {
        return imageText_url;
    }

    public void setImageText_url(Data imageText_url) {
        this.imageText_url = imageText_url;
    }

    public static class Data implements Serializable {
        private int jump_type;
        private String jump_value;
        private String jump_sub_column;
        private String jump_title;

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

    }

}
