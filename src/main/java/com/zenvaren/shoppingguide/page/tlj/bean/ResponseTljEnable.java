package com.zenvaren.shoppingguide.page.tlj.bean;

/**
 * 淘礼金领取资格接口响应：status 0 可领取（data.url 为领取链接），1251 需先分享（data.msg 为提示）
 */
public class ResponseTljEnable {

    private int status;
    private ResponseData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResponseData getData() {
        return data;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public static class ResponseData {
        private String url;
        private String msg;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
