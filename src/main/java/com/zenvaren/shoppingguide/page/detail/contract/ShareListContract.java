package com.zenvaren.shoppingguide.page.detail.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.ShareGoodsStatitasRespionse;
import com.lordatix.lib_base.entity.ShareHistoryListResponse;
import com.lordatix.lib_base.mvp.BaseMvpView;

/**
 * 分享记录：分享统计与分页的分享记录
 */
public interface ShareListContract {

    interface ShareHistoryView extends BaseMvpView {
        void onShareHistoryLoaded(ShareHistoryListResponse response);

        void onShareStatisticsLoaded(ShareGoodsStatitasRespionse response);
    }

    /** 分享记录页 */
    interface GoodsShareView extends ShareHistoryView {
    }

    interface ShareListPresenter {
        void loadShareHistory(Context context, String cacheId, String lastItemId, int pageSize);

        void loadShareStatistics(Context context);
    }
}
