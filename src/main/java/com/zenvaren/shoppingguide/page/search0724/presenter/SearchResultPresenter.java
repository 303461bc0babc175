/*
 * Runs a goods search, turns the response into typed rows for the result screen, and supports
 * paging plus local filtering and sorting. searchGoods clears all cached state, fetches page 1 and
 * keeps the response in searchData. When more than 14 goods come back, handleResultData first
 * fetches sub filter words so a filter-words row can go after the 14th goods row. showResults
 * builds rows typed 1001 to 1006. When there are no goods and neither help-tao nor cached snap-up
 * data, handleCardList fetches snap-up goods and shows the rows itself. filterAndSort works only
 * on the cached first page, and loadMoreResults requests the page number held in page.
 */
package com.zenvaren.shoppingguide.page.search0724.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.config.ConfigDataCache;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.search0724.bean.SearchActivityItem;
import com.zenvaren.shoppingguide.page.search0724.model.SearchGoodsItem;
import com.zenvaren.shoppingguide.page.search0724.bean.SnapUpGoodsItem;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract;
import com.zenvaren.shoppingguide.page.search0724.data.SearchResultRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchResultCardBean;
import com.lordatix.lib_base.entity.SearchResultData;
import com.lordatix.lib_base.entity.SearchResultGoodsBean;
import com.lordatix.lib_base.entity.SearchResultSubFilterWords;
import com.lordatix.lib_base.entity.UserHelpTaoBean;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.PriceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class SearchResultPresenter extends BasePresenter<SearchResultContract.SearchResultView> implements SearchResultContract.SearchResultPresenter {

    /**
     * Repository behind all three network calls: search results, sub filter words and the snap-up
     * list.
     */
    private SearchResultContract.SearchResultModel dataSource;
    /**
     * The last search inputs (this map, searchBean and orderBy) are set by searchGoods and reused
     * by loadMoreResults.
     */
    private Map<String,String> searchParams;
    private SearchBean searchBean;
    private String orderBy;
    /**
     * Start index of the goods list when showResults splits it around the filter-words row.
     */
    public final int firstIndex = 0;
    public final int firstPage = 1;
    /**
     * Next page to request: searchGoods sets it to 2 after a non-empty first page, and each
     * non-empty loadMoreResults adds 1.
     */
    private int page;
    /**
     * List layout type taken from the server response. It is reset to 1 for each new search and
     * passed to the view unchanged.
     */
    private int listType = 1;
    /**
     * Goods count reported to the view. It comes from the server total on search and is replaced
     * by the filtered list size in filterAndSort.
     */
    private int total;
    /**
     * First-page response, kept as the source list that filterAndSort filters and sorts.
     */
    private SearchResultData searchData;
    /**
     * Sub filter words from the last successful fetch. filterAndSort passes them back so the
     * filter-words row survives local re-sorting.
     */
    private SearchResultSubFilterWords filterWords;
    /**
     * Snap-up goods from the last successful fetch. Once non-empty, showResults uses them directly
     * instead of calling handleCardList again.
     */
    private List<NormGoodsBean> snapUpGoods;

    public SearchResultPresenter() {
        dataSource = new SearchResultRepository();
    }

    @Override
    public void searchGoods(Context context, int page, SearchBean searchBean, Map<String,String> searchParams,String orderBy) {
        // Returns before any state is reset, so a detached view keeps the previous search's state.
        if (!isViewAttached()) {
            return;
        }
        // Every cached value is reset here so a new query never shows the previous query's filter
        // words, total or page.
        this.searchBean = searchBean;
        this.searchParams = searchParams;
        this.orderBy = orderBy;
        this.page = firstPage;
        this.searchData = null;
        this.filterWords = null;
        this.listType = 1;
        total = 0;
        getView().showLoading("");
        dataSource.fetchResults(context,searchBean,searchParams,orderBy, this.page)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SearchResultData>>() {
                    @Override
                    public void accept(BaseResult<SearchResultData> result) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Only status 0 counts as success. Any other status, like a thrown error,
                        // shows the error with null.
                        if (result.getStatus() == 0) {
                            if (result.getData() != null) {
                                searchData = result.getData();
                                listType = result.getData().getType();

                                if (result.getData().getList() != null && !result.getData().getList().isEmpty()) {
                                    total = result.getTotal();
                                    // For example, 20 goods go through handleResultData to fetch
                                    // filter words. With 14 or fewer goods, rows are built at once
                                    // with no filter-words row.
                                    if(result.getData().getList().size() > 14){
                                        handleResultData(context,result.getData());
                                    }else{
                                        showResults(context,result.getData(),null);
                                    }
                                    // The next loadMoreResults asks for page 2. An empty first
                                    // page leaves page at 1.
                                    SearchResultPresenter.this.page = firstPage + 1;
                                } else {
                                    // An empty list still goes through showResults, which falls
                                    // back to help-tao, cached snap-up or a snap-up fetch.
                                    showResults(context,result.getData(),null);
                                }
                            } else {
                                showResults(context,null,null);
                            }
                        } else {
                            getView().onError(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * Copies the cached first page's fields into a new object and filters and sorts locally, with
     * no network request. searchData must already be set by a successful searchGoods. The cached
     * list is never changed because goods is a fresh ArrayList and each sort returns its own copy.
     */
    @Override
    public void filterAndSort(Context context, Map<String,String> searchParams, String orderBy) {
        SearchResultData data = new SearchResultData();
        data.setType(searchData.getType());
        data.setCard(searchData.getCard());
        data.setFilter_coupon(searchData.getFilter_coupon());
        data.setFilter_activity(searchData.getFilter_activity());
        data.setFilter_activity_name(searchData.getFilter_activity_name());
        data.setBrand_entrance(searchData.getBrand_entrance());
        data.setList(searchData.getList());
        if (data.getList() != null && data.getList().size() > 0) {
            // The coupon filter is on only when filter_coupon is exactly "1". A missing key or any
            // other value keeps every item.
            boolean isFilterCoupon = !TextUtils.isEmpty(searchParams.get("filter_coupon")) && TextUtils.equals("1", searchParams.get("filter_coupon"));
            List<SearchResultGoodsBean> goods = new ArrayList<>(data.getList());
            if (isFilterCoupon) {
                Iterator<SearchResultGoodsBean> it = goods.iterator();
                while (it.hasNext()) {
                    SearchResultGoodsBean next = it.next();
                    // Drops goods whose coupon value parses to 0.0. For example, coupon values "5"
                    // and "0" leave only the "5" item.
                    if (new Double(PriceUtils.parsePrice(next.getCoupon_value())) == 0.0) {
                        it.remove();
                    }
                }
            }
            // "average" and any unlisted value keep the server's order.
            switch (orderBy){
                case "average":
                    break;
                case "sell":
                    goods = sortBySales(goods);
                    break;
                case "price":
                    goods = sortByPriceAsc(goods);
                    break;
                case "price-down":
                    goods = sortByPriceDesc(goods);
                    break;
            }

            // The total becomes the filtered count. For example, 20 goods with 6 coupon-free items
            // removed gives 14.
            total = goods.size();
            data.setList(goods);
        }
        // The cached filterWords go back in so the filter-words row is placed after the 14th goods
        // row again when present.
        showResults(context,data,filterWords);
    }
//根据销售量排序
    private List<SearchResultGoodsBean> sortBySales(List<SearchResultGoodsBean> goods) {
        // Returns a new sorted list, or a new empty list for null or empty input. The reversed
        // comparator puts the highest sell count first.
        List<SearchResultGoodsBean> temp = new ArrayList<>();
        if (goods != null && goods.size() > 0) {
            temp = new ArrayList<>(goods);
            Collections.sort(temp, Collections.reverseOrder(new Comparator<SearchResultGoodsBean>() {
                @Override
                public int compare(SearchResultGoodsBean o1, SearchResultGoodsBean o2) {
                    return compareBySales(o1, o2);
                }

                public int compareBySales(SearchResultGoodsBean o1, SearchResultGoodsBean o2) {
                    // Equal sell counts fall back to id, so ties keep a fixed order. Under the
                    // reversal, the larger id comes first.
                    return o1.getSell_num().compareTo(o2.getSell_num()) == 0 ? o1.getId().compareTo(o2.getId()) : o1.getSell_num().compareTo(o2.getSell_num());
                }
            }));
        }
        return temp;
    }
//根据价格由低到高排序
    private List<SearchResultGoodsBean> sortByPriceAsc(List<SearchResultGoodsBean> goods) {
        // Prices are parsed into Double so they compare as numbers: "9.9" sorts before "10",
        // unlike a string comparison. Equal prices are ordered by ascending id.
        List<SearchResultGoodsBean> temp = new ArrayList<>();
        if (goods != null && goods.size() > 0) {
            temp = new ArrayList<>(goods);
            Collections.sort(temp, new Comparator<SearchResultGoodsBean>() {
                @Override
                public int compare(SearchResultGoodsBean o1, SearchResultGoodsBean o2) {
                    return comparePrice(o1, o2);
                }

                public int comparePrice(SearchResultGoodsBean o1, SearchResultGoodsBean o2) {
                    return new Double(PriceUtils.parsePrice(o1.getPrice())).compareTo(new Double(PriceUtils.parsePrice(o2.getPrice()))) == 0 ? o1.getId().compareTo(o2.getId()) : new Double(PriceUtils.parsePrice(o1.getPrice())).compareTo(new Double(PriceUtils.parsePrice(o2.getPrice())));
                }
            });
        }
        return temp;
    }
//根据价格由高到低排序
    private List<SearchResultGoodsBean> sortByPriceDesc(List<SearchResultGoodsBean> goods) {
        List<SearchResultGoodsBean> temp = new ArrayList<>();
        if (goods != null && goods.size() > 0) {
            temp = new ArrayList<>(goods);
            // Reverses the same price-then-id comparator, giving the highest price first and, for
            // equal prices, the larger id first.
            Collections.sort(temp, Collections.reverseOrder(new Comparator<SearchResultGoodsBean>() {
                @Override
                public int compare(SearchResultGoodsBean o1, SearchResultGoodsBean o2) {
                    return comparePrice(o1, o2);
                }

                public int comparePrice(SearchResultGoodsBean o1, SearchResultGoodsBean o2) {
                    return new Double(PriceUtils.parsePrice(o1.getPrice())).compareTo(new Double(PriceUtils.parsePrice(o2.getPrice()))) == 0 ? o1.getId().compareTo(o2.getId()) : new Double(PriceUtils.parsePrice(o1.getPrice())).compareTo(new Double(PriceUtils.parsePrice(o2.getPrice())));
                }
            }));
        }
        return temp;
    }

    @Override
    public void handleResultData(final Context context, final SearchResultData data) {
        // Every outcome (failure status, empty words or a thrown error) still calls showResults
        // with the same data, so the goods always appear. Only a non-empty word list is cached in
        // filterWords and shown as a row.
        dataSource.fetchSubFilterWords(context,this.searchBean)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SearchResultSubFilterWords>>() {
                    @Override
                    public void accept(BaseResult<SearchResultSubFilterWords> result) throws Exception {
                        if (result.getStatus() == 0) {
                            if (result.getData() != null && result.getData().getWords() != null && !result.getData().getWords().isEmpty()) {
                                filterWords = result.getData();
                                showResults(context,data,result.getData());
                            }else{
                                showResults(context,data,null);
                            }
                        }else{
                            showResults(context,data,null);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showResults(context,data,null);
                    }
                });
    }

    @Override
    public void loadMoreResults(Context context) {
        if (!isViewAttached()) {
            return;
        }
        // Requests the stored page with the last search inputs. Each returned goods item becomes a
        // 1004 row handed to the view's showResults.
        dataSource.fetchResults(context,searchBean,searchParams,orderBy, page)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SearchResultData>>() {
                    @Override
                    public void accept(BaseResult<SearchResultData> result) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (result.getStatus() == 0) {
                            if (result.getData() != null && result.getData().getList() != null && !result.getData().getList().isEmpty()) {
                                List<SearchGoodsItem> datas = new ArrayList<>();
                                SearchGoodsItem item = new SearchGoodsItem();
                                for (SearchResultGoodsBean goods : result.getData().getList()) {
                                    item = new SearchGoodsItem();
                                    // 1004：商品条目
                                    item.setItemType(1004);
                                    item.setGoods(goods);
                                    datas.add(item);
                                }
                                getView().showResults(datas);
                                // page advances only after a non-empty page. After a failure
                                // status or error it stays the same, so the next call asks for the
                                // same page.
                                page += 1;
                            } else {
                                // An empty or missing list is reported to the view as null.
                                getView().showResults(null);
                            }
                        } else {
                            getView().hideLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                    }
                });
    }

    /**
     * Builds rows in a fixed order: activity filter row (1001), brand entrance (1002), then goods
     * rows (1004) with an optional filter-words row (1003), or a fallback row when there are no
     * goods. isCard is true whenever searchData is non-null, and isGoodsList only when goods
     * exist.
     */
    private void showResults(Context context,SearchResultData searchData,
                   SearchResultSubFilterWords filterWords) {
        boolean isCard = false;
        boolean isGoodsList = false;
        List<SearchGoodsItem> dataSet = new ArrayList<>();
        SearchGoodsItem item = new SearchGoodsItem();
        SearchResultCardBean cardData = null;
        if (searchData != null) {
            cardData = searchData.getCard();
            isCard = true;
            if (searchData.getFilter_activity() == 1) {
                SearchActivityItem activity = new SearchActivityItem();
                activity.setTitle(searchData.getFilter_activity_name());
                // The activity row is checked only when the filter_activity parameter equals "1".
                // A missing parameter or null searchParams leaves it unchecked.
                if (searchParams != null && !TextUtils.isEmpty(searchParams.get("filter_activity"))) {
                    activity.setChecked(searchParams.get("filter_activity").equals("1"));
                } else {
                    activity.setChecked(false);
                }
                item = new SearchGoodsItem();
                // 1001：活动筛选条目
                item.setItemType(1001);
                item.setActivity(activity);
                dataSet.add(item);
            }
            if (searchData.getBrand_entrance() != null) {
                item = new SearchGoodsItem();
                // 1002：品牌入口条目
                item.setItemType(1002);
                item.setBrand(searchData.getBrand_entrance());
                dataSet.add(item);
            }
            if (searchData.getList() != null && !searchData.getList().isEmpty()) {
                isGoodsList = true;
                List<SearchResultGoodsBean> goods = searchData.getList();
                if (filterWords != null && filterWords.getWords() != null && !filterWords.getWords().isEmpty()) {
                    // For example, 20 goods give firstGoods indices 0 to 13, then the filter-words
                    // row, then secondGoods 14 to 19. With 10 goods both bounds are 10, so
                    // secondGoods is empty and the row lands after all goods.
                    List<SearchResultGoodsBean> firstGoods = goods.subList(firstIndex, Math.min(firstIndex + 14, goods.size()));
                    List<SearchResultGoodsBean> secondGoods = goods.subList(Math.min(firstIndex + 14, goods.size()), goods.size());

                    for (SearchResultGoodsBean goodsBean : firstGoods) {
                        item = new SearchGoodsItem();
                        item.setItemType(1004);
                        item.setGoods(goodsBean);
                        dataSet.add(item);
                    }
                    item = new SearchGoodsItem();
                    // 1003：子筛选词条目
                    item.setItemType(1003);
                    item.setFilterWords(filterWords);
                    dataSet.add(item);

                    for (SearchResultGoodsBean goodsBean : secondGoods) {
                        item = new SearchGoodsItem();
                        item.setItemType(1004);
                        item.setGoods(goodsBean);
                        dataSet.add(item);
                    }
                } else {
                    for (SearchResultGoodsBean goodsBean : goods) {
                        item = new SearchGoodsItem();
                        item.setItemType(1004);
                        item.setGoods(goodsBean);
                        dataSet.add(item);
                    }
                }
            }else{
                // With no goods, help-tao config wins over snap-up, and cached snap-up goods win
                // over a new fetch.
                UserHelpTaoBean helpTaoBean = ConfigDataCache.getInstance().getHelpTaoBean();
                if(helpTaoBean != null){
                    item = new SearchGoodsItem();
                    // 1006：帮你淘条目
                    item.setItemType(1006);
                    item.setHelpTao(helpTaoBean);
                    dataSet.add(item);
                }else{
                    if (snapUpGoods != null && !snapUpGoods.isEmpty()) {
                        item = new SearchGoodsItem();
                        // 1005：限时抢条目
                        item.setItemType(1005);
                        SnapUpGoodsItem snapUp = new SnapUpGoodsItem();
                        snapUp.setGoods(snapUpGoods);
                        item.setSnapUp(snapUp);
                        dataSet.add(item);
                    }else{
                        // handleCardList shows the rows itself once its fetch ends, so the return
                        // skips this method's own showResultCards call. The card is not passed on,
                        // and the view gets a null card here.
                        handleCardList(context,dataSet,true,false);
                        return;
                    }
                }
            }
        }else{
            // Same fallback as for an empty list, but with no data at all, so isCard stays false
            // and cardData stays null.
            UserHelpTaoBean helpTaoBean = ConfigDataCache.getInstance().getHelpTaoBean();
            if(helpTaoBean != null){
                item = new SearchGoodsItem();
                item.setItemType(1006);
                item.setHelpTao(helpTaoBean);
                dataSet.add(item);
            }else{
                if (snapUpGoods != null && !snapUpGoods.isEmpty()) {
                    item = new SearchGoodsItem();
                    item.setItemType(1005);
                    SnapUpGoodsItem snapUp = new SnapUpGoodsItem();
                    snapUp.setGoods(snapUpGoods);
                    item.setSnapUp(snapUp);
                    dataSet.add(item);
                }else{
                    handleCardList(context,dataSet,false,false);
                    return;
                }
            }
        }
        // Shows the rows for every path that needs no snap-up fetch, with the card from the
        // response when data was present.
        getView().showResultCards(dataSet, cardData, isCard, isGoodsList, total, listType);
    }

    /**
     * 处理限时抢数据附加到列表显示
     */
    @Override
    public void handleCardList(Context context,final List<SearchGoodsItem> dataSet,final boolean isCard, final boolean isGoodsList) {
        // When the view is detached, nothing is fetched or shown.
        if (!isViewAttached()) {
            return;
        }
        // Fetches the snap-up list and caches it in snapUpGoods so later showResults calls skip
        // this fetch. It then adds one 1005 row to the caller's dataSet list and shows the rows. A
        // failure status or error shows dataSet as given. The card is always null on this path.
        this.dataSource.fetchSnapUpList(context)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (result.getStatus() == ApiCode.SUCCESS) {
                        snapUpGoods = result.getData().getData();
                        SearchGoodsItem item = new SearchGoodsItem();
                        item.setItemType(1005);
                        SnapUpGoodsItem snapUp = new SnapUpGoodsItem();
                        snapUp.setGoods(snapUpGoods);
                        item.setSnapUp(snapUp);
                        dataSet.add(item);

                        getView().showResultCards(dataSet, null, isCard, isGoodsList, total, listType);
                    }else {
                        getView().showResultCards(dataSet, null, isCard, isGoodsList, total, listType);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showResultCards(dataSet, null, isCard, isGoodsList, total, listType);
                    }
                });
    }
}
