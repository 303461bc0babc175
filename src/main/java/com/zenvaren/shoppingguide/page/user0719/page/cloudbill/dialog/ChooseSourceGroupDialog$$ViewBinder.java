/*
 * Connects the dialog's recycleView, cancel_img and get_data_text fields to the views with those
 * ids, and nulls all three on unbind.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class ChooseSourceGroupDialog$$ViewBinder<T extends ChooseSourceGroupDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if its id is absent from the layout, so the dialog's layout must provide
    // all three views.
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.cancel_img, "field 'cancel_img'");
    target.cancel_img = finder.castView(view, R.id.cancel_img, "field 'cancel_img'");
    view = finder.findRequiredView(source, R.id.get_data_text, "field 'get_data_text'");
    target.get_data_text = finder.castView(view, R.id.get_data_text, "field 'get_data_text'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields leaves the dialog with no references to the views it was bound to.
    target.recycleView = null;
    target.cancel_img = null;
    target.get_data_text = null;
  }
}
