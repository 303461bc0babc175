/*
 * Connects InviteActivity's view fields and click handlers to the views of a layout source, and
 * later clears those fields. bind looks up each id with findRequiredView and casts it into the
 * matching target field. It also puts debouncing click listeners on tv_share, tv_copy and tv_copy1
 * that call share or copyCode. unbind nulls only the fields and leaves the listeners on the views.
 * bind must run before the activity reads any bound field.
 */
package com.zenvaren.shoppingguide.page.personal.invite;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;

public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup passes a description string that ButterKnife uses in its error when a required id
   * is missing from the source, so a layout without one of these ids fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycerview, "field 'recycerview'");
    target.recycerview = finder.castView(view, R.id.recycerview, "field 'recycerview'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tv_invite_code, "field 'tv_invite_code'");
    target.tv_invite_code = finder.castView(view, R.id.tv_invite_code, "field 'tv_invite_code'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
    target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view = finder.findRequiredView(source, R.id.qr_img, "field 'qr_img'");
    target.qr_img = finder.castView(view, R.id.qr_img, "field 'qr_img'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // The id card_invite fills the field layout_invite, so the field name does not follow the id.
    view = finder.findRequiredView(source, R.id.card_invite, "field 'layout_invite'");
    target.layout_invite = finder.castView(view, R.id.card_invite, "field 'layout_invite'");
    view = finder.findRequiredView(source, R.id.layout_action, "field 'layout_action'");
    target.layout_action = finder.castView(view, R.id.layout_action, "field 'layout_action'");
    // One lookup serves both the tv_share field and its click handler, so the description names
    // both.
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'share'");
    target.tv_share = finder.castView(view, R.id.tv_share, "field 'tv_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share();
      }
    });
    // tv_copy and tv_copy1 have no field; both are found only to route their clicks to the same
    // copyCode method.
    view = finder.findRequiredView(source, R.id.tv_copy, "method 'copyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.copyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy1, "method 'copyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.copyCode();
      }
    });
  }

  /**
   * Only the ten fields set in bind are cleared; after this they are null, so the activity must
   * not touch them.
   */
  @Override public void unbind(T target) {
    target.recycerview = null;
    target.topBar = null;
    target.tv_invite_code = null;
    target.load_status_view = null;
    target.tv_code = null;
    target.qr_img = null;
    target.image = null;
    target.layout_invite = null;
    target.layout_action = null;
    target.tv_share = null;
  }
}
