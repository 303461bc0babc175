/*
 * Uploads a file, given as a File or as a path, to qiniu storage through one shared UploadManager
 * and reports the outcome to an UploadCallback. init builds the manager from a fixed
 * configuration. Both upload methods call init themselves if it has not run, so callers may skip
 * it. The completion handler maps the response to onSuccess or onFailure with the upload key, and
 * a progress handler forwards each percent value to onProgress.
 */
package com.lordatix.upload;

import android.app.Application;

import com.lordatix.lib_base.utils.LogUtil;
import com.lordatix.lib_net.interceptor.LocalServerInterceptor;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

import org.json.JSONObject;

public class QiNiuManager {

    /**
     * This is null until init runs. After that every upload goes through this one manager, and a
     * second init replaces it.
     */
    private UploadManager uploadManager;

    private QiNiuManager(){}

    private static class InstanceHolder {
        private static volatile QiNiuManager instance = new QiNiuManager();
    }

    public static QiNiuManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The application argument is not read, which is why the upload methods can call init(null).
     */
    public void init(Application application) {
        int maxRetry = 3;
        // Connect and response timeouts are 10 and 60, uploads use https to FixedZone.zone0, and
        // retryMax is maxRetry (3). The URL converter reads the system property named by
        // LocalServerInterceptor.PROPERTY on each call. When that property is unset or empty, the
        // upload URL passes through unchanged. Otherwise the URL is replaced by that value plus
        // "upload/", so a value P sends the upload to P + "upload/".
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60*1)       // 服务器响应超时
                .zone(FixedZone.zone0)        // 设置区域
                .urlConverter(url -> System.getProperty(LocalServerInterceptor.PROPERTY, "").isEmpty() ? url
                        : System.getProperty(LocalServerInterceptor.PROPERTY) + "upload/") // 本机服务设置时传到它
                .retryMax(maxRetry)           // 重试次数
                .build();
        uploadManager = new UploadManager(config);
    }

    /**
     * Nothing is uploaded when the callback is null. Otherwise the file is uploaded under the
     * given key with the given token.
     */
    public void uploadFile(File file, String key, String token, final UploadCallback uploadCallback){

        if(uploadCallback!=null){
            if (uploadManager == null) {
                init(null);
            }
            uploadManager.put(file, key, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            LogUtil.log("QiNiuManager","uploadFile---response--"+String.valueOf(response));
                            // onSuccess and onFailure receive the key passed to this handler, not
                            // the caller's argument. On failure, info.error carries the message.
                            if(info.isOK()) {
                                uploadCallback.onSuccess(key);
                                LogUtil.log("QiNiuManager","uploadFile---onSuccess-key-"+key);
                            }else{
                                uploadCallback.onFailure(key, info.error);
                                LogUtil.log("QiNiuManager","onFailed---error-key-"+key+"-error-"+info.error);
                            }
                        }
                    }
                    , new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {
                                    uploadCallback.onProgress(percent);
                                }
                            },null));
        }
    }

    /**
     * Identical to uploadFile except that the file is given by path. A null callback again means
     * no upload.
     */
    public void uploadFileByPath(String filePath, String key, String token, final UploadCallback uploadCallback){

        if(uploadCallback!=null){
            if (uploadManager == null) {
                init(null);
            }
            uploadManager.put(filePath, key, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            LogUtil.log("QiNiuManager","uploadFile---response--"+String.valueOf(response));
                            if(info.isOK()) {
                                uploadCallback.onSuccess(key);
                                LogUtil.log("QiNiuManager","uploadFile---onSuccess-key-"+key);
                            }else{
                                uploadCallback.onFailure(key, info.error);
                                LogUtil.log("QiNiuManager","onFailed---error-key-"+key+"-error-"+info.error);
                            }
                        }
                    }
                    , new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {
                                    uploadCallback.onProgress(percent);
                                }
                            },null));
        }
    }
}
