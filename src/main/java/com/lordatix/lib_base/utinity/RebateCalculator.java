package com.lordatix.lib_base.utinity;

import com.lordatix.lib_base.entity.SearchResultJdDataListItem;

import java.math.BigDecimal;
import java.math.RoundingMode;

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
        BigDecimal exactPrice = BigDecimal.valueOf(PriceUtils.toDouble(String.valueOf(originalPrice)))
                .subtract(BigDecimal.valueOf(PriceUtils.toDouble(String.valueOf(couponValue))));
        return PriceUtils.format(exactPrice.multiply(BigDecimal.valueOf(percent)).multiply(BigDecimal.valueOf(rate))
                .movePointLeft(2).setScale(2, RoundingMode.FLOOR).doubleValue());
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
