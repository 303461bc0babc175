/*
 * Binds the guidance view holder's five view fields to the views with matching ids under a source,
 * and clears them again. bind looks up each id with findRequiredView and casts it with castView to
 * the field's declared type. The quoted string names the field, and ButterKnife uses it in its
 * error when the view is missing or has the wrong type. unbind sets the same five fields back to
 * null, so the holder stops referencing those views.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.NoViewPager;
import com.lordatix.lib_view.imageview.SuperDraweeView;

public class HomeModuleGuidanceNewVH$$ViewBinder<T extends HomeModuleGuidanceNewVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_guidance_bac, "field 'imgIndexHomePickModulesGuidanceBac'");
        target.imgIndexHomePickModulesGuidanceBac = finder.castView(view, R.id.img_index_home_pick_modules_guidance_bac, "field 'imgIndexHomePickModulesGuidanceBac'");
        view = finder.findRequiredView(source, R.id.frame_index_home_pick_modules_guidance_base, "field 'frame_index_home_pick_modules_guidance_base'");
        target.frame_index_home_pick_modules_guidance_base = finder.castView(view, R.id.frame_index_home_pick_modules_guidance_base, "field 'frame_index_home_pick_modules_guidance_base'");
        // The id here differs from the field name, and the description string follows the field,
        // not the id.
        view = finder.findRequiredView(source, R.id.linear_index_home_pick_modules_guidance_base, "field 'linear_home_modules_guidance_base'");
        target.linear_home_modules_guidance_base = finder.castView(view, R.id.linear_index_home_pick_modules_guidance_base, "field 'linear_home_modules_guidance_base'");
        view = finder.findRequiredView(source, R.id.vp_index_home_pick_modules_guidance, "field 'vp_index_home_pick_modules_guidance'");
        target.vp_index_home_pick_modules_guidance = finder.castView(view, R.id.vp_index_home_pick_modules_guidance, "field 'vp_index_home_pick_modules_guidance'");
        view = finder.findRequiredView(source, R.id.linear_banner_indicator_base, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.linear_banner_indicator_base, "field 'indicatorBase'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, in the same order.
        target.imgIndexHomePickModulesGuidanceBac = null;
        target.frame_index_home_pick_modules_guidance_base = null;
        target.linear_home_modules_guidance_base = null;
        target.vp_index_home_pick_modules_guidance = null;
        target.indicatorBase = null;
    }
}
