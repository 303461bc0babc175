/*
 * Drives the feedback screen: uploads images to Qiniu, then posts the feedback text with image
 * URLs joined by commas. uploadImages starts one uploadFile per image; uploadFile asks the model
 * for a token, passes the token's host back through the callback's onPause, then hands the file to
 * QiNiuManager. The per-image callbacks share the uploadedUrls list and the imageHost field to
 * build and count URLs. Each public method does nothing unless a view is attached.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.user0719.page.personal.contract.FeedbackContract;
import com.zenvaren.shoppingguide.page.user0719.page.personal.model.FeedbackRemoteModel;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.UserQiNiuTokenEntity;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.text.StringUtil;
import com.lordatix.lib_view.addview.ImageItem;
import com.lordatix.upload.BatchCallback;
import com.lordatix.upload.QiNiuManager;
import com.lordatix.upload.UploadCallback;
import com.google.gson.JsonElement;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:提交反馈
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.View2> implements FeedbackContract.Presenter {
    private FeedbackContract.FeedbackModel model;
    /**
     * URLs of the current uploadImages batch in the order uploads succeed; replaced by a new list
     * when a batch starts, so counting restarts from zero.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * Host from the latest accepted token response; every upload's onPause overwrites it and
     * onSuccess reads it to build the URL.
     */
    private String imageHost;
    /**
     * Appended to the server-issued file name to form the upload key, e.g. file_name abc becomes
     * abc.jpg.
     */
    private String fileSuffix = ".jpg";

    public FeedbackPresenter() {
        model = new FeedbackRemoteModel();
    }

    @Override
    public void uploadImages(Context context, @NonNull final List<? extends ImageItem> images, final BatchCallback callback) {
        if (isViewAttached()) {
            getView().showLoading("");
            uploadedUrls = new ArrayList<>();
            if (callback != null) {
                // With an empty image list or a null callback no upload starts and the batch
                // callback is never called.
                for (int i = 0; i < images.size(); i++) {
                    uploadFile(context, images.get(i).getPath(), images.get(i).getDirName(), new UploadCallback() {
                        @Override
                        public void onStart(String msg) {
                            // onStart carries a token failure from uploadFile and is reported to
                            // the batch as onFailure with null.
                            callback.onFailure(null);
                        }

                        @Override
                        public void onPause(String host) {
                            // onPause is how uploadFile hands over the token host; it is kept for
                            // onSuccess.
                            imageHost = host;
                        }

                        @Override
                        public void onCancel(String msg) {
                        }

                        @Override
                        public void onSuccess(String fileName) {
                            if (!TextUtils.isEmpty(imageHost)) {
                                String url = imageHost.concat("/").concat(fileName);
                                uploadedUrls.add(url);
                                // With 3 images the first two successes call onCancel with 1 and
                                // then 2 URLs, and the third calls onSuccess with all 3.
                                if (uploadedUrls.size() == images.size()) {
                                    callback.onSuccess(uploadedUrls);
                                } else if (uploadedUrls.size() < images.size()) {
                                    callback.onCancel(uploadedUrls);
                                }
                            } else {
                                // Without a stored host no URL can be built, so the batch gets
                                // onFailure.
                                callback.onFailure(null);
                            }
                        }

                        @Override
                        public void onFailure(String fileName, String msg) {
                            callback.onFailure(null);
                        }

                        @Override
                        public void onProgress(double progress) {
                        }
                    });
                }
            }
        }
    }

    @Override
    public void uploadFile(Context context, final String filePath, final String dirName, final UploadCallback callback) {
        // Results go only to the callback and the lifecycle binding needs the view, so both must
        // be present.
        if (isViewAttached() && callback != null) {
            getView().showLoading("");
            model.requestQiniuToken(context, dirName)
                    .compose(getView().<BaseResult<UserQiNiuTokenEntity>>bindLifecycle())
                    .subscribe(new Consumer<BaseResult<UserQiNiuTokenEntity>>() {
                        @Override
                        public void accept(BaseResult<UserQiNiuTokenEntity> result) {
                            // Only ApiCode.SUCCESS_TOKEN counts as a usable token; any other code
                            // sends the server message to onStart.
                            if (result.getCode() == ApiCode.SUCCESS_TOKEN) {
                                UserQiNiuTokenEntity entity = result.getData();
                                String host = entity.getHost();
                                // The host is passed before the upload starts, so it is already
                                // stored when that upload's onSuccess reads it.
                                callback.onPause(host);
                                String key = entity.getFile_name();
                                String token = entity.getToken();

                                QiNiuManager.getInstance().uploadFileByPath(filePath, key + fileSuffix, token, callback);
                            } else {
                                callback.onStart(result.getMsg());
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            // Request or parse errors are logged and reported through onStart, the
                            // same path as a rejected token.
                            Logger.error("UseFeedbackPresenter-->" + Log.getStackTraceString(error));
                            callback.onStart(error.getMessage());
                        }
                    });
        }
    }

    @Override
    public void submitFeedback(Context context, String content, String contract, @Nullable List<String> imagePaths) {
        if (isViewAttached()) {
            getView().showLoading("");
            // Null or empty imagePaths give an empty imgs value; otherwise paths are joined with
            // commas, e.g. [a, b] becomes a,b.
            String images = "";
            if (imagePaths != null && imagePaths.size() > 0) {
                images = StringUtil.joinToString(imagePaths, ",");
            }

            model.postFeedback(context, content, contract, images)
                    .compose(getView().<BaseResult<JsonElement>>bindLifecycle())
                    .subscribe(new Consumer<BaseResult<JsonElement>>() {
                        @Override
                        public void accept(BaseResult<JsonElement> result) {
                            getView().hideLoading();
                            // Success here is read from getStatus against ApiCode.SUCCESS; any
                            // other status, like an error, shows the same failure toast.
                            if (result.getStatus() == ApiCode.SUCCESS) {
                                getView().showSuccess(result.getMsg());
                            } else {
                                getView().showToast("提交失败");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            getView().hideLoading();
                            getView().showToast("提交失败");
                        }
                    });
        }
    }

}
