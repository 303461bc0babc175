/*
 * Connects the dialog's cancel_img and close_text fields to the views with those ids, and nulls
 * both on unbind.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class CloudBillBuyRemindDialog$$ViewBinder<T extends CloudBillBuyRemindDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so the reminder layout must contain both views.
    view = finder.findRequiredView(source, R.id.cancel_img, "field 'cancel_img'");
    target.cancel_img = finder.castView(view, R.id.cancel_img, "field 'cancel_img'");
    view = finder.findRequiredView(source, R.id.close_text, "field 'close_text'");
    target.close_text = finder.castView(view, R.id.close_text, "field 'close_text'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the dialog keeps no references to its previous views.
    target.cancel_img = null;
    target.close_text = null;
  }
}
