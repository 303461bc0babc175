package com.lordatix.lib_view.addview;

import android.net.Uri;

/**
 * 待上传的图片：本地路径、Uri、文件名与上传目录
 */
public class ImageItem {

    public static final int TYPE_IMAGE = 1;

    private Uri uri;
    private String path;
    private String name;
    private String dirName = "feedback";
    private int type = TYPE_IMAGE;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDirName() {
        return dirName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
