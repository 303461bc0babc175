package com.lordatix.lib_base.entity;

import java.io.Serializable;
import java.util.List;

public class JdGoodsDetailBean implements Serializable {

    private GoodsDetailBean goods_detail;
    private double own_commission_rate;
    private double ultimate_owner_rate;

    public GoodsDetailBean getGoods_detail() {
        return goods_detail;
    }

    public double getOwn_commission_rate() {
        return own_commission_rate;
    }

    public void setOwn_commission_rate(double own_commission_rate) {
        this.own_commission_rate = own_commission_rate;
    }

    public double getUltimate_owner_rate() {
        return ultimate_owner_rate;
    }

    public void setUltimate_owner_rate(double ultimate_owner_rate) {
        this.ultimate_owner_rate = ultimate_owner_rate;
    }

    public static class GoodsDetailBean implements Serializable {

        private ImageInfoBean imageInfo;
        private PriceInfoBean priceInfo;
        private String inOrderCount30Days;
        private CommissionInfoBean commissionInfo;
        private String owner;
        private String skuName;
        private ShopInfoBean shopInfo;
        private int isJdSale;
        private String skuId;
        private CouponInfoBean couponInfo;

        public ImageInfoBean getImageInfo() {
            return imageInfo;
        }

        public PriceInfoBean getPriceInfo() {
            return priceInfo;
        }

        public String getInOrderCount30Days() {
            return inOrderCount30Days;
        }

        public CommissionInfoBean getCommissionInfo() {
            return commissionInfo;
        }

        public String getOwner() {
            return owner;
        }

        public String getSkuName() {
            return skuName;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public int getIsJdSale() {
            return isJdSale;
        }

        public String getSkuId() {
            return skuId;
        }

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public static class CommissionInfoBean implements Serializable {

            private double commissionShare;

            public double getCommissionShare() {
                return commissionShare;
            }
        }

        public static class CouponInfoBean implements Serializable {

            private List<CouponListBean> couponList;

            public List<CouponListBean> getCouponList() {
                return couponList;
            }

            public static class CouponListBean implements Serializable {

                private String discount;
                private String getStartTime;
                private String getEndTime;

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getGetStartTime() {
                    return getStartTime;
                }

                public String getGetEndTime() {
                    return getEndTime;
                }
            }
        }

        public static class ImageInfoBean implements Serializable {

            private List<JdGoodsDetailBean.GoodsDetailBean.ImageInfoBean.ImageListBean> imageList;

            public List<JdGoodsDetailBean.GoodsDetailBean.ImageInfoBean.ImageListBean> getImageList() {
                return imageList;
            }

            public static class ImageListBean implements Serializable {

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        public static class PriceInfoBean implements Serializable {

            private double lowestCouponPrice;
            private double lowestPrice;
            private double price;

            public double getLowestCouponPrice() {
                return lowestCouponPrice;
            }

            public double getLowestPrice() {
                return lowestPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }

        public static class ShopInfoBean implements Serializable {

            private String shopName;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }
    }
}
