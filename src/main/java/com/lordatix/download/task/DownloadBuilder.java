package com.lordatix.download.task;

import android.content.Context;

import java.io.File;

/**
 * 下载任务构建器
 */
public class DownloadBuilder {

    String url;
    File saveFile;
    String fileName;
    int threadCount = 1;
    DownloadListener listener;

    public DownloadBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadBuilder setSaveFile(File saveFile) {
        this.saveFile = saveFile;
        return this;
    }

    public DownloadBuilder setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadBuilder setThreadCount(int threadCount) {
        this.threadCount = Math.max(1, threadCount);
        return this;
    }

    public DownloadBuilder setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public DownloadTask build(Context context) {
        return new DownloadTask(context, this);
    }
}
