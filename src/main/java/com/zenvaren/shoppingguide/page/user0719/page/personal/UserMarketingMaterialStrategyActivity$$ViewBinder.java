/*
 * Binds the top bar and the strategy picture view of UserMarketingMaterialStrategyActivity by id,
 * throwing at bind time if either id is missing from the layout. unbind nulls both fields.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class UserMarketingMaterialStrategyActivity$$ViewBinder<T extends UserMarketingMaterialStrategyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.user_marketing_mat_strategy_pic, "field 'user_marketing_mat_strategy_pic'");
    target.user_marketing_mat_strategy_pic = finder.castView(view, R.id.user_marketing_mat_strategy_pic, "field 'user_marketing_mat_strategy_pic'");
  }

  @Override public void unbind(T target) {
    target.topBar = null;
    target.user_marketing_mat_strategy_pic = null;
  }
}
