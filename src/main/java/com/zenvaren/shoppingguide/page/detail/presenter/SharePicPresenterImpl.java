/*
 * Renders a view into a bitmap and saves share-picture data through SharePicModelImpl. captureView
 * draws the given view synchronously into a new bitmap of its current size. When a view is
 * attached, saveSharePic shows loading, sends the item id, picture URL and texts to the model, and
 * binds the request to the view's auto-dispose binding. On a SUCCESS status it passes the returned
 * URL to onSharePicSaved, on any other status it shows the server message, and on a stream error
 * it calls onSharePicSaveFailed.
 */
package com.zenvaren.shoppingguide.page.detail.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.detail.contract.SharePicContract;
import com.zenvaren.shoppingguide.page.detail.model.SharePicModelImpl;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SaveSharePicResponse;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public class SharePicPresenterImpl extends BasePresenter<SharePicContract.SharePicView>
        implements SharePicContract.SharePicPresenter{

    private SharePicContract.SharePicModel sharePicModel = new SharePicModelImpl();

    @Override
    public Bitmap captureView(View sharePicView) {
        return drawViewToBitmap(sharePicView);
    }

    @Override
    public void saveSharePic(Context context, String itemId, String picUrl, String recomdText, String titleText, String priceText) {
        if(isViewAttached()){
            getView().showLoading("");
            sharePicModel.saveSharePic(context, itemId, picUrl, recomdText, titleText, priceText)
                    .as(getView().bindAutoDispose()).subscribe(new Consumer<BaseResult<SaveSharePicResponse>>() {
                        @Override
                        public void accept(BaseResult<SaveSharePicResponse> saveSharePicRespionseBaseResult) throws Exception {
                            if(saveSharePicRespionseBaseResult.getStatus() == ApiCode.SUCCESS){
                                getView().onSharePicSaved(saveSharePicRespionseBaseResult.getData().getUrl());
                            }else{
                                getView().showMsg(saveSharePicRespionseBaseResult.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().onSharePicSaveFailed();
                        }
                    });
        }
    }

    /**
     * Uses RGB_565, which takes 2 bytes per pixel: a 1080 by 1920 view needs 4,147,200 bytes, half
     * of ARGB_8888. The format has no alpha channel, so any transparency in the view is lost.
     */
    private Bitmap drawViewToBitmap(View v) {
        if (v == null) {
            return null;
        }
        Bitmap bitmap = null;
        // A view that has not been laid out reports 0 here, and Bitmap.createBitmap rejects a zero
        // width or height with IllegalArgumentException.
        int w = v.getWidth();
        int h = v.getHeight();
        try {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            // After an OutOfMemoryError it requests garbage collection and tries once more; a
            // second failure propagates to the caller.
            Runtime.getRuntime().gc();
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        // Draws the view and its children as they look now, at their current size.
        v.draw(canvas);
        return bitmap;
    }
}
