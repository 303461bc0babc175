/*
 * Binds the five views of BuyCloudBillActivity's layout into its annotated fields and clears them
 * again. bind must run before any of those fields are read, and unbind afterwards drops the
 * references so the views can be released.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;

public class BuyCloudBillActivity$$ViewBinder<T extends BuyCloudBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is first looked up as required by its id, then cast to the target field's type;
    // the description string names the field for error messages.
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.buy_record_layout, "field 'buy_record_layout'");
    target.buy_record_layout = finder.castView(view, R.id.buy_record_layout, "field 'buy_record_layout'");
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycleView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
    target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
    view = finder.findRequiredView(source, R.id.days_text, "field 'days_text'");
    target.days_text = finder.castView(view, R.id.days_text, "field 'days_text'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, in the same order.
    target.top_bar = null;
    target.buy_record_layout = null;
    target.recyclerView = null;
    target.load_status_view = null;
    target.days_text = null;
  }
}
