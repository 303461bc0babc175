/*
 * Listener for a single file upload; QiNiuManager calls its onSuccess, onFailure and onProgress.
 */
package com.lordatix.upload;

/**
 * 回调返回文件的任务状态，文件名，错误信息，上传进度
 */

public interface UploadCallback {

    void onSuccess(String fileName);
    void onFailure(String fileName, String error);
    void onProgress(double progress);
    void onStart(String fileName);
    void onPause(String fileName);
    void onCancel(String fileName);
}
