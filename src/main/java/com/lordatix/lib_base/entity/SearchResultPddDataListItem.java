package com.lordatix.lib_base.entity;

/** 拼多多搜索结果条目: 与拼多多商品详情同一结构, 另带商品 id / 图片 / search_id */
public class SearchResultPddDataListItem extends PddGoodsDetailBean.GoodsDetailsBean {

    private String goods_id;
    private String goods_image_url;
    private String search_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }
}
