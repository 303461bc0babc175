package com.lordatix.lib_base.utinity;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;

/**
 * 价格、数量等数字的解析与显示格式化
 */
public class PriceUtils {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    protected PriceUtils() {
    }

    public static double toDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0d;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static double parseDouble(String value) {
        return toDouble(value);
    }

    public static int toInt(String value) {
        return (int) toDouble(value);
    }

    public static int parseInt(String value) {
        return toInt(value);
    }

    /** 返利字符串转数值 */
    public static double parseRebate(String rebate) {
        return toDouble(rebate);
    }

    /** 去掉多余的 0，最多保留两位小数 */
    public static String format(double value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return decimal.compareTo(BigDecimal.ZERO) == 0 ? "0" : decimal.toPlainString();
    }

    public static String format(String value) {
        // 已带单位的数（如 7.8万）原样显示
        return value != null && value.endsWith("万") ? value : format(toDouble(value));
    }

    public static String formatNumber(String value) {
        return format(value);
    }

    public static String formatPrice(String value) {
        return format(value);
    }

    public static String formatPrice(double value) {
        return format(value);
    }

    public static String formatValue(String value) {
        return format(value);
    }

    public static String formatValue(double value) {
        return format(value);
    }

    public static String formatAmount(double value) {
        return format(value);
    }

    public static String formatAmount(String value) {
        return format(value);
    }

    public static double parsePrice(String value) {
        return toDouble(value);
    }

    public static String formatText(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public static String toDisplay(String value) {
        return format(value);
    }

    public static String toDisplayText(String value) {
        return format(value);
    }

    /** 保留两位小数 */
    public static double formatDouble(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** 向上取整 */
    public static int roundUp(double value) {
        return (int) Math.ceil(value);
    }

    /** 按数量计算行数（每行 4 个） */
    public static int scaleFactor(double count) {
        return (int) Math.ceil(count / 4d);
    }

    /** 数量显示：过万显示为 x.x万 */
    public static String formatCount(double count) {
        if (count >= 10000) {
            return format(new BigDecimal(count / 10000d).setScale(1, RoundingMode.HALF_UP).doubleValue()) + "万";
        }
        return format(count);
    }

    public static String formatCount(String count) {
        return formatCount(toDouble(count));
    }

    /** 手机号中间四位打码 */
    public static String maskPhone(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone == null ? "" : phone;
    }

    public static String hidePhone(String phone) {
        return maskPhone(phone);
    }

    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }

    public static String getRandomString(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }
}
