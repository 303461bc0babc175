/*
 * Actions for the about screen: load configured links and open the share popup.
 */
package com.zenvaren.shoppingguide.page.personal.setting.presenter;

public interface AboutPresenter {
	/**
	 * 加载配置信息
	 */
	void loadData();

	/**
	 * 执行分享
	 */
	void share();
}
