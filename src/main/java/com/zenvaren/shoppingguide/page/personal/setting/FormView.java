/*
 * Sets out a generic form screen for a presenter: the activity, launch intent and subscription
 * container, plus header, body and footer layouts, with text views for the header title and body
 * content.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface FormView {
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
	 * 标题区域
	 */
	LinearLayout getHeaderLayout();

	/**
	 * 标题内容
	 */
	TextView getHeaderText();

	/**
	 * 内容区域
	 */
	LinearLayout getBodyLayout();

	/**
	 * 表单内容
	 */
	TextView getBodyText();

	/**
	 * 底部区域
	 */
	LinearLayout getFooterLayout();
}
