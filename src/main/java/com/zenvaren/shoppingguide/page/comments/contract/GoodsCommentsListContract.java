/*
 * Declares the same view, presenter and model roles as the single comments contract, for the
 * comment list page. Its view has no separate error-message hook.
 */
package com.zenvaren.shoppingguide.page.comments.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GoodsDCommentsResponse;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

public interface GoodsCommentsListContract {
    interface GoodsCommentsListView extends BaseMvpView {

        void showComments(GoodsDCommentsResponse comments);

    }

    interface GoodsCommentsListPresenter {

        void loadComments(Context context, String goodsId);


    }
    interface GoodsCommentsListModel {

        /**
         * Returns the raw server wrapper, so callers must check its status themselves.
         */
        Observable<BaseResult<GoodsDCommentsResponse>> fetchComments(Context context, String goodsId);
    }
}
