/*
 * Declares the view contract the list activity implements: the sort bar, the disposable container,
 * the intent, top and bottom decorations, and four status switches, where showEmptyView takes a
 * tip string and showErrorView takes the failure.
 */
package com.zenvaren.shoppingguide.page.list;

import android.content.Intent;

import com.zenvaren.shoppingguide.page.list.listbase.ListBaseView;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zenvaren.shoppingguide.widget.GoodsListOrderByView;

/**
 * 精选集筛选
 */
public interface GatherGoodsListOrderView extends ListBaseView {
    GoodsListOrderByView getOrderByView();

    io.reactivex.disposables.CompositeDisposable getCompositeDisposable();

    Intent getIntent4();

    SpaceItemDecoration getTopItemDecoration();

    SpaceItemDecoration getBottomItemDecoration();

    void showEmptyView(String emptyViewTip);

    void showContentView();

    void showErrorView(Throwable throwable);

    void showLoadingView();
}
