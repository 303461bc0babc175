/*
 * Runs a PDD product search through PddSearchRepository and turns each result row into a display
 * item. It also asks the repository for the PDD authorization status and authorization URL.
 * loadPddResults saves the search bean, filters and sort order, resets paging, shows a skeleton
 * and sends the first page and total count to showPddResultsPage. loadMorePddResults reuses those
 * saved fields with the current pageNum, so loadPddResults must run first. Failed requests in both
 * search methods are logged with their stack trace. The two auth methods report through the view
 * or with a toast message.
 */
package com.zenvaren.shoppingguide.page.search0724.presenter;

import android.content.Context;
import android.util.Log;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract;
import com.zenvaren.shoppingguide.page.search0724.model.SearchGoodsItem;
import com.zenvaren.shoppingguide.page.search0724.data.PddSearchRepository;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchResultGoodsBean;
import com.lordatix.lib_base.entity.SearchResultPddData;
import com.lordatix.lib_base.entity.SearchResultPddDataListItem;
import com.lordatix.lib_base.entity.goods.ImgLabelBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SearchResultPddFgPresenter
 */
public class PddSearchPresenter extends BasePresenter<SearchResultContract.PddResultView>
        implements SearchResultContract.PddSearchPresenter {


    public final int MODE_REFRESH = 0;
    public final int MODE_LOAD_MORE = 1;

    private SearchResultContract.PddSearchModel model;

    private SearchBean searchBean;
    private Map<String, String> filterParams;
    private String orderBy;
    /**
     * pageNum is the next page to request: 1 before the first page arrives, 2 after a non-empty
     * first page, then one more after each non-empty later page.
     */
    private int pageNum, totalCount;

    public PddSearchPresenter() {
        this.model = new PddSearchRepository();
    }

    @Override
    public void loadPddResults(Context context, int mode, SearchBean searchBean,
                               Map<String, String> filterParams, String orderBy) {
        // Without an attached view nothing is stored or fetched, so earlier search parameters stay
        // in place.
        if (isViewAttached()) {
            this.searchBean = searchBean;
            this.filterParams = filterParams;
            this.orderBy = orderBy;
            // A new search always restarts at page 1 with a zero total.
            pageNum = 1;
            totalCount = 0;

            getView().showSkeleton("");

            // bindLifecycle from the view ties the subscription to that view.
            model.fetchPddResults(context, this.searchBean, this.filterParams, this.orderBy, pageNum)
                    .compose(getView().bindLifecycle())
                    .subscribe(resultBaseResult -> {
                        // Checked again because the view may detach before the response arrives.
                        if (isViewAttached()) {
                            if (resultBaseResult.getCode() == ApiCode.SUCCESS_CODE) {
                                if (resultBaseResult.getData().getGoods_list() == null ||
                                        resultBaseResult.getData().getGoods_list().isEmpty()) {
                                    // An empty or missing goods list reaches the view as null with
                                    // the total still 0.
                                    getView().showPddResultsPage(null, totalCount);
                                } else {
                                    // 总数量
                                    totalCount = resultBaseResult.getData().getTotal_count();
                                    // The total is read as an int straight from the response;
                                    // pageNum is then set to 2 for the first load more.
                                    getView().showPddResultsPage(buildItems(context, resultBaseResult.getData(),
                                            resultBaseResult.getData().getGoods_list()), totalCount);
                                    // 页码自增 1
                                    pageNum = 2;
                                }
                            } else {
                                // A non-success code and a failed request both call onError(null).
                                getView().onError(null);
                            }
                        }
                    },
                    throwable -> {
                        if (isViewAttached()) {
                            getView().onError(null);
                            // The stack trace is logged with the old presenter name as a tag.
                            Logger.error("SearchResultPddFgPresenter-->" + Log.getStackTraceString(throwable));
                        }
                    });
        }
    }

    @Override
    public void loadMorePddResults(Context context) {
        if (isViewAttached()) {
            // Uses the saved search bean, filters and order from the last loadPddResults, together
            // with the current pageNum.
            model.fetchPddResults(context, searchBean, this.filterParams, this.orderBy, pageNum)
                    .compose(getView().bindLifecycle())
                    .subscribe(resultBaseResult -> {
                                if (isViewAttached()) {
                                    if (resultBaseResult.getCode() == ApiCode.SUCCESS_CODE) {
                                        if (resultBaseResult.getData().getGoods_list() == null ||
                                                resultBaseResult.getData().getGoods_list().isEmpty()) {
                                            // An empty page sends null and leaves pageNum as it
                                            // is, so the next call asks for the same page again.
                                            getView().showPddResults(null);
                                        } else {
                                            getView().showPddResults(buildItems(context, resultBaseResult.getData(),
                                                    resultBaseResult.getData().getGoods_list()));
                                            // 页码自增 1
                                            pageNum++;
                                        }
                                    } else {
                                        // Failures when loading more go to showLoadMoreError.
                                        getView().showLoadMoreError();
                                    }
                                }
                            },
                            throwable -> {
                                if (isViewAttached()) {
                                    getView().showLoadMoreError();
                                    // Logged under the same tag as the first-page failure.
                                    Logger.error("SearchResultPddFgPresenter-->" + Log.getStackTraceString(throwable));
                                }
                            });
        }
    }

    /**
     * Maps each PDD row to a SearchGoodsItem of item type 1004 holding a SearchResultGoodsBean
     * tagged "pdd", keeping the row order; an empty list gives an empty result.
     */
    private List<SearchGoodsItem> buildItems(Context context, SearchResultPddData data, List<SearchResultPddDataListItem> dataList) {
        List<SearchGoodsItem> collection = new ArrayList<>();
        SearchGoodsItem searchGoodsItem = new SearchGoodsItem();
        SearchResultGoodsBean normalBean = new SearchResultGoodsBean();
        for (SearchResultPddDataListItem itemData : dataList){
            searchGoodsItem = new SearchGoodsItem();
            // 模板
            searchGoodsItem.setItemType(1004);
            // 数据
            normalBean = new SearchResultGoodsBean();
            normalBean.setId(itemData.getGoods_id());
            normalBean.setImage(itemData.getGoods_image_url());
            normalBean.setTitle(itemData.getGoods_name());
            // 到手价（ 券后），单位换算至元
            double price = itemData.getCoupon_discount() > 0 ?
                    itemData.getMin_group_price() - itemData.getCoupon_discount() : itemData.getMin_group_price();
            // Amounts arrive in fen and are divided by 100 to get yuan. The coupon is subtracted
            // only when it is positive: a min group price of 2990 with a discount of 500 gives
            // "24.9", an original price of "29.9" and a coupon of "5.0". The promotion rate is
            // divided by 10, so 150 becomes 15.0.
            normalBean.setPrice("" + (price / 100.0));
            // 原价，单位换算至元
            normalBean.setOriginal_price("" + itemData.getMin_group_price() / 100.0);
            // 优惠券金额，单位换算至元
            normalBean.setCoupon_value(itemData.getCoupon_discount() / 100.0 + "");
            // 商品佣金比例
            normalBean.setYongjin(itemData.getPromotion_rate() / 10.0);
            // 商品近期销量文案
            normalBean.setSaleNumStr(itemData.getSales_tip());
            // 店铺名称
            normalBean.setComment(itemData.getMall_name());
            // Every PDD item gets a single 31×13 PDD icon label before its title.
            List<ImgLabelBean> imgLabels = new ArrayList<>();
            ImgLabelBean imgLabelBean = new ImgLabelBean();
            imgLabelBean.setWidth(31);
            imgLabelBean.setHeight(13);
            imgLabelBean.setImgResource(R.drawable.pdd_icon);
            imgLabels.add(imgLabelBean);
            normalBean.setTitle_label(imgLabels);
            // The search id from each row is copied into the bean along with the item.
            normalBean.setSearch_id(itemData.getSearch_id());

            // The origin string marks the item as coming from the PDD source.
            normalBean.setOrigin("pdd");
            searchGoodsItem.setGoodsBean(normalBean);
            collection.add(searchGoodsItem);
        }

        return collection;
    }

    @Override
    public void loadPddAuthStatus(Context context) {
        // With a success code, the status data goes to showPddAuthStatus; any other code shows the
        // server's message as a toast.
        model.fetchPddAuthStatus(context)
                .compose(getView().bindLifecycle())
                .subscribe(statusBaseResult -> {
                    if (statusBaseResult != null && statusBaseResult.getCode() == ApiCode.SUCCESS_CODE) {
                        getView().showPddAuthStatus(statusBaseResult.getData());
                    } else {
                        getView().showToast(statusBaseResult.getMsg());
                    }
                }, throwable -> getView().showToast("获取备案状态码异常"));
    }

    @Override
    public void loadPddAuthUrl(Context context) {
        // The URL is passed to showPddAuthUrl only when the result and its data are non-null and
        // the code is a success; otherwise the server message is shown as a toast, and a failed
        // request shows "获取备案地址异常" (error getting the filing address).
        model.fetchPddAuthUrl(context)
                .compose(getView().bindLifecycle())
                .subscribe(authUrlBaseResult -> {
                    if (authUrlBaseResult != null && authUrlBaseResult.getData() != null
                            && authUrlBaseResult.getCode() == ApiCode.SUCCESS_CODE) {
                        getView().showPddAuthUrl(authUrlBaseResult.getData());
                    } else {
                        getView().showToast(authUrlBaseResult.getMsg());
                    }
                }, throwable -> getView().showToast("获取备案地址异常"));
    }
}
