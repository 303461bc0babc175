/*
 * Pages through a goods list for the module view. loadFirstPage resets the cursor to page 1 with
 * an empty pageId, shows the results with showGoods, and then moves to page 2. loadNextPage sends
 * the current page and pageId, appends the results and advances the page by one. The page and
 * pageId fields are the cursor shared by the two methods, so loadFirstPage must run first;
 * otherwise the first next-page request goes out with page 0 and a null pageId. A failure leaves
 * the cursor unchanged, so calling loadNextPage again repeats the same page.
 */
package com.zenvaren.shoppingguide.page.detail0715.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.detail0715.contract.ModuleGoodsContract;
import com.zenvaren.shoppingguide.page.detail0715.repository.ModuleGoodsRepository;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleGoods;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

public class ModuleGoodsPresenter extends BasePresenter<ModuleGoodsContract.GoodsDetailView> implements
        ModuleGoodsContract.Presenter {

    private ModuleGoodsContract.Model model;
    /**
     * Next page number to request. It is 0 until loadFirstPage runs, becomes 2 after that call
     * succeeds, and rises by one after each successful next page; for example, a first page
     * followed by two next pages leaves it at 4.
     */
    private int page = 0;
    /**
     * Cursor token from the server. It is replaced from every successful response and sent back
     * with the next-page request.
     */
    private String pageId;

    public ModuleGoodsPresenter() {
        model = new ModuleGoodsRepository();
    }

    @Override
    public void loadFirstPage(Context context) {
        if (isViewAttached()) {
            getView().showDetailLoading("");
            // The reset happens before the request, so a failed first load still leaves page 1 and
            // an empty pageId for the next call.
            page = 1;
            pageId = "";
            model.getLingquanLive(context, page)
                    .compose(getView().bindLifecycle())
                    .subscribe(new Consumer<BaseResult<ModuleGoods>>() {
                        @Override
                        public void accept(BaseResult<ModuleGoods> result) throws Exception {
                            if (result.getStatus() == ApiCode.STATUS_SUCCESS) {
                                getView().showGoods(result.getData().getList());
                                // Set to 2 directly rather than incremented, because the request
                                // that just succeeded was page 1.
                                page = 2;
                                pageId = result.getData().getPageId();
                            } else {
                                getView().showMessage(result.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()) {
                                getView().showError(throwable);
                            }
                        }
                    });
        }
    }

    @Override
    public void loadNextPage(Context context) {
        if (isViewAttached()){
            getView().showDetailLoading("");
            model.getLingquanLivePage(context, page, pageId)
                    .compose(getView().bindLifecycle())
                    .subscribe(new Consumer<BaseResult<ModuleGoods>>() {
                        @Override
                        public void accept(BaseResult<ModuleGoods> result) throws Exception {
                            if (result.getStatus() == ApiCode.STATUS_SUCCESS) {
                                getView().appendGoods(result.getData().getList());
                                // Advanced only on success, together with the new pageId, so the
                                // number and the token always move as a pair.
                                page += 1;
                                pageId = result.getData().getPageId();
                            } else {
                                getView().showMessage(result.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()){
                                getView().showError(throwable);
                            }
                        }
                    });
        }
    }

}
