package com.zenvaren.shoppingguide.page.index.home.tmp;

import java.io.Serializable;
import java.util.List;

public class PicturePuzzleData implements Serializable {
    private int module;
    private List<ImgData> data;
    private String img_one;
    private String img_two;
    private String img_three;
    private String img_four;
    private Data url_one;
    private Data url_two;
    private Data url_three;
    private Data url_four;

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public List<ImgData> getData() {
        return data;
    }

    public void setData(List<ImgData> data) {
        this.data = data;
    }

    public String getImg_one() {
        return img_one;
    }

    public void setImg_one(String img_one) {
        this.img_one = img_one;
    }

    public String getImg_two() {
        return img_two;
    }

    public void setImg_two(String img_two) {
        this.img_two = img_two;
    }

    public String getImg_three() {
        return img_three;
    }

    public void setImg_three(String img_three) {
        this.img_three = img_three;
    }

    public String getImg_four() {
        return img_four;
    }

    public void setImg_four(String img_four) {
        this.img_four = img_four;
    }

    public Data getUrl_one() {
        return url_one;
    }

    public void setUrl_one(Data url_one) {
        this.url_one = url_one;
    }

    public Data getUrl_two() {
        return url_two;
    }

    public void setUrl_two(Data url_two) {
        this.url_two = url_two;
    }

    public Data getUrl_three() {
        return url_three;
    }

    public void setUrl_three(Data url_three) {
        this.url_three = url_three;
    }

    public Data getUrl_four() {
        return url_four;
    }

    public void setUrl_four(Data url_four) {
        this.url_four = url_four;
    }

    public static class ImgData implements Serializable {
        private String rotation_img;
        private Data rotation_url;
        private int width;
        private int height;

        public String getRotation_img() {
            return rotation_img;
        }

        public void setRotation_img(String rotation_img) {
            this.rotation_img = rotation_img;
        }

        public Data getRotation_url() {
            return rotation_url;
        }

        public void setRotation_url(Data rotation_url) {
            this.rotation_url = rotation_url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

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
