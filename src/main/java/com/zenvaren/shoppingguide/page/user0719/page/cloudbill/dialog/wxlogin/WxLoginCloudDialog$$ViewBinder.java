/*
 * Connects the dialog's five view fields to the inflated layout and releases them again. bind
 * looks up each id under source, casts the view to the field's declared type and stores it on
 * target. unbind sets the same fields back to null, so code that reads them after unbind gets a
 * null reference.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class WxLoginCloudDialog$$ViewBinder<T extends WxLoginCloudDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, naming the field from the description string,
    // so a layout missing any of these views fails at bind time.
    view = finder.findRequiredView(source, R.id.cancel_img, "field 'cancel_img'");
    target.cancel_img = finder.castView(view, R.id.cancel_img, "field 'cancel_img'");
    view = finder.findRequiredView(source, R.id.qrcode_img, "field 'qrcode_img'");
    target.qrcode_img = finder.castView(view, R.id.qrcode_img, "field 'qrcode_img'");
    view = finder.findRequiredView(source, R.id.save_code_text, "field 'save_code_text'");
    target.save_code_text = finder.castView(view, R.id.save_code_text, "field 'save_code_text'");
    view = finder.findRequiredView(source, R.id.get_code_text, "field 'get_code_text'");
    target.get_code_text = finder.castView(view, R.id.get_code_text, "field 'get_code_text'");
    view = finder.findRequiredView(source, R.id.time_out_text, "field 'time_out_text'");
    target.time_out_text = finder.castView(view, R.id.time_out_text, "field 'time_out_text'");
  }

  @Override
  public void unbind(T target) {
    target.cancel_img = null;
    target.qrcode_img = null;
    target.save_code_text = null;
    target.get_code_text = null;
    target.time_out_text = null;
  }
}
