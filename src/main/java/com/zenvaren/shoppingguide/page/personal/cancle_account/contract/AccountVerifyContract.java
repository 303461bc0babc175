package com.zenvaren.shoppingguide.page.personal.cancle_account.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

/**
 * 手机验证
 */
public interface AccountVerifyContract {

    //--------------------- 数据源 ---------------------//

    interface AccountVerifyDataSource {

        /**
         * Asks the server to send a verification code to the given phone.
         */
        Observable<BaseResult<String>> sendCode(Context context, String phone);

        /**
         * Checks a code the user entered against the phone it was sent to.
         */
        Observable<BaseResult<String>> verifyCode(Context context, String phone, String code);

    }

    //--------------------- 业务逻辑接口 ---------------------//

    interface AccountVerifyActions {

        void verifyCode(Context context, String phone, String code);

        /**
         * Takes phone first and context second, the reverse of verifyCode and of the data source
         * methods.
         */
        void sendCode(String phone, Context context);

    }

    //--------------------- 页面刷新接口 ---------------------//

    interface AccountVerifyView extends BaseMvpView {

        /**
         * 验证验证码结果
         *
         * @param result true 成功  false 失败
         * @param msg    提示信息
         */
        void onVerifyResult(boolean result, String msg);

        /**
         * 发送验证码结果
         *
         * @param result true 成功  false 失败
         * @param msg    提示信息
         */
        void onSendCodeResult(boolean result, String msg);

    }

}
