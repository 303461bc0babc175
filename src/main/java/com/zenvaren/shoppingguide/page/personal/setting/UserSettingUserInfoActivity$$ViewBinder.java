/*
 * Attaches and detaches the views of UserSettingUserInfoActivity for ButterKnife. bind looks up
 * each view by its R.id in the source and stores it in the matching target field, and unbind sets
 * those same nine fields back to null. The activity must not touch these fields before bind runs.
 * Both methods must list the same fields so that unbind releases every view that bind set.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * <pre>
 *     desc   : 生成代码,请勿修改！
 * </pre>
 */
public class UserSettingUserInfoActivity$$ViewBinder<T extends com.zenvaren.shoppingguide.page.personal.setting.UserSettingUserInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when the id is absent from the source, and the field-name string
     * goes into that error message; castView then checks that the view fits the declared field
     * type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.linearLeftBack = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
        target.tvTopTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
        target.tv_user_info_save = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_info_save, "field 'tv_user_info_save'"), R.id.tv_user_info_save, "field 'tv_user_info_save'");
        target.edt_user_info_nickname = (com.lordatix.lib_view.edittext.CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_user_info_nickname, "field 'edt_user_info_nickname'"), R.id.edt_user_info_nickname, "field 'edt_user_info_nickname'");
        target.linear_user_info_male = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_user_info_male, "field 'linear_user_info_male'"), R.id.linear_user_info_male, "field 'linear_user_info_male'");
        target.cbx_user_info_gender_male = (android.widget.CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cbx_user_info_gender_male, "field 'cbx_user_info_gender_male'"), R.id.cbx_user_info_gender_male, "field 'cbx_user_info_gender_male'");
        target.linear_user_info_female = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_user_info_female, "field 'linear_user_info_female'"), R.id.linear_user_info_female, "field 'linear_user_info_female'");
        target.cbx_user_info_gender_female = (android.widget.CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cbx_user_info_gender_female, "field 'cbx_user_info_gender_female'"), R.id.cbx_user_info_gender_female, "field 'cbx_user_info_gender_female'");
        // The title bar container is bound last; the activity later passes it to ImmersiveBarUtils
        // in initData.
        target.layout_title_setting = (android.widget.RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'"), R.id.layout_title_setting, "field 'layout_title_setting'");
    }

    /**
     * Clears each reference so the target no longer holds views from its layout; reading any of
     * these fields afterwards gives null.
     */
    @Override
    public void unbind(T target) {
        target.linearLeftBack = null;
        target.tvTopTitle = null;
        target.tv_user_info_save = null;
        target.edt_user_info_nickname = null;
        target.linear_user_info_male = null;
        target.cbx_user_info_gender_male = null;
        target.linear_user_info_female = null;
        target.cbx_user_info_gender_female = null;
        target.layout_title_setting = null;
    }
}
