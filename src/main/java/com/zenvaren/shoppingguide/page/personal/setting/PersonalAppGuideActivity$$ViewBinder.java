/*
 * Copies four required views out of a layout into the guide activity's fields and clears them
 * again on unbind. bind looks each view up by resource id in source through the Finder, then casts
 * it to the type of the field it is assigned to. unbind sets the same four fields back to null.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.HackyViewPager;

public class PersonalAppGuideActivity$$ViewBinder<T extends com.zenvaren.shoppingguide.page.personal.setting.PersonalAppGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup. findRequiredView stops the whole bind if an id is absent, and the
    // quoted field name is the text ButterKnife puts into that error.
    View view;
    view = finder.findRequiredView(source, R.id.relative_launcher_guide_base, "field 'relativeLauncherGuideBase'");
    target.relativeLauncherGuideBase = finder.castView(view, R.id.relative_launcher_guide_base, "field 'relativeLauncherGuideBase'");
    view = finder.findRequiredView(source, R.id.viewpager_launcher_guide, "field 'viewpagerLauncherGuide'");
    target.viewpagerLauncherGuide = finder.castView(view, R.id.viewpager_launcher_guide, "field 'viewpagerLauncherGuide'");
    view = finder.findRequiredView(source, R.id.tab_launcher_guide, "field 'tabLauncherGuide'");
    target.tabLauncherGuide = finder.castView(view, R.id.tab_launcher_guide, "field 'tabLauncherGuide'");
    view = finder.findRequiredView(source, R.id.linear_launcher_guide_skip, "field 'linearLauncherGuideSkip'");
    target.linearLauncherGuideSkip = finder.castView(view, R.id.linear_launcher_guide_skip, "field 'linearLauncherGuideSkip'");
  }

  @Override
  public void unbind(T target) {
    target.relativeLauncherGuideBase = null;
    target.viewpagerLauncherGuide = null;
    target.tabLauncherGuide = null;
    target.linearLauncherGuideSkip = null;
  }
}
