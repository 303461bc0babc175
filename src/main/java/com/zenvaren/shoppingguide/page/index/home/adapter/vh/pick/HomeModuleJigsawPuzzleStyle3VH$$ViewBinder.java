/*
 * Connects a HomeModuleJigsawPuzzleStyle3VH to its item layout. bind looks up the root container
 * and the three image views by resource id and stores them in the holder's package-visible fields.
 * unbind clears those same four fields, so the holder no longer refers to the views.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class HomeModuleJigsawPuzzleStyle3VH$$ViewBinder<T extends HomeModuleJigsawPuzzleStyle3VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout, and castView fails the same way if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app1443381.R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, com.dataoke.shoppingguide.app1443381.R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app1443381.R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, com.dataoke.shoppingguide.app1443381.R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app1443381.R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, com.dataoke.shoppingguide.app1443381.R.id.img3, "field 'img3'");
  }

  @Override
  public void unbind(T target) {
    target.root = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}
