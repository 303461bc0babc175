/*
 * Single entry point that starts the intro guide pager; see GuidePresenterImpl.
 */
package com.zenvaren.shoppingguide.page.personal.setting.presenter;

public interface GuidePresenter {
	/**
	 * 启动
	 */
	void start();
}
