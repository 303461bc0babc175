package com.zenvaren.shoppingguide.util.time;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间字符串转换
 */
public class TimeFormatUtil {

    /**
     * 支持 "yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd" 以及秒 / 毫秒时间戳
     */
    public static long parseToMillis(String timeStr) throws ParseException {
        if (TextUtils.isEmpty(timeStr)) {
            throw new ParseException("empty time", 0);
        }
        String value = timeStr.trim();
        if (value.matches("\\d+")) {
            long number = Long.parseLong(value);
            return value.length() <= 10 ? number * 1000L : number;
        }
        String pattern = value.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(value).getTime();
    }
}
