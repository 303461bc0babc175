/*
 * Binds the four views of the red packet screen into the activity's fields by resource id and
 * wires the share text's click to the activity's share method. bind must run before the fields are
 * used; unbind clears them again.
 */
package com.zenvaren.shoppingguide.page.redpacket;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;

/**
 * 界面描述：超级红包
 */
public class SuperRedPacketActivity$$ViewBinder<T extends SuperRedPacketActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView throws an exception naming the field when the id is missing from the
        // layout, so the layout must contain all four ids.
        view = (View) finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = (View) finder.findRequiredView(source, R.id.recycerview, "field 'recycerview'");
        target.recycerview = finder.castView(view, R.id.recycerview, "field 'recycerview'");
        view = (View) finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'share'");
        target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
        // DebouncingOnClickListener ignores clicks arriving in quick succession, so a fast double
        // tap opens the share dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears only the fields; the click listener set in bind stays on the view.
        target.topBar = null;
        target.recycerview = null;
        target.tvShare = null;
        target.loadStatusView = null;
    }
}
