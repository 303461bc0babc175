/*
 * Connects IndexPostThingsFragment's annotated fields to its layout. bind finds each required view
 * by id in the source, casts it to the field's type and assigns it. It also wires the tip icon's
 * clicks to onTip. unbind clears the same five fields, so the fragment holds no view references
 * after it runs.
 */
package com.zenvaren.shoppingguide.page.index.things;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndexPostThingsFragment$$ViewBinder<T extends IndexPostThingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mainIndicator = finder.castView((View) finder.findRequiredView(source, R.id.main_indicator, "field 'mainIndicator'"), R.id.main_indicator, "field 'mainIndicator'");
    View view;
    // The description names both the field and the method, because this one view fills imgTip and
    // also triggers the onTip handler.
    view = (View) finder.findRequiredView(source, R.id.img_tip, "field 'imgTip' and method 'onTip'");
    target.imgTip = finder.castView(view, R.id.img_tip, "field 'imgTip'");
    // DebouncingOnClickListener drops rapid repeated taps, so a quick burst of taps does not start
    // onTip several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTip();
      }
    });
    target.loadStatusView = finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
    target.layoyt_main_indicator = finder.castView((View) finder.findRequiredView(source, R.id.layoyt_main_indicator, "field 'layoyt_main_indicator'"), R.id.layoyt_main_indicator, "field 'layoyt_main_indicator'");
    target.viewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.mainIndicator = null;
    target.imgTip = null;
    target.loadStatusView = null;
    target.layoyt_main_indicator = null;
    target.viewpager = null;
  }
}
