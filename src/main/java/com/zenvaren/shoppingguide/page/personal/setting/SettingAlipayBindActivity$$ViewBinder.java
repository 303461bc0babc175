/*
 * Copies the ten required views of the Alipay binding layout into SettingAlipayBindActivity's
 * fields and nulls them on unbind. Each field gets a findRequiredView lookup by id and then a
 * castView to the field's type. A missing id or a wrong widget class fails the bind, and the error
 * carries the quoted field name.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.edittext.CleanableEditText;

public class SettingAlipayBindActivity$$ViewBinder<T extends com.zenvaren.shoppingguide.page.personal.setting.SettingAlipayBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Shared by all ten lookups; only its latest value matters after each cast.
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.edt_alipay_real_name, "field 'edt_alipay_real_name'");
    // The four input fields are typed CleanableEditText, so each of their ids must carry that
    // widget.
    target.edt_alipay_real_name = finder.castView(view, R.id.edt_alipay_real_name, "field 'edt_alipay_real_name'");
    view = finder.findRequiredView(source, R.id.edt_alipay_account, "field 'edt_alipay_account'");
    target.edt_alipay_account = finder.castView(view, R.id.edt_alipay_account, "field 'edt_alipay_account'");
    view = finder.findRequiredView(source, R.id.edt_alipay_phone, "field 'edt_alipay_phone'");
    target.edt_alipay_phone = finder.castView(view, R.id.edt_alipay_phone, "field 'edt_alipay_phone'");
    view = finder.findRequiredView(source, R.id.edt_alipay_verification_code, "field 'edt_alipay_verification_code'");
    target.edt_alipay_verification_code = finder.castView(view, R.id.edt_alipay_verification_code, "field 'edt_alipay_verification_code'");
    view = finder.findRequiredView(source, R.id.linear_alipay_get_code, "field 'linear_alipay_get_code'");
    // linear_alipay_get_code and tv_alipay_get_code are separate ids, a container and a text view,
    // and each is bound on its own.
    target.linear_alipay_get_code = finder.castView(view, R.id.linear_alipay_get_code, "field 'linear_alipay_get_code'");
    view = finder.findRequiredView(source, R.id.tv_alipay_get_code, "field 'tv_alipay_get_code'");
    target.tv_alipay_get_code = finder.castView(view, R.id.tv_alipay_get_code, "field 'tv_alipay_get_code'");
    view = finder.findRequiredView(source, R.id.tv_alipay_binding, "field 'tv_alipay_binding'");
    target.tv_alipay_binding = finder.castView(view, R.id.tv_alipay_binding, "field 'tv_alipay_binding'");
    view = finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'");
    target.layout_title_setting = finder.castView(view, R.id.layout_title_setting, "field 'layout_title_setting'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same ten fields that bind filled, so the target keeps no view references.
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.edt_alipay_real_name = null;
    target.edt_alipay_account = null;
    target.edt_alipay_phone = null;
    target.edt_alipay_verification_code = null;
    target.linear_alipay_get_code = null;
    target.tv_alipay_get_code = null;
    target.tv_alipay_binding = null;
    target.layout_title_setting = null;
  }
}
