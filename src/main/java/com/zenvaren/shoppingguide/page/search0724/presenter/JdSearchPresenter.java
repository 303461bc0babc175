/*
 * Runs a JD product search through JdSearchRepository and turns each result row into a display
 * item for the view. loadJdResults saves the search bean, filters and sort order in fields, resets
 * paging, shows a skeleton and passes the first page and total count to showJdResultsPage.
 * loadMoreJdResults reuses those saved fields with the current pageNum and appends rows through
 * showJdResults, so loadJdResults must run first. Both callbacks check isViewAttached again,
 * because the response arrives after the view may have gone, and both build items with buildItems.
 */
package com.zenvaren.shoppingguide.page.search0724.presenter;

import android.content.Context;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract;
import com.zenvaren.shoppingguide.page.search0724.model.SearchGoodsItem;
import com.zenvaren.shoppingguide.page.search0724.data.JdSearchRepository;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchResultGoodsBean;
import com.lordatix.lib_base.entity.SearchResultJdData;
import com.lordatix.lib_base.entity.SearchResultJdDataListItem;
import com.lordatix.lib_base.entity.goods.ImgLabelBean;
import com.lordatix.lib_base.entity.goods.StrLabelBean;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.CouponStatusUtils;
import com.lordatix.lib_base.utinity.PriceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the JD results view, with its own repository and paging state per instance.
 */
