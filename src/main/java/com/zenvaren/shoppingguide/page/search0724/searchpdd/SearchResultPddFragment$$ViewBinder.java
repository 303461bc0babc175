/*
 * Copies views from the inflated layout into the fragment's annotated fields on bind, and clears
 * those same fields on unbind. Bind must therefore run before the fragment touches any of the four
 * views. Each lookup uses the required-view finder, so a missing id fails at bind time instead of
 * leaving a field null.
 */
package com.zenvaren.shoppingguide.page.search0724.searchpdd;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.search0724.util.SearchOrderFilterBarView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class SearchResultPddFragment$$ViewBinder<T extends SearchResultPddFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up each view by its layout id and casts it to the field's declared type. The quoted
     * field name is only passed along for the finder's error text.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = (LoadStatusView) finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = (View) finder.findRequiredView(source, R.id.search_order_by, "field 'orderByFilterView'");
        target.orderByFilterView = (SearchOrderFilterBarView) finder.castView(view, R.id.search_order_by, "field 'orderByFilterView'");
        view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerViewResult'");
        target.recyclerViewResult = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerViewResult'");
    }

    /**
     * Nulls the same four fields that bind set, which releases the view references when the view
     * is torn down.
     */
    @Override
    public void unbind(T target) {
        target.loadStatusView = null;
        target.orderByFilterView = null;
        target.swipeToLoadLayout = null;
        target.recyclerViewResult = null;
    }
}
