/*
 * Drives the goods detail screen. Each load method asks the repository model for one kind of data,
 * binds the stream to the view's lifecycle, and turns the BaseResult into a single view callback.
 * When a call fails it passes null, or a fixed number for the coupon count, so the view always
 * gets an answer. Link requests first report draw times; the redirected flag and retryCount
 * persist across calls to loadTbLinkChecked and decide whether a report is sent before the link is
 * fetched. Generic endpoints judge success by getStatus, while the Jd, Pdd, coupon-count and
 * draw-times calls use getCode.
 */
package com.zenvaren.shoppingguide.page.detail0715.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.detail.bean.DetailShareBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.zenvaren.shoppingguide.page.detail0715.contract.DetailContract;
import com.zenvaren.shoppingguide.page.detail0715.repository.DetailRepository;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GoodsDetailTbLinkBean;
import com.lordatix.lib_base.entity.JdGoodsDetailBean;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.PddGoodsDetailBean;
import com.lordatix.lib_base.entity.PddShareBean;
import com.lordatix.lib_base.entity.ProxySysSwitchBean;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import io.reactivex.functions.Consumer;

public class DetailPresenter extends BasePresenter<DetailContract.View> implements DetailContract.Presenter {

    /**
     * Built in the constructor; every network call below goes through it. Only loadGoodsDetail
     * also writes back to it, through cacheGoodsDetail.
     */
    private DetailContract.Model detailModel;

    // set once the draw-times check succeeds; afterwards the link is requested directly
    private boolean redirected;
    /**
     * Attempt number sent with each draw-times report. It starts at 1 and rises by one only when
     * the server answers false while it is below 3. Nothing here lowers it, so once it reaches 3
     * every later report carries 3.
     */
    private int retryCount = 1;

    public DetailPresenter() {
        detailModel = new DetailRepository();
    }

    @Override
    public void loadGoodsDetail(Context context, final String goodsId, final String platform, final String channelId, String
        batchCode, String channel) {
        // No request is made while no view is attached, so a call made before attach or after
        // detach is dropped silently.
        if (isViewAttached()) {
            // The detail spinner is shown before the request and hidden first thing in both
            // consumers, so both success and error clear it.
            getView().showDetailLoading("");
            detailModel.getGoodsDetail(context, goodsId, platform, channelId, batchCode, channel)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<BaseResult<GoodsDetailNewBean>>() {
                    @Override
                    public void accept(BaseResult<GoodsDetailNewBean> result) throws Exception {
                        getView().hideDetailLoading();
                        // Only a success status both shows and caches the data. Every other
                        // status, 3001 included, passes null to showGoodsDetail.
                        if (result.getStatus() == ApiCode.STATUS_SUCCESS) {
                            getView().showGoodsDetail(result.getData());
                            // The cache write comes after the view update and is keyed by
                            // channelId, not goodsId.
                            detailModel.cacheGoodsDetail(channelId, result.getData());
                        } else if (result.getStatus() == 3001) {
                            getView().showGoodsDetail(null);
                        } else {
                            getView().showGoodsDetail(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            getView().hideDetailLoading();
                            // A JsonSyntaxException means the body could not be parsed, and it is
                            // treated like an empty result by passing null. Any other throwable,
                            // such as a network failure, goes to showError instead.
                            if (throwable instanceof JsonSyntaxException) {
                                getView().showGoodsDetail(null);
                            } else {
                                getView().showError(throwable);
                            }
                        }
                    }
                });
        }
    }

