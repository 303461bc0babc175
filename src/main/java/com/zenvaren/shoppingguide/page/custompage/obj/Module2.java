package com.zenvaren.shoppingguide.page.custompage.obj;

/**
 * 模块2：两图拼图
 */
public class Module2 {

    private PicturePuzzle_listEntity picturePuzzle_list;

    public PicturePuzzle_listEntity getPicturePuzzle_list() {
        return picturePuzzle_list;
    }

    public void setPicturePuzzle_list(PicturePuzzle_listEntity picturePuzzle_list) {
        this.picturePuzzle_list = picturePuzzle_list;
    }

    public static class PicturePuzzle_listEntity {

        private int module;
        private String img_one;
        private String img_two;
        private UrlEntity url_one;
        private UrlEntity url_two;

        public int getModule() {
            return module;
        }

        public void setModule(int module) {
            this.module = module;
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

        public UrlEntity getUrl_one() {
            return url_one;
        }

        public void setUrl_one(UrlEntity url_one) {
            this.url_one = url_one;
        }

        public UrlEntity getUrl_two() {
            return url_two;
        }

        public void setUrl_two(UrlEntity url_two) {
            this.url_two = url_two;
        }

        public static class UrlEntity {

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
