/*
 * Declares the contracts for the hot-search and search-history screens, each as a model, view and
 * presenter interface. The two sets are almost identical: same fetch methods and same return
 * types. The only difference is that HotSearchView adds refreshHistory, which the hot presenter
 * calls after deleting. Remote data is typed as Observable of BaseResult, while history and
 * deletion are plain synchronous returns.
 */
package com.zenvaren.shoppingguide.page.search0724.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchBannerBean;
import com.lordatix.lib_base.entity.SearchRankBean;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public interface HotSearchContract {

    /**
     * Implemented by SearchHomeRepository, which SearchHotPresenterImpl constructs.
     */
    interface HotSearchModel {
        Observable<BaseResult<List<Goods_Search_Hot_New>>> fetchHotWords(Context context);
        /**
         * count bounds the requested history size; both presenters pass 20.
         */
        List<Goods_Search_History> fetchHistory(Context context , int count);
        Observable<BaseResult<List<SearchBannerBean>>> fetchBanners(Context context);
        Observable<BaseResult<List<SearchRankBean>>> fetchRanks(Context context);
        /**
         * Returns a status code instead of throwing; the presenters treat 101 as failure and any
         * other value as success.
         */
        int deleteHistory(Context context);

    }
    /*视图层*/
    interface HotSearchView extends BaseMvpView {
        void showHistory(List<Goods_Search_History> goods_search_histories);
        void showHotWords(List<Goods_Search_Hot_New> goods_search_hot_news);
        void showBanners(List<SearchBannerBean> banners);
        void showRanks(List<SearchRankBean> rankBeans);
        /**
         * Called by the hot presenter after a successful delete so the view can reload its history
         * list itself.
         */
        void refreshHistory();
    }
    /*presenter层*/
    interface HotSearchPresenter {
        void loadHistory(Context context);
        void loadHotWords(Context context);
        void loadBanners(Context context);
        void loadRanks(Context context);
        void deleteHistory(Context context);
    }


    /**
     * Same methods as HotSearchModel; it is implemented by SearchHomeRepositoryV2 and used by
     * SearchHistoryPresenterImpl.
     */
    interface SearchHotRepository {
        Observable<BaseResult<List<Goods_Search_Hot_New>>> fetchHotWords(Context context);
        List<Goods_Search_History> fetchHistory(Context context , int count);
        Observable<BaseResult<List<SearchBannerBean>>> fetchBanners(Context context);
        Observable<BaseResult<List<SearchRankBean>>> fetchRanks(Context context);
        int deleteHistory(Context context);

    }
    /*视图层*/
    interface SearchHistoryView extends BaseMvpView {
        /**
         * This view has no refreshHistory method; its presenter announces deletions through
         * EventBus instead.
         */
        void showHistory(List<Goods_Search_History> goods_search_histories);
        void showHotWords(List<Goods_Search_Hot_New> goods_search_hot_news);
        void showBanners(List<SearchBannerBean> banners);
        void showRanks(List<SearchRankBean> rankBeans);
    }
    /*presenter层*/
    interface SearchHistoryPresenter {
        void loadHistory(Context context);
        void loadHotWords(Context context);
        void loadBanners(Context context);
        void loadRanks(Context context);
        void deleteHistory(Context context);
    }
}
