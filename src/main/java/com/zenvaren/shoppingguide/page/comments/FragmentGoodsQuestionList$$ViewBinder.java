/*
 * Binds the three @Bind views of FragmentGoodsQuestionList. These are the same ids
 * FragmentComments uses, since both fragments inflate the same layout. bind looks up and casts
 * each view, and unbind nulls them.
 */
package com.zenvaren.shoppingguide.page.comments;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class FragmentGoodsQuestionList$$ViewBinder<T extends FragmentGoodsQuestionList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
    // castView checks the found view against the field's type and reports a mismatch using the
    // quoted field description.
    target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
  }

  @Override
  public void unbind(T target) {
    target.load_status_view = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;
  }
}
