package com.zenvaren.shoppingguide.page.index.things;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import android.widget.FrameLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;

/**
 * 发圈素材列表 ViewBinder
 */
public class ThingPickSubFragment$$ViewBinder<T extends ThingPickSubFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.layout_hint_poster = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_hint_poster, "field 'layout_hint_poster'"), R.id.layout_hint_poster, "field 'layout_hint_poster'");
        target.loadStatusView = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.swipeTarget = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        target.layout_hint_poster = null;
        target.loadStatusView = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
    }
}
