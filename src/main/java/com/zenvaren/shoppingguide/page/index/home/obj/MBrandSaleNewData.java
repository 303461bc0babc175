package com.zenvaren.shoppingguide.page.index.home.obj;

import com.zenvaren.shoppingguide.page.index.home.bean.ModuleBrandSaleNew;
import java.io.Serializable;
import java.util.List;

public class MBrandSaleNewData implements Serializable {
    private int newGoodsCountOfToday;
    private List<ModuleBrandSaleNew.ReportsBean> reports;
    private List<ModuleBrandSaleNew.BrandDTOSBean> brandDTOS;

    public int getNewGoodsCountOfToday() {
        return newGoodsCountOfToday;
    }

    public void setNewGoodsCountOfToday(int newGoodsCountOfToday) {
        this.newGoodsCountOfToday = newGoodsCountOfToday;
    }

    public List<ModuleBrandSaleNew.ReportsBean> getReports() {
        return reports;
    }

    public void setReports(List<ModuleBrandSaleNew.ReportsBean> reports) {
        this.reports = reports;
    }

    public List<ModuleBrandSaleNew.BrandDTOSBean> getBrandDTOS() {
        return brandDTOS;
    }

    public void setBrandDTOS(List<ModuleBrandSaleNew.BrandDTOSBean> brandDTOS) {
        this.brandDTOS = brandDTOS;
    }

}
