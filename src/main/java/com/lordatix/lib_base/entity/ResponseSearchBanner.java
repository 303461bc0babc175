package com.lordatix.lib_base.entity;

import java.util.List;

public class ResponseSearchBanner {

    private int code;
    private List<ResponseSearchBanner.DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ResponseSearchBanner.DataBean> getData() {
        return data;
    }

    public void setData(List<ResponseSearchBanner.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String pic;
        private int width;
        private int height;
        private JumpBean jump;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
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

        public JumpBean getJump() {
            return jump;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }
    }
}
