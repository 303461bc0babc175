/*
 * Connects the container layout and web view fields of HomeModuleWebViewVH to the item layout
 * through ButterKnife. bind finds each required view by id, casts it to the field's type and
 * assigns it, failing with the quoted field name when an id is missing. unbind sets both fields
 * back to null.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

import im.delight.android.webview.AdvancedWebView;

public class HomeModuleWebViewVH$$ViewBinder<T extends HomeModuleWebViewVH>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_index_home_modules_web_view_base, "field 'linear_index_home_modules_web_view_base'");
    target.linear_index_home_modules_web_view_base = finder.castView(view, R.id.linear_index_home_modules_web_view_base, "field 'linear_index_home_modules_web_view_base'");
    view = finder.findRequiredView(source, R.id.web_index_home_modules_web_view, "field 'web_index_home_modules_web_view'");
    target.web_index_home_modules_web_view = finder.castView(view, R.id.web_index_home_modules_web_view, "field 'web_index_home_modules_web_view'");
  }

  @Override
  public void unbind(T target) {
    target.linear_index_home_modules_web_view_base = null;
    target.web_index_home_modules_web_view = null;
  }
}
