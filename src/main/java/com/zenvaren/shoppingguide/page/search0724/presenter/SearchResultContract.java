/*
 * Groups the contracts for search results: a main result list with card insertion, a record-saving
 * trio, and two parallel model, view and presenter sets named Jd and Pdd. Every remote call
 * returns an Observable of BaseResult and takes the same search inputs: a SearchBean, a
 * string-to-string filter map, an orderBy string and an int page. Each paged variant adds an int
 * lastPrice argument. The Pdd set also carries an authorization status and an authorization URL
 * request.
 */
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchResultContract {

    interface SearchResultModel {
        /**
         * Takes only a context, so the snap-up list does not depend on the current query.
         */
        Observable<BaseResult<SnapUpListItemEntityPhp>> fetchSnapUpList(Context context);
        Observable<BaseResult<SearchResultSubFilterWords>> fetchSubFilterWords(Context context , SearchBean searchBean);
        /**
         * The first-page form; fetchResultsPaged below takes the same arguments plus lastPrice
         * before page.
         */
        Observable<BaseResult<SearchResultData>> fetchResults(Context context , SearchBean searchBean, Map<String,String> map, String orderBy, int page);
        Observable<BaseResult<SearchResultData>> fetchResultsPaged(Context context , SearchBean searchBean, Map<String,String> map, String orderBy, int lastPrice, int page);
    }
    /*视图层*/
    interface SearchResultView extends BaseMvpView {
        void showLoading();
        void showResults(List<SearchGoodsItem> searchGoodsItemArrayList);
        /**
         * Besides the items, the view gets the card to insert, first and last flags, the card's
         * position and a type index.
         */
        void showResultCards(List<SearchGoodsItem> searchGoodsItemArrayList,SearchResultCardBean resultCard,boolean isFirst,boolean isEnd,int showCardPosition,int typeIndex);
        void showEmpty();
        void hideLoading();
        void showProgress(String msg);
        void hideProgress();
    }
    /*presenter层*/
    interface SearchResultPresenter {
        /**
         * Takes no paging arguments, so the implementing presenter has to keep the last query and
         * page itself.
         */
        void loadMoreResults(Context context);
        void searchGoods(Context context , int page ,SearchBean searchBean, Map<String,String> map, String orderBy);
        void handleResultData(Context context , SearchResultData searchResultData);
        /**
         * The two flags choose whether snap-up and sub-filter cards are placed into the item list.
         */
        void handleCardList(Context context , List<SearchGoodsItem> searchGoodsItemList , boolean showSnapUp , boolean showSubFilter);
        /**
         * Receives new filter parameters and an order, but no page or SearchBean.
         */
        void filterAndSort(Context context, Map<String, String> searchParams, String orderBy);
    }

    /*视图层*/
    interface SearchRecordView extends BaseMvpView {
    }
    /*presenter层*/
    interface SearchRecordPresenter {
        /**
         * SearchRecordPresenterImpl posts a history-change event after this call; the model
         * version below only stores the record.
         */
        void saveRecord(Context context ,SearchBean searchBean);
    }

    interface SearchRecordModel {
        void saveRecord(Context context ,SearchBean searchBean);
    }

    /*视图层*/
    interface JdResultView extends BaseMvpView {
        void showLoadMoreError();
        void showJdResults(List<SearchGoodsItem> searchGoodsItemArrayList);
        /**
         * Unlike showJdResults, this carries a totalCount as well as the page's items.
         */
        void showJdResultsPage(List<SearchGoodsItem> searchGoodsItemArrayList, int totalCount);
        void showSkeleton(String typeKey);
        void hideSkeleton();
    }

    interface JdSearchPresenter{
        void loadMoreJdResults(Context context);
        /**
         * mode is an int passed with the query; paging itself is left to loadMoreJdResults.
         */
        void loadJdResults(Context context , int mode ,SearchBean searchBean, Map<String,String> map, String orderBy);
    }

    interface JdSearchModel{
        Observable<BaseResult<SearchResultJdData>> fetchJdResults(Context context , SearchBean searchBean, Map<String,String> map, String orderBy, int page);
        Observable<BaseResult<SearchResultJdData>> fetchJdResultsPaged(Context context , SearchBean searchBean, Map<String,String> map, String orderBy, int lastPrice, int page);
    }

    /*视图层*/
    interface PddResultView extends BaseMvpView {
        void showLoadMoreError();
        /**
         * The status arrives as a bare int taken from the BaseResult of Integer that
         * fetchPddAuthStatus returns.
         */
        void showPddAuthStatus(int status);
        void showPddResults(List<SearchGoodsItem> searchGoodsItemArrayList);
        void showPddResultsPage(List<SearchGoodsItem> searchGoodsItemArrayList, int totalCount);
        /**
         * Receives the PddAuthUrlBean fetched through loadPddAuthUrl.
         */
        void showPddAuthUrl(PddAuthUrlBean pddAuthUrl);
        void showSkeleton(String loadingMessage);
        void hideSkeleton();
        /**
         * Declared here directly, alongside the skeleton and load-more-error calls the Jd view
         * also has.
         */
        void showToast(String msg);
    }

    interface PddSearchPresenter{
        void loadMorePddResults(Context context);

        void loadPddResults(Context context , int mode ,SearchBean searchBean, Map<String,String> map, String orderBy);

        void loadPddAuthStatus(Context context);

        void loadPddAuthUrl(Context context);
    }

    interface PddSearchModel{
        /**
         * The only model call here that returns a primitive wrapper; the other Pdd calls return
         * entity beans.
         */
        Observable<BaseResult<Integer>> fetchPddAuthStatus(Context context);

        Observable<BaseResult<SearchResultPddData>> fetchPddResults(Context context , SearchBean searchBean, Map<String,String> map, String orderBy, int page);
        Observable<BaseResult<SearchResultPddData>> fetchPddResultsPaged(Context context , SearchBean searchBean, Map<String,String> map, String orderBy, int lastPrice, int page);

        Observable<BaseResult<PddAuthUrlBean>> fetchPddAuthUrl(Context context);
    }

}
