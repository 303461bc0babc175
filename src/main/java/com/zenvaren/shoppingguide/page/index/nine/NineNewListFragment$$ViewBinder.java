/*
 * Fills the fragment's list and load status fields by id from the given source, each through
 * findRequiredView and castView. unbind sets both back to null.
 */
package com.zenvaren.shoppingguide.page.index.nine;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class NineNewListFragment$$ViewBinder<T extends NineNewListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The list field is cast to its declared BetterRecyclerView type.
        target.recyclerGoodsList = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
        target.loadStatusView = finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.loadStatusView = null;
    }
}
