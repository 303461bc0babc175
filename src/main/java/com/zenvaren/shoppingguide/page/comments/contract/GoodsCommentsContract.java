/*
 * Defines the view, presenter and model roles for loading one product's comments. The presenter
 * asks the model for an Observable of the server wrapper and forwards either the data or the
 * message to the view.
 */
package com.zenvaren.shoppingguide.page.comments.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GoodsDCommentsResponse;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

public interface GoodsCommentsContract {
    interface GoodsCommentsView extends BaseMvpView {

        void showComments(GoodsDCommentsResponse comments);

        /**
         * Defaults to the base view's generic message display. Implementers override it only to
         * treat server error text differently.
         */
        default void showErrorMsg(String msg) {
            showMessage(msg);
        }

    }

    interface GoodsCommentsPresenter {

        void loadComments(Context context, String goodsId);


    }
    interface GoodsCommentsModel {

        Observable<BaseResult<GoodsDCommentsResponse>> fetchComments(Context context, String goodsId);
    }
}
