/*
 * Connects BrandPickListFragment's five annotated fields to views under source and clears them on
 * unbind. Each lookup fails with an exception naming the field if the id is absent or the view has
 * the wrong type, so a layout without one of these ids cannot be bound at all.
 */
package com.zenvaren.shoppingguide.page.brand;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class BrandPickListFragment$$ViewBinder<T extends BrandPickListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.img_brand_bac, "field 'img_brand_bac'");
    target.img_brand_bac = finder.castView(view, R.id.img_brand_bac, "field 'img_brand_bac'");
    view = finder.findRequiredView(source, R.id.recycler_brand_bac, "field 'recycler_brand_bac'");
    target.recycler_brand_bac = finder.castView(view, R.id.recycler_brand_bac, "field 'recycler_brand_bac'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The swipe_target view fills recyclerList, and load_status_view and swipeToLoadLayout
    // likewise fill fields with other names. When renaming a field, change its description string
    // with it.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerList'");
    target.recyclerList = finder.castView(view, R.id.swipe_target, "field 'recyclerList'");
  }

  /**
   * After this, the fragment's loadStatusView null checks turn its status methods into no-ops.
   */
  @Override
  public void unbind(T target) {
    target.img_brand_bac = null;
    target.recycler_brand_bac = null;
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.recyclerList = null;
  }
}
