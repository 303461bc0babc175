/*
 * Saves a search record through a SearchHistoryRepository created in the constructor, then
 * announces the change on the default EventBus with SearchPreHistoryChangePoster(true). Presenters
 * such as the history one post the same event after deleting.
 */
package com.zenvaren.shoppingguide.page.search0724.impl;

import android.content.Context;

import com.zenvaren.shoppingguide.page.search0724.data.SearchHistoryRepository;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract.SearchRecordModel;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract.SearchRecordPresenter;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract.SearchRecordView;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchPreHistoryChangePoster;
import com.lordatix.lib_base.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

public class SearchRecordPresenterImpl extends BasePresenter<SearchRecordView> implements SearchRecordPresenter {

    private SearchRecordModel model;

    public SearchRecordPresenterImpl() {
        model = new SearchHistoryRepository();
    }

    @Override
    public void saveRecord(Context context, SearchBean searchBean) {
        if (isViewAttached()){
            // The save is synchronous and returns nothing, so the event below is posted whatever
            // the save did.
            model.saveRecord(context,searchBean);
            // The save happens only while a view is attached, even though SearchRecordView
            // declares no methods.
            EventBus.getDefault().post(new SearchPreHistoryChangePoster(true));
        }
    }
}
