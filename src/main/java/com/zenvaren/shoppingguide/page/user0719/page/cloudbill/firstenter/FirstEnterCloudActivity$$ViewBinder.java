/*
 * Binds the screen's three views, including the QMUITopBar, by looking up each required id in
 * source and casting it to the field's type; unbind sets the same three fields back to null.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.firstenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.topbar.QMUITopBar;

public class FirstEnterCloudActivity$$ViewBinder<T extends FirstEnterCloudActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the field description, so the layout must
    // contain all three views.
    view = finder.findRequiredView(source, R.id.to_buy_text, "field 'to_buy_text'");
    target.to_buy_text = finder.castView(view, R.id.to_buy_text, "field 'to_buy_text'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    target.to_buy_text = null;
    target.top_bar = null;
    target.imageView = null;
  }
}
