/*
 * Holds one page of goods list results together with the paging, keyword, sort and request-time
 * values that go with it. Each field has a plain getter and setter with no checks, so the numbers
 * default to zero and the list and keyword to null until they are set.
 */
package com.zenvaren.shoppingguide.page.list.bean;

import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewListDataBean;

import java.util.List;

/**
 * 商品列表
 */
public class GoodsListPageData {

    /**
     * Stays null until setGoodsList is called, so callers need to check it before iterating.
     */
    private List<NineNewListDataBean> goodsList;
    private int totalPage;
    private int pageSize;
    private int pageNum;
    private String keyword;
    private int sortType;
    /**
     * Kept as a long and changed only through setRequestTime.
     */
    private long requestTime;

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<NineNewListDataBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<NineNewListDataBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

}
