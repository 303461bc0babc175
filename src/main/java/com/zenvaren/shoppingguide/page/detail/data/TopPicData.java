package com.zenvaren.shoppingguide.page.detail.data;

import java.util.List;
import com.lordatix.lib_base.entity.DetailOthersBuyBean;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;

/**
 * 详情页顶部图片模块数据
 */
public class TopPicData {

    private List<LocalGoodsResourceBean> resources;
    private String allowance;
    private List<DetailOthersBuyBean> othersBuyList;

    public List<LocalGoodsResourceBean> getResources() {
        return resources;
    }

    public void setResources(List<LocalGoodsResourceBean> resources) {
        this.resources = resources;
    }

    public String getAllowance() {
        return allowance;
    }

    public void setAllowance(String allowance) {
        this.allowance = allowance;
    }

    public List<DetailOthersBuyBean> getOthersBuyList() {
        return othersBuyList;
    }

    public void setOthersBuyList(List<DetailOthersBuyBean> othersBuyList) {
        this.othersBuyList = othersBuyList;
    }
}
