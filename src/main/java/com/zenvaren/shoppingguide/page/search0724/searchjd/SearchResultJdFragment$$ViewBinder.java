/*
 * Looks up the four views of the search result fragment's layout by resource id and assigns them
 * to its annotated fields, then clears those fields on unbind; bind has to run on an inflated view
 * before the fragment touches any of them.
 */
package com.zenvaren.shoppingguide.page.search0724.searchjd;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.search0724.util.SearchOrderFilterBarView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class SearchResultJdFragment$$ViewBinder<T extends com.zenvaren.shoppingguide.page.search0724.searchjd.SearchResultJdFragment>
        implements
ButterKnife.ViewBinder<T> {

  /**
   * Each lookup uses findRequiredView, so with ButterKnife a missing id fails with the quoted
   * field description instead of leaving the field null; R.id.swipe_target is bound to the
   * RecyclerView field.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.loadStatusView = finder.castView((View) finder
        .findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
    target.orderByFilterView = finder.castView((View) finder
        .findRequiredView(source, R.id.search_order_by, "field 'orderByFilterView'"), R.id.search_order_by, "field 'orderByFilterView'");
    target.swipeToLoadLayout = finder.castView((View) finder
        .findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.recyclerViewResult = finder.castView((View) finder
        .findRequiredView(source, R.id.swipe_target, "field 'recyclerViewResult'"), R.id.swipe_target, "field 'recyclerViewResult'");
  }

  /**
   * Drops every view reference so the fragment keeps no views once its view is gone; the fields
   * stay null until the next bind.
   */
  public void unbind(T target) {
    target.loadStatusView = null;
    target.orderByFilterView = null;
    target.swipeToLoadLayout = null;
    target.recyclerViewResult = null;
  }
}
