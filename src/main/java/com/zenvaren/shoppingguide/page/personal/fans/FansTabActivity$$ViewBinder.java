/*
 * Fills FansTabActivity's top bar, view pager and indicator fields from the layout, each looked up
 * by id, and sets all three back to null on unbind. Each lookup uses findRequiredView, which fails
 * if the id is absent, and castView checks the view's type before assignment. Each field is bound
 * independently of the others.
 */
package com.zenvaren.shoppingguide.page.personal.fans;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.topbar.QMUITopBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FansTabActivity$$ViewBinder<T extends com.zenvaren.shoppingguide.page.personal.fans.FansTabActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = (QMUITopBar)finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
        target.view_pager = (ViewPager)finder.castView(view, R.id.view_pager, "field 'view_pager'");
        view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
        target.magicIndicator = (MagicIndicator)finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    }

    @Override
    public void unbind(T target) {
        target.topBar = null;
        target.view_pager = null;
        target.magicIndicator = null;
    }
}
