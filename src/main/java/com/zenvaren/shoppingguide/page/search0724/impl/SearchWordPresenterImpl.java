/*
 * Serves the search input page by fetching suggestion words for a keyword from a SuggestRepository
 * and reading local history as SearchTab items. Suggestions arrive as an Rx stream that passes
 * through the view's bindToLifecycle transformer. The view receives them with the keyword that
 * produced them, or null for any non-zero status or error. History is read synchronously. Nothing
 * happens while no view is attached.
 */
package com.zenvaren.shoppingguide.page.search0724.impl;

import android.content.Context;

import com.zenvaren.shoppingguide.page.search0724.data.SuggestRepository;
import com.zenvaren.shoppingguide.page.search0724.model.SearchTab;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchContract.SearchModel;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchContract.SearchPresenter;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchContract.SearchView;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchWordRelativeBean;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchWordPresenterImpl extends BasePresenter<SearchView> implements SearchPresenter {

    private SearchModel model;

    public SearchWordPresenterImpl() {
        model=new SuggestRepository();

    }

    @Override
    public void loadRelativeWords(Context context, String keyWord) {
        if (isViewAttached()){
            // A new request is started on every call, and earlier requests are not cancelled, so
            // replies for successive keywords can arrive in any order.
            model.fetchRelativeWords(context,keyWord)
                    .compose(getView().bindToLifecycle())
                    .subscribe(new Consumer<BaseResult<List<SearchWordRelativeBean>>>() {
                        @Override
                        public void accept(BaseResult<List<SearchWordRelativeBean>> result) throws Exception {
                            if(result.getStatus()==0){
                                // The keyword is returned alongside the data so the view can match
                                // a reply to the text it was requested for; for example, a late
                                // reply for "ab" still arrives labelled "ab".
                                getView().showRelativeWords(keyWord,result.getData());
                            }else{
                                getView().showRelativeWords(keyWord,null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The error path checks attachment again, because the view can detach
                            // before the failure is delivered.
                            if (isViewAttached())
                                getView().showRelativeWords(keyWord,null);
                        }
                    });
        }
    }

    @Override
    public void loadHistory(Context context) {
        if (isViewAttached()){
            // The SearchModel history call takes no count, unlike the hot-search models, which
            // take one.
            List<SearchTab> searchTabs = model.fetchHistory(context);
            getView().showHistory(searchTabs);
        }
    }

}
