/*
 * Copies the views of the purchase record screen into the activity's fields and clears them again.
 * bind looks up four views by id in the given source, casts each one to its field type and assigns
 * it. unbind sets the same four fields to null.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;

public class BuyCloudRecordActivity$$ViewBinder<T extends BuyCloudRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the layout lacks the id, so
    // dropping any of these ids from the layout breaks the screen when it binds.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = (QMUITopBar) finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = (LoadStatusView) finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.top_bar = null;
    target.loadStatusView = null;
    target.swipeToLoadLayout = null;
  }
}
