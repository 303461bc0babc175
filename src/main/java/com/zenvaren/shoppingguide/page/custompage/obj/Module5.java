package com.zenvaren.shoppingguide.page.custompage.obj;

import java.util.List;

/**
 * 模块5：图文导航
 */
public class Module5 {

    private List<ImageText_listEntity> imageText_list;

    public List<ImageText_listEntity> getImageText_list() {
        return imageText_list;
    }

    public void setImageText_list(List<ImageText_listEntity> imageText_list) {
        this.imageText_list = imageText_list;
    }

    public static class ImageText_listEntity {

        private String imageText_name;
        private String imageText_img;
        private ImageText_urlEntity imageText_url;

        public String getImageText_name() {
            return imageText_name;
        }

        public void setImageText_name(String imageText_name) {
            this.imageText_name = imageText_name;
        }

        public String getImageText_img() {
            return imageText_img;
        }

        public void setImageText_img(String imageText_img) {
            this.imageText_img = imageText_img;
        }

        public ImageText_urlEntity getImageText_url() {
            return imageText_url;
        }

        public void setImageText_url(ImageText_urlEntity imageText_url) {
            this.imageText_url = imageText_url;
        }

        public static class ImageText_urlEntity {

            private int type;
            private String jump_value;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
