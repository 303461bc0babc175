package com.zenvaren.shoppingguide.page.search0724.presenter;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.PddAuthUrlBean;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchResultCardBean;
import com.lordatix.lib_base.entity.SearchResultData;
import com.lordatix.lib_base.entity.SearchResultJdData;
import com.lordatix.lib_base.entity.SearchResultPddData;
import com.lordatix.lib_base.entity.SearchResultSubFilterWords;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_base.mvp.BaseMvpView;

import com.zenvaren.shoppingguide.page.search0724.model.SearchGoodsItem;

import io.a.l_2;

import java.util.List;
import java.util.Map;

public interface SearchResultContract {

    interface SearchResultModel {
        l_2<BaseResult<SnapUpListItemEntityPhp>> fetchSnapUpList(Context context);
        l_2<BaseResult<SearchResultSubFilterWords>> fetchSubFilterWords(Context context , SearchBean searchBean);
        l_2<BaseResult<SearchResultData>> fetchResults(Context context , SearchBean searchBean, Map<String,String> map, String filters, int min_id);
        l_2<BaseResult<SearchResultData>> fetchResultsPaged(Context context , SearchBean searchBean, Map<String,String> map, String filters, int page, int pageSize);
    }
    /*视图层*/
    interface SearchResultView extends BaseMvpView {
        void showLoading();
        void showResults(List<SearchGoodsItem> searchGoodsItemArrayList);
        void showResultCards(List<SearchGoodsItem> searchGoodsItemArrayList,SearchResultCardBean resultCard,boolean isFirst,boolean isEnd,int showCardPosition,int typeIndex);
        void showEmpty();
        void hideLoading();
    }
    /*presenter层*/
    interface SearchResultPresenter {
        void loadSnapUpList(Context context);
        void loadResults(Context context , int min_id ,SearchBean searchBean, Map<String,String> map, String filters);
        void handleResultData(Context context , SearchResultData searchResultData);
        void handleCardList(Context context , List<SearchGoodsItem> searchGoodsItemList , boolean showSnapUp , boolean showSubFilter);
        void applyFilters(Context context, Map<String, String> searchParams, String filter);
    }

    /*视图层*/
    interface SearchRecordView extends BaseMvpView {
    }
    /*presenter层*/
    interface SearchRecordPresenter {
        void saveRecord(Context context ,SearchBean searchBean);
    }

    interface SearchRecordModel {
        void saveRecord(Context context ,SearchBean searchBean);
    }

    /*视图层*/
    interface JdResultView extends BaseMvpView {
        void showLoading();
        void showJdResults(List<SearchGoodsItem> searchGoodsItemArrayList);
        void showJdResultsPage(List<SearchGoodsItem> searchGoodsItemArrayList, int totalPage);
    }

    interface JdSearchPresenter{
        void loadJdCount(Context context);
        void loadJdResults(Context context , int min_id ,SearchBean searchBean, Map<String,String> map, String filters);
    }

    interface JdSearchModel{
        l_2<BaseResult<SearchResultJdData>> fetchJdResults(Context context , SearchBean searchBean, Map<String,String> map, String filters, int min_id);
        l_2<BaseResult<SearchResultJdData>> fetchJdResultsPaged(Context context , SearchBean searchBean, Map<String,String> map, String filters, int page, int pageSize);
    }

    /*视图层*/
    interface PddResultView extends BaseMvpView {
        void showLoading();
        void showResultCount(int count);
        void showPddResults(List<SearchGoodsItem> searchGoodsItemArrayList);
        void showPddResultsPage(List<SearchGoodsItem> searchGoodsItemArrayList, int totalPage);
        void showPddAuthUrl(PddAuthUrlBean pddAuthUrl);
    }

    interface PddSearchPresenter{
        void loadResultCount(Context context);

        void loadPddResults(Context context , int min_id ,SearchBean searchBean, Map<String,String> map, String filters);

        void loadPddAuthUrl(Context context);

        void reloadPddResults(Context context);
    }

    interface PddSearchModel{
        l_2<BaseResult<Integer>> fetchResultCount(Context context);

        l_2<BaseResult<SearchResultPddData>> fetchPddResults(Context context , SearchBean searchBean, Map<String,String> map, String filters, int min_id);
        l_2<BaseResult<SearchResultPddData>> fetchPddResultsPaged(Context context , SearchBean searchBean, Map<String,String> map, String filters, int page, int pageSize);

        l_2<BaseResult<PddAuthUrlBean>> fetchPddAuthUrl(Context context);
    }

}
