package com.lordatix.lib_base.utinity;

import com.lordatix.lib_base.entity.JdGoodsDetailBean;
import com.lordatix.lib_base.entity.SearchResultJdDataListItem;

import java.util.List;

/**
 * 优惠券状态：0 即将开始，1 可领取，2 已过期
 */
public class CouponStatusUtils {

    public static final int STATUS_AVAILABLE = 1;
    public static final int STATUS_NOT_STARTED = 0;
    public static final int STATUS_EXPIRED = 2;

    protected CouponStatusUtils() {
    }

    public static int getCouponStatus(long startTime, long currentTime, long endTime) {
        if (startTime > 0 && currentTime < startTime) {
            return STATUS_NOT_STARTED;
        }
        if (endTime > 0 && currentTime > endTime) {
            return STATUS_EXPIRED;
        }
        return STATUS_AVAILABLE;
    }

    public static int getStatus(long startTime, long currentTime, long endTime) {
        return getCouponStatus(startTime, currentTime, endTime);
    }

    /** overdue 为 1 表示券已失效 */
    public static int getCouponStatus(int overdue, long startTime, long currentTime, long endTime) {
        return overdue == 1 ? STATUS_EXPIRED : getCouponStatus(startTime, currentTime, endTime);
    }

    public static int getStatus(int overdue, long startTime, long currentTime, long endTime) {
        return getCouponStatus(overdue, startTime, currentTime, endTime);
    }

    /** 京东商品的第一张优惠券 */
    public static JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean.CouponListBean getCoupon(JdGoodsDetailBean.GoodsDetailBean goods) {
        if (goods == null || goods.getCouponInfo() == null) {
            return null;
        }
        List<JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean.CouponListBean> list = goods.getCouponInfo().getCouponList();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** 京东商品券额 */
    public static double getCouponAmount(SearchResultJdDataListItem goods) {
        JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean.CouponListBean coupon = getCoupon(goods);
        return coupon == null ? 0d : PriceUtils.toDouble(coupon.getDiscount());
    }

    /** 京东商品券后价 */
    public static double getFinalPrice(SearchResultJdDataListItem goods) {
        if (goods == null || goods.getPriceInfo() == null) {
            return 0d;
        }
        double price = goods.getPriceInfo().getPrice();
        double lowest = goods.getPriceInfo().getLowestCouponPrice();
        if (lowest > 0) {
            return lowest;
        }
        return Math.max(0d, price - getCouponAmount(goods));
    }
}
