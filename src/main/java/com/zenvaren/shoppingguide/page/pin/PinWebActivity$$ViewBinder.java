/*
 * Connects PinWebActivity's seven view fields to the views in its layout, looking each one up by
 * resource id and casting it to the field's type. unbind clears them again.
 */
package com.zenvaren.shoppingguide.page.pin;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class PinWebActivity$$ViewBinder<T extends PinWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view is not of the
    // field's type; the quoted field name is used in that error message.
    view = finder.findRequiredView(source, R.id.linear_pin_web_back, "field 'linear_pin_web_back'");
    target.linear_pin_web_back = finder.castView(view, R.id.linear_pin_web_back, "field 'linear_pin_web_back'");
    view = finder.findRequiredView(source, R.id.tv_pin_web_title, "field 'tv_pin_web_title'");
    target.tv_pin_web_title = finder.castView(view, R.id.tv_pin_web_title, "field 'tv_pin_web_title'");
    view = finder.findRequiredView(source, R.id.img_pin_web_title, "field 'img_pin_web_title'");
    target.img_pin_web_title = finder.castView(view, R.id.img_pin_web_title, "field 'img_pin_web_title'");
    view = finder.findRequiredView(source, R.id.progress_webview_ad, "field 'progressWebViewAd'");
    target.progressWebViewAd = finder.castView(view, R.id.progress_webview_ad, "field 'progressWebViewAd'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The WebView comes from the swipe_target id, the id SwipeToLoadLayout uses for its scrolling
    // child.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'webViewPin'");
    target.webViewPin = finder.castView(view, R.id.swipe_target, "field 'webViewPin'");
  }

  @Override
  public void unbind(T target) {
    // After this, every bound field is null, which is why PinWebActivity checks loadStatusView
    // before each use.
    target.linear_pin_web_back = null;
    target.tv_pin_web_title = null;
    target.img_pin_web_title = null;
    target.progressWebViewAd = null;
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.webViewPin = null;
  }
}
