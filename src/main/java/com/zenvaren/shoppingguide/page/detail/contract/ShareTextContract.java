package com.zenvaren.shoppingguide.page.detail.contract;

import android.content.Context;

import com.lordatix.lib_base.mvp.BaseMvpView;

/**
 * 分享常见问题文案
 */
public interface ShareTextContract {

    interface QuestionView extends BaseMvpView {
        void showContent(String data);
    }

    interface ShareTextPresenter {
        void loadShareText(Context context);
    }
}
