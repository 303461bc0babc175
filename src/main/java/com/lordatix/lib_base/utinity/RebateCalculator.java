package com.lordatix.lib_base.utinity;

import com.lordatix.lib_base.entity.SearchResultJdDataListItem;

/**
 * 返利计算：（原价 - 券额）× 佣金比例% × 用户分成比例
 */
public class RebateCalculator {

    protected RebateCalculator() {
    }

    public static String calculate(Object originalPrice, Object couponValue, Object commissionPercent, double rate) {
        double price = PriceUtils.toDouble(String.valueOf(originalPrice)) - PriceUtils.toDouble(String.valueOf(couponValue));
        double percent = PriceUtils.toDouble(String.valueOf(commissionPercent));
        if (price <= 0 || percent <= 0 || rate <= 0) {
            return "0";
        }
        return PriceUtils.format(Math.floor(price * percent / 100d * rate * 100d) / 100d);
    }

    public static String calcRebate(Object originalPrice, Object couponValue, Object commissionPercent, double rate) {
        return calculate(originalPrice, couponValue, commissionPercent, rate);
    }

    public static String calculateRebate(Object originalPrice, Object couponValue, Object commissionPercent, double rate) {
        return calculate(originalPrice, couponValue, commissionPercent, rate);
    }

    /** 京东商品：券后价 × 佣金比例% × 分成比例 */
    public static String calculateJdRebate(SearchResultJdDataListItem goods, double rate) {
        if (goods == null || goods.getPriceInfo() == null || goods.getCommissionInfo() == null) {
            return "0";
        }
        return calculate(CouponStatusUtils.getFinalPrice(goods), 0, goods.getCommissionInfo().getCommissionShare(), rate);
    }
}
