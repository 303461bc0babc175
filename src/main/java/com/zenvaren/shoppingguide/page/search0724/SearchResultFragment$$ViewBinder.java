/*
 * Binds nine views of the search-result layout into a SearchResultFragment's package fields and
 * releases them. bind resolves each id against the source with findRequiredView, which throws when
 * the id is absent, then casts the view to the field's declared type. unbind sets every field back
 * to null, so the fragment's getters return null before a bind and after an unbind.
 */
package com.zenvaren.shoppingguide.page.search0724;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class SearchResultFragment$$ViewBinder<T extends SearchResultFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description only feeds the error message raised when the view is
        // missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.search_result_indicator, "field 'search_result_indicator'");
        target.search_result_indicator = finder.castView(view, R.id.search_result_indicator, "field 'search_result_indicator'");
        view = finder.findRequiredView(source, R.id.search_result_view_pager, "field 'search_result_view_pager'");
        target.search_result_view_pager = finder.castView(view, R.id.search_result_view_pager, "field 'search_result_view_pager'");
        view = finder.findRequiredView(source, R.id.search_result_linear_help_tao, "field 'linearHelpTao'");
        target.linearHelpTao = finder.castView(view, R.id.search_result_linear_help_tao, "field 'linearHelpTao'");
        // The floating button group follows: the container, the page counter with its current and
        // total texts, then the back-to-top row and its image.
        view = finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'");
        target.relativeFloatBtn = finder.castView(view, R.id.relative_float_btn, "field 'relativeFloatBtn'");
        view = finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        target.linearFloatBtnNum = finder.castView(view, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        view = finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumCurrent = finder.castView(view, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        view = finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        target.tvFloatBtnNumTotal = finder.castView(view, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        view = finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
        target.linearFloatBtnToTop = finder.castView(view, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
        view = finder.findRequiredView(source, R.id.backTopImg, "field 'backTopImg'");
        target.backTopImg = finder.castView(view, R.id.backTopImg, "field 'backTopImg'");
    }

    /**
     * Clears the same nine fields that bind filled, in the same order, so any later read through
     * the fragment's getters yields null.
     */
    @Override
    public void unbind(T target) {
        target.search_result_indicator = null;
        target.search_result_view_pager = null;
        target.linearHelpTao = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.backTopImg = null;
    }
}
