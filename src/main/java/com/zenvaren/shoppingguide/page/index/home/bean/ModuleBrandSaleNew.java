package com.zenvaren.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;
import java.util.List;

public class ModuleBrandSaleNew implements Serializable {
    private int newGoodsCountOfToday;
    private List<ReportsBean> reports;
    private List<BrandDTOSBean> brandDTOS;

    public int getNewGoodsCountOfToday() {
        return newGoodsCountOfToday;
    }

    public void setNewGoodsCountOfToday(int newGoodsCountOfToday) {
        this.newGoodsCountOfToday = newGoodsCountOfToday;
    }

    public List<ReportsBean> getReports() {
        return reports;
    }

    public void setReports(List<ReportsBean> reports) {
        this.reports = reports;
    }

    public List<BrandDTOSBean> getBrandDTOS() {
        return brandDTOS;
    }

    public void setBrandDTOS(List<BrandDTOSBean> brandDTOS) {
        this.brandDTOS = brandDTOS;
    }

    public static class ReportsBean implements Serializable {
        private String content;
        private JumpBean jump;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public JumpBean getJump() {
            return jump;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }

    }

    public static class BrandDTOSBean implements Serializable {
        private long brandId;
        private String brandName;
        private String brandLogo;
        private String maxDiscount;
        private long sales;
        private JumpBean jump;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public String getMaxDiscount() {
            return maxDiscount;
        }

        public long getSales() {
            return sales;
        }

        public void setSales(long sales) {
            this.sales = sales;
        }

        public JumpBean getJump() {
            return jump;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }

    }

}
