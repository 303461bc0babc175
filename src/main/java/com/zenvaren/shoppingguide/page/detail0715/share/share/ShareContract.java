/*
 * Pairs a view that supplies a goods id and type and shows share data, load errors or a saved url
 * with a presenter that loads share info and saves share pictures.
 */
package com.zenvaren.shoppingguide.page.detail0715.share.share;

import android.content.Context;

import com.zenvaren.shoppingguide.page.detail.bean.ShareGoodsInfoBean;

import com.lordatix.lib_base.mvp.BaseMvpView;

public interface ShareContract {

    interface View2 extends BaseMvpView {
        String getGoodsId();

        int getType();

        void showLoadError();

        void showShareInfo(ShareGoodsInfoBean.DataBean bean);

        /**
         * The presenter also calls this with an empty string when the save request fails.
         */
        void showSaveSuccess(String url);
    }

    interface Presenter {

        void loadShareInfo(Context context);

        void saveSharePic(Context context, String type, String goodsId, String imgStr, String goodsPrice,
                          String strContent);
    }
}
