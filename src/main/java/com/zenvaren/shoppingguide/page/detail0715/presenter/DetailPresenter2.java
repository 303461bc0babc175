/*
 * Drives the secondary loads of the goods detail screen: each load method checks that a view is
 * attached, shows a loading indicator, asks the repository for one piece of data and hands the
 * result to a matching view callback. Every method takes the same path: a repository Observable,
 * then the view's lifecycle transformer, then a result consumer and an error consumer. All five
 * share the one repository built in the constructor. Four of them report a failure code or an
 * error to the view as a null payload, while the others-buy load only hides the loading indicator.
 */
package com.zenvaren.shoppingguide.page.detail0715.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;
import com.zenvaren.shoppingguide.page.detail.bean.RecommendHotBean;
import com.zenvaren.shoppingguide.page.detail0715.contract.GoodsDetailContract;
import com.zenvaren.shoppingguide.page.detail0715.repository.DetailInfoRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CommentIntroResponse;
import com.lordatix.lib_base.entity.DetailOthersBuyBean;
import com.lordatix.lib_base.entity.ShopInfoResponse;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * @desc 类的描述说明-二次请求
 */
public class DetailPresenter2 extends BasePresenter<GoodsDetailContract.View2>
        implements GoodsDetailContract.Presenter {

    /**
     * Set once in the constructor and shared by every load method below.
     */
    private GoodsDetailContract.Repository repository;

    public DetailPresenter2() {
        // Binds the presenter to DetailInfoRepository directly, so every call made here goes
        // through that class's parameter building and thread switching.
        repository = new DetailInfoRepository();
    }

    @Override
    public void loadCommentIntro(Context context, String itemId) {
        // Nothing is requested while no view is attached, so showLoading is never called without a
        // view that can later hide it.
        if (isViewAttached()) {
            getView().showLoading("");
            // The repository delivers on the Android main thread, which lets the consumers below
            // call view methods directly. The stream passes through the view's lifecycle
            // transformer before it is subscribed.
            repository.getCommentIntro(context, itemId)
                    .compose(getView().bindToLifecycle())
                    .subscribe(new Consumer<BaseResult<CommentIntroResponse>>() {
                        @Override
                        public void accept(BaseResult<CommentIntroResponse> result) throws Exception {
                            getView().hideLoading();
                            // Only ApiCode.SUCCESS counts as success. Any other code reaches the
                            // view as null, so onCommentsLoaded must treat null as the failure
                            // case.
                            if (result.getCode() == ApiCode.SUCCESS) {
                                getView().onCommentsLoaded(result.getData());
                            } else {
                                getView().onCommentsLoaded(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // The error can arrive after the view has detached, so the view is
                            // checked again before it is touched. If it is detached, the error is
                            // dropped.
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().onCommentsLoaded(null);
                            }
                        }
                    });
        }
    }

    @Override
    public void loadShopInfo(Context context, String goodsId) {
        if (isViewAttached()) {
            getView().showLoading("");
            repository.getShopInfo(context, goodsId)
                    .compose(getView().bindToLifecycle())
                    .subscribe(new Consumer<BaseResult<ShopInfoResponse.Shop>>() {
                        @Override
                        public void accept(BaseResult<ShopInfoResponse.Shop> result) throws Exception {
                            getView().hideLoading();
                            // A non-success code is reported as onShopLoaded(null), the same
                            // signal the error path sends, so the view cannot tell a server
                            // failure from a network error.
                            if (result.getCode() == ApiCode.SUCCESS) {
                                getView().onShopLoaded(result.getData());
                            } else {
                                getView().onShopLoaded(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().onShopLoaded(null);
                            }
                        }
                    });
        }
    }

    @Override
    public void loadDetailPics(Context context, String goodsId) {
        if (isViewAttached()) {
            getView().showLoading("");
            // goodsId is forwarded unchanged; the repository sends it under the lowercase key
            // goodsid.
            repository.getDetailPics(context, goodsId)
                    .compose(getView().bindToLifecycle())
                    .subscribe(new Consumer<BaseResult<List<DetailPicBean>>>() {
                        @Override
                        public void accept(BaseResult<List<DetailPicBean>> result) throws Exception {
                            getView().hideLoading();
                            if (result.getCode() == ApiCode.SUCCESS) {
                                getView().onPicsLoaded(result.getData());
                            } else {
                                getView().onPicsLoaded(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().onPicsLoaded(null);
                            }
                        }
                    });
        }
    }

    @Override
    public void loadRecommendHot(Context context, String id, String goodsId, String origin) {
        if (isViewAttached()) {
            getView().showLoading("");
            // Argument order matters here. id goes to the repository's goodsId parameter and is
            // sent as id, while goodsId goes to goodsSign and is sent as goodsid. origin is
            // URL-encoded in the repository.
            repository.getRecommendHot(context, id, goodsId, origin)
                    .compose(getView().bindToLifecycle())
                    .subscribe(new Consumer<BaseResult<RecommendHotBean>>() {
                        @Override
                        public void accept(BaseResult<RecommendHotBean> result) throws Exception {
                            getView().hideLoading();
                            if (result.getCode() == ApiCode.SUCCESS) {
                                getView().onRecommendLoaded(result.getData());
                            } else {
                                getView().onRecommendLoaded(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().onRecommendLoaded(null);
                            }
                        }
                    });
        }
    }

    @Override
    public void loadOthersBuy(Context context, String goodsId) {
        if (isViewAttached()) {
            getView().showLoading("");
            repository.getOthersBuy(context, goodsId)
                    .compose(getView().bindToLifecycle())
                    .subscribe(new Consumer<BaseResult<List<DetailOthersBuyBean>>>() {
                        @Override
                        public void accept(BaseResult<List<DetailOthersBuyBean>> result) throws Exception {
                            getView().hideLoading();
                            // Success here is judged by ApiCode.SUCCESS_ALT rather than
                            // ApiCode.SUCCESS. On any other code the view gets no data callback,
                            // only the hidden loading indicator.
                            if (result.getCode() == ApiCode.SUCCESS_ALT) {
                                getView().onOthersBuyLoaded(result.getData());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // On error the view is only told to hide loading. onOthersBuyLoaded is
                            // not called, so the view keeps whatever it showed before.
                            if (isViewAttached()) {
                                getView().hideLoading();
                            }
                        }
                    });
        }
    }
}
