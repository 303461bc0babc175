/*
 * Lets an avatar presenter reach the screen's activity, launch intent and subscription container,
 * plus the avatar image, name text, tip text and update-action view.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

public interface AvatarView {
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
	 * 头像
	 */
	ImageView getAvatarImage();

	/**
	 * 用户名
	 */
	TextView getNameText();

	/**
	 * 提示
	 */
	TextView getTipText();

	/**
	 * 头像更新
	 */
	TextView getActionText();
}
