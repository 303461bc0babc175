package com.zenvaren.shoppingguide.page.comments.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.config.ApiCode;
import com.zenvaren.shoppingguide.page.comments.contract.GoodsCommentsContract;
import com.zenvaren.shoppingguide.page.comments.model.GoodsCommentsModelImpl;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GoodsDCommentsResponse;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.a.f.g_2;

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
        getView().showLoading("");

        model.fetchComments(context, goodsId)
                .a(getView().bindToLife())
                .a(new g_2<BaseResult<GoodsDCommentsResponse>>() {
                    @Override
                    public void a(BaseResult<GoodsDCommentsResponse> t) throws Exception {
                        if (t.getStatus() == ApiCode.SUCCESS) {
                            getView().showComments(t.getData());

                        } else {
                            getView().showErrorMsg(t.getMsg());
                        }
                    }
                }, new g_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        getView().onError(throwable);
                    }
                });
    }
}
