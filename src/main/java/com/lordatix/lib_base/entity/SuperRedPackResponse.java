package com.lordatix.lib_base.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class SuperRedPackResponse {

    private String share_url;
    private SuperRedPackResponse.AllsuperredpddBean allsuperredpdd;
    private SuperRedPackResponse.AllsuperredjdBean allsuperredjd;
    private SuperRedPackResponse.AllsuperredtbBean allsuperredtb;
    private SuperRedPackResponse.AllsuperredbasicBean allsuperredbasic;
    private List<SuperRedPackResponse.AllsuperredptBean> allsuperredpt;
    private String tb_pid;
    private String tb_relation_id;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public SuperRedPackResponse.AllsuperredpddBean getAllsuperredpdd() {
        return allsuperredpdd;
    }

    public SuperRedPackResponse.AllsuperredjdBean getAllsuperredjd() {
        return allsuperredjd;
    }

    public SuperRedPackResponse.AllsuperredtbBean getAllsuperredtb() {
        return allsuperredtb;
    }

    public SuperRedPackResponse.AllsuperredbasicBean getAllsuperredbasic() {
        return allsuperredbasic;
    }

    public List<SuperRedPackResponse.AllsuperredptBean> getAllsuperredpt() {
        return allsuperredpt;
    }

    public String getTb_pid() {
        return tb_pid;
    }

    public String getTb_relation_id() {
        return tb_relation_id;
    }

    public static class AllsuperredbasicBean {

        private String banner;
        private String background_color;
        private String page_title;
        private ArrayList<SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean> share_info;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getBackground_color() {
            return background_color;
        }

        public String getPage_title() {
            return page_title;
        }

        public ArrayList<SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean> getShare_info() {
            return share_info;
        }

        public static class ShareInfoBean implements Parcelable {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            protected ShareInfoBean(Parcel in) {
                img = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(img);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() {
                @Override
                public ShareInfoBean createFromParcel(Parcel in) {
                    return new ShareInfoBean(in);
                }

                @Override
                public ShareInfoBean[] newArray(int size) {
                    return new ShareInfoBean[size];
                }
            };
        }
    }

    public static class AllsuperredjdBean {

        private String area_img;
        private String rule_img;
        private String receive_button_img;
        private String copy_button_img;
        private String rule_address;
        private String rule_text;

        public String getArea_img() {
            return area_img;
        }

        public void setArea_img(String area_img) {
            this.area_img = area_img;
        }

        public String getRule_img() {
            return rule_img;
        }

        public void setRule_img(String rule_img) {
            this.rule_img = rule_img;
        }

        public String getReceive_button_img() {
            return receive_button_img;
        }

        public void setReceive_button_img(String receive_button_img) {
            this.receive_button_img = receive_button_img;
        }

        public String getCopy_button_img() {
            return copy_button_img;
        }

        public void setCopy_button_img(String copy_button_img) {
            this.copy_button_img = copy_button_img;
        }

        public String getRule_address() {
            return rule_address;
        }

        public void setRule_address(String rule_address) {
            this.rule_address = rule_address;
        }

        public String getRule_text() {
            return rule_text;
        }

        public void setRule_text(String rule_text) {
            this.rule_text = rule_text;
        }
    }

    public static class AllsuperredpddBean {

        private String area_img;
        private String rule_img;
        private String receive_button_img;
        private String copy_button_img;
        private String rule_address;
        private String rule_text;

        public String getArea_img() {
            return area_img;
        }

        public void setArea_img(String area_img) {
            this.area_img = area_img;
        }

        public String getRule_img() {
            return rule_img;
        }

        public void setRule_img(String rule_img) {
            this.rule_img = rule_img;
        }

        public String getReceive_button_img() {
            return receive_button_img;
        }

        public void setReceive_button_img(String receive_button_img) {
            this.receive_button_img = receive_button_img;
        }

        public String getCopy_button_img() {
            return copy_button_img;
        }

        public void setCopy_button_img(String copy_button_img) {
            this.copy_button_img = copy_button_img;
        }

        public String getRule_address() {
            return rule_address;
        }

        public void setRule_address(String rule_address) {
            this.rule_address = rule_address;
        }

        public String getRule_text() {
            return rule_text;
        }

        public void setRule_text(String rule_text) {
            this.rule_text = rule_text;
        }
    }

    public static class AllsuperredptBean {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    public static class AllsuperredtbBean {

        private String area_img;
        private String rule_img;
        private String receive_button_img;
        private String copy_button_img;
        private String rule_address;
        private String rule_text;

        public String getArea_img() {
            return area_img;
        }

        public void setArea_img(String area_img) {
            this.area_img = area_img;
        }

        public String getRule_img() {
            return rule_img;
        }

        public void setRule_img(String rule_img) {
            this.rule_img = rule_img;
        }

        public String getReceive_button_img() {
            return receive_button_img;
        }

        public void setReceive_button_img(String receive_button_img) {
            this.receive_button_img = receive_button_img;
        }

        public String getCopy_button_img() {
            return copy_button_img;
        }

        public void setCopy_button_img(String copy_button_img) {
            this.copy_button_img = copy_button_img;
        }

        public String getRule_address() {
            return rule_address;
        }

        public void setRule_address(String rule_address) {
            this.rule_address = rule_address;
        }

        public String getRule_text() {
            return rule_text;
        }

        public void setRule_text(String rule_text) {
            this.rule_text = rule_text;
        }
    }
}
