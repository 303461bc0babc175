package com.zenvaren.shoppingguide.page.custompage.obj;

/**
 * 模块3/4：三图、四图拼图
 */
public class Module34 {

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
        private String img_three;
        private String img_four;
        private UrlEntity url_one;
        private UrlEntity url_two;
        private UrlEntity url_three;
        private UrlEntity url_four;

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

        public UrlEntity getUrl_three() {
            return url_three;
        }

        public void setUrl_three(UrlEntity url_three) {
            this.url_three = url_three;
        }

        public UrlEntity getUrl_four() {
            return url_four;
        }

        public void setUrl_four(UrlEntity url_four) {
            this.url_four = url_four;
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
