package com.lordatix.lib_base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** 商品主图轮播资源: type 1 图片, 3 视频 (url 为封面) */
public class LocalGoodsResourceBean implements Parcelable {

    private int type;
    private String url;
    private String video;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo() {
        return video;
    }

    public LocalGoodsResourceBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public LocalGoodsResourceBean(int type, String url, String video) {
        this.type = type;
        this.url = url;
        this.video = video;
    }

    protected LocalGoodsResourceBean(Parcel in) {
        type = in.readInt();
        url = in.readString();
        video = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(video);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalGoodsResourceBean> CREATOR = new Creator<LocalGoodsResourceBean>() {
        @Override
        public LocalGoodsResourceBean createFromParcel(Parcel in) {
            return new LocalGoodsResourceBean(in);
        }

        @Override
        public LocalGoodsResourceBean[] newArray(int size) {
            return new LocalGoodsResourceBean[size];
        }
    };
}
