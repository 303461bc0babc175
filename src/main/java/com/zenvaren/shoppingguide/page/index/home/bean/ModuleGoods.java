package com.zenvaren.shoppingguide.page.index.home.bean;

import java.io.Serializable;
import java.util.List;

public class ModuleGoods implements Serializable {
    private List<MGoodsData> list;
    private String pageId;
    private int totalNum;

    public List<MGoodsData> getList() {
        return list;
    }

    public void setList(List<MGoodsData> list) {
        this.list = list;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public int getTotalNum() {
        return totalNum;
    }

}
