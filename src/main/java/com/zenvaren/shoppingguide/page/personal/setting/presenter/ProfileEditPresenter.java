/*
 * Profile edit presenter: set up, choose gender, then submit the changes.
 */
package com.zenvaren.shoppingguide.page.personal.setting.presenter;

public interface ProfileEditPresenter {
	/**
	 * 初始化
	 */
	void init();

	/**
	 * 选择性别
	 */
	void selectGender();

	/**
	 * 提交数据
	 */
	void submit();
}
