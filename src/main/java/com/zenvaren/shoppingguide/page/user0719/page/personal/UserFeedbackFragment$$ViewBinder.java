/*
 * Binds the feedback fragment's seven fields to their layout views: the description and contact
 * inputs, the picture view, the commit button with its loading view and label, and the length
 * label. Each lookup is required, so a layout without one of these ids fails at bind time and
 * names the field. Unbind sets all seven fields back to null.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class UserFeedbackFragment$$ViewBinder<T extends UserFeedbackFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView converts the found view to the field's declared type, and a view of a different
        // type fails with the field name in its message.
        target.user_feedback_edt_desc = finder.castView((View) finder.findRequiredView(source, R.id.user_feedback_edt_desc, "field 'user_feedback_edt_desc'"), R.id.user_feedback_edt_desc, "field 'user_feedback_edt_desc'");
        target.userFeedbackAddView = finder.castView((View) finder.findRequiredView(source, R.id.user_feedback_addView, "field 'userFeedbackAddView'"), R.id.user_feedback_addView, "field 'userFeedbackAddView'");
        target.user_feedback_edt_contact = finder.castView((View) finder.findRequiredView(source, R.id.user_feedback_edt_contact, "field 'user_feedback_edt_contact'"), R.id.user_feedback_edt_contact, "field 'user_feedback_edt_contact'");
        target.user_personal_feedback_btn_commit = finder.castView((View) finder.findRequiredView(source, R.id.user_personal_feedback_btn_commit, "field 'user_personal_feedback_btn_commit'"), R.id.user_personal_feedback_btn_commit, "field 'user_personal_feedback_btn_commit'");
        target.user_personal_feedback_commit_loading = finder.castView((View) finder.findRequiredView(source, R.id.user_personal_feedback_commit_loading, "field 'user_personal_feedback_commit_loading'"), R.id.user_personal_feedback_commit_loading, "field 'user_personal_feedback_commit_loading'");
        target.user_personal_feedback_tv_commit = finder.castView((View) finder.findRequiredView(source, R.id.user_personal_feedback_tv_commit, "field 'user_personal_feedback_tv_commit'"), R.id.user_personal_feedback_tv_commit, "field 'user_personal_feedback_tv_commit'");
        target.user_personal_feedback_tv_desc_length = finder.castView((View) finder.findRequiredView(source, R.id.user_personal_feedback_tv_desc_length, "field 'user_personal_feedback_tv_desc_length'"), R.id.user_personal_feedback_tv_desc_length, "field 'user_personal_feedback_tv_desc_length'");
    }

    @Override
    public void unbind(T target) {
        // Each field bound above is nulled here, so a new binding needs a matching line in unbind.
        target.user_feedback_edt_desc = null;
        target.userFeedbackAddView = null;
        target.user_feedback_edt_contact = null;
        target.user_personal_feedback_btn_commit = null;
        target.user_personal_feedback_commit_loading = null;
        target.user_personal_feedback_tv_commit = null;
        target.user_personal_feedback_tv_desc_length = null;
    }
}
