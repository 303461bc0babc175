/*
 * Binds the RecyclerView field from the view with id recycerview, and nulls it on unbind.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class HomeModuleJigsawPuzzleStyle2VH2$$ViewBinder<T extends HomeModuleJigsawPuzzleStyle2VH2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycerview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
