/*
 * Connects the empty-state frame of HomeModulesEmptyVH to the item layout through ButterKnife.
 * bind finds the required view by id, casts it and assigns it, and unbind sets the field back to
 * null.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class HomeModulesEmptyVH$$ViewBinder<T extends HomeModulesEmptyVH>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frame_empty_base, "field 'frame_empty_base'");
    target.frame_empty_base = finder.castView(view, R.id.frame_empty_base, "field 'frame_empty_base'");
  }

  @Override
  public void unbind(T target) {
    target.frame_empty_base = null;
  }
}
