package com.zenvaren.shoppingguide.page.detail0715.share.makeposter;

import android.content.Context;

import com.lordatix.lib_base.mvp.BaseMvpView;

/**
 * Describe:契约接口
 */
public interface MakePosterContract {

    /**
     * View层
     */
    interface View2 extends BaseMvpView {

        /**
         * 展示二维码
         */
        void showQrCode(String url);

        /**
         * 展示请求二维码失败
         */
        void showQrError();
    }

    /**
     * Presenter层
     */
    interface Presenter {

        /**
         * 生成拼图数据
         */
        void saveSharePic(Context context, String token_id, String goods_id, String imgs, String has_quan, String type);
    }

}
