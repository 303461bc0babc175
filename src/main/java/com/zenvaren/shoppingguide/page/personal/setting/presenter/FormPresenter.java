/*
 * Form screen presenter contract: set up the form, then submit it.
 */
package com.zenvaren.shoppingguide.page.personal.setting.presenter;

public interface FormPresenter {
	/**
	 * 初始化
	 */
	void init();

	/**
	 * 提交
	 */
	void submit();
}
