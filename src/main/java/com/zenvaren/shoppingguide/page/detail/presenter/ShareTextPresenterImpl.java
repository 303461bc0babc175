/*
 * Loads a share text string from ShareTextModel and passes it to the view. When a view is attached
 * it shows loading and binds the request to the view's auto-dispose binding. A SUCCESS status
 * passes the string to showContent, any other status passes the server message to showMsg, and a
 * stream error goes to onError. Without an attached view the call does nothing.
 */
package com.zenvaren.shoppingguide.page.detail.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.detail.contract.ShareTextContract;
import com.zenvaren.shoppingguide.page.detail.model.ShareTextModel;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public class ShareTextPresenterImpl extends BasePresenter<ShareTextContract.QuestionView>
        implements ShareTextContract.ShareTextPresenter{

    private ShareTextModel shareTextModel = new ShareTextModel();

    @Override
    public void loadShareText(Context context) {
        if(isViewAttached()){
            getView().showLoading("");
            shareTextModel.getShareText(context).as(getView().bindAutoDispose())
                    .subscribe(new Consumer<BaseResult<String>>() {
                        @Override
                        public void accept(BaseResult<String> stringBaseResult) throws Exception {
                            // Only ApiCode.SUCCESS counts as success; every other status, whatever
                            // its value, goes to showMsg.
                            if(stringBaseResult.getStatus() == ApiCode.SUCCESS){
                                getView().showContent(stringBaseResult.getData());
                            }else{
                                getView().showMsg(stringBaseResult.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().onError(throwable);
                        }
                    });
        }
    }
}
