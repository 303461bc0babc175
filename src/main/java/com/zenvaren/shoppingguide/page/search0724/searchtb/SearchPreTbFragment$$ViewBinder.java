/*
 * Copies twelve views from the bound layout into the matching fields of a SearchPreTbFragment, and
 * sets those fields back to null on unbind. Each lookup goes through findRequiredView, which fails
 * with the quoted field description if the id is missing from the source. castView then converts
 * the found view to the field's declared type. bind and unbind cover the same twelve fields, so a
 * view added to the fragment must be added to both methods.
 */
package com.zenvaren.shoppingguide.page.search0724.searchtb;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * The type parameter lets the same binder fill the fields of SearchPreTbFragment or of any
 * subclass, since all twelve fields are declared on SearchPreTbFragment.
 */
public class SearchPreTbFragment$$ViewBinder<T extends SearchPreTbFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The order of the assignments does not matter, because each one looks up its id independently
     * in source. A missing or mistyped view stops binding at that field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted string is only the description used in the failure message. It must name the
        // field so that a missing id can be traced to the field it was meant for.
        target.scroll_search_hot_history_rank = finder.castView(finder.findRequiredView(source, R.id.scroll_search_hot_history_rank, "field 'scroll_search_hot_history_rank'"), R.id.scroll_search_hot_history_rank, "field 'scroll_search_hot_history_rank'");
        target.linear_search_pre_tb_example = finder.castView(finder.findRequiredView(source, R.id.linear_search_pre_tb_example, "field 'linear_search_pre_tb_example'"), R.id.linear_search_pre_tb_example, "field 'linear_search_pre_tb_example'");
        target.linear_search_history_base = finder.castView(finder.findRequiredView(source, R.id.linear_search_history_base, "field 'linear_search_history_base'"), R.id.linear_search_history_base, "field 'linear_search_history_base'");
        target.linear_search_clear_history = finder.castView(finder.findRequiredView(source, R.id.linear_search_clear_history, "field 'linear_search_clear_history'"), R.id.linear_search_clear_history, "field 'linear_search_clear_history'");
        target.flowlayout_search_history = finder.castView(finder.findRequiredView(source, R.id.flowlayout_search_history, "field 'flowlayout_search_history'"), R.id.flowlayout_search_history, "field 'flowlayout_search_history'");
        target.btn_search_history_expand = finder.castView(finder.findRequiredView(source, R.id.btn_search_history_expand, "field 'btn_search_history_expand'"), R.id.btn_search_history_expand, "field 'btn_search_history_expand'");
        target.linear_search_new_hot_base = finder.castView(finder.findRequiredView(source, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'"), R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
        target.flowlayout_search_hot = finder.castView(finder.findRequiredView(source, R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'"), R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'");
        target.linear_search_banner_base = finder.castView(finder.findRequiredView(source, R.id.linear_search_banner_base, "field 'linear_search_banner_base'"), R.id.linear_search_banner_base, "field 'linear_search_banner_base'");
        target.img_search_banner = finder.castView(finder.findRequiredView(source, R.id.img_search_banner, "field 'img_search_banner'"), R.id.img_search_banner, "field 'img_search_banner'");
        target.linear_search_rank_base = finder.castView(finder.findRequiredView(source, R.id.linear_search_rank_base, "field 'linear_search_rank_base'"), R.id.linear_search_rank_base, "field 'linear_search_rank_base'");
        target.list_search_rank = finder.castView(finder.findRequiredView(source, R.id.list_search_rank, "field 'list_search_rank'"), R.id.list_search_rank, "field 'list_search_rank'");
    }

    /**
     * Drops every view reference so the fragment no longer points into the old view tree. Any use
     * of these fields after unbind sees null.
     */
    @Override public void unbind(T target) {
        target.scroll_search_hot_history_rank = null;
        target.linear_search_pre_tb_example = null;
        target.linear_search_history_base = null;
        target.linear_search_clear_history = null;
        target.flowlayout_search_history = null;
        target.btn_search_history_expand = null;
        target.linear_search_new_hot_base = null;
        target.flowlayout_search_hot = null;
        target.linear_search_banner_base = null;
        target.img_search_banner = null;
        target.linear_search_rank_base = null;
        target.list_search_rank = null;
    }
}
