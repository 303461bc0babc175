/*
 * Connects HalfFareNewActivity's annotated fields to views in its layout and attaches the share
 * icon's click to target.share(); unbind clears the fields again. Each view is found with
 * findRequiredView and then cast to the field's type. A missing id or a wrong view type makes bind
 * throw. The string argument names the field or method only for that error message. bind can
 * therefore run only after the activity's layout has been set.
 */
package com.zenvaren.shoppingguide.page.mrbj;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class HalfFareNewActivity$$ViewBinder<T extends HalfFareNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.imgTitle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_title, "field 'imgTitle'"), R.id.img_title, "field 'imgTitle'");
        target.linearLeftBack = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
        target.linear_top_bac = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_top_bac, "field 'linear_top_bac'"), R.id.linear_top_bac, "field 'linear_top_bac'");
        // indicatorBase is found under the id tab as a FrameLayout; initData later inflates the
        // custom tab strip into it.
        target.indicatorBase = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab, "field 'indicatorBase'"), R.id.tab, "field 'indicatorBase'");
        target.relativeTabBac = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_tab_bac, "field 'relativeTabBac'"), R.id.relative_tab_bac, "field 'relativeTabBac'");
        target.loadStatusView = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.viewpager = (HackyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");

        View view;
        view = (View) finder.findRequiredView(source, R.id.image_share, "method 'share'");
        // DebouncingOnClickListener drops a click that comes right after another one, so a quick
        // double tap starts the share flow once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.share();
                    }
                }
        );

    }

    /**
     * Only the eight view fields set in bind are nulled; the listener on image_share is not
     * removed here.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.imgTitle = null;
        target.linearLeftBack = null;
        target.linear_top_bac = null;
        target.indicatorBase = null;
        target.relativeTabBac = null;
        target.loadStatusView = null;
        target.viewpager = null;
    }
}
