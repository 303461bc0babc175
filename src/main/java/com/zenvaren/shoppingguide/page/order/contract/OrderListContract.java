package com.zenvaren.shoppingguide.page.order.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.OrderList;
import com.lordatix.lib_base.entity.OrderListPoint;
import com.lordatix.lib_base.entity.OrderListPointData;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.a.l_2;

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

    }

    public interface OrderListApi {
        /**
         * 获取积分数据
         */
        l_2<BaseResult<OrderListPointData>> fetchPage(Context context, int pageSize, int page);

        /**
         * 获取订单数据
         */
        l_2<BaseResult<List<OrderList>>> fetchOrders(Context context, int state, int time, String page, String orderType,
                                                     String pid);
    }

    public interface OrderListCallback {
        /**
         * 请求积分数据
         */
        void requestPage(Context context, int page);

        /**
         * 请求订单数据
         */
        void requestOrders(Context context, int state, String page, String orderType, String pid);


        void requestFilteredOrders(Context context, boolean isProxyModel, int time, String amountType, String payId,
                                   String filterTime);
    }
}
