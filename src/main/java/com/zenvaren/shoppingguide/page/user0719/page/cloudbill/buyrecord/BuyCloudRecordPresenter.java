/*
 * Loads purchase records and, for a newly placed order, polls its status to confirm payment. The
 * first time loadRecords gets a non-empty order number, it also starts syncOrder. syncOrder
 * queries the status three times, three seconds apart, then reports success or failure; on success
 * it reloads the list. orderStatus and synced are shared by these main-thread callbacks, and every
 * subscription is tied to the view's lifecycle through bindAutoDispose.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BuyCloudRecordPresenter extends BasePresenter<BuyCloudRecordContract.View2> implements BuyCloudRecordContract.Presenter {

    private int pollCount = 0;
    /**
     * Set once polling completes, whatever the result, so later refreshes do not sync the same
     * order again.
     */
    private boolean synced = false;
    /**
     * Overwritten by each successful status reply; onComplete treats only 0 as paid.
     */
    private int orderStatus = 1;//订单状态，同步结束时为0表示购买成功
    private BuyCloudRecordModel model = new BuyCloudRecordModel();

    @Override
    public void loadRecords(Context context, String orderId) {
        model.queryRecords(context)
                .as(getView().bindAutoDispose())
                .subscribe(result -> {
                    // A success code with null data counts as a failure.
                    if (result.getCode() == ApiCode.SUCCESS
                            && result.getData() != null){
                        getView().showRecords(result.getData());
                    } else {
                        getView().showLoadFailed();
                    }
                }, e -> {
                    e.printStackTrace();
                    if (isViewAttached()){
                        getView().showLoadFailed();
                    }
                });

        // The record query and the sync run side by side. Example: opening with order "A" loads
        // the list and starts the sync; after a paid result, loadRecords runs again with synced
        // true, so only the list reloads.
        if (!TextUtils.isEmpty(orderId) && !synced){
            syncOrder(context, orderId);
        }
    }

    private void checkPayResult(Context context, String orderId){
        if (isViewAttached()){
            Observable.timer(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(getView().bindAutoDispose())
                    .subscribe(new DisposableObserver<Long>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (isViewAttached()){
                                getView().hideLoadingDialog();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            getView().showToast("购买成功");
                            getView().hideLoadingDialog();
                            loadRecords(context, orderId);
                        }
                    });
        }
    }

    @Override
    public void syncOrder(Context context, String orderId) {
        if (isViewAttached()){
            getView().showLoadingDialog("同步订单中");
            // intervalRange(0, 3, 0, 3, SECONDS) ticks at 0 s, 3 s and 6 s, then completes, so
            // three status queries are sent and the verdict follows the third tick.
            Observable.intervalRange(0, 3, 0, 3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(getView().bindAutoDispose())
                    .subscribe(new DisposableObserver<Long>() {
                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()){
                                getView().hideLoadingDialog();
                                getView().showToast(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                            // The verdict uses the orderStatus written by replies that have
                            // arrived by this point.
                            synced = true;
                            if (orderStatus == 0){
                                //同步成功，重新加载记录并标记已支付
                                getView().showToast("购买成功");
                                getView().hideLoadingDialog();
                                // The reload shows the new record, and markPaid makes the
                                // activity's back press post its event before closing.
                                loadRecords(context, orderId);
                                getView().markPaid();
                            } else {
                                //同步失败，提示联系客服
                                getView().showToast("订单同步失败\n请联系客服处理");
                                getView().hideLoadingDialog();
                            }
                        }

                        @Override
                        public void onNext(Long aLong) {
                            pollCount++;
                            refreshOrderStatus(context, orderId);
                        }
                    });
        }
    }

    private void refreshOrderStatus(Context context, String orderId){
        model.queryOrderStatus(context, orderId)
                .as(getView().bindAutoDispose())
                .subscribe(result -> {
                    if (result.getCode() == ApiCode.SUCCESS && result.getData() != null){
                        // Only a successful reply with data changes orderStatus; failed replies
                        // keep the previous value.
                        orderStatus = result.getData().getStatus();
                    }
                }, e -> {
                    e.printStackTrace();
                    if (isViewAttached()){

                    }
                });
    }
}
