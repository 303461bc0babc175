/*
 * Gives a password-change presenter the old, new and confirm password inputs, and a
 * verification-code input inside its own layout with a send-code button. It also exposes a hint
 * text view, the submit button, and the activity, launch intent and CompositeDisposable.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatix.lib_view.edittext.CleanableEditText;

public interface PasswordView {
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
	 * 提交按钮
	 */
	TextView getSubmitView();

	/**
	 * 旧密码
	 */
	CleanableEditText getOldPasswordInput();

	/**
	 * 新密码
	 */
	CleanableEditText getNewPasswordInput();

	/**
	 * 确认密码
	 */
	CleanableEditText getConfirmPasswordInput();

	/**
	 * 验证码
	 */
	CleanableEditText getCodeInput();

	/**
	 * 验证码区域
	 */
	LinearLayout getCodeLayout();

	/**
	 * 验证码按钮
	 */
	TextView getCodeButton();

	/**
	 * 提示文字View
	 */
	TextView getHintView();
}
