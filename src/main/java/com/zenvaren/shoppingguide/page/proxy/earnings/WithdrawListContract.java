/*
 * Declares the MVP interfaces for the withdrawal record list filtered by a status string. The view
 * callbacks cover a first page, appended pages, a message, showing or hiding the empty view,
 * ending refresh and load-more, resetting paging and showing a status. The presenter requests the
 * list, a detail and a cancel by id. The model fetches a page of records or the status of one
 * record.
 */
package com.zenvaren.shoppingguide.page.proxy.earnings;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsWithdrawListEntity;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public class WithdrawListContract {

    public interface WithdrawListView extends BaseMvpView {
        /**
         * 显示提现列表数据
         */
        void showWithdrawList(List<ProxyEarningsWithdrawListEntity> withdrawList);

        /**
         * 显示更多提现列表
         */
        void showMoreWithdrawList(List<ProxyEarningsWithdrawListEntity> withdrawList);

        /**
         * 显示提现信息
         */
        void showWithdrawMessage(String content);

        /**
         * 显示空白视图
         */
        void showWithdrawEmptyView();

        /**
         * 隐藏空白视图
         */
        void hideWithdrawEmptyView();

        /**
         * 完结下拉刷新
         */
        void finishWithdrawRefresh();

        /**
         * 完结上拉更多
         */
        void finishWithdrawLoadMore();

        /**
         * 重置分页数据
         */
        void resetWithdrawPaging();

        /**
         * Takes a plain string, matching the String payload of fetchWithdrawStatus.
         */
        void showWithdrawStatus(String status);
    }

    public interface WithdrawListPresenter {

        /**
         * 请求提现列表数据
         *
         * @param status 状态
         */
        void requestWithdrawList(Context context, String status);


        /**
         * 请求提现详情
         *
         * @param id 提现详情 id
         */
        void requestWithdrawDetail(Context context, String id);

        /**
         * 取消提现
         */
        void requestWithdrawCancel(Context context, String id);
    }

    /**
     * Both fetches wrap their payload in BaseResult; pageNo and status go to the list request, and
     * only the id goes to the status request.
     */
    public interface WithdrawListModel {
        /**
         * 获取提现列表数据
         *
         * @param pageNo 页码
         * @param status 状态
         */
        Observable<BaseResult<List<ProxyEarningsWithdrawListEntity>>> fetchWithdrawList(
                Context context, int pageNo, String status);


        /**
         * 获取提现状态
         *
         * @param id 提现详情 id
         */
        Observable<BaseResult<String>> fetchWithdrawStatus(
                Context context, String id);

    }

}
