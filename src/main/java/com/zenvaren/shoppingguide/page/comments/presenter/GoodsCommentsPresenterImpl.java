/*
 * Loads one product's comments and routes the outcome to the view. After the attach and id checks
 * it shows loading and subscribes to the model's request, composed with the view's lifecycle
 * transformer. Success data goes to showComments, a non-success status message goes to
 * showErrorMsg, and a thrown error goes to onError.
 */
package com.zenvaren.shoppingguide.page.comments.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.comments.contract.GoodsCommentsContract;
import com.zenvaren.shoppingguide.page.comments.model.GoodsCommentsModelImpl;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GoodsDCommentsResponse;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public class GoodsCommentsPresenterImpl
        extends BasePresenter<GoodsCommentsContract.GoodsCommentsView>
        implements GoodsCommentsContract.GoodsCommentsPresenter {

    private GoodsCommentsContract.GoodsCommentsModel model = new GoodsCommentsModelImpl();

    @Override
    public void loadComments(Context context, String goodsId) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        // Loading is shown before subscribing. This presenter never hides it, so the view's result
        // handlers are responsible for that.
        getView().showLoading("");

        model.fetchComments(context, goodsId)
                .compose(getView().bindToLife())
                .subscribe(new Consumer<BaseResult<GoodsDCommentsResponse>>() {
                    @Override
                    public void accept(BaseResult<GoodsDCommentsResponse> t) throws Exception {
                        // A response that arrives normally but with any status other than
                        // ApiCode.SUCCESS is treated as a failure. Its message goes to the view
                        // instead of the error callback.
                        if (t.getStatus() == ApiCode.SUCCESS) {
                            getView().showComments(t.getData());

                        } else {
                            getView().showErrorMsg(t.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures emitted by the stream itself, such as a failed request, land
                        // here rather than in the status check above.
                        getView().onError(throwable);
                    }
                });
    }
}
