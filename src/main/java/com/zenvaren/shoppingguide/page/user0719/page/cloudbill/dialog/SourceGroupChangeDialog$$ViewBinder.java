/*
 * Binds the four views of the SourceGroupChangeDialog layout to the dialog's fields: two cancel
 * controls, the list and the confirm text. Each lookup uses findRequiredView, which throws with
 * the quoted field name when the id is absent, and then casts to the field's type. unbind sets the
 * same four fields back to null.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class SourceGroupChangeDialog$$ViewBinder<T extends SourceGroupChangeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel_text, "field 'cancel_text'");
    target.cancel_text = finder.castView(view, R.id.cancel_text, "field 'cancel_text'");
    view = finder.findRequiredView(source, R.id.cancel_img, "field 'cancel_img'");
    target.cancel_img = finder.castView(view, R.id.cancel_img, "field 'cancel_img'");
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.sure_text, "field 'sure_text'");
    target.sure_text = finder.castView(view, R.id.sure_text, "field 'sure_text'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind one for one; a view bound there but not cleared here would outlive the dialog's
    // view.
    target.cancel_text = null;
    target.cancel_img = null;
    target.recycleView = null;
    target.sure_text = null;
  }
}
