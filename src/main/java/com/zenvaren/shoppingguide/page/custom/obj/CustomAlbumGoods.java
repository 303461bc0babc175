package com.zenvaren.shoppingguide.page.custom.obj;

import com.lordatix.lib_base.entity.goods.NormGoodsBeanJava;

import java.util.List;

/**
 * 自定义专辑商品分页
 */
public class CustomAlbumGoods {

    private int code;
    private String msg;
    private int total;
    private List<NormGoodsBeanJava> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NormGoodsBeanJava> getData() {
        return data;
    }

    public void setData(List<NormGoodsBeanJava> data) {
        this.data = data;
    }
}
