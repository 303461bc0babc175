package com.lordatix.lib_base.entity;

import com.lordatix.lib_base.entity.goods.NormGoodsBean;
import java.util.List;

public class SnapUpListItemEntityPhp {

    private List<NormGoodsBean> data;

    public List<NormGoodsBean> getData() {
        return data;
    }

    public void setData(List<NormGoodsBean> data) {
        this.data = data;
    }
}