    @Override
    public void loadTbLinkChecked(final Context context, final String goodsId, final String platform, final
    String channelId, String batchCode, String channel) {
        if (isViewAttached()) {
            // A report is sent only while redirected is false; once it is set, every later call
            // skips the report and goes straight to loadTbLink. retryCount never goes past 3, so
            // while redirected is false the bound always holds and a report is sent.
            if (!redirected && retryCount <= 3) {
                detailModel.reportDrawTimes(context, goodsId, retryCount)
                    .compose(getView().bindLifecycle())
                    .subscribe(new Consumer<BaseResult<Boolean>>() {
                        @Override
                        public void accept(BaseResult<Boolean> result) throws Exception {
                            // Trace: the first call reports 1 and the server says false, so
                            // retryCount becomes 2 and the view gets a null link. The second call
                            // reports 2, gets false, and retryCount becomes 3 with another null
                            // link. The third call reports 3, gets false, and now the link is
                            // fetched.
                            if (result.getCode() == 1) {
                                if (result.getData()) {
                                    redirected = true;
                                    loadTbLink(context, goodsId, platform, channelId, batchCode, channel);
                                } else {
                                    if (retryCount < 3) {
                                        retryCount += 1;
                                        // Below the third attempt, a false answer ends the call
                                        // with a null link and no link request. The caller must
                                        // call loadTbLinkChecked again to make the next attempt.
                                        getView().showTbLink(null);
                                    } else {
                                        loadTbLink(context, goodsId, platform, channelId, batchCode, channel);
                                    }
                                }
                            } else {
                                // Any code other than 1, and any error below, goes straight to
                                // fetching the link without counting an attempt, so a failing
                                // report never blocks the link.
                                loadTbLink(context, goodsId, platform, channelId, batchCode, channel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()){
                                loadTbLink(context, goodsId, platform, channelId, batchCode, channel);
                            }
                        }
                    });
            } else {
                loadTbLink(context, goodsId, platform, channelId, batchCode, channel);
            }
        }
    }

    /**
     * Final step shared by every branch of loadTbLinkChecked. It has no attach check of its own
     * and calls getView() at once, so it relies on the checks its caller makes.
     */
    private void loadTbLink(Context context, String goodsId, String platform, String
        channelId, String batchCode, String channel) {
        detailModel.getGoodsDetailTbLink(context, goodsId, platform, channelId, batchCode, channel)
            .compose(getView().bindLifecycle())
            .subscribe(new Consumer<BaseResult<GoodsDetailTbLinkBean>>() {
                @Override
                public void accept(BaseResult<GoodsDetailTbLinkBean> result) throws Exception {
                    // Both a success status and non-null data are required. If either is missing,
                    // null goes to showTbLink, the same signal the retry path sends.
                    if (result.getStatus() == ApiCode.STATUS_SUCCESS && result.getData() != null) {
                        getView().showTbLink(result.getData());
                    } else {
                        getView().showTbLink(null);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (isViewAttached()) {
                        getView().showTbLink(null);
                    }
                }
            });
    }

    @Override
    public void loadDetailShare(final Context context, String shareId) {
        if (isViewAttached()) {
            // Uses the general loading indicator, not the detail one. Both consumers hide it
            // before showing the share or a short toast.
            getView().showLoading("");
            detailModel.getShareKouling(context, shareId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<BaseResult<DetailShareBean>>() {
                    @Override
                    public void accept(BaseResult<DetailShareBean> result) throws Exception {
                        getView().hideLoading();
                        // On a non-success status showShare is not called at all; only a toast
                        // appears.
                        if (result.getStatus() == ApiCode.STATUS_SUCCESS) {
                            getView().showShare(result.getData());
                        } else {
                            ToastUtil.showShort("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            ToastUtil.showShort("");
                        }
                    }
                });
        }
    }

    @Override
    public void loadProxySwitch(Context context) {
        if (isViewAttached()) {
            detailModel.getProxySysSwitch(context)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<BaseResult<ProxySysSwitchBean>>() {
                    @Override
                    public void accept(BaseResult<ProxySysSwitchBean> result) throws Exception {
                        // Success hands the switch bean to the view, and any other status shows
                        // the server's message text.
                        if (result.getStatus() == ApiCode.STATUS_SUCCESS) {
                            getView().showProxySwitch(result.getData());
                        } else {
                            getView().showMessage(result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {

                        }
                    }
                });
        }
    }

    @Override
    public void toggleCollect(Context context, String goodsId, final int
        collectionType) {
        if (isViewAttached()) {
            detailModel.toggleCollection(context, goodsId, collectionType)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<BaseResult<JsonElement>>() {
                    @Override
                    public void accept(BaseResult<JsonElement> result) throws Exception {
                        // The shown state is the inverse of the request: collectionType 1 gives
                        // showCollectStatus(0), and any other value gives 1. For example, a
                        // successful request with collectionType 0 shows 1.
                        if (result.getStatus() == ApiCode.STATUS_SUCCESS) {
                            if (collectionType == 1) {
                                getView().showCollectStatus(0);
                            } else {
                                getView().showCollectStatus(1);
                            }
                        } else {
                            // Status 1272 also sets the shown state to 1 whatever collectionType
                            // was, instead of showing the server message as other failures do.
                            if (result.getStatus() == 1272) {
                                getView().showCollectStatus(1);
                            } else {
                                getView().showMessage(result.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {

                        }
                    }
                });
        }
    }

    @Deprecated
    @Override
    public void sendStatistics(Context context, String id, String platformCode, String channelId) {
        if (isViewAttached()){
            // The view is used only to bind the stream to its lifecycle and gets no callback from
            // either outcome.
            detailModel.recordSavingMoney(context, id, platformCode, channelId)
                    .compose(getView().bindLifecycle())
                    .subscribe(new Consumer<BaseResult<JsonElement>>() {
                        @Override
                        public void accept(BaseResult<JsonElement> result) throws Exception {
                            if (result.getStatus() == ApiCode.STATUS_SUCCESS){
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()){
                            }
                        }
                    });
        }
    }

    @Override
    public void loadJdGoodsDetail(Context context, String goodsId) {
        // No attach check: getView() is called immediately, so call this only while a view is
        // attached. The same holds for every load method below.
        detailModel.getJdGoodsDetail(context, goodsId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<BaseResult<JdGoodsDetailBean>>() {
                    @Override
                    public void accept(BaseResult<JdGoodsDetailBean> result) throws Exception {
                        // A success code with data shows that data. Success with null data, any
                        // other code, and any error all pass null.
                        if (result.getCode() == ApiCode.CODE_SUCCESS){
                            if (result.getData() != null){
                                getView().showJdGoodsDetail(result.getData());
                            }else{
                                getView().showJdGoodsDetail(null);
                            }
                        }else{
                            getView().showJdGoodsDetail(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()){
                            getView().showJdGoodsDetail(null);
                        }
                    }
                });
    }

    @Override
    public void loadJdShare(Context context, String goodsId, final boolean isSelfGoodsSource) {
        detailModel.getJdShare(context, goodsId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<BaseResult<JdShareBean>>() {
                    @Override
                    public void accept(BaseResult<JdShareBean> result) throws Exception {
                        // Success here is SUCCESS_CODE, not CODE_SUCCESS, and data is passed on as
                        // is even when it is null. A null result falls to the null branch.
                        if (result != null && result.getCode() == ApiCode.SUCCESS_CODE){
                            getView().showJdShare(result.getData(), isSelfGoodsSource);
                        }else{
                            getView().showJdShare(null, isSelfGoodsSource);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()){
                            getView().showJdShare(null, isSelfGoodsSource);
                        }
                    }
                });
    }

    @Override
    public void loadPddGoodsDetail(Context context, String goodsId) {
        // The platform code is read from the view at call time rather than stored in the
        // presenter.
        detailModel.getPddGoodsDetail(context, goodsId, getView().getPlatformCode())
                .compose(getView().bindLifecycle())
        .subscribe(new Consumer<BaseResult<PddGoodsDetailBean>>() {
            @Override
            public void accept(BaseResult<PddGoodsDetailBean> result) throws Exception {
                // A null result is guarded. A CODE_SUCCESS result passes its data through even
                // when that data is null.
                if (result != null && result.getCode() == ApiCode.CODE_SUCCESS){
                    getView().showPddGoodsDetail(result.getData());
                }else{
                    getView().showPddGoodsDetail(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isViewAttached()){
                    getView().showPddGoodsDetail(null);
                }
            }
        });
    }

    @Override
    public void loadPddShare(Context context, String goodsId) {
        // The platform code is read from the view at call time, as in loadPddGoodsDetail.
        detailModel.getPddShare(context, goodsId, getView().getPlatformCode())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<BaseResult<PddShareBean>>() {
                    @Override
                    public void accept(BaseResult<PddShareBean> result) throws Exception {
                        // Requires a non-null result, non-null data and SUCCESS_CODE; anything
                        // else, or an error, sends null.
                        if (result != null && result.getData() != null && result.getCode() == ApiCode.SUCCESS_CODE){
                            getView().showPddShare(result.getData());
                        }else{
                            getView().showPddShare(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()){
                            getView().showPddShare(null);
                        }
                    }
                });
    }

    @Override
    public void loadCouponCount(Context context) {
        // The count comes from getPddPlatformCode. Both lambda consumers hide the loading
        // indicator before reporting.
        getView().showLoading("");
        detailModel.getPddPlatformCode(context)
        .compose(getView().bindLifecycle())
        .subscribe(result -> {
            getView().hideLoading();
            // Any non-success code or error sends the fixed value -100 in place of a count, so the
            // view must tell that value apart from a real count.
            if (result != null && result.getCode() == ApiCode.SUCCESS_CODE){
                getView().showCouponCount(result.getData());
            }else{
                getView().showCouponCount(-100);
            }
        }, throwable -> {
            getView().hideLoading();
            getView().showCouponCount(-100);
        });
    }

    @Override
    public void loadPddAuthUrl(Context context) {
        getView().showLoading("");
        detailModel.getPddAuthUrl(context)
                .compose(getView().bindLifecycle())
                .subscribe(result -> {
                    getView().hideLoading();
                    // Requires a non-null result, non-null data and SUCCESS_CODE. Anything else,
                    // or an error, passes null to showPddAuthUrl after hiding the loading
                    // indicator.
                    if (result != null && result.getData() != null && result.getCode() == ApiCode.SUCCESS_CODE){
                        getView().showPddAuthUrl(result.getData());
                    }else {
                        getView().showPddAuthUrl(null);
                    }
                }, throwable -> {
                    getView().hideLoading();
                    getView().showPddAuthUrl(null);
                });
    }
}
