/*
 * Presents the Meituan list screen. It loads rows page by page from MtModel, wraps each bean as a
 * TYPE_ITEM MtListItem, and turns a tapped row into jump data for the Meituan target or the
 * takeout target. The page field holds the next page to request. Call loadFirstPage before
 * loadNextPage, since it sets page to 1 and moves it to 2 on success. Requests are bound to the
 * view lifecycle.
 */
package com.zenvaren.shoppingguide.page.mt.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.page.mt.bean.MtListItem;
import com.zenvaren.shoppingguide.page.mt.contract.MtContract;
import com.zenvaren.shoppingguide.page.mt.model.MtModel;
import com.lordatix.lib_base.entity.CpsMtListBean;
import com.lordatix.lib_base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MtPresenter extends BasePresenter<MtContract.View2> implements MtContract.Presenter {


    private MtContract.Model model;
    /**
     * Holds the next page to request. Only a successful response moves it forward, so after a
     * failed load the same page is asked for again.
     */
    private int page;

    public MtPresenter() {
        model = new MtModel();
    }

    @Override
    public void loadFirstPage(Context context) {
        if (isViewAttached()) {
            getView().showProgress("");
            // Reset before the request, so a refresh restarts paging at 1 even after pages have
            // been appended.
            page = 1;
            model.fetchList(context, page)
                    .compose(getView().bindLifecycle())
                    .subscribe(result -> {
                        getView().hideProgress();
                        if (result.getCode() == 1) {
                            getView().showFirstPage(toListItems(result.getData()));
                            page = 2;
                        } else {
                            final String msg = result.getMsg();
                            getView().onError(null);
                            getView().showToast("" + msg);
                        }
                    }, throwable -> {
                        if (isViewAttached())
                            getView().onError(null);
                    });
        }

    }

    @Override
    public void loadNextPage(Context context) {
        if (isViewAttached()) {
            model.fetchList(context, page)
                    .compose(getView().bindLifecycle())
                    .subscribe(result -> {
                        // A code other than 1 only toasts the server message; page stays the same
                        // and onError is not called.
                        if (result.getCode() == 1) {
                            getView().appendPage(toListItems(result.getData()));
                            // Moved forward only after appendPage, e.g. loading page 2 leaves page
                            // at 3.
                            page += 1;
                        } else {
                            final String msg = result.getMsg();
                            getView().showToast("" + msg);
                        }
                    }, throwable -> {
                        // For a transport error only a fixed toast is shown and page is left as it
                        // was.
                        if (isViewAttached()) {
                            getView().showToast("加载失败");
                        }
                    });
        }
    }

    /**
     * Returns a new list that is empty when data is null or empty, so the view always gets a
     * non-null list; beans become TYPE_ITEM rows in their original order.
     */
    private List<MtListItem> toListItems(List<CpsMtListBean> data) {
        List<MtListItem> listItems = new ArrayList<MtListItem>();
        if (null != data) {
            if (data.size() > 0) {
                for (CpsMtListBean listBean : data)
                    listItems.add(new MtListItem(MtListItem.TYPE_ITEM, listBean));
            }
        }
        return listItems;
    }

    @Override
    public void jumpToMeituan(Context context, CpsMtListBean listBean) {
        if (isViewAttached()) {
            final String msg = "拼命加载中";
            // Jumps use showLoading and hideLoading, while list loads use showProgress and
            // hideProgress.
            getView().showLoading(msg);
            model.fetchAliMamaCheck(context)
                    .compose(getView().bindLifecycle())
                    .subscribe(result -> {
                        getView().hideLoading();
                        if (result.getCode() == 1) {
                            // listBean is captured from the call and passed with the fetched check
                            // result, so the view gets both the tapped row and the jump data.
                            getView().showMeituanJump(listBean, result.getData());
                        } else {
                            String msg1 = result.getMsg();
                            final String showMsg = "跳转失败，请稍后重试";
                            getView().showToast(showMsg);
                        }
                    }, throwable -> {
                        if (isViewAttached()) {
                            // Unlike the list loads, this error path also hides the loading
                            // indicator.
                            getView().hideLoading();
                            final String showMsg = "跳转失败，请稍后重试";
                            getView().showToast(showMsg);
                        }
                    });
        }
    }

    @Override
    public void jumpToTakeout(Context context, CpsMtListBean listBean) {
        if (isViewAttached()) {
            final String msg = "正在跳转美团外卖";
            getView().showLoading(msg);
            // Same flow as jumpToMeituan, except that it fetches Meituan info and hands it to
            // showTakeoutJump.
            model.fetchMtInfo(context)
                    .compose(getView().bindLifecycle())
                    .subscribe(result -> {
                        getView().hideLoading();
                        if (result.getCode() == 1) {
                            getView().showTakeoutJump(listBean, result.getData());
                        } else {
                            String msg1 = result.getMsg();
                            final String showMsg = "跳转失败，请稍后重试";
                            getView().showToast(showMsg);
                        }
                    }, throwable -> {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            final String showMsg = "跳转失败，请稍后重试";
                            getView().showToast(showMsg);
                        }
                    });
        }
    }

}
