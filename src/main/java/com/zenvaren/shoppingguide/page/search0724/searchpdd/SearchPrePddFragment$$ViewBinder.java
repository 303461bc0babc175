/*
 * Wires the search-pre fragment's eight layout views into its package-visible fields, and clears
 * them again. bind looks up each id through the ButterKnife finder in the source view, casts the
 * view to the field's declared type and stores it on the target. unbind sets the same eight fields
 * back to null, so the fragment no longer holds those views once they are torn down.
 */
package com.zenvaren.shoppingguide.page.search0724.searchpdd;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.flowview.TagFlowLayout;
import com.lordatix.lib_view.imageview.SuperDraweeView;

/**
 * The bound T lets bind and unbind reach the fragment's fields directly. This works only because
 * those fields are not private and this class sits in the same package.
 */
public class SearchPrePddFragment$$ViewBinder<T extends SearchPrePddFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Every pair of calls follows one pattern. findRequiredView fails with an error quoting
        // the field description when the id is absent from the layout. castView fails the same way
        // when the found view is not of the field's type. So a layout change breaks binding at
        // once rather than leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.linear_search_history_base, "field 'linear_search_history_base'");
        target.linear_search_history_base = (LinearLayout) finder.castView(view, R.id.linear_search_history_base, "field 'linear_search_history_base'");
        view = (View) finder.findRequiredView(source, R.id.linear_search_clear_history, "field 'linear_search_clear_history'");
        target.linear_search_clear_history = (LinearLayout) finder.castView(view, R.id.linear_search_clear_history, "field 'linear_search_clear_history'");
        view = (View) finder.findRequiredView(source, R.id.flowlayout_search_history, "field 'flowlayout_search_history'");
        target.flowlayout_search_history = (TagFlowLayout) finder.castView(view, R.id.flowlayout_search_history, "field 'flowlayout_search_history'");
        view = (View) finder.findRequiredView(source, R.id.btn_search_history_expand, "field 'btn_search_history_expand'");
        target.btn_search_history_expand = (AppCompatImageButton) finder.castView(view, R.id.btn_search_history_expand, "field 'btn_search_history_expand'");
        view = (View) finder.findRequiredView(source, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
        target.linear_search_new_hot_base = (LinearLayout) finder.castView(view, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
        view = (View) finder.findRequiredView(source, R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'");
        target.flowlayout_search_hot = (TagFlowLayout) finder.castView(view, R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'");
        view = (View) finder.findRequiredView(source, R.id.linear_search_banner_base, "field 'linear_search_banner_base'");
        target.linear_search_banner_base = (LinearLayout) finder.castView(view, R.id.linear_search_banner_base, "field 'linear_search_banner_base'");
        view = (View) finder.findRequiredView(source, R.id.img_search_banner, "field 'img_search_banner'");
        target.img_search_banner = (SuperDraweeView) finder.castView(view, R.id.img_search_banner, "field 'img_search_banner'");
    }

    @Override
    public void unbind(T target) {
        // Nulling mirrors bind field for field, so any view added to bind needs a matching line
        // here.
        target.linear_search_history_base = null;
        target.linear_search_clear_history = null;
        target.flowlayout_search_history = null;
        target.btn_search_history_expand = null;
        target.linear_search_new_hot_base = null;
        target.flowlayout_search_hot = null;
        target.linear_search_banner_base = null;
        target.img_search_banner = null;
    }
}
