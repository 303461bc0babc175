/*
 * Password-change presenter with loading callbacks from LoadingView2 and a release step.
 */
package com.zenvaren.shoppingguide.page.personal.setting.presenter;

import com.zenvaren.shoppingguide.base.LoadingView2;

public interface PasswordPresenter extends LoadingView2 {
	/**
	 * 修改密码
	 */
	void changePassword();

	void release();
}