public class JdSearchPresenter extends BasePresenter<SearchResultContract.JdResultView>
        implements SearchResultContract.JdSearchPresenter {
    public final int MODE_REFRESH = 0;
    public final int MODE_LOAD_MORE = 1;

    private SearchResultContract.JdSearchModel model;
    private SearchBean searchBean;
    private Map<String, String> filterParams;
    private String orderBy;
    /**
     * pageNum is the next page to request: 1 before the first page arrives, 2 after a non-empty
     * first page, then one more after each non-empty later page. totalCount keeps the total
     * reported by the first page.
     */
    private int pageNum, totalCount;

    public JdSearchPresenter() {
        this.model = new JdSearchRepository();
    }

    @Override
    public void loadJdResults(Context context, int mode, SearchBean searchBean,
                              Map<String, String> filterParams, String orderBy) {
        // With no view attached nothing is stored or requested, so a later loadMoreJdResults still
        // uses the previous search.
        if (isViewAttached()) {
            this.searchBean = searchBean;
            this.filterParams = filterParams;
            this.orderBy = orderBy;
            // A new search always starts from page 1 with a zero total, dropping the paging state
            // of any earlier search.
            pageNum = 1;
            totalCount = 0;

            getView().showSkeleton("");

            // The request is passed through the view's bindLifecycle transformer, which ties the
            // subscription to that view.
            model.fetchJdResults(context, this.searchBean, this.filterParams, this.orderBy, pageNum)
                    .compose(getView().bindLifecycle())
                    .subscribe(resultBaseResult -> {
                                // Checked again because the view can detach while the request is
                                // still running.
                                if (isViewAttached()) {
                                    if (resultBaseResult.getCode() == ApiCode.SUCCESS_CODE) {
                                        if (resultBaseResult.getData().getList() == null ||
                                                resultBaseResult.getData().getList().isEmpty()) {
                                            // totalCount is still the 0 set above, so an empty
                                            // result reaches the view as a null list with count 0.
                                            getView().showJdResultsPage(null, totalCount);
                                        } else {
                                            // 总数量
                                            totalCount = PriceUtils.toInt(resultBaseResult.getData().getTotalCount());
                                            // The total is converted with PriceUtils.toInt before
                                            // use; pageNum then jumps straight to 2 so the next
                                            // load more asks for the second page.
                                            getView().showJdResultsPage(buildItems(context, resultBaseResult.getData(),
                                                    resultBaseResult.getData().getList()), totalCount);
                                            // 页码自增 1
                                            pageNum = 2;
                                        }
                                    } else {
                                        // A non-success code is shown as a full-page error with no
                                        // message, the same as a failed request.
                                        getView().showError(null);
                                    }
                                }
                            },
                            throwable -> {
                                if (isViewAttached()) {
                                    getView().showError(null);
                                }
                            });
        }
    }

    @Override
    public void loadMoreJdResults(Context context) {
        if (isViewAttached()) {
            // Uses the search bean, filters and order saved by the last loadJdResults, together
            // with the current pageNum.
            model.fetchJdResults(context, searchBean, this.filterParams, this.orderBy, pageNum)
                    .compose(getView().bindLifecycle())
                    .subscribe(resultBaseResult -> {
                                if (isViewAttached()) {
                                    if (resultBaseResult.getCode() == ApiCode.SUCCESS_CODE) {
                                        if (resultBaseResult.getData().getList() == null ||
                                                resultBaseResult.getData().getList().isEmpty()) {
                                            // An empty page sends null and leaves pageNum
                                            // unchanged, so the next call asks for the same page
                                            // again.
                                            getView().showJdResults(null);
                                        } else {
                                            getView().showJdResults(buildItems(context, resultBaseResult.getData(),
                                                    resultBaseResult.getData().getList()));
                                            // 页码自增 1
                                            pageNum++;
                                        }
                                    } else {
                                        // Failures here go to showLoadMoreError rather than
                                        // showError.
                                        getView().showLoadMoreError();
                                    }
                                }
                            },
                            throwable -> {
                                if (isViewAttached()) {
                                    getView().showLoadMoreError();
                                }
                            });
        }
    }

    /**
     * Maps each JD row to a SearchGoodsItem of item type 1004 holding a SearchResultGoodsBean
     * tagged "jd", keeping the order of the rows; an empty list gives an empty result.
     */
    private List<SearchGoodsItem> buildItems(Context context, SearchResultJdData data, List<SearchResultJdDataListItem> dataList) {
        List<SearchGoodsItem> collection = new ArrayList<>();
        SearchGoodsItem searchGoodsItem = new SearchGoodsItem();
        SearchResultGoodsBean normalBean = new SearchResultGoodsBean();
        for (SearchResultJdDataListItem itemData : dataList){
            // New item and bean objects are made on every pass, so no two items share a bean.
            searchGoodsItem = new SearchGoodsItem();
            // 模板
            searchGoodsItem.setItemType(1004);
            // 数据
            normalBean = new SearchResultGoodsBean();
            normalBean.setId(itemData.getSkuId());
            // The image is the first URL in the image list; when there is no image info or the
            // list is empty, the image stays unset.
            if(itemData.getImageInfo() != null && itemData.getImageInfo().getImageList() != null && !itemData.getImageInfo().getImageList().isEmpty()) {
                normalBean.setImage(itemData.getImageInfo().getImageList().get(0).getUrl());
            }
            normalBean.setTitle(itemData.getSkuName());

            // 到手价
            double price = 0.0;
            if(itemData.getPriceInfo() != null){
                // Without price info, price stays 0.0 and no price is set, so the original price
                // below equals the coupon amount alone.
                price = CouponStatusUtils.getFinalPrice(itemData);
                normalBean.setPrice(price+"");
            }
            // 优惠券信息
            String couponStr = CouponStatusUtils.getCouponAmount(itemData)+"";
            // The original price is rebuilt as final price plus coupon amount: a final price of
            // 89.0 and a coupon of 10.0 give "99.0".
            double couponValue = PriceUtils.toDouble(couponStr);
            normalBean.setCoupon_value(couponStr);
            // 原价
            double coApplyFee = price + couponValue;
            normalBean.setOriginal_price(coApplyFee +"");
            // 商品佣金比例
            if(itemData.getCommissionInfo() != null){
                normalBean.setYongjin(itemData.getCommissionInfo().getCommissionShare());
            }
            // 30天销量
            normalBean.setSell_num(itemData.getInOrderCount30Days());
            // 店铺名称
            if(itemData.getShopInfo()!= null){
                String shopName = itemData.getShopInfo().getShopName();
                normalBean.setComment(shopName);
            }
            // 角标
            List<ImgLabelBean> imgLabels = new ArrayList<>();
            // Every JD item gets a single 25×13 JD icon label before its title.
            ImgLabelBean imgLabelBean = new ImgLabelBean();
            imgLabelBean.setWidth(25);
            imgLabelBean.setHeight(13);
            imgLabelBean.setImgResource(R.drawable.jd_icon);
            imgLabels.add(imgLabelBean);
            normalBean.setTitle_label(imgLabels);

            // 是否京东自营
            if (itemData.getIsJdSale() == 1) {
                List<StrLabelBean> labels = new ArrayList<>();
                StrLabelBean strLabelBean = new StrLabelBean();
                strLabelBean.setType("jdSale");
                strLabelBean.setVal("自营");
                labels.add(strLabelBean);
                normalBean.setLabels(labels);
            }

            // The origin string marks the item as coming from the JD source.
            normalBean.setOrigin("jd");
            searchGoodsItem.setGoodsBean(normalBean);
            collection.add(searchGoodsItem);
        }

        return collection;
    }
}
