package com.lordatix.lib_base.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class GoodsThingsBean {

    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public static class Data implements Parcelable {

        private GoodsThingsBean.Data.GoodsBean goods;
        private String tag;
        private String name;
        private String content;
        private String comment;
        private String avatar;
        private String share_num;
        private String share_pic;
        private String share_type;
        private String video_cover;
        private String video_url;
        private long publish_timestamp;
        private int img_height;
        private int img_width;
        private String id;

        public GoodsThingsBean.Data.GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsThingsBean.Data.GoodsBean goods) {
            this.goods = goods;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getShare_pic() {
            return share_pic;
        }

        public String getShare_type() {
            return share_type;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public long getPublish_timestamp() {
            return publish_timestamp;
        }

        public int getImg_height() {
            return img_height;
        }

        public void setImg_height(int img_height) {
            this.img_height = img_height;
        }

        public int getImg_width() {
            return img_width;
        }

        public void setImg_width(int img_width) {
            this.img_width = img_width;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        protected Data(Parcel in) {
            goods = in.readParcelable(GoodsThingsBean.Data.GoodsBean.class.getClassLoader());
            tag = in.readString();
            name = in.readString();
            content = in.readString();
            comment = in.readString();
            avatar = in.readString();
            share_num = in.readString();
            share_pic = in.readString();
            share_type = in.readString();
            video_cover = in.readString();
            video_url = in.readString();
            publish_timestamp = in.readLong();
            img_height = in.readInt();
            img_width = in.readInt();
            id = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(goods, flags);
            dest.writeString(tag);
            dest.writeString(name);
            dest.writeString(content);
            dest.writeString(comment);
            dest.writeString(avatar);
            dest.writeString(share_num);
            dest.writeString(share_pic);
            dest.writeString(share_type);
            dest.writeString(video_cover);
            dest.writeString(video_url);
            dest.writeLong(publish_timestamp);
            dest.writeInt(img_height);
            dest.writeInt(img_width);
            dest.writeString(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public static class GoodsBean implements Parcelable {

            private String pic;
            private String quan_jine;
            private String id;
            private String goodsid;
            private String title;
            private String predict_profit;
            private String jiage;
            private String yuanjia;
            private String quan_time;
            private String istmall;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getQuan_jine() {
                return quan_jine;
            }

            public void setQuan_jine(String quan_jine) {
                this.quan_jine = quan_jine;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPredict_profit() {
                return predict_profit;
            }

            public String getJiage() {
                return jiage;
            }

            public void setJiage(String jiage) {
                this.jiage = jiage;
            }

            public String getYuanjia() {
                return yuanjia;
            }

            public void setYuanjia(String yuanjia) {
                this.yuanjia = yuanjia;
            }

            public String getQuan_time() {
                return quan_time;
            }

            public void setQuan_time(String quan_time) {
                this.quan_time = quan_time;
            }

            public String getIstmall() {
                return istmall;
            }

            protected GoodsBean(Parcel in) {
                pic = in.readString();
                quan_jine = in.readString();
                id = in.readString();
                goodsid = in.readString();
                title = in.readString();
                predict_profit = in.readString();
                jiage = in.readString();
                yuanjia = in.readString();
                quan_time = in.readString();
                istmall = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(pic);
                dest.writeString(quan_jine);
                dest.writeString(id);
                dest.writeString(goodsid);
                dest.writeString(title);
                dest.writeString(predict_profit);
                dest.writeString(jiage);
                dest.writeString(yuanjia);
                dest.writeString(quan_time);
                dest.writeString(istmall);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
                @Override
                public GoodsBean createFromParcel(Parcel in) {
                    return new GoodsBean(in);
                }

                @Override
                public GoodsBean[] newArray(int size) {
                    return new GoodsBean[size];
                }
            };
        }
    }
}
