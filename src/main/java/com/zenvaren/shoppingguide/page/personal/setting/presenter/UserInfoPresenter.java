/*
 * Single setup call; UserSettingUserInfoActivity invokes it from initData.
 */
package com.zenvaren.shoppingguide.page.personal.setting.presenter;

public interface UserInfoPresenter {
	/**
	 * 初始化
	 */
	void init();
}
