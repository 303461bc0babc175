package com.lordatix.lib_base.utinity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期解析与格式化
 */
public class DateUtil {

    private static final String YEAR_MONTH = "yyyy-MM";
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    protected DateUtil() {
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** 当前年月，如 2020-07 */
    public static String getCurrentYearMonth() {
        return format(YEAR_MONTH).format(new Date());
    }

    public static Date parseYearMonth(String yearMonth) throws ParseException {
        return format(YEAR_MONTH).parse(yearMonth);
    }

    public static Calendar parseCalendar(String yearMonth) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseYearMonth(yearMonth));
        return calendar;
    }

    /** 显示为 2020年07月 */
    public static String formatYearMonth(Date date) {
        return format("yyyy年MM月").format(date);
    }

    /** 解析 yyyy-MM-dd HH:mm:ss，也接受 yyyy-MM-dd */
    public static Date parseDate(String text) throws ParseException {
        if (text != null && text.trim().length() == DATE.length()) {
            return format(DATE).parse(text.trim());
        }
        return format(DATE_TIME).parse(text);
    }

    public static Date parseTime(String text) throws ParseException {
        return parseDate(text);
    }

    public static String formatDate(Date date) {
        return format(DATE).format(date);
    }

    public static String formatTime(long millis) {
        return format("yyyy-MM-dd HH:mm").format(new Date(millis));
    }
}
