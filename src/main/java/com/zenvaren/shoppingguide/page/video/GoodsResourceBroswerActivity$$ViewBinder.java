/*
 * ButterKnife binder for GoodsResourceBroswerActivity. bind looks up each required view by id in
 * the source, casts it and assigns it to the matching package-visible field on the target. unbind
 * sets the same five fields back to null. The ids and field names here must match the activity's
 * @Bind annotations.
 */
package com.zenvaren.shoppingguide.page.video;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsResourceBroswerActivity$$ViewBinder<T extends GoodsResourceBroswerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from the layout, and the "field ..." text
        // names the field in that error.
        target.magicIndicator = (MagicIndicator) finder.castView((View) finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'"), R.id.magic_indicator, "field 'magicIndicator'");
        target.view_pager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'view_pager'"), R.id.viewPager, "field 'view_pager'");
        target.tv_indicore = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_indicore, "field 'tv_indicore'"), R.id.tv_indicore, "field 'tv_indicore'");
        target.tv_save_img = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save_img, "field 'tv_save_img'"), R.id.tv_save_img, "field 'tv_save_img'");
        target.img_back = (AppCompatImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'img_back'"), R.id.img_back, "field 'img_back'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the target's references to its views after unbinding.
        target.magicIndicator = null;
        target.view_pager = null;
        target.tv_indicore = null;
        target.tv_save_img = null;
        target.img_back = null;
    }
}
