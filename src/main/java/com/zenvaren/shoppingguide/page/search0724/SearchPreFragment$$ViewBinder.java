/*
 * Binds the pre-search layout's tab strip and pager into a SearchPreFragment and releases them.
 * bind looks up each required view by id and casts it to the field's type, and unbind sets both
 * fields back to null.
 */
package com.zenvaren.shoppingguide.page.search0724;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class SearchPreFragment$$ViewBinder<T extends SearchPreFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description is only used in the error raised when the id is missing
        // from the view.
        view = finder.findRequiredView(source, R.id.search_pre_indicator, "field 'search_pre_indicator'");
        target.search_pre_indicator = finder.castView(view, R.id.search_pre_indicator, "field 'search_pre_indicator'");
        view = finder.findRequiredView(source, R.id.search_pre_view_pager, "field 'search_pre_view_pager'");
        target.search_pre_view_pager = finder.castView(view, R.id.search_pre_view_pager, "field 'search_pre_view_pager'");
    }

    @Override
    public void unbind(T target) {
        target.search_pre_indicator = null;
        target.search_pre_view_pager = null;
    }
}
