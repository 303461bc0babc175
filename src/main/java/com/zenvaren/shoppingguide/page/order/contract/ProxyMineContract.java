/*
 * Declares the MVP contract for the proxy mine screen. Its API fetches platform categories, a text
 * string and a top-user model, each as an Observable of BaseResult, and its view shows the
 * categories and the text.
 */
package com.zenvaren.shoppingguide.page.order.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.OrderCategoryBean;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.ArrayList;

public class ProxyMineContract {

    public interface ProxyMineView extends BaseMvpView{

        void showText(String text);

        /**
         * Takes the same OrderCategoryBean list type that OrderListMultiAdapter.setCategories uses
         * to pick platform icons.
         */
        void showCategories(ArrayList<OrderCategoryBean> categories);
    }

    public interface ProxyMineApi{
        Observable<BaseResult<ArrayList<OrderCategoryBean>>> fetchCategories(Context context);

        Observable<BaseResult<String>> fetchText(Context context);

        Observable<BaseResult<ProxyMineTopUserModel>> fetchTopUser(Context context);
    }

    /**
     * Declares requests for the categories and the top user only; no request method here matches
     * fetchText.
     */
    public interface ProxyMineCallback{
        void requestCategories(Context context);

        void requestTopUser(Context context);
    }

}
