package com.zenvaren.shoppingguide.model;

import java.util.List;

/**
 * 系统配置（主题色等）
 */
public class SystemDt {

    private int status;

    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private CustomColorEntity custom_color;

        public CustomColorEntity getCustomColor() {
            return custom_color;
        }

        /**
         * 自定义主题色：[0] 主色 [1] 渐变色 [2] 文字/图标色
         */
        public static class CustomColorEntity {

            private List<String> color;

            public List<String> getColor() {
                return color;
            }

            public void setColor(List<String> color) {
                this.color = color;
            }
        }
    }
}
