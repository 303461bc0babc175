/*
 * Avatar screen presenter: initial setup and an avatar update action.
 */
package com.zenvaren.shoppingguide.page.personal.setting.presenter;

public interface AvatarPresenter {
	/**
	 * 初始化
	 */
	void init();

	/**
	 * 更新头像
	 */
	public void updateAvatar();
}
