package com.zenvaren.shoppingguide.page.order.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.OrderCategoryBean;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.a.l_2;

import java.util.ArrayList;

public class ProxyMineContract {

    public interface ProxyMineView extends BaseMvpView{

        void showText(String text);

        void showCategories(ArrayList<OrderCategoryBean> categories);
    }

    public interface ProxyMineApi{
        l_2<BaseResult<ArrayList<OrderCategoryBean>>> fetchCategories(Context context);

        l_2<BaseResult<String>> fetchText(Context context);

        l_2<BaseResult<ProxyMineTopUserModel>> fetchTopUser(Context context);
    }

    public interface ProxyMineCallback{
        void requestCategories(Context context);

        void requestTopUser(Context context);
    }

}
