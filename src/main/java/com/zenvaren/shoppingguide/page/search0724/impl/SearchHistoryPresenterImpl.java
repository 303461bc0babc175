/*
 * Backs the search-history screen by loading four kinds of data from one SearchHomeRepositoryV2
 * and passing each to the attached SearchHistoryView. Local history is read synchronously. Hot
 * words, banners and ranks arrive as Rx streams that pass through the view's bindToLifecycle
 * transformer before subscription. Every failure, including a non-zero status or code and a stream
 * error, reaches the view as null. Every method does nothing unless a view is attached, so the
 * view must be attached before any load or delete call. A successful delete is broadcast on the
 * default EventBus rather than refreshing the view directly.
 */
package com.zenvaren.shoppingguide.page.search0724.impl;

import android.content.Context;

import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.zenvaren.shoppingguide.page.search0724.data.SearchHomeRepositoryV2;
import com.zenvaren.shoppingguide.page.search0724.presenter.HotSearchContract.SearchHistoryPresenter;
import com.zenvaren.shoppingguide.page.search0724.presenter.HotSearchContract.SearchHistoryView;
import com.zenvaren.shoppingguide.page.search0724.presenter.HotSearchContract.SearchHotRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchBannerBean;
import com.lordatix.lib_base.entity.SearchPreHistoryChangePoster;
import com.lordatix.lib_base.entity.SearchRankBean;
import com.lordatix.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SearchHistoryPresenterImpl extends BasePresenter<SearchHistoryView> implements SearchHistoryPresenter {

    /**
     * Set once in the constructor and never reassigned, so every load and delete call in this
     * presenter goes through the same repository instance.
     */
    private SearchHotRepository model;

    public SearchHistoryPresenterImpl() {
        model=new SearchHomeRepositoryV2();
    }

    @Override
    public void loadHistory(Context context) {
        if (isViewAttached()){
            // History comes back synchronously and is shown on the calling thread; 20 is the count
            // passed to the repository, so the view receives whatever list that call returns for a
            // request of 20.
            getView().showHistory(model.fetchHistory(context,20));
        }
    }

    @Override
    public void loadHotWords(Context context) {
        if (isViewAttached()){
            // Only the subscription is set up here; the view is updated later, when the stream
            // emits or fails.
            model.fetchHotWords(context)
                    .compose(getView().bindToLifecycle())
                    .subscribe(new Consumer<BaseResult<List<Goods_Search_Hot_New>>>() {
                        @Override
                        public void accept(BaseResult<List<Goods_Search_Hot_New>> result) throws Exception {
                            // A status of 0 is success. Any other status, for example 1, sends
                            // null, so the view has to treat null as "nothing to show" rather than
                            // as an empty list.
                            if(result.getStatus()==0){
                                getView().showHotWords(result.getData());
                            }else{
                                getView().showHotWords(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The error path checks attachment again because the view can detach
                            // between subscribing and the failure arriving, and getView would then
                            // have nothing to call.
                            if (isViewAttached())
                                getView().showHotWords(null);
                        }
                    });
        }
    }

    @Override
    public void loadBanners(Context context) {
        if (isViewAttached()){
            model.fetchBanners(context)
                    .compose(getView().bindToLifecycle())
                    .subscribe(new Consumer<BaseResult<List<SearchBannerBean>>>() {
                        @Override
                        public void accept(BaseResult<List<SearchBannerBean>> result) throws Exception {
                            if(result.getStatus()==0){
                                getView().showBanners(result.getData());
                            }else{
                                getView().showBanners(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached())
                                getView().showBanners(null);
                        }
                    });
        }
    }

    @Override
    public void loadRanks(Context context) {
        if (isViewAttached()){
            model.fetchRanks(context)
                    .compose(getView().bindToLifecycle())
                    .subscribe(new Consumer<BaseResult<List<SearchRankBean>>>() {
                        @Override
                        public void accept(BaseResult<List<SearchRankBean>> result) throws Exception {
                            // Ranks are judged by getCode, whereas hot words and banners are
                            // judged by getStatus, so a ranks reply with code 0 is shown whatever
                            // its status field holds.
                            if(result.getCode()==0){
                                getView().showRanks(result.getData());
                            }else{
                                getView().showRanks(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached())
                                getView().showRanks(null);
                        }
                    });
        }
    }

    @Override
    public void deleteHistory(Context context) {
        if (isViewAttached()){
            // The delete runs synchronously and reports its outcome only through the returned int;
            // no exception path is handled here.
            int code = model.deleteHistory(context);
            // 101 means the delete failed
            if (code!=101){
                getView().showToast("删除成功");
                // Other screens learn of the cleared history through this event with true as its
                // flag; SearchRecordPresenterImpl posts the same event type after saving a record.
                EventBus.getDefault().post(new SearchPreHistoryChangePoster(true));
            }else {
                getView().showToast("删除失败");
            }
        }
    }
}
