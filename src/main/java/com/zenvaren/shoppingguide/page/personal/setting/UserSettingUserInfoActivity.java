/*
 * Screen for editing the user's nickname and gender. onCreate binds its views with ButterKnife,
 * and initView creates a UserInfoEditPresenter, passing this activity as the UserInfoView.
 * initData clears the title text, registers the back row with this activity's click handler and
 * calls the presenter's init. A click on the back row goes through onClick to loadData, which
 * closes the screen.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.personal.setting.presenter.UserInfoEditPresenter;
import com.zenvaren.shoppingguide.page.personal.setting.presenter.UserInfoPresenter;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.edittext.CleanableEditText;

/**
 * explain：编辑用户昵称 / 性别
 */
public class UserSettingUserInfoActivity extends BaseActivity implements UserInfoView {

	/**
	 * These fields stay null until ButterKnife.bind fills them in onCreate; each id must exist in
	 * the bound layout or binding throws.
	 */
	@Bind(R.id.linear_left_back)
	LinearLayout linearLeftBack;
	@Bind(R.id.tv_top_title)
	TextView tvTopTitle;
	@Bind(R.id.tv_user_info_save)
	TextView tv_user_info_save;
	@Bind(R.id.edt_user_info_nickname)
	CleanableEditText edt_user_info_nickname;
	@Bind(R.id.linear_user_info_male)
	LinearLayout linear_user_info_male;
	@Bind(R.id.cbx_user_info_gender_male)
	CheckBox cbx_user_info_gender_male;
	@Bind(R.id.linear_user_info_female)
	LinearLayout linear_user_info_female;
	@Bind(R.id.cbx_user_info_gender_female)
	CheckBox cbx_user_info_gender_female;
	@Bind(R.id.layout_title_setting)
	RelativeLayout layout_title_setting;

	//处理器
	private UserInfoPresenter presenter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the nine @Bind fields; code that reads them before this call sees null.
		ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void initParams() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_personal_setting_user_info;
	}

	@Override
	public void initData(Bundle instanceState) {
		tvTopTitle.setText("");
		linearLeftBack.setOnClickListener(this);
		// presenter is only assigned in initView, so initView must have run before initData or
		// this call throws NullPointerException.
		presenter.init();

		ImmersiveBarUtils.setTitleBar(
				this,
				layout_title_setting,
				false
		);
	}

	@Override
	protected void initListener() {

	}

	@Override
	public void initView() {
		// Passes the activity itself, so the presenter receives this screen's views through the
		// UserInfoView getters below.
		presenter = new UserInfoEditPresenter(this);
	}

	@Override
	public void loadData() {
		// Here loadData only closes the screen; the back row reaches it through onClick.
		finish();
	}

	@Override
	public void onClick(View v) {
		// Only the back row's id is handled; clicks from any other view registered with this
		// listener fall to default and do nothing.
		switch (v.getId()) {
			case R.id.linear_left_back:
				loadData();
				break;
			default:
				break;
		}
	}


	@Override
	public io.reactivex.disposables.CompositeDisposable getLifecycleProvider() {
		// Returns the inherited CompositeDisposable field.
		return disposables;
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public Intent getLaunchIntent() {
		// Returns the inherited intent field rather than calling getIntent().
		return intent;
	}

	@Override
	public TextView getSaveView() {
		return tv_user_info_save;
	}

	@Override
	public CleanableEditText getNicknameInput() {
		return edt_user_info_nickname;
	}

	@Override
	public LinearLayout getMaleLayout() {
		return linear_user_info_male;
	}

	@Override
	public CheckBox getMaleCheckBox() {
		return cbx_user_info_gender_male;
	}

	@Override
	public LinearLayout getFemaleLayout() {
		return linear_user_info_female;
	}

	@Override
	public CheckBox getFemaleCheckBox() {
		return cbx_user_info_gender_female;
	}

}
