/*
 * Keeps the user's search history and the hot search words through a SearchWordsDao. History
 * keywords go through StringCodec.encode before storage and StringCodec.decode after each read.
 * save writes a keyword once; a repeat save of the same keyword only refreshes its rank and time
 * fields. Hot words are saved and read without encoding.
 */
package com.zenvaren.shoppingguide.biz;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.biz.api.GoodsSearchHistoryBizApi;
import com.zenvaren.shoppingguide.dao.SearchWordsDao;
import com.zenvaren.shoppingguide.dao2.GoodsSearchDao;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lordatix.lib_base.utinity.StringCodec;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class GoodsSearchHistoryBiz implements GoodsSearchHistoryBizApi {
    private GoodsSearchDao dao = new SearchWordsDao();

    @Override
    public void save(Goods_Search_History saveLocal) {
        // The keyword is encoded in place on the caller's object, so after save returns that
        // object holds the encoded form.
        saveLocal.setKeyword(StringCodec.encode(saveLocal.getKeyword()));

        // The lookup uses the encoded keyword, so matching happens against the stored form and not
        // the typed text.
        String condition1 = "keyword='" + saveLocal.getKeyword() + "'";//查询条件
        ContentValues contentValues = new ContentValues();
        contentValues.put("rank_id", Integer.valueOf(saveLocal.getRank_id()));
        contentValues.put("rank_type", saveLocal.getRank_type());
        // The same Timestamp text goes into both the new row and the update values, so an insert
        // and an update record the same kind of time string.
        Timestamp nowTime = new Timestamp(System.currentTimeMillis());
        saveLocal.setSearch_time(nowTime.toString());
        contentValues.put("search_time", nowTime.toString());//保存最新的搜索时间状态
        // For a known keyword only rank_id, rank_type and search_time change; otherwise the full
        // row is inserted.
        if (dao.queryByKey(condition1, "search_time").size() > 0) {//已存在则只更新
            dao.update(contentValues, condition1);
        } else {
            dao.insertHistory(saveLocal);
        }
    }

    @Override
    public ArrayList<Goods_Search_History> findByLimit(int limit, String orderBy) {
        // Rows are decoded in place before return; a null or empty result is replaced by a new
        // empty list.
        ArrayList<Goods_Search_History> dataList = dao.queryByLimit(limit, orderBy);
        if (dataList != null && !dataList.isEmpty()) {
            for (Goods_Search_History history : dataList) {
                history.setKeyword(StringCodec.decode(history.getKeyword()));
            }
        } else {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public ArrayList<Goods_Search_History> findAll(String orderBy) {
        // Same decoding and empty-list fallback as findByLimit, without a row limit.
        ArrayList<Goods_Search_History> dataList = dao.queryAll(orderBy);
        if (dataList != null && !dataList.isEmpty()) {
            for (Goods_Search_History history : dataList) {
                history.setKeyword(StringCodec.decode(history.getKeyword()));
            }
        } else {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public int deleteHistory() {
        return dao.deleteHistory("");
    }

    @Override
    public void saveHotWords(List<Goods_Search_Hot_New> dataList) {
        dao.insertHotNews(dataList);
    }

    @Override
    public ArrayList<Goods_Search_Hot_New> findHotWords(String orderBy) {
        return dao.queryHotNews(orderBy);
    }

    @Override
    public int deleteHotWords() {
        return dao.deleteAllHotNews();
    }
}
