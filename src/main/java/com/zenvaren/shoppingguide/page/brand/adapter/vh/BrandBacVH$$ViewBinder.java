/*
 * Links a BrandBacVH's img_brand_bac field to its view: bind fills it from the source, and unbind
 * clears it.
 */
package com.zenvaren.shoppingguide.page.brand.adapter.vh;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class BrandBacVH$$ViewBinder<T extends BrandBacVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing, instead of giving null.
    view = finder.findRequiredView(source, R.id.img_brand_bac, "field 'img_brand_bac'");
    target.img_brand_bac = finder.castView(view, R.id.img_brand_bac, "field 'img_brand_bac'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference lets the unbound view be released.
    target.img_brand_bac = null;
  }
}
