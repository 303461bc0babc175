/*
 * Connects IndexActivity's view fields to the views in its layout and releases them again. bind
 * looks up each of the seven ids in source through the Finder, casts each view to its field's type
 * and stores it on the target. unbind sets the same seven fields back to null. bind must run once
 * the layout is in place and before any of the fields is read.
 */
package com.zenvaren.shoppingguide.page.index.aindex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.NoScrollViewPager;
import com.zenvaren.shoppingguide.widget.recycler.RecyclerIndicatorView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * @desc : 首页 ViewBinder
 */
public class IndexActivity$$ViewBinder<T extends IndexActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with an exception naming the field if the id is absent from
        // source, and castView fails if the view has another type. A layout change therefore shows
        // up here instead of as a null field later.
        target.indexViewPager = (NoScrollViewPager) finder.castView((View) finder.findRequiredView(source, R.id.index_view_pager, "field 'indexViewPager'"), R.id.index_view_pager, "field 'indexViewPager'");
        target.load_status_view = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'"), R.id.load_status_view, "field 'load_status_view'");
        target.linearIndexIndicatorBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_indicator_base, "field 'linearIndexIndicatorBase'"), R.id.linear_index_indicator_base, "field 'linearIndexIndicatorBase'");
        target.recIndicator = (RecyclerIndicatorView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_indicator, "field 'recIndicator'"), R.id.recycler_indicator, "field 'recIndicator'");
        // The view under relative_index_ad_base must be a LinearLayout, because castView checks it
        // against the field type.
        target.relativeIndexAdBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_index_ad_base, "field 'relativeIndexAdBase'"), R.id.relative_index_ad_base, "field 'relativeIndexAdBase'");
        target.imageIndexAdReminder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_index_ad_reminder, "field 'imageIndexAdReminder'"), R.id.image_index_ad_reminder, "field 'imageIndexAdReminder'");
        target.linearIndexAdClose = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_ad_close, "field 'linearIndexAdClose'"), R.id.linear_index_ad_close, "field 'linearIndexAdClose'");
    }

    @Override
    public void unbind(T target) {

        // Clearing the fields drops the activity's references to its views. After this, the
        // IndexActivity getters that return them give null.
        target.indexViewPager = null;
        target.load_status_view = null;
        target.linearIndexIndicatorBase = null;
        target.recIndicator = null;
        target.relativeIndexAdBase = null;
        target.imageIndexAdReminder = null;
        target.linearIndexAdClose = null;
    }
}
