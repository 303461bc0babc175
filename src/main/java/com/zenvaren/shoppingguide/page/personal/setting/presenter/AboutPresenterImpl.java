/*
 * Drives the about screen. loadData first attaches click handlers to the about, user agreement and
 * privacy policy rows. It then fills the three URL fields from the app config, requesting the
 * config through InitDataManager when none is cached. Each handler reads its URL at click time, so
 * URLs that arrive later are still used. share opens SharePopWindow anchored to the share row.
 */
package com.zenvaren.shoppingguide.page.personal.setting.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zenvaren.shoppingguide.config.InitDataManager;
import com.zenvaren.shoppingguide.model.db.App_Config;
import com.zenvaren.shoppingguide.page.personal.setting.AboutSettingView;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.widget.popshare.SharePopWindow;
import com.lordatix.lib_base.entity.JumpBean;

public class AboutPresenterImpl implements AboutPresenter {
	/**
	 * This fresh instance is replaced in the constructor by InitDataManager's config, which can be
	 * null.
	 */
	private App_Config appConfig = new App_Config();

	private Activity activity;
	private Context context;
	private AboutSettingView view;

	String aboutUrl;
	String protocolUrl;
	String policyUrl;

	public AboutPresenterImpl(AboutSettingView view) {
		this.view = view;
		this.activity = view.getActivity();
		this.context = activity.getApplicationContext();
		// A null result here makes loadData request the config instead of reading it directly.
		appConfig = InitDataManager.getInstance().getAppConfig();
	}

	@Override
	public void loadData() {
		// Listeners go on before the URLs are known; until a URL is set, clicking its row passes
		// null as the jump value.
		bindClickListeners();

		if (appConfig == null) {
			// Asynchronous path: the URLs are filled only when onSuccess receives a non-null
			// config; on failure they stay null.
			InitDataManager.getInstance().setAppConfig(context, new InitDataManager.InitCallback<App_Config>() {
				@Override
				public void onSuccess(App_Config data) {
					appConfig = data;
					if (appConfig != null) {
						aboutUrl = appConfig.getAbout();
						protocolUrl = appConfig.getProtocol();
						policyUrl = appConfig.getPolicy();
					}
				}

				@Override
				public void onFailure(Throwable throwable) {

				}
			});

		} else {
			aboutUrl = appConfig.getAbout();
			protocolUrl = appConfig.getProtocol();
			policyUrl = appConfig.getPolicy();
		}

	}

	/**
	 * 点击事件
	 */
	private void bindClickListeners() {
		// All three rows build the same JumpBean with an empty title and type -100, differing only
		// in which URL field they read.
		view.getAboutLayout().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				JumpBean bean = new JumpBean();

				bean.setJump_title("");
				bean.setJump_type(-100);
				bean.setJump_value(aboutUrl);

				JumpHelper.jump(activity, bean, "");
			}
		});

		view.getProtocolLayout().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				JumpBean bean = new JumpBean();

				bean.setJump_title("");
				bean.setJump_type(-100);
				bean.setJump_value(protocolUrl);

				JumpHelper.jump(activity, bean, "");
			}
		});

		view.getPolicyLayout().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				JumpBean bean = new JumpBean();

				bean.setJump_title("");
				bean.setJump_type(-100);
				bean.setJump_value(policyUrl);

				JumpHelper.jump(activity, bean, "");
			}
		});
	}

	@Override
	public void share() {
		SharePopWindow.showSharePop(activity, view.getShareLayout());
	}
}
