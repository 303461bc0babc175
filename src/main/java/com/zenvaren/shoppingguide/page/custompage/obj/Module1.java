package com.zenvaren.shoppingguide.page.custompage.obj;

import java.util.List;

/**
 * 模块1：轮播图
 */
public class Module1 {

    private PicturePuzzle_listEntity picturePuzzle_list;

    public PicturePuzzle_listEntity getPicturePuzzle_list() {
        return picturePuzzle_list;
    }

    public void setPicturePuzzle_list(PicturePuzzle_listEntity picturePuzzle_list) {
        this.picturePuzzle_list = picturePuzzle_list;
    }

    public static class PicturePuzzle_listEntity {

        private int module;
        private List<DataEntity> data;

        public int getModule() {
            return module;
        }

        public void setModule(int module) {
            this.module = module;
        }

        public List<DataEntity> getData() {
            return data;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        public static class DataEntity {

            private String rotation_img;
            private Rotation_urlEntity rotation_url;

            public String getRotation_img() {
                return rotation_img;
            }

            public void setRotation_img(String rotation_img) {
                this.rotation_img = rotation_img;
            }

            public Rotation_urlEntity getRotation_url() {
                return rotation_url;
            }

            public void setRotation_url(Rotation_urlEntity rotation_url) {
                this.rotation_url = rotation_url;
            }

            public static class Rotation_urlEntity {

                private int jump_type;
                private String jump_value;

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
            }
        }
    }
}
