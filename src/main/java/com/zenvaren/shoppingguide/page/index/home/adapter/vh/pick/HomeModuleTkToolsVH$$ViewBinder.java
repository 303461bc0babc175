/*
 * Connects the view fields of HomeModuleTkToolsVH to the views in its item layout through
 * ButterKnife's ViewBinder contract. bind looks up each view by resource id with findRequiredView,
 * which fails with an error naming the quoted field when the id is absent. It then casts the view
 * to the field's type and writes it straight into the target, so those fields cannot be private.
 * unbind clears the same eleven fields to null so the holder stops referencing the views.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.pic.UImageView;

public class HomeModuleTkToolsVH$$ViewBinder<T extends HomeModuleTkToolsVH>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the type of the assigned field, here ImageView, and reports the same field
    // description if the view has another type.
    view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools_bac, "field 'imgIndexHomePickModulesTkToolsBac'");
    target.imgIndexHomePickModulesTkToolsBac = finder.castView(view, R.id.img_index_home_pick_modules_tk_tools_bac, "field 'imgIndexHomePickModulesTkToolsBac'");
    view = finder.findRequiredView(source, R.id.linear_index_home_pick_modules_tk_tools_base, "field 'linear_index_home_pick_modules_tk_tools_base'");
    target.linear_index_home_pick_modules_tk_tools_base = finder.castView(view, R.id.linear_index_home_pick_modules_tk_tools_base, "field 'linear_index_home_pick_modules_tk_tools_base'");
    view = finder.findRequiredView(source, R.id.relative_index_home_pick_modules_tk_tools_base1, "field 'relative_index_home_pick_modules_tk_tools_base1'");
    target.relative_index_home_pick_modules_tk_tools_base1 = finder.castView(view, R.id.relative_index_home_pick_modules_tk_tools_base1, "field 'relative_index_home_pick_modules_tk_tools_base1'");
    view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools1, "field 'img_index_home_pick_modules_tk_tools1'");
    target.img_index_home_pick_modules_tk_tools1 = finder.castView(view, R.id.img_index_home_pick_modules_tk_tools1, "field 'img_index_home_pick_modules_tk_tools1'");
    // The click views are assigned without castView because their fields are declared as plain
    // View, so no narrowing is needed.
    view = finder.findRequiredView(source, R.id.v_click1, "field 'click1'");
    target.click1 = view;
    view = finder.findRequiredView(source, R.id.relative_index_home_pick_modules_tk_tools_base2, "field 'relative_index_home_pick_modules_tk_tools_base2'");
    target.relative_index_home_pick_modules_tk_tools_base2 = finder.castView(view, R.id.relative_index_home_pick_modules_tk_tools_base2, "field 'relative_index_home_pick_modules_tk_tools_base2'");
    view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools2, "field 'img_index_home_pick_modules_tk_tools2'");
    target.img_index_home_pick_modules_tk_tools2 = finder.castView(view, R.id.img_index_home_pick_modules_tk_tools2, "field 'img_index_home_pick_modules_tk_tools2'");
    view = finder.findRequiredView(source, R.id.v_click2, "field 'click2'");
    target.click2 = view;
    view = finder.findRequiredView(source, R.id.relative_index_home_pick_modules_tk_tools_base3, "field 'relative_index_home_pick_modules_tk_tools_base3'");
    target.relative_index_home_pick_modules_tk_tools_base3 = finder.castView(view, R.id.relative_index_home_pick_modules_tk_tools_base3, "field 'relative_index_home_pick_modules_tk_tools_base3'");
    view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools3, "field 'img_index_home_pick_modules_tk_tools3'");
    target.img_index_home_pick_modules_tk_tools3 = finder.castView(view, R.id.img_index_home_pick_modules_tk_tools3, "field 'img_index_home_pick_modules_tk_tools3'");
    view = finder.findRequiredView(source, R.id.v_click3, "field 'click3'");
    target.click3 = view;
  }

  /**
   * Must clear exactly the fields that bind sets; a field left out here would keep its view after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.imgIndexHomePickModulesTkToolsBac = null;
    target.linear_index_home_pick_modules_tk_tools_base = null;
    target.relative_index_home_pick_modules_tk_tools_base1 = null;
    target.img_index_home_pick_modules_tk_tools1 = null;
    target.click1 = null;
    target.relative_index_home_pick_modules_tk_tools_base2 = null;
    target.img_index_home_pick_modules_tk_tools2 = null;
    target.click2 = null;
    target.relative_index_home_pick_modules_tk_tools_base3 = null;
    target.img_index_home_pick_modules_tk_tools3 = null;
    target.click3 = null;
  }
}
