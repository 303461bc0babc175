package com.zenvaren.shoppingguide.page.index.ddq.bean;

import java.io.Serializable;
import java.util.List;

public class DdqNewDataBean implements Serializable {
    private int is_started;
    private List<DdqNewListBean> list;

    public int getIs_started() {
        return is_started;
    }

    public List<DdqNewListBean> getList() {
        return list;
    }

    public void setList(List<DdqNewListBean> list) {
        this.list = list;
    }

}
