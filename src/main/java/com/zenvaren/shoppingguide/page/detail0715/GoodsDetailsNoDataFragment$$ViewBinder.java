/*
 * Binds and clears the three view fields of GoodsDetailsNoDataFragment using ButterKnife's
 * ViewBinder contract. bind must run before the fragment's initView reads these fields, and unbind
 * sets all three back to null.
 */
package com.zenvaren.shoppingguide.page.detail0715;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class GoodsDetailsNoDataFragment$$ViewBinder<T extends GoodsDetailsNoDataFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The spacer is kept as a plain View; the fragment later resizes it through RelativeLayout
        // params.
        view = finder.findRequiredView(source, R.id.view_top_bar_fix, "field 'view_top_bar_fix'");
        target.view_top_bar_fix = view;
        // The cast target comes from the field's declared type, so the view with this id must be a
        // RecyclerView.
        target.recyclerRecNoData = finder.castView(finder.findRequiredView(source, R.id.recycler_rec_no_data, "field 'recyclerRecNoData'"), R.id.recycler_rec_no_data, "field 'recyclerRecNoData'");
        target.linearDetailNoDateTopHome = finder.castView(finder.findRequiredView(source, R.id.linear_detail_no_date_top_home, "field 'linearDetailNoDateTopHome'"), R.id.linear_detail_no_date_top_home, "field 'linearDetailNoDateTopHome'");
    }

    @Override
    public void unbind(T target) {
        // After this runs, fragment code that touches these fields would meet null.
        target.view_top_bar_fix = null;
        target.recyclerRecNoData = null;
        target.linearDetailNoDateTopHome = null;
    }
}
