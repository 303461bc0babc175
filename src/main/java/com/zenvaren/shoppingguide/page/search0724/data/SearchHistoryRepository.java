/*
 * Persists a submitted search as a history row. The keyword, rank id and rank type are copied from
 * the SearchBean into a new Goods_Search_History entity, which is then written through
 * GoodsSearchHistoryBiz on the calling thread.
 */
package com.zenvaren.shoppingguide.page.search0724.data;

import android.content.Context;

import com.zenvaren.shoppingguide.biz.GoodsSearchHistoryBiz;
import com.zenvaren.shoppingguide.biz.api.GoodsSearchHistoryBizApi;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract;
import com.lordatix.lib_base.entity.SearchBean;

public class SearchHistoryRepository implements SearchResultContract.SearchRecordModel {

    private GoodsSearchHistoryBizApi historyDao = new GoodsSearchHistoryBiz();

    @Override
    public void saveRecord(Context context, SearchBean bean) {
        Goods_Search_History goodsSearchHistory = new Goods_Search_History();
        goodsSearchHistory.setKeyword(bean.getDesc());
        goodsSearchHistory.setRank_id(bean.getRankId());
        goodsSearchHistory.setRank_type(bean.getRankType());
        // This method sets no search time and does no duplicate check before calling save.
        historyDao.save(goodsSearchHistory);
    }
}
