/*
 * Wires the widgets of BrowseGoodsActivity to its package-visible fields through ButterKnife. bind
 * looks up each view by resource id in the given source and casts it to the field's declared type.
 * unbind sets the same fourteen fields back to null. The lookups here must stay in step with the
 * @Bind declarations in the activity; a field added to one but not the other is left unbound or
 * never released.
 */
package com.zenvaren.shoppingguide.page.footprint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * Typed on T extends BrowseGoodsActivity so the same binder serves the activity or any subclass,
 * writing straight to fields that therefore cannot be private.
 */
public class BrowseGoodsActivity$$ViewBinder<T extends BrowseGoodsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each pair of lines finds a view and
        // then casts it into its field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
        target.layout_title = (LinearLayout) finder.castView(view, R.id.layout_title, "field 'layout_title'");
        view = (View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
        target.linearLeftBack = (LinearLayout) finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_foot_goods_title, "field 'tvFootGoodsTitle'");
        target.tvFootGoodsTitle = (TextView) finder.castView(view, R.id.tv_foot_goods_title, "field 'tvFootGoodsTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_fix_width, "field 'tvFixWidth'");
        target.tvFixWidth = (TextView) finder.castView(view, R.id.tv_fix_width, "field 'tvFixWidth'");
        view = (View) finder.findRequiredView(source, R.id.linear_foot_goods_clear, "field 'linearFootGoodsClear'");
        target.linearFootGoodsClear = (LinearLayout) finder.castView(view, R.id.linear_foot_goods_clear, "field 'linearFootGoodsClear'");
        view = (View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = (LoadStatusView) finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        // The list's id is swipe_target rather than a name matching the field, because
        // SwipeToLoadLayout finds its scrolling content child by that id.
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerFootGoods'");
        target.recyclerFootGoods = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerFootGoods'");
        view = (View) finder.findRequiredView(source, R.id.relative_empty_base, "field 'relativeEmptyBase'");
        target.relativeEmptyBase = (RelativeLayout) finder.castView(view, R.id.relative_empty_base, "field 'relativeEmptyBase'");
        view = (View) finder.findRequiredView(source, R.id.tv_empty_reminder, "field 'tvEmptyReminder'");
        target.tvEmptyReminder = (TextView) finder.castView(view, R.id.tv_empty_reminder, "field 'tvEmptyReminder'");
        view = (View) finder.findRequiredView(source, R.id.tv_empty_reminder_sub, "field 'tvEmptyReminderSub'");
        target.tvEmptyReminderSub = (TextView) finder.castView(view, R.id.tv_empty_reminder_sub, "field 'tvEmptyReminderSub'");
        view = (View) finder.findRequiredView(source, R.id.btn_empty_to_shopping, "field 'btnEmptyToShopping'");
        target.btnEmptyToShopping = (TextView) finder.castView(view, R.id.btn_empty_to_shopping, "field 'btnEmptyToShopping'");
        view = (View) finder.findRequiredView(source, R.id.linear_empty_recommend_top, "field 'linearEmptyRecommendTop'");
        target.linearEmptyRecommendTop = (LinearLayout) finder.castView(view, R.id.linear_empty_recommend_top, "field 'linearEmptyRecommendTop'");
        view = (View) finder.findRequiredView(source, R.id.recycler_empty_recommend, "field 'recyclerEmptyRecommend'");
        target.recyclerEmptyRecommend = (RecyclerView) finder.castView(view, R.id.recycler_empty_recommend, "field 'recyclerEmptyRecommend'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the view references; any later code touching them must expect
        // null, which is why the activity's load-status methods check loadStatusView before use.
        target.layout_title = null;
        target.linearLeftBack = null;
        target.tvFootGoodsTitle = null;
        target.tvFixWidth = null;
        target.linearFootGoodsClear = null;
        target.loadStatusView = null;
        target.mSwipeToLoadLayout = null;
        target.recyclerFootGoods = null;
        target.relativeEmptyBase = null;
        target.tvEmptyReminder = null;
        target.tvEmptyReminderSub = null;
        target.btnEmptyToShopping = null;
        target.linearEmptyRecommendTop = null;
        target.recyclerEmptyRecommend = null;
    }
}
