package com.zenvaren.shoppingguide.page.search0724.model;

import com.zenvaren.shoppingguide.page.search0724.bean.SearchActivityItem;
import com.zenvaren.shoppingguide.page.search0724.bean.SnapUpGoodsItem;
import com.lordatix.lib_base.entity.SearchResultBrandBean;
import com.lordatix.lib_base.entity.SearchResultGoodsBean;
import com.lordatix.lib_base.entity.SearchResultSubFilterWords;
import com.lordatix.lib_base.entity.UserHelpTaoBean;

/**
 * 搜索结果列表条目，itemType：1001 活动筛选，1002 品牌入口，1003 子筛选词，1004 商品，1005 限时抢，1006 帮你淘
 */
public class SearchGoodsItem {

    private int itemType;
    private SearchResultGoodsBean goods;
    private SearchActivityItem activity;
    private SearchResultBrandBean brand;
    private SearchResultSubFilterWords filterWords;
    private SnapUpGoodsItem snapUp;
    private UserHelpTaoBean helpTao;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public SearchResultGoodsBean getGoods() {
        return goods;
    }

    public void setGoods(SearchResultGoodsBean goods) {
        this.goods = goods;
    }

    public SearchResultGoodsBean getGoodsBean() {
        return goods;
    }

    public void setGoodsBean(SearchResultGoodsBean goodsBean) {
        this.goods = goodsBean;
    }

    public SearchActivityItem getActivity() {
        return activity;
    }

    public void setActivity(SearchActivityItem activity) {
        this.activity = activity;
    }

    public SearchResultBrandBean getBrand() {
        return brand;
    }

    public void setBrand(SearchResultBrandBean brand) {
        this.brand = brand;
    }

    public SearchResultSubFilterWords getFilterWords() {
        return filterWords;
    }

    public void setFilterWords(SearchResultSubFilterWords filterWords) {
        this.filterWords = filterWords;
    }

    public SnapUpGoodsItem getSnapUp() {
        return snapUp;
    }

    public void setSnapUp(SnapUpGoodsItem snapUp) {
        this.snapUp = snapUp;
    }

    public UserHelpTaoBean getHelpTao() {
        return helpTao;
    }

    public void setHelpTao(UserHelpTaoBean helpTao) {
        this.helpTao = helpTao;
    }
}
