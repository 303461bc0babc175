/*
 * Sets out what an account-binding presenter can pull from its screen: the activity, the launch
 * intent and a CompositeDisposable for subscriptions. It also exposes the phone, email, WeChat, QQ
 * and Weibo rows with their text views, and the bind and unbind buttons.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Weibo has a row layout but no text getter, unlike the other four accounts.
 */
public interface AccountBindView {
	/**
	 * 外层容器
	 */
	LinearLayout getRootLayout();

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
	 * 手机设置区
	 */
	LinearLayout getPhoneLayout();

	/**
	 * 手机号
	 */
	TextView getPhoneText();

	/**
	 * 邮箱设置区
	 */
	LinearLayout getEmailLayout();

	/**
	 * 邮箱
	 */
	TextView getEmailText();

	/**
	 * 微信设置区
	 */
	LinearLayout getWechatLayout();

	/**
	 * 微信昵称
	 */
	TextView getWechatText();

	/**
	 * QQ设置区
	 */
	LinearLayout getQqLayout();

	/**
	 * QQ昵称
	 */
	TextView getQqText();

	/**
	 * 微博设置区
	 */
	LinearLayout getWeiboLayout();

	/**
	 * 绑定按钮
	 */
	TextView getBindStatusView();

	/**
	 * 解绑按钮
	 */
	TextView getUnbindView();
}
