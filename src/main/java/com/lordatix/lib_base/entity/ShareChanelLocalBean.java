package com.lordatix.lib_base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** 本地分享渠道项 */
public class ShareChanelLocalBean implements Parcelable {

    private String label;
    private int type;
    private int pid;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public ShareChanelLocalBean() {
    }

    protected ShareChanelLocalBean(Parcel in) {
        label = in.readString();
        type = in.readInt();
        pid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(type);
        dest.writeInt(pid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareChanelLocalBean> CREATOR = new Creator<ShareChanelLocalBean>() {
        @Override
        public ShareChanelLocalBean createFromParcel(Parcel in) {
            return new ShareChanelLocalBean(in);
        }

        @Override
        public ShareChanelLocalBean[] newArray(int size) {
            return new ShareChanelLocalBean[size];
        }
    };
}
