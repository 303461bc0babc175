/*
 * Declares the two sides of the login-code exchange: the presenter exposes loadLoginCode, and the
 * view supplies the slotId and receives either the fetched code bean or a failure callback.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin;

import android.content.Context;

import com.lordatix.lib_base.entity.CloudWxLoginCodeBean;
import com.lordatix.lib_base.mvp.BaseMvpView;

public interface WxLoginContract {

    interface View2 extends BaseMvpView {
        /**
         * 获取slotId
         */
        String getSlotId();

        /**
         * 显示登录二维码
         *
         * @param bean null == bean 则显示失败
         */
        void showLoginCode(CloudWxLoginCodeBean bean);

        /**
         * 获取二维码失败
         */
        void showLoadFailed();
    }

    interface Presenter {

        /**
         * 加载二维码
         *
         * @param context
         */
        void loadLoginCode(Context context);


    }
}
