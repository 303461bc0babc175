package com.lordatix.download.task;

/**
 * 下载回调（主线程）
 */
public interface DownloadListener {

    void onStart(int progress);

    void onProgress(int progress, float total, float pro);

    void onPause();

    void onCancel();

    void onFailed();

    void onSuccess(String filePath);
}
