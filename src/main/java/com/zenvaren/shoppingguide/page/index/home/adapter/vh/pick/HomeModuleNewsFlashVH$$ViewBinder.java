/*
 * Binds the views of a HomeModuleNewsFlashVH from its item layout. bind fills five package-visible
 * fields: the background image, a divider view, the card container, the logo image and the
 * headline flipper view. unbind clears every one of them. Each lookup is required, so the layout
 * must contain all five ids.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class HomeModuleNewsFlashVH$$ViewBinder<T extends HomeModuleNewsFlashVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the field name when the id is missing, and
    // castView does the same when the found view has the wrong type.
    view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_news_flash_bac, "field 'imgIndexHomePickModulesNewsFlashBac'");
    target.imgIndexHomePickModulesNewsFlashBac = finder.castView(view, R.id.img_index_home_pick_modules_news_flash_bac, "field 'imgIndexHomePickModulesNewsFlashBac'");
    view = finder.findRequiredView(source, R.id.v_index_home_pick_modules_guidance_cut_news_flash, "field 'v_index_home_pick_modules_guidance_cut_news_flash'");
    // The field is declared as a plain View, so the found view is assigned directly with no cast.
    target.v_index_home_pick_modules_guidance_cut_news_flash = view;
    view = finder.findRequiredView(source, R.id.relative_home_modules_news_flash_base, "field 'relative_home_modules_news_flash_base'");
    target.relative_home_modules_news_flash_base = finder.castView(view, R.id.relative_home_modules_news_flash_base, "field 'relative_home_modules_news_flash_base'");
    view = finder.findRequiredView(source, R.id.image_news_flash_logo, "field 'image_news_flash_logo'");
    target.image_news_flash_logo = finder.castView(view, R.id.image_news_flash_logo, "field 'image_news_flash_logo'");
    view = finder.findRequiredView(source, R.id.index_home_pick_modules_flash_view, "field 'index_home_pick_modules_flash_view'");
    // The flipper field is typed as IndexHomeModuleNewsFlashView, so the cast fails unless the
    // layout uses that view class for this id.
    target.index_home_pick_modules_flash_view = finder.castView(view, R.id.index_home_pick_modules_flash_view, "field 'index_home_pick_modules_flash_view'");
  }

  @Override
  public void unbind(T target) {
    target.imgIndexHomePickModulesNewsFlashBac = null;
    target.v_index_home_pick_modules_guidance_cut_news_flash = null;
    target.relative_home_modules_news_flash_base = null;
    target.image_news_flash_logo = null;
    target.index_home_pick_modules_flash_view = null;
  }
}
