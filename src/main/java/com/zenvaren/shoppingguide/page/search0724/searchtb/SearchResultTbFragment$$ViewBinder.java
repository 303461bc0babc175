package com.zenvaren.shoppingguide.page.search0724.searchtb;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class SearchResultTbFragment$$ViewBinder<T extends com.zenvaren.shoppingguide.page.search0724.searchtb.SearchResultTbFragment>
        implements
ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.loadStatusView = finder.castView((View) finder
        .findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
    target.recyclerViewResult = finder.castView((View) finder
        .findRequiredView(source, R.id.swipe_target, "field 'recyclerViewResult'"), R.id.swipe_target, "field 'recyclerViewResult'");
    target.swipeToLoadLayout = finder.castView((View) finder
        .findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.orderByFilterView = finder.castView((View) finder
        .findRequiredView(source, R.id.search_order_by, "field 'orderByFilterView'"), R.id.search_order_by, "field 'orderByFilterView'");
    target.frame_add_view1 = finder.castView((View) finder
        .findRequiredView(source, R.id.frame_add_view1, "field 'frame_add_view1'"), R.id.frame_add_view1, "field 'frame_add_view1'");
  }

  public void unbind(T target) {
    target.loadStatusView = null;
    target.recyclerViewResult = null;
    target.swipeToLoadLayout = null;
    target.orderByFilterView = null;
    target.frame_add_view1 = null;
  }
}
