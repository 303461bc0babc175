/*
 * Binds the views of PersonalAboutUsActivity, and is invoked through ButterKnife.bind(this) in its
 * onCreate. bind looks up each required id in source, then casts the found view to the field's
 * type and stores it in the target. unbind clears every field that bind set, so a detached
 * activity no longer refers to its views. The quoted field name travels with each lookup and cast
 * so that ButterKnife's error names the field that failed. Each id here must match the one in that
 * field's @Bind annotation.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * The type bound T lets this binder write the package-private fields of the activity directly.
 */
public class PersonalAboutUsActivity$$ViewBinder<T extends com.zenvaren.shoppingguide.page.personal.setting.PersonalAboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each pair of calls overwrites it before the cast assigns the field.
    View view;
    // findRequiredView throws when the id is missing from the layout, so the activity never gets a
    // null here.
    view = finder.findRequiredView(source, R.id.img_about_us_app_icon, "field 'imgAboutUsAppIcon'");
    // castView casts to the declared field type, here ImageView; a view of another class in the
    // layout fails at this point.
    target.imgAboutUsAppIcon = finder.castView(view, R.id.img_about_us_app_icon, "field 'imgAboutUsAppIcon'");
    view = finder.findRequiredView(source, R.id.tv_about_us_app_name, "field 'tvAboutUsAppName'");
    target.tvAboutUsAppName = finder.castView(view, R.id.tv_about_us_app_name, "field 'tvAboutUsAppName'");
    view = finder.findRequiredView(source, R.id.tv_about_us_app_version_name, "field 'tvAboutUsAppVersionName'");
    target.tvAboutUsAppVersionName = finder.castView(view, R.id.tv_about_us_app_version_name, "field 'tvAboutUsAppVersionName'");
    view = finder.findRequiredView(source, R.id.linear_about_us_help, "field 'linearToHelp'");
    target.linearToHelp = finder.castView(view, R.id.linear_about_us_help, "field 'linearToHelp'");
    view = finder.findRequiredView(source, R.id.linear_about_us_agreement, "field 'linearToAgreement'");
    target.linearToAgreement = finder.castView(view, R.id.linear_about_us_agreement, "field 'linearToAgreement'");
    view = finder.findRequiredView(source, R.id.linear_about_us_statement, "field 'linearToStatement'");
    target.linearToStatement = finder.castView(view, R.id.linear_about_us_statement, "field 'linearToStatement'");
    view = finder.findRequiredView(source, R.id.linear_about_us_guide, "field 'linearToLauncherGuide'");
    target.linearToLauncherGuide = finder.castView(view, R.id.linear_about_us_guide, "field 'linearToLauncherGuide'");
    view = finder.findRequiredView(source, R.id.linear_device_info_base, "field 'linearDeviceInfoBase'");
    target.linearDeviceInfoBase = finder.castView(view, R.id.linear_device_info_base, "field 'linearDeviceInfoBase'");
    view = finder.findRequiredView(source, R.id.tv_device_id, "field 'tvDeviceId'");
    target.tvDeviceId = finder.castView(view, R.id.tv_device_id, "field 'tvDeviceId'");
    view = finder.findRequiredView(source, R.id.linear_hide_device_id, "field 'linearHideDeviceId'");
    target.linearHideDeviceId = finder.castView(view, R.id.linear_hide_device_id, "field 'linearHideDeviceId'");
    view = finder.findRequiredView(source, R.id.linear_develop_model, "field 'linearDevelopModel'");
    target.linearDevelopModel = finder.castView(view, R.id.linear_develop_model, "field 'linearDevelopModel'");
    view = finder.findRequiredView(source, R.id.tv_about_us_copyright_app_name, "field 'tvAboutUsCopyrightAppName'");
    target.tvAboutUsCopyrightAppName = finder.castView(view, R.id.tv_about_us_copyright_app_name, "field 'tvAboutUsCopyrightAppName'");
    // The back row uses the generic id linear_left_back rather than an about-us-specific one, so
    // the layout must define that id.
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearPersonalAboutUsLeftBack'");
    target.linearPersonalAboutUsLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearPersonalAboutUsLeftBack'");
    view = finder.findRequiredView(source, R.id.linear_personal_about_us_share, "field 'linearPersonalAboutUsShare'");
    target.linearPersonalAboutUsShare = finder.castView(view, R.id.linear_personal_about_us_share, "field 'linearPersonalAboutUsShare'");
    // The title bar layout bound here is the one the activity passes to ImmersiveBarUtils.
    view = finder.findRequiredView(source, R.id.layout_personal_about_title, "field 'layout_personal_about_title'");
    target.layout_personal_about_title = finder.castView(view, R.id.layout_personal_about_title, "field 'layout_personal_about_title'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind assigned; adding a field to bind needs a matching line
    // here.
    target.imgAboutUsAppIcon = null;
    target.tvAboutUsAppName = null;
    target.tvAboutUsAppVersionName = null;
    target.linearToHelp = null;
    target.linearToAgreement = null;
    target.linearToStatement = null;
    target.linearToLauncherGuide = null;
    target.linearDeviceInfoBase = null;
    target.tvDeviceId = null;
    target.linearHideDeviceId = null;
    target.linearDevelopModel = null;
    target.tvAboutUsCopyrightAppName = null;
    target.linearPersonalAboutUsLeftBack = null;
    target.linearPersonalAboutUsShare = null;
    target.layout_personal_about_title = null;
  }
}
