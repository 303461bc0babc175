/*
 * Binds the six views of the SureBuyDialog layout to the dialog's fields: confirm, cancel text,
 * cancel image, name, price and description. Each id is found with findRequiredView, which throws
 * with the quoted field name when the view is missing, and is then cast to the field's type.
 * unbind nulls all six fields again.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class SureBuyDialog$$ViewBinder<T extends SureBuyDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sure_buy_text, "field 'sure_buy_text'");
    target.sure_buy_text = finder.castView(view, R.id.sure_buy_text, "field 'sure_buy_text'");
    view = finder.findRequiredView(source, R.id.cancel_buy_text, "field 'cancel_buy_text'");
    target.cancel_buy_text = finder.castView(view, R.id.cancel_buy_text, "field 'cancel_buy_text'");
    view = finder.findRequiredView(source, R.id.cancel_img, "field 'cancel_img'");
    target.cancel_img = finder.castView(view, R.id.cancel_img, "field 'cancel_img'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'name_text'");
    target.name_text = finder.castView(view, R.id.name_text, "field 'name_text'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'price_text'");
    target.price_text = finder.castView(view, R.id.price_text, "field 'price_text'");
    view = finder.findRequiredView(source, R.id.describe_text, "field 'describe_text'");
    target.describe_text = finder.castView(view, R.id.describe_text, "field 'describe_text'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same six fields that bind assigns, so none of the dialog's views stay referenced
    // after unbind.
    target.sure_buy_text = null;
    target.cancel_buy_text = null;
    target.cancel_img = null;
    target.name_text = null;
    target.price_text = null;
    target.describe_text = null;
  }
}
