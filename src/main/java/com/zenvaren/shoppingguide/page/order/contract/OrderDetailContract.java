/*
 * Groups the MVP interfaces for an order earnings-detail screen. The view has loading, error and
 * text hooks. The API returns an Observable of a BaseResult wrapping a ProxyEarningsDetail for one
 * order id. The callback claims an order by id.
 */
package com.zenvaren.shoppingguide.page.order.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.mvp.BaseMvpView;
import com.lordatix.lib_base.entity.ProxyEarningsDetail;

import io.reactivex.Observable;

public class OrderDetailContract {

    public interface EarningsDetailView extends BaseMvpView {
        void hideLoading();

        void showError(String msg);

        void showText(String msg);
    }

    public interface EarningsDetailApi {
        Observable<BaseResult<ProxyEarningsDetail>> fetchDetail(Context context, String orderId);
    }

    public interface EarningsDetailCallback {
        void claimOrder(Context context, String orderId);
    }

}
