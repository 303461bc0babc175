/*
 * Groups the view, presenter and model interfaces for the post feed screen. The model returns
 * RxJava Observables of BaseResult, one for a page of posts by alias and search words and one for
 * saving a share picture. The view receives the post list, a share result for a given id, and
 * errors.
 */
package com.zenvaren.shoppingguide.page.index.things.contract;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GoodsThingsBean;
import com.lordatix.lib_base.entity.SaveSharePicResponse;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GoodsThingsContract {


    public interface View2 extends BaseMvpView {

        void showGoodsThings(ArrayList<GoodsThingsBean.Data> entitys);

        void showShareResult(String id, GoodsThingsBean.Data data);

        void showError();

        // 分享图片保存失败
        default void showShareFailed() {
            // Unless a view overrides it, a failed share-picture save is shown the same way as any
            // other error.
            showError();
        }
    }

    public interface Presenter {
        Bitmap captureView(View mView);

        void copyGoodsText(Context context, GoodsThingsBean.Data item);

        void shareToPlatform(Context activity, int platform, String id, String platForm);
    }

    public interface Model {

        Observable<BaseResult<GoodsThingsBean>> fetchGoodsThings(Context context, int page, String alias, String search_words);


        Observable<BaseResult<SaveSharePicResponse>> saveSharePic(Context context, String id, String share_pic, String share_scene, String goods_id, String p_id);


    }
}
