package com.zenvaren.shoppingguide.page.index.home.tmp;

import com.zenvaren.shoppingguide.model.ActivityListVo;
import java.io.Serializable;
import java.util.List;

public class HomePageSelectedData implements Serializable {
    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String id;
        private String type;
        private int module;
        private int official;
        private String bgColor;
        private String color;
        private String icon;
        private Content content;
        private int moduleType;
        private int moduleId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getModule() {
            return module;
        }

        public void setModule(int module) {
            this.module = module;
        }

        public int getOfficial() {
            return official;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Content getContent() {
            return content;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public int getModuleType() {
            return moduleType;
        }

        public void setModuleType(int moduleType) {
            this.moduleType = moduleType;
        }

        public int getModuleId() {
            return moduleId;
        }

        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }

    }

    public static class Content implements Serializable {
        private List<BannerData> banner_list;
        private PicturePuzzleData picturePuzzle_list;
        private List<PictureNavigationData> imageText_list;
        private String bg_color;
        private String bg_img;
        private String card_bg_img;
        private String head_Img;
        private String head_color;
        private String img_one;
        private String img_two;
        private boolean show_card;
        private List<ActivityListVo> information_list;
        private List<ActivityListVo> activity_list;
        private List<ActivityListVo> myCollection_List;
        private int show_price;
        private int show_post_price;
        private int show_order_return;
        private boolean show_grab_number;
        private int show_style;
        private int type;
        private String jump_title;
        private String jump_value;
        private String jump_sub_column;

        public List<BannerData> getBanner_list() {
            return banner_list;
        }

        public PicturePuzzleData getPicturePuzzle_list() {
            return picturePuzzle_list;
        }

        public void setPicturePuzzle_list(PicturePuzzleData picturePuzzle_list) {
            this.picturePuzzle_list = picturePuzzle_list;
        }

        public List<PictureNavigationData> getImageText_list() {
            return imageText_list;
        }

        public void setImageText_list(List<PictureNavigationData> imageText_list) {
            this.imageText_list = imageText_list;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public String getBg_img() {
            return bg_img;
        }

        public String getCard_bg_img() {
            return card_bg_img;
        }

        public String getHead_Img() {
            return head_Img;
        }

        public String getHead_color() {
            return head_color;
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

        public boolean isShow_card() {
            return show_card;
        }

        public List<ActivityListVo> getInformation_list() {
            return information_list;
        }

        public List<ActivityListVo> getActivity_list() {
            return activity_list;
        }

        public List<ActivityListVo> getMyCollection_List() {
            return myCollection_List;
        }

        public int getShow_price() {
            return show_price;
        }

        public int getShow_post_price() {
            return show_post_price;
        }

        public int getShow_order_return() {
            return show_order_return;
        }

        public boolean isShow_grab_number() {
            return show_grab_number;
        }

        public int getShow_style() {
            return show_style;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getJump_title() {
            return jump_title;
        }

        public void setJump_title(String jump_title) {
            this.jump_title = jump_title;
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

    }

}
