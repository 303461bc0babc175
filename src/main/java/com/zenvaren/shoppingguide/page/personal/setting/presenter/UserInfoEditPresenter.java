package com.zenvaren.shoppingguide.page.personal.setting.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.lordatix.lib_base.entity.user.UserInfoBiz;
import com.lordatix.lib_base.entity.user.User_Info;
import com.zenvaren.shoppingguide.page.personal.setting.UserInfoView;

/**
 * 编辑个人资料：昵称、性别，保存到本地用户信息
 */
public class UserInfoEditPresenter implements UserInfoPresenter {

    private static final String MALE = "1";
    private static final String FEMALE = "2";

    private final UserInfoView view;
    private final UserInfoBiz userInfoBiz = new UserInfoBiz();
    private User_Info userInfo;
    private String gender = "";

    public UserInfoEditPresenter(UserInfoView view) {
        this.view = view;
    }

    @Override
    public void init() {
        userInfo = User_Info.findUserInfo(view.getActivity().getApplicationContext());
        if (userInfo == null) {
            userInfo = new User_Info();
        }
        view.getNicknameInput().setText(userInfo.getU_nickname() == null ? "" : userInfo.getU_nickname());
        selectGender(userInfo.getU_gender() == null ? "" : userInfo.getU_gender());
        view.getMaleLayout().setOnClickListener(v -> selectGender(MALE));
        view.getFemaleLayout().setOnClickListener(v -> selectGender(FEMALE));
        view.getSaveView().setOnClickListener(v -> save());
    }

    private void selectGender(String value) {
        gender = value;
        view.getMaleCheckBox().setChecked(MALE.equals(value));
        view.getFemaleCheckBox().setChecked(FEMALE.equals(value));
    }

    private void save() {
        String nickname = view.getNicknameInput().getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            Toast.makeText(view.getActivity(), "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        userInfo.setU_nickname(nickname);
        userInfo.setU_gender(gender);
        userInfoBiz.saveUserInfo(userInfo);
        Toast.makeText(view.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
        view.getActivity().finish();
    }
}
