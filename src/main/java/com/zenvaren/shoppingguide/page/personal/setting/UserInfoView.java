/*
 * Implemented by UserSettingUserInfoActivity, which passes itself to UserInfoEditPresenter. It
 * hands over the activity, launch intent, subscription container, save button, nickname input, and
 * a layout plus check box for each of the male and female options.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatix.lib_view.edittext.CleanableEditText;

public interface UserInfoView {
	/**
	 * 生命周期
	 */
	io.reactivex.disposables.CompositeDisposable getLifecycleProvider();

	/**
	 * 上下文
	 */
	Activity getActivity();

	/**
	 * 获取Intent
	 */
	Intent getLaunchIntent();

	/**
	 * 保存按钮
	 */
	TextView getSaveView();

	/**
	 * 昵称输入
	 */
	CleanableEditText getNicknameInput();

	/**
	 * 男性布局
	 */
	LinearLayout getMaleLayout();

	/**
	 * 男性选择框
	 */
	CheckBox getMaleCheckBox();

	/**
	 * 女性布局
	 */
	LinearLayout getFemaleLayout();

	/**
	 * 女性选择框
	 */
	CheckBox getFemaleCheckBox();
}
