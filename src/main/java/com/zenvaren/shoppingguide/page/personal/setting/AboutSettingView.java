/*
 * Gives AboutPresenterImpl the activity and four row layouts that it attaches the share popup and
 * link-opening click handlers to.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.widget.LinearLayout;

public interface AboutSettingView {
	/**
	 * 分享板块
	 */
	LinearLayout getShareLayout();

	/**
	 * 关于
	 */
	LinearLayout getAboutLayout();

	/**
	 * 用户协议
	 */
	LinearLayout getProtocolLayout();

	/**
	 * 隐私政策
	 */
	LinearLayout getPolicyLayout();

	/**
	 * 获取活动
	 */
	Activity getActivity();
}
