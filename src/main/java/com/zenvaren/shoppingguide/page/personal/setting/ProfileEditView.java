/*
 * Exposes a profile editing screen's widgets to a presenter: container and bottom layouts, a
 * GridView, a title, a TagFlowLayout for tags, a plain EditText and a CleanableEditText, a submit
 * text view and a Button, alongside the activity, launch intent and subscription container.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatix.lib_view.edittext.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public interface ProfileEditView {
	/**
	 * 生命周期
	 */
	io.reactivex.disposables.CompositeDisposable getLifecycleProvider();

	/**
	 * 上下文
	 */
	Activity getActivity();

	/**
	 * 获取Intent
	 */
	Intent getLaunchIntent();

	/**
	 * 内容区域
	 */
	LinearLayout getContainerLayout();

	/**
	 * 网格
	 */
	GridView getGridView();

	/**
	 * 底部区域
	 */
	LinearLayout getBottomLayout();

	/**
	 * 标题
	 */
	TextView getTitleView();

	/**
	 * 标签
	 */
	TagFlowLayout getTagLayout();

	/**
	 * 输入框
	 */
	EditText getEditInput();

	/**
	 * 提交按钮
	 */
	TextView getSubmitView();

	/**
	 * 可清除输入框
	 */
	CleanableEditText getCleanInput();

	/**
	 * 按钮
	 */
	Button getActionButton();

}
