/*
 * Declares the MVP interfaces for the paged earnings-history list: the presenter request and the
 * model fetch both take a page number and an active date, and the view receives the list of
 * ProxyEarningsHistory for that page.
 */
package com.zenvaren.shoppingguide.page.proxy.earnings;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsHistory;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public class EarningHistoryListContract {

    public interface EarningHistoryListView extends BaseMvpView {
        /**
         * 显示推广记录列表
         */
        void showHistoryList(List<ProxyEarningsHistory> historyList);
    }

    public interface EarningHistoryListPresenter {
        /**
         * 获取收益记录列表数据
         *
         * @param page 当前页码
         */
        void requestHistoryList(Context context, int page, String activeDate);
    }

    /**
     * The model returns a BaseResult wrapping the list, so callers must unwrap it before passing
     * the list to showHistoryList.
     */
    public interface EarningHistoryListModel {
        /**
         * 获取推广记录列表
         *
         * @param page 页码
         */
        Observable<BaseResult<List<ProxyEarningsHistory>>> fetchHistoryList(
                Context context, int page, String activeDate);
    }

}
