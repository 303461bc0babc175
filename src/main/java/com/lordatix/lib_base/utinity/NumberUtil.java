package com.lordatix.lib_base.utinity;

/**
 * 数字格式化，见 {@link PriceUtils}
 */
public class NumberUtil extends PriceUtils {

    public static String formatDecimal(String value) {
        return format(value);
    }
}
