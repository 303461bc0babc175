/*
 * Presenter for the comment list page. It checks that a view is attached and that the product id
 * is not empty, then asks the view to show its loading state. It holds a list model instance
 * created with the presenter.
 */
package com.zenvaren.shoppingguide.page.comments.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.page.comments.contract.GoodsCommentsListContract;
import com.zenvaren.shoppingguide.page.comments.model.GoodsCommentsListModelImpl;
import com.lordatix.lib_base.mvp.BasePresenter;

public class GoodsCommentsListPresenterImpl extends BasePresenter<GoodsCommentsListContract.GoodsCommentsListView>
        implements GoodsCommentsListContract.GoodsCommentsListPresenter {

    private GoodsCommentsListContract.GoodsCommentsListModel model = new GoodsCommentsListModelImpl();

    @Override
    public void loadComments(Context context, String goodsId) {
        // The attach check comes first, so getView() is reached only while a view is attached.
        if (!isViewAttached()) {
            return;
        }
        // TextUtils.isEmpty treats both null and a zero-length id as empty, and either one ends
        // the call silently.
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        getView().showLoading("");
    }
}
