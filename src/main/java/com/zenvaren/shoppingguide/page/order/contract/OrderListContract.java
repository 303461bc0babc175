/*
 * Declares the MVP contract for the order list screen, which covers paged point data and paged,
 * filtered orders. OrderListCallback is the request side and OrderListApi is the data source
 * returning Observables. OrderListView is the display side: it can show orders or points, append
 * orders, show an empty or no-more state, and stop the refresh, load-more and loading indicators.
 */
package com.zenvaren.shoppingguide.page.order.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.OrderList;
import com.lordatix.lib_base.entity.OrderListPoint;
import com.lordatix.lib_base.entity.OrderListPointData;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public class OrderListContract {

    public interface OrderListView extends BaseMvpView {
        void showOrders(List<OrderList> orders);

        void showPoints(List<OrderListPoint> points);

        void appendOrders(List<OrderList> orders);

        void stopRefresh();

        void stopLoadMore();

        void showEmpty();

        void hideLoading();

        void showNoMore();

    }

    /**
     * Both data sources take the page from the caller: fetchPage takes a point page, and
     * fetchOrders takes a page plus platform type and start and end time filters. Both wrap their
     * data in BaseResult.
     */
    public interface OrderListApi {
        /**
         * 获取积分数据
         */
        Observable<BaseResult<OrderListPointData>> fetchPage(Context context, int type, int pointPage);

        /**
         * 获取订单数据
         */
        Observable<BaseResult<List<OrderList>>> fetchOrders(Context context, int type, int page, String platType,
                                                     String startTime, String endTime);
    }

    /**
     * Unlike the API methods, the request methods take no page number. requestFilteredOrders has
     * the same filters as requestOrders plus the pullOrLoad flag.
     */
    public interface OrderListCallback {
        /**
         * 请求积分数据
         */
        void requestPage(Context context, int type);

        /**
         * 请求订单数据
         */
        void requestOrders(Context context, int type, String platType, String startTime, String endTime);


        void requestFilteredOrders(Context context, boolean pullOrLoad, int type, String platType, String startTime,
                                   String endTime);
    }
}
