/*
 * Runs the save-pictures request from MakePosterModel and turns the outcome into a call on the
 * view: a QR code URL on success, the server's message on any other status, or a QR error when the
 * request itself fails.
 */
package com.zenvaren.shoppingguide.page.detail0715.share.makeposter;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SaveSharePicResponse;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public class MakePosterPresenter extends BasePresenter<MakePosterContract.View2>
        implements MakePosterContract.Presenter {

    /**
     * The model holds no state, so one instance serves every request.
     */
    private final MakePosterModel model = new MakePosterModel();


    @Override
    public void saveSharePic(Context context,
                             String token_id,
                             String goods_id,
                             String imgs,
                             String has_quan,
                             String type) {
        // getView() is read before subscribing, so a view must be attached when saveSharePic is
        // called. The stream goes through the view's bindToLifecycle transformer before it is
        // subscribed.
        model.requestSaveSharePic(context, token_id, goods_id, imgs, has_quan, type)
                .compose((getView().bindToLifecycle())).subscribe(new Consumer<BaseResult<SaveSharePicResponse>>() {
            @Override
            public void accept(BaseResult<SaveSharePicResponse> saveSharePicResponseBaseResult) throws Exception {
                // Only a status equal to ApiCode.SUCCESS counts. Any other status shows the
                // server's msg as a toast and leaves the QR views and qrReady as they were.
                if (saveSharePicResponseBaseResult.getStatus() == ApiCode.SUCCESS) {
                    getView().showQrCode(saveSharePicResponseBaseResult.getData().getUrl());
                } else {
                    getView().showToast(saveSharePicResponseBaseResult.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network and conversion failures arrive here instead of the success consumer.
                getView().showQrError();
            }
        });
    }
}
