/*
 * Connects the dialog's single cancel_img field to the view with that id, and nulls it on unbind.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class FollowCloudDialog$$ViewBinder<T extends FollowCloudDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The follow layout must contain cancel_img, or the lookup fails.
    view = finder.findRequiredView(source, R.id.cancel_img, "field 'cancel_img'");
    target.cancel_img = finder.castView(view, R.id.cancel_img, "field 'cancel_img'");
  }

  @Override
  public void unbind(T target) {
    target.cancel_img = null;
  }
}
