/*
 * Fills the intro guide pager. start reads image resource ids from the app_intro_res_id array,
 * then builds a PagerLauncherGuideAdapter over them and links the tab indicator to the pager.
 * Loading comes first so that the adapter is built with the filled list. Each call to start
 * appends the ids again.
 */
package com.zenvaren.shoppingguide.page.personal.setting.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.PagerLauncherGuideAdapter;
import com.zenvaren.shoppingguide.page.personal.setting.TabPagerView;

import java.util.ArrayList;
import java.util.List;

public class GuidePresenterImpl implements GuidePresenter {
	private static final int PAGE_LIMIT = 2;

	private Activity activity;
	private Context context;

	//	启动引导图ID
	private List<Integer> resIds = new ArrayList<>();

	private PagerLauncherGuideAdapter adapter;
	private TabPagerView view;

	/**
	 * 构造函数
	 *
	 * @param view 视图
	 */
	public GuidePresenterImpl(TabPagerView view) {
		this.view = view;

		this.activity = view.getActivity();
		this.context = activity.getApplicationContext();
	}

	@Override
	public void start() {
		loadResIds();
		setupPager();
	}

	/**
	 * 加载资源ID
	 */
	private void loadResIds() {
		//从arrays.xml中获取启动引导页图片ID
		TypedArray tys = context.getResources().obtainTypedArray(R.array.app_intro_res_id);
		// An empty or missing array leaves resIds empty, and the adapter is then built over an
		// empty list; getResourceId returns 0 for an entry that is not a resource.
		if (tys != null && tys.length() > 0) {
			for (int i = 0; i < tys.length(); i++) {
				resIds.add(tys.getResourceId(i, 0));
			}
		}
	}

	/**
	 * 配置分页
	 */
	private void setupPager() {
		adapter = new PagerLauncherGuideAdapter(activity, null, resIds);
		view.getViewPager().setAdapter(adapter);
		view.getTabLayout().setViewPager(view.getViewPager(), null);
	}
}
