/*
 * Runs the feedback form: the user types a description and a contact, attaches up to five
 * pictures, and submits. After every edit both inputs are validated, and the commit button is
 * enabled only while the description has 1 to 200 characters and the contact at most 30. On
 * submit, any attached pictures are uploaded first through the presenter and the returned URLs
 * passed on to the feedback submission; without pictures the feedback is sent at once with null
 * images. Picked pictures come back through onActivityResult under request code 21, and on success
 * the form is cleared and a UserFeedbackActivity host is closed.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.user0719.page.personal.contract.FeedbackContract;
import com.zenvaren.shoppingguide.page.user0719.page.personal.presenter.FeedbackPresenter;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.upload.BatchCallback;
import com.lordatix.lib_base.common.NameUtil;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.UriUtil;
import com.lordatix.lib_view.LoadingView;
import com.lordatix.lib_view.addview.AddPicView;
import com.lordatix.lib_view.addview.PicItem;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.ArrayList;
import java.util.List;

public class UserFeedbackFragment extends com.lordatix.lib_base.mvp.BaseMvpFragment
        implements FeedbackContract.FeedbackView {
    @Bind(R.id.user_feedback_edt_desc)
    AppCompatEditText user_feedback_edt_desc;
    @Bind(R.id.user_feedback_addView)
    AddPicView userFeedbackAddView;
    @Bind(R.id.user_feedback_edt_contact)
    AppCompatEditText user_feedback_edt_contact;
    @Bind(R.id.user_personal_feedback_btn_commit)
    LinearLayout user_personal_feedback_btn_commit;
    @Bind(R.id.user_personal_feedback_commit_loading)
    LoadingView user_personal_feedback_commit_loading;
    @Bind(R.id.user_personal_feedback_tv_commit)
    AppCompatTextView user_personal_feedback_tv_commit;
    @Bind(R.id.user_personal_feedback_tv_desc_length)
    TextView user_personal_feedback_tv_desc_length;

    private Bundle bundle = null;
    private int picCount = 0;
    /**
     * Starts empty and is replaced on each submit with the picture view's upload list.
     */
    private List<PicItem> picList = new ArrayList<>();
    /**
     * Content and contact are captured at submit time so the upload callback sends the text as it
     * was when the button was pressed, even if the fields change during the upload.
     */
    private String content;
    private String contact;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createFeedbackPresenter so the presenter is a FeedbackPresenter, which
        // submitFeedback relies on when it casts getPresenter().
        return createFeedbackPresenter();
    }

    public static UserFeedbackFragment newInstance() {
        final Bundle args = new Bundle();
        final UserFeedbackFragment fragment = new UserFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_feedback;
    }

    protected FeedbackPresenter createFeedbackPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected void initView(View root) {
        setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 21 matches the request code given to PictureSelector.create in onAddClick, so results of
        // other requests are ignored.
        if (requestCode == 21) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                PicItem picItem = new PicItem();
                // For a cropped picture the path is used as given and the URI derived from it;
                // otherwise the URI is given and the path is resolved through the activity. Either
                // way the item gets a new name built from img and the image type.
                if (pictureBean.isCut()) {
                    picItem = new PicItem();
                    picItem.setUri(UriUtil.toUri(pictureBean.getPath()));
                    picItem.setName(NameUtil.createName("img"));
                    picItem.setPath(pictureBean.getPath());
                    picItem.setType(PicItem.TYPE_IMAGE);
                    userFeedbackAddView.addPic(picItem);
                } else {
                    picItem = new PicItem();
                    picItem.setUri(pictureBean.getUri());
                    picItem.setName(NameUtil.createName("img"));
                    picItem.setPath(UriUtil.toPath(getActivity(), pictureBean.getUri()));
                    picItem.setType(PicItem.TYPE_IMAGE);
                    userFeedbackAddView.addPic(picItem);
                }
            }
        }
    }

    private void setupViews() {
        // The form starts with loading hidden and commit disabled, because an empty description
        // fails validation until at least one character is typed.
        user_personal_feedback_commit_loading.setVisibility(View.GONE);
        user_personal_feedback_btn_commit.setEnabled(false);
        user_personal_feedback_btn_commit.setClickable(false);
        userFeedbackAddView.setMaxPicNum(5);
        bindListeners();
    }


    private void bindListeners() {
        userFeedbackAddView.setCustomClickCallBack(new AddPicView.CustomClickCallBack() {
            @Override
            public void onAddClick() {
                // Opens the picture selector with request code 21; its result arrives in
                // onActivityResult.
                PictureSelector.create(UserFeedbackFragment.this, 21)
                        .selectPicture(false);
            }
        });
        user_feedback_edt_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers re-validate after every edit, so the button state follows the
                // current text of both fields.
                updateCommitButton();
            }
        });
        user_feedback_edt_contact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitButton();
            }
        });
        user_personal_feedback_btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedback();
            }
        });

    }

    /**
     * Writes the description length as a plain number: a 12 character description shows 12.
     */
    public void updateDescLength() {
        user_personal_feedback_tv_desc_length.setText(user_feedback_edt_desc.getText().toString().length() + "");
    }

    /**
     * 描述是否合法
     */
    private boolean isDescValid() {
        String text = user_feedback_edt_desc.getText().toString();
        // Accepts 1 to 200 characters of String length: empty gives false, 200 gives true, 201
        // gives false.
        boolean result = text.length() >= 1 && text.length() <= 200;
        // Updating the counter here means every edit, which validates through updateCommitButton,
        // keeps the label current.
        user_personal_feedback_tv_desc_length.setText(user_feedback_edt_desc.getText().toString().length() + "");
        return result;
    }

    /**
     * 联系方式是否合法
     */
    private boolean isContactValid() {
        String text = user_feedback_edt_contact.getText().toString();
        // The lower bound always holds, so only the upper bound matters: an empty contact passes,
        // while 31 characters fail.
        return text.length() >= 0 && text.length() <= 30;
    }

    private void updateCommitButton() {
        // Because of &&, the contact is checked only when the description passes; isDescValid runs
        // on every call and so refreshes the counter each time.
        boolean enable = isDescValid() && isContactValid();
        user_personal_feedback_btn_commit.setEnabled(enable);
        // Clickable is set alongside enabled, so hideLoading can restore clickability from
        // isEnabled.
        user_personal_feedback_btn_commit.setClickable(enable);
    }

    /**
     * 提交反馈
     */
    private void submitFeedback() {
        // Validation is repeated at submit time; each failure shows a toast and returns before any
        // upload or request starts.
        if (!isDescValid()) {
            ToastUtil.showShort("问题描述过短");
            return;
        }
        if (!isContactValid()) {
            ToastUtil.showShort("联系方式格式错误");
            return;
        }
        content = user_feedback_edt_desc.getText().toString();
        contact = user_feedback_edt_contact.getText().toString();
        picList = userFeedbackAddView.getUploadPicList();
        // A non-empty list is uploaded first, and the feedback is sent only after that upload
        // succeeds.
        if (picList.size() > 0) {
            ((FeedbackPresenter) getPresenter()).uploadImages(getActivity(), picList, new BatchCallback() {
                // On upload failure the loading state ends and no feedback is submitted.
                @Override
                public void onFailure(List<String> imgUrlList) {
                    hideLoading();
                    ToastUtil.showShort("图片上传失败");
                }

                // Sends the stored content and contact with the URLs the upload returned; loading
                // is not hidden here.
                @Override
                public void onSuccess(List<String> imgUrlList) {
                    ((FeedbackPresenter) getPresenter()).submitFeedback(getActivity(), content, contact, imgUrlList);
                }

                // Loading appears as the upload begins, which also stops the button from taking
                // more taps.
                @Override
                public void onStart(List<String> imgUrlList) {
                    showLoading("");
                }
            });
        } else {
            ((FeedbackPresenter) getPresenter()).submitFeedback(getActivity(), content, contact, null);
        }
    }

    @Override
    public void showLoading(String toast) {
        user_personal_feedback_commit_loading.setVisibility(View.VISIBLE);
        // Only clickability is dropped, not enabled, so hideLoading can bring back the previous
        // state.
        user_personal_feedback_btn_commit.setClickable(false);
    }

    @Override
    public void hideLoading() {
        user_personal_feedback_commit_loading.setVisibility(View.GONE);
        // Clickability comes back only if the button is still enabled, so a form that became
        // invalid meanwhile stays unclickable.
        user_personal_feedback_btn_commit.setClickable(user_personal_feedback_btn_commit.isEnabled());
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors only end the loading state and restore the button.
        hideLoading();
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.showShort(toast);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void showSuccess(String msg) {
        // A non-empty message is shown as given, while a null or empty one falls back to the
        // default success text.
        if (!TextUtils.isEmpty(msg))
        {
            showToast(msg + "");
        }else {
            showToast("提交成功");
        }
        // Clearing the text fires both watchers, which re-validate and disable the button because
        // the description is now empty.
        clearForm();
        // The host is closed only when it is the feedback activity; any other host keeps the
        // fragment open with a cleared form.
        if (getActivity() instanceof UserFeedbackActivity) {
            getActivity().finish();
        }
    }

    /**
     * 清空表单控件
     */
    private void clearForm() {
        user_feedback_edt_desc.setText("");
        user_feedback_edt_contact.setText("");
        // Pictures are reset along with the text, so the form holds nothing after a successful
        // submit.
        userFeedbackAddView.setUploadPicList(null);
    }
}
