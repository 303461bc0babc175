/*
 * Declares what a filter-style goods list screen supplies to its presenter: the sort bar, a
 * disposable container, the page intent, grid and list item decorations, and show methods for the
 * loading, content, error and empty states.
 */
package com.zenvaren.shoppingguide.page.list;

import android.content.Intent;

import com.zenvaren.shoppingguide.page.list.listbase.ListBaseView;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zenvaren.shoppingguide.widget.GoodsListOrderByView;

/**
 * 精选集筛选
 */
public interface GatherGoodsListFilterView extends ListBaseView {
    GoodsListOrderByView getOrderByView();

    io.reactivex.disposables.CompositeDisposable getDisposables();

    Intent getPageIntent();

    SpaceItemDecoration getGridItemDecoration();

    SpaceItemDecoration getListItemDecoration();

    void showLoading(String data);

    void showContent();

    void showError(Throwable throwable);

    void showEmpty();
}
