package com.zenvaren.shoppingguide.page.index.home.tmp;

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

        public void setOfficial(int official) {
            this.official = official;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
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

        public List<BannerData> getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(List<BannerData> banner_list) {
            this.banner_list = banner_list;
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

    }

}
