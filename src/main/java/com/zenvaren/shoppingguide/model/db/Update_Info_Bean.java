package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Update_Info_Bean extends DataSupport {

    private int latest_version_code;
    private String latest_version_name;
    private String update_description;
    private String apk_name;
    private String apk_download;
    private String md5_file;
    private Integer is_force;
    private long time;

    public int getLatest_version_code() {
        return latest_version_code;
    }

    public String getLatest_version_name() {
        return latest_version_name;
    }

    public String getUpdate_description() {
        return update_description;
    }

    public String getApk_name() {
        return apk_name;
    }

    public String getApk_download() {
        return apk_download;
    }

    public String getMd5_file() {
        return md5_file;
    }

    public Integer getIs_force() {
        return is_force;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
