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
import com.google.gson.l;

import io.a.l_2;

import java.util.List;

/**
 * 提交反馈 - 接口
 */
public interface FeedbackContract {
    interface View2 extends BaseMvpView {
        void showSuccess(String msg);

        void finish2();
    }

    interface Presenter {
        void uploadImages(Context context, @NonNull List<ImageItem> imageItems, BatchCallback callback);

        void uploadFile(Context context, String filePath, String dirName, UploadCallback callback);

        void submitFeedback(Context context, String content, String contract, @Nullable List<String> imagePaths);
    }

    interface FeedbackModel {
        l_2<BaseResult<UserQiNiuTokenEntity>> requestQiniuToken(Context context, String dirName);

        l_2<BaseResult<l>> postFeedback(Context context, String content, String contract, String imgs);
    }
}
