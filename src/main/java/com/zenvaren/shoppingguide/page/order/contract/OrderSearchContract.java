/*
 * Declares the MVP contract for order search. OrderSearchCallback starts a search by order id.
 * OrderSearchApi returns an Observable of a BaseResult holding the OrderSearchList results for
 * that id. OrderSearchView shows either those results or a no-data state.
 */
package com.zenvaren.shoppingguide.page.order.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.OrderSearchList;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public class OrderSearchContract {

    public interface OrderSearchView extends BaseMvpView {
        void showSearchResult(List<OrderSearchList> orderSearchLists);

        void showNoData();
    }

    public interface OrderSearchApi {
        Observable<BaseResult<List<OrderSearchList>>> fetchSearch(Context context, String orderId);
    }

    public interface OrderSearchCallback {
        void requestSearch(Context context, String orderId);
    }
}
