/*
 * Contract for the search input page: the model supplies keyword suggestions as an Observable of
 * BaseResult and history as a synchronous SearchTab list, the view renders both, and the presenter
 * connects them.
 */
package com.zenvaren.shoppingguide.page.search0724.presenter;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchWordRelativeBean;
import com.lordatix.lib_base.mvp.BaseMvpView;

import com.zenvaren.shoppingguide.page.search0724.model.SearchTab;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface SearchModel {
        /**
         * Asynchronous; the presenter reads getStatus on the BaseResult, and 0 means success.
         */
        Observable<BaseResult<List<SearchWordRelativeBean>>> fetchRelativeWords(Context context,String keyWord);
        List<SearchTab> fetchHistory(Context context);
    }
    /*视图层*/
    interface SearchView extends BaseMvpView {
        /**
         * keyWord is the term that triggered the request, and the list is null when the request
         * failed.
         */
        void showRelativeWords(String keyWord,List<SearchWordRelativeBean> wordRelativeBeans);
        void showHistory(List<SearchTab> tabs);
    }
    /*presenter层*/
    interface SearchPresenter {
        void loadRelativeWords(Context context,String keyWord);
        void loadHistory(Context context);
    }
}
