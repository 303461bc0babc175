package com.zenvaren.shoppingguide.page.detail.data;

import java.util.List;
import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;

/**
 * 详情页图文详情模块数据
 */
public class GraphicData {

    private List<DetailPicBean> picList;

    public List<DetailPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<DetailPicBean> picList) {
        this.picList = picList;
    }
}
