/*
 * Account-binding actions, plus the loading callbacks inherited from LoadingView2.
 */
package com.zenvaren.shoppingguide.page.personal.setting.presenter;

import com.zenvaren.shoppingguide.base.LoadingView2;

public interface AccountBindPresenter extends LoadingView2 {
	/**
	 * 解绑帐号
	 */
	void unbindAccount();

	/**
	 * 绑定帐号
	 */
	void bindAccount();
}
