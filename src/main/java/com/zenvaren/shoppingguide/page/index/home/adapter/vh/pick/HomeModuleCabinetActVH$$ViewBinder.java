/*
 * Wires the cabinet-module row's views into a HomeModuleCabinetActVH. bind looks up six views by
 * resource id in the source and casts each into the matching holder field. unbind clears those
 * same six fields to null. The two methods must stay in step: a field set in bind but not cleared
 * in unbind keeps its view reachable from the holder.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.NoScrollGridView;
import com.lordatix.lib_view.imageview.SuperDraweeView;

/**
 * Generic over T, so one binder serves the holder and any subclass of it. It writes the holder's
 * fields directly, so those fields cannot become private.
 */
public class HomeModuleCabinetActVH$$ViewBinder<T extends HomeModuleCabinetActVH> implements ButterKnife.ViewBinder<T> {
     @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and castView fails when
        // the view has another type. The quoted field name only feeds that failure message, and
        // the one local view is reused for each lookup.
        view = (View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_act_cabinet_base, "field 'linearIndexHomePickModulesActCabinetBase'");
        target.linearIndexHomePickModulesActCabinetBase = (LinearLayout) finder.castView(view, R.id.linear_index_home_pick_modules_act_cabinet_base, "field 'linearIndexHomePickModulesActCabinetBase'");
        view = (View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_act_cabinet_bac, "field 'imgIndexHomePickModulesActCabinetBac'");
        target.imgIndexHomePickModulesActCabinetBac = (SuperDraweeView) finder.castView(view, R.id.img_index_home_pick_modules_act_cabinet_bac, "field 'imgIndexHomePickModulesActCabinetBac'");
        view = (View) finder.findRequiredView(source, R.id.Linear_index_home_pick_modules_act_cabinet_top_item_base, "field 'linearIndexHomePickModulesActCabinetTopItemBase'");
        target.linearIndexHomePickModulesActCabinetTopItemBase = (LinearLayout) finder.castView(view, R.id.Linear_index_home_pick_modules_act_cabinet_top_item_base, "field 'linearIndexHomePickModulesActCabinetTopItemBase'");
        view = (View) finder.findRequiredView(source, R.id.img_act_cabinet_top, "field 'imgActCabinetTop'");
        target.imgActCabinetTop = (SuperDraweeView) finder.castView(view, R.id.img_act_cabinet_top, "field 'imgActCabinetTop'");
        view = (View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_act_cabinet_gird_base, "field 'linearIndexHomePickModulesActCabinetGirdBase'");
        target.linearIndexHomePickModulesActCabinetGirdBase = (LinearLayout) finder.castView(view, R.id.linear_index_home_pick_modules_act_cabinet_gird_base, "field 'linearIndexHomePickModulesActCabinetGirdBase'");
        view = (View) finder.findRequiredView(source, R.id.gird_index_home_pick_modules_act_cabinet, "field 'gird_index_home_pick_modules_act_cabinet'");
        target.gird_index_home_pick_modules_act_cabinet = (NoScrollGridView) finder.castView(view, R.id.gird_index_home_pick_modules_act_cabinet, "field 'gird_index_home_pick_modules_act_cabinet'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is nulled here, so after unbind the holder no longer
        // references any of these views.
        target.linearIndexHomePickModulesActCabinetBase = null;
        target.imgIndexHomePickModulesActCabinetBac = null;
        target.linearIndexHomePickModulesActCabinetTopItemBase = null;
        target.imgActCabinetTop = null;
        target.linearIndexHomePickModulesActCabinetGirdBase = null;
        target.gird_index_home_pick_modules_act_cabinet = null;
    }
}
