/*
 * Defines the MVP roles of the feedback screen: a view told about success and finish, a presenter
 * that uploads images and submits text with image URLs, and a model that returns Rx Observables
 * for the upload token and the feedback post. FeedbackPresenter binds to View2, so any View2 can
 * serve as its view.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal.contract;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.UserQiNiuTokenEntity;
import com.lordatix.lib_base.mvp.BaseMvpView;
import com.lordatix.lib_view.addview.ImageItem;
import com.lordatix.upload.BatchCallback;
import com.lordatix.upload.UploadCallback;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.List;

/**
 * 提交反馈 - 接口
 */
public interface FeedbackContract {
    interface View2 extends BaseMvpView {
        void showSuccess(String msg);

        void finish2();
    }

    /**
     * 反馈页面：图片上传进度与提交结果
     */
    interface FeedbackView extends View2 {

        void onFinish();

        /**
         * Routes the base finish2 call to onFinish, so a FeedbackView implementer only writes
         * onFinish.
         */
        @Override
        default void finish2() {
            onFinish();
        }
    }

    interface Presenter {
        void uploadImages(Context context, @NonNull List<? extends ImageItem> imageItems, BatchCallback callback);

        void uploadFile(Context context, String filePath, String dirName, UploadCallback callback);

        /**
         * imagePaths may be null; the presenter then sends an empty image string.
         */
        void submitFeedback(Context context, String content, String contract, @Nullable List<String> imagePaths);
    }

    interface FeedbackModel {
        Observable<BaseResult<UserQiNiuTokenEntity>> requestQiniuToken(Context context, String dirName);

        Observable<BaseResult<JsonElement>> postFeedback(Context context, String content, String contract, String imgs);
    }
}
