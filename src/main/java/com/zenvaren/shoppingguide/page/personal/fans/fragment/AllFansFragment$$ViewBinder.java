/*
 * Connects the four view fields of AllFansFragment to the views with matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package com.zenvaren.shoppingguide.page.personal.fans.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class AllFansFragment$$ViewBinder<T extends AllFansFragment> implements ButterKnife.ViewBinder<T> {
    @Override // ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // findRequiredView fails with the quoted field description when the id is missing from the
        // layout. castView converts the found view to the field's declared type.
        t.load_status_view = (LoadStatusView) finder.castView((View) finder.findRequiredView(obj, R.id.load_status_view, "field 'load_status_view'"), R.id.load_status_view, "field 'load_status_view'");
        t.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(obj, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        t.swipeTarget = (RecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        t.skeleton_root = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.skeleton_root, "field 'skeleton_root'"), R.id.skeleton_root, "field 'skeleton_root'");
    }

    @Override // ButterKnife.ViewBinder
    public void unbind(T t) {
        // Clearing the fields on unbind drops the fragment's references to the views of a
        // destroyed layout.
        t.load_status_view = null;
        t.swipeToLoadLayout = null;
        t.swipeTarget = null;
        t.skeleton_root = null;
    }
}
