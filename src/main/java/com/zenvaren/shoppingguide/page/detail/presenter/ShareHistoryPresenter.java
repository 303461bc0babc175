/*
 * Presenter that loads paged share history and share statistics through ShareHistoryModel and
 * passes the results to the attached view. Each load runs only while a view is attached, shows
 * loading first, and binds the subscription to the view's auto-dispose binding. A status equal to
 * ApiCode.SUCCESS sends the data to the matching view callback, any other status sends the server
 * message to showMsg, and a stream error goes to onError. It also returns the model's history list
 * and converts text to a status code through OrderStatusUtil.
 */
package com.zenvaren.shoppingguide.page.detail.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.detail.contract.ShareListContract;
import com.zenvaren.shoppingguide.page.detail.model.ShareHistoryModel;
import com.zenvaren.shoppingguide.page.detail.util.OrderStatusUtil;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ShareGoodsStatitasRespionse;
import com.lordatix.lib_base.entity.ShareHistoryListResponse;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ShareHistoryPresenter extends BasePresenter<ShareListContract.ShareHistoryView>
        implements ShareListContract.ShareListPresenter{

    private ShareHistoryModel shareHistoryModel = new ShareHistoryModel();

    @Override
    public void loadShareHistory(Context context,String cacheId,String lastItemId,int pageSize) {
        // With no attached view the call does nothing, and no request is made.
        if(isViewAttached()){
            getView().showLoading("");
            // Nothing here hides the loading indicator; each outcome goes to exactly one view
            // callback, and those callbacks call getView() without checking attachment again.
            shareHistoryModel.getShareHistory(context,cacheId,lastItemId,pageSize).as(getView().bindAutoDispose())
                    .subscribe(new Consumer<BaseResult<ShareHistoryListResponse>>() {
                        @Override
                        public void accept(BaseResult<ShareHistoryListResponse> shareHistoryListResponse) throws Exception {
                            if(shareHistoryListResponse.getStatus() == ApiCode.SUCCESS){
                                getView().onShareHistoryLoaded(shareHistoryListResponse.getData());
                            }else{
                                getView().showMsg(shareHistoryListResponse.getMsg());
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

    @Override
    public void loadShareStatistics(Context context) {
        if(isViewAttached()){
            getView().showLoading("");
            // Follows the same flow as the history load: the data callback on success, showMsg on
            // other statuses, onError on failure.
            shareHistoryModel.getShareStatistics(context).as(getView().bindAutoDispose())
                    .subscribe(new Consumer<BaseResult<ShareGoodsStatitasRespionse>>() {
                        @Override
                        public void accept(BaseResult<ShareGoodsStatitasRespionse> shareGoodsStatitasRespionseBaseResult) throws Exception {
                            if(shareGoodsStatitasRespionseBaseResult.getStatus() == ApiCode.SUCCESS){
                                getView().onShareStatisticsLoaded(shareGoodsStatitasRespionseBaseResult.getData());
                            }else{
                                getView().showMsg(shareGoodsStatitasRespionseBaseResult.getMsg());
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

    /**
     * Returns the model's list reference directly, with no copy made here.
     */
    public List<String> getHistoryList() {
        return shareHistoryModel.getHistoryList();
    }


    /**
     * Delegates to OrderStatusUtil; this presenter adds no logic of its own.
     */
    public String formatText(String text){
        return OrderStatusUtil.toStatusCode(text);
    }
}
