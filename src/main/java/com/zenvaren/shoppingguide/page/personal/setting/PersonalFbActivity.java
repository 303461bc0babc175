/*
 * Runs the feedback screen. ButterKnife fills the view fields, and initView creates the presenter
 * and wires the back button, the submit button and the detail-text watcher to it. initData sets
 * the title text and the title bar style. The presenter reaches the views through the
 * ProfileEditView getters, and also gets the activity, its launch intent and its disposable
 * container. The back button ends in finish() through loadData.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.personal.setting.presenter.FeedbackPresenter;
import com.zenvaren.shoppingguide.page.personal.setting.presenter.ProfileEditPresenter;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.edittext.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 描述：个人设置意见反馈
 */

public class PersonalFbActivity extends BaseActivity implements ProfileEditView {

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.linear_grid_fb_category_base)
    LinearLayout linear_grid_fb_category_base;
    @Bind(R.id.grid_fb_category)
    GridView grid_fb_category;
    @Bind(R.id.linear_fb_error_goods_info)
    LinearLayout linear_fb_error_goods_info;
    @Bind(R.id.tv_fb_error_goods_name)
    TextView tv_fb_error_goods_name;
    @Bind(R.id.flowlayout_fb_goods_error_category)
    TagFlowLayout flowlayout_fb_goods_error_category;
    @Bind(R.id.edt_feedback_detail)
    EditText edtFeedbackDetail;
    @Bind(R.id.tv_feedback_detail_length)
    TextView tvFeedbackDetailLength;
    @Bind(R.id.edt_feedback_email)
    CleanableEditText edtFeedbackEmail;
    @Bind(R.id.btn_feedback_commit)
    Button btnFeedbackCommit;
    @Bind(R.id.layout_feedback_title)
    LinearLayout layout_feedback_title;

    /**
     * Declared as ProfileEditPresenter, but initView stores a FeedbackPresenter in it. The watcher
     * and the click handlers call it, so it must be set before any text change or click arrives.
     */
    private ProfileEditPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field; all of them are required, so a missing id fails here.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_personal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTopTitle.setText("意见反馈");
        ImmersiveBarUtils.setTitleBarStyle(this, layout_feedback_title, true);

    }

    @Override
    public void initView() {
        // Created before the listeners are registered below, so their callbacks never see a null
        // presenter.
        presenter = new FeedbackPresenter(this);
        // Both clicks go to this activity's onClick, which tells them apart by view id.
        linearLeftBack.setOnClickListener(this);
        btnFeedbackCommit.setOnClickListener(this);
        edtFeedbackDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit of the detail text, each typed or deleted character
                // included, and does no check of the new content here.
                presenter.selectGender();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the watcher is attached, so any text the presenter puts into the detail field
        // also reaches the watcher.
        presenter.init();
    }

    @Override
    public void loadData() {
        // loadData only finishes the activity; the back button reaches it through onClick.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Ids other than the back and commit views fall to the empty default and are ignored.
        switch (v.getId()) {
            case R.id.linear_left_back:
                loadData();
                break;
            case R.id.btn_feedback_commit:
                presenter.submit();
                break;
            default:
        }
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
    public io.reactivex.disposables.CompositeDisposable getLifecycleProvider() {
        return disposables;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Intent getLaunchIntent() {
        // intent is not declared here either; it comes from BaseActivity.
        return intent;
    }

    /**
     * The remaining getters give the presenter view roles. They return the category grid and its
     * container, the error-goods block with its name text and tag flow, both inputs, the commit
     * button, and the length counter as the submit view.
     */
    @Override
    public LinearLayout getContainerLayout() {
        return linear_grid_fb_category_base;
    }

    @Override
    public GridView getGridView() {
        return grid_fb_category;
    }

    @Override
    public LinearLayout getBottomLayout() {
        return linear_fb_error_goods_info;
    }

    @Override
    public TextView getTitleView() {
        return tv_fb_error_goods_name;
    }

    @Override
    public TagFlowLayout getTagLayout() {
        return flowlayout_fb_goods_error_category;
    }

    @Override
    public CleanableEditText getCleanInput() {
        return edtFeedbackEmail;
    }

    @Override
    public EditText getEditInput() {
        return edtFeedbackDetail;
    }

    @Override
    public Button getActionButton() {
        return btnFeedbackCommit;
    }

    @Override
    public TextView getSubmitView() {
        return tvFeedbackDetailLength;
    }
}
