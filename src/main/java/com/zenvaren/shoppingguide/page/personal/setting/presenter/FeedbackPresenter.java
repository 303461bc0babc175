package com.zenvaren.shoppingguide.page.personal.setting.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.personal.setting.ProfileEditView;
import com.zenvaren.shoppingguide.page.user0719.page.personal.model.FeedbackRemoteModel;

/**
 * 意见反馈：选择反馈类型，填写内容与联系方式后提交
 */
public class FeedbackPresenter implements ProfileEditPresenter {

    private static final int MAX_LENGTH = 200;
    private static final String[] CATEGORIES = {"功能异常", "商品问题", "体验建议", "其他"};

    private final ProfileEditView view;
    private final Context context;
    private final FeedbackRemoteModel model = new FeedbackRemoteModel();
    private String category = CATEGORIES[0];

    public FeedbackPresenter(ProfileEditView view) {
        this.view = view;
        this.context = view.getActivity().getApplicationContext();
    }

    @Override
    public void init() {
        view.getGridView().setAdapter(new ArrayAdapter<>(view.getActivity(),
                android.R.layout.simple_list_item_single_choice, CATEGORIES));
        view.getGridView().setChoiceMode(android.widget.AbsListView.CHOICE_MODE_SINGLE);
        view.getGridView().setItemChecked(0, true);
        view.getGridView().setOnItemClickListener((parent, itemView, position, id) -> category = CATEGORIES[position]);
        String goodsName = view.getLaunchIntent().getStringExtra("intent_goods_name");
        view.getBottomLayout().setVisibility(TextUtils.isEmpty(goodsName) ? View.GONE : View.VISIBLE);
        view.getTitleView().setText(goodsName == null ? "" : goodsName);
        selectGender();
    }

    /**
     * 内容变化时刷新字数
     */
    @Override
    public void selectGender() {
        int length = view.getEditInput().getText().length();
        view.getSubmitView().setText(length + "/" + MAX_LENGTH);
    }

    @Override
    public void submit() {
        String content = view.getEditInput().getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请填写反馈内容");
            return;
        }
        if (content.length() > MAX_LENGTH) {
            toast("反馈内容不能超过" + MAX_LENGTH + "字");
            return;
        }
        String contact = view.getCleanInput().getText().toString().trim();
        view.getActionButton().setEnabled(false);
        view.getLifecycleProvider().add(model.postFeedback(context, "【" + category + "】" + content, contact, "")
                .subscribe(result -> {
                    view.getActionButton().setEnabled(true);
                    if (result.getStatus() == ApiCode.SUCCESS) {
                        toast("感谢你的反馈");
                        view.getActivity().finish();
                    } else {
                        toast(result.getMsg() + "");
                    }
                }, throwable -> {
                    view.getActionButton().setEnabled(true);
                    toast("网络异常，请稍后重试");
                }));
    }

    private void toast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
