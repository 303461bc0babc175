/*
 * Declares the MVP interfaces for the paged settlement list. The view has callbacks for a first
 * page, appended pages, an empty state, an error state and ending the refresh indicator. The
 * presenter can request a list or choose between refresh and load-more by a flag. The model
 * fetches one page by number.
 */
package com.zenvaren.shoppingguide.page.proxy.earnings;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsSettle;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public class EarningSettleContract {

    public interface EarningSettleView extends BaseMvpView {
        /**
         * 显示收益结算列表
         */
        void showSettleList(List<ProxyEarningsSettle> settleList);

        /**
         * 显示更多收益结算列表
         */
        void showMoreSettleList(List<ProxyEarningsSettle> settleList);

        /**
         * 显示空白视图
         */
        void showSettleNoData();

        /**
         * 隐藏 RefreshLayout 刷新 Loading
         */
        void hideSettleRefresh();

        /**
         * 完结下拉刷新
         */
        void finishSettleRefresh();

        /**
         * 显示检测网络视图
         */
        void showSettleError();
    }

    /**
     * The flag decides whether a result goes to showSettleList for a refresh or to
     * showMoreSettleList to append.
     */
    public interface EarningSettlePresenter {
        /**
         * 获取收益结算数据
         */
        void requestSettleList(Context context);

        /**
         * 根据 loadMoreFlag 刷新、更多加载数据
         */
        void requestSettleListByFlag(Context context, boolean loadMoreFlag);
    }

    /**
     * Only a page number is sent; no page size appears in this contract.
     */
    public interface EarningSettleModel {
        /**
         * 获取收益结算列表
         *
         * @param page 页码
         */
        Observable<BaseResult<List<ProxyEarningsSettle>>> fetchSettleList(Context context, int page);
    }

}
