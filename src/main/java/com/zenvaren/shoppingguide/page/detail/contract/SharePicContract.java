package com.zenvaren.shoppingguide.page.detail.contract;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SaveSharePicResponse;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

/**
 * 分享图：截取分享视图，上传分享图片得到分享链接
 */
public interface SharePicContract {

    interface SharePicView extends BaseMvpView {
        void onSharePicSaved(String url);

        void onSharePicSaveFailed();
    }

    interface SharePicPresenter {
        Bitmap captureView(View sharePicView);

        void saveSharePic(Context context, String itemId, String picUrl, String recomdText, String titleText, String priceText);
    }

    interface SharePicModel {
        Observable<BaseResult<SaveSharePicResponse>> saveSharePic(Context context, String itemId, String picUrl,
                                                                  String recomdText, String titleText, String priceText);
    }
}
