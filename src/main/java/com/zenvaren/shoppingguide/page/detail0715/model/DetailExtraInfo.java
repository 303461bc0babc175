/*
 * Plain holder for the extra section of a goods detail: a title and a subtitle plus two lists, one
 * of local goods resources and one of others-buy entries. Each accessor reads or writes its field
 * directly, with no copying or null checks, so callers share whatever list they pass in.
 */
package com.zenvaren.shoppingguide.page.detail0715.model;

import com.lordatix.lib_base.entity.DetailOthersBuyBean;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;

import java.util.List;

public class DetailExtraInfo {

    private List<LocalGoodsResourceBean> localGoods;
    private String title;
    private List<DetailOthersBuyBean> othersBuy;
    private String subtitle;


    public List<LocalGoodsResourceBean> getLocalGoods() {
        return localGoods;
    }

    public void setLocalGoods(List<LocalGoodsResourceBean> localGoods) {
        this.localGoods = localGoods;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DetailOthersBuyBean> getOthersBuy() {
        return othersBuy;
    }

    public void setOthersBuy(List<DetailOthersBuyBean> othersBuy) {
        this.othersBuy = othersBuy;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
