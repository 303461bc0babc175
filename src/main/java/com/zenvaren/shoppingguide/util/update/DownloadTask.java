package com.zenvaren.shoppingguide.util.update;

import java.io.Serializable;

/**
 * 安装包下载任务
 */
public class DownloadTask implements Serializable {
    private String fileName;
    private String downloadUrl;
    private String md5;
    private int versionCode;
    private boolean forceUpdate;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setUrl(String url) {
        this.downloadUrl = url;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setForce(boolean force) {
        this.forceUpdate = force;
    }

    public void setForceInstall(boolean force) {
        this.forceUpdate = force;
    }
}
