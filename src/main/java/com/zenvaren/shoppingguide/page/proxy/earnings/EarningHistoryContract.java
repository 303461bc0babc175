/*
 * Declares the MVP interfaces for one earnings-history entry keyed by a date string: a presenter
 * request, a model Observable of BaseResult wrapping ProxyEarningsHistory, and a view callback.
 */
package com.zenvaren.shoppingguide.page.proxy.earnings;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyEarningsHistory;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

public class EarningHistoryContract {

    public interface EarningHistoryView extends BaseMvpView {
        void showHistory(ProxyEarningsHistory history);
    }

    public interface EarningHistoryPresenter {
        /**
         * 获取收益记录详情数据
         */
        void requestHistory(Context context, String date);
    }

    public interface EarningHistoryModel {
        /**
         * The date is passed through unchanged from the presenter's requestHistory.
         */
        Observable<BaseResult<ProxyEarningsHistory>> fetchHistory(Context context, String date);
    }

}
