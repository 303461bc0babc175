/*
 * Binds PointStoreNewActivity's annotated view fields to views in its layout and attaches the sign
 * and share click handlers, then clears those fields again on unbind. bind looks up each view by
 * id through the Finder: findRequiredView fails when the id is absent, and castView converts the
 * result to the field's type. For the sign and share layouts the found view is kept in one local,
 * so the same object becomes the field and also receives the listener. unbind nulls exactly the
 * fields that bind sets, so the two methods must list the same views.
 */
package com.zenvaren.shoppingguide.page.point;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_view.autofit.AutofitTextView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;

public class PointStoreNewActivity$$ViewBinder<T extends PointStoreNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused holder for the views that need both a field assignment and a click listener, sign
        // first and then share.
        View view;
        target.tvTip = (AppCompatTextView) finder.castView(finder.findRequiredView(source, R.id.tv_tip, ""), R.id.tv_tip, "");
        target.tvPoint = (AutofitTextView) finder.castView(finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
        target.layoutMyPoint = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.layout_my_point, "field 'layoutMyPoint'"), R.id.layout_my_point, "field 'layoutMyPoint'");
        // The description names both the field and the method because this single lookup serves
        // both. If the view is missing, the error message points to each of them.
        view = finder.findRequiredView(source, R.id.layout_sign, "field 'layoutSign' and method 'sign'");
        target.layoutSign = (LinearLayout) finder.castView(view, R.id.layout_sign, "field 'layoutSign'");
        // A DebouncingOnClickListener collapses rapid repeated taps into one call. Without it, a
        // double tap could open the sign-in screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sign();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'share'");
        target.layoutShare = (LinearLayout) finder.castView(view, R.id.layout_share, "field 'layoutShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.share();
            }
        });
        target.layoutAction = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_action, "field 'layoutAction'"), R.id.layout_action, "field 'layoutAction'");
        target.loadStatusView = (LoadStatusView) finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        // The field name differs from its id. The layout must contain layout_title_setting, or
        // binding fails here.
        target.topBar = (QMUITopBar) finder.castView(finder.findRequiredView(source, R.id.layout_title_setting, "field 'topBar'"), R.id.layout_title_setting, "field 'topBar'");
        target.swipeTarget = (BetterRecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.layoutTopbar = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.layout_topbar, "field 'layoutTopbar'"), R.id.layout_topbar, "field 'layoutTopbar'");
    }

    /**
     * Nulls each of the ten fields assigned in bind. The click listeners stay attached to the
     * views themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvTip = null;
        target.tvPoint = null;
        target.layoutMyPoint = null;
        target.layoutSign = null;
        target.layoutShare = null;
        target.layoutAction = null;
        target.loadStatusView = null;
        target.topBar = null;
        target.swipeTarget = null;
        target.layoutTopbar = null;
    }
}
