/*
 * Plain data holder that splits goods into three NormGoodsBean lists, matching the inline markers
 * for valid, invalid and recommended items; each getter hands back the stored list reference, and
 * each field stays null until its setter runs.
 */
package com.zenvaren.shoppingguide.page.favorite.bean;

import com.lordatix.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class CollectBean {

    private List<NormGoodsBean> valid;// 有效

    private List<NormGoodsBean> invalid;// 失效

    private List<NormGoodsBean> recommend;// 推荐


    public List<NormGoodsBean> getValid() {
        return valid;
    }

    public void setValid(List<NormGoodsBean> valid) {
        this.valid = valid;
    }

    public List<NormGoodsBean> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<NormGoodsBean> invalid) {
        this.invalid = invalid;
    }

    public List<NormGoodsBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<NormGoodsBean> recommend) {
        this.recommend = recommend;
    }
}
