package com.zenvaren.shoppingguide.page.order.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.mvp.BaseMvpView;
import com.google.gson.l;

import io.a.l_2;

public class OrderDetailContract {

    public interface OrderDetailView extends BaseMvpView {
        void hideLoading();
    }

    public interface OrderDetailApi {
        l_2<BaseResult<l>> fetchDetail(Context context, String orderId);
    }

    public interface OrderDetailCallback {
        void handle(Context context, String orderId);
    }

}
