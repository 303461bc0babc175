/*
 * Formats and parses dates, clock times and durations for display, building a new SimpleDateFormat
 * in the default locale and time zone on every call so no formatter state is shared between
 * callers. Timestamps are milliseconds unless a method takes seconds, as the day-comparison
 * helpers do by multiplying by 1000 before formatting; formatDate(long) instead picks the unit
 * from the size of the value. The day checks reduce both times to yyyyMMdd numbers and compare
 * their difference, while the duration helpers split a count with division and remainder. The
 * date-string parsers return 0 when parsing fails.
 */
package com.zenvaren.shoppingguide.util.common;

import com.lordatix.lib_base.log.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class DateOperateUtils {

    /*
     * 获取当前日期时间，精确到分
     * yyyy-MM-dd HH:mm
     * */
    public static String getCurrentDateTimeMinute() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    /*
     * 时间显示数字格式化操作（输入为毫秒）
     * */
    public static String formatDuration(int durtion) {
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        // Input is milliseconds and the part below one second is dropped: 3,725,000 ms gives 3725
        // s, which splits into 1 h, 2 min and 5 s and prints as 1:02:05.
        int totalSeconds = durtion / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        // The hour field appears only when non-zero and is neither padded nor wrapped at 24, so
        // 65,000 ms prints as 01:05.
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /*格式化日期时间显示格式，输入形如"yyyy-MM-dd HH:mm"，输出形如"MM.dd HH:mm"*/
    public static String formatShortDateTime(String ymdHm) {
        String result = "";
        if (null != ymdHm) {
            // Expects a space between date and time, a date with three '-' fields and a time with
            // at least two ':' fields; input lacking any of these throws
            // ArrayIndexOutOfBoundsException, null returns an empty string, and any seconds are
            // dropped.
            String[] split = ymdHm.split(" ");
            String[] split2 = split[0].split("-");
            String value1 = split2[1] + "." + split2[2];

            String[] split3 = split[1].split(":");
            String value2 = split3[0] + ":" + split3[1];
            result = value1 + " " + value2;
        }
        return result;
    }

    public static String formatDateTime(long timeStamp) {
        // Formats milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone and logs both the
        // input and the result.
        String getYMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeStamp));
        Logger.debug("DateOperateUtils_getYMDHMS---->" + timeStamp+"--->"+getYMDHMS);

        return getYMDHMS;
    }


    public static String getCurrentHour() {
        // HH pads the hour to two digits ("07"), whereas getHourOfDay uses H and gives "7";
        // parsing either result yields the same number.
        return new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());
    }

    public static String getHourOfDay(long timeStamp) {
        return new SimpleDateFormat("H", Locale.getDefault()).format(new Date(timeStamp));
    }

    public static String getCurrentDayOfMonth() {
        // d gives the unpadded day ("5"), unlike getDayOfMonth's dd ("05"); in the same way
        // getCurrentMonth uses M while getMonth uses MM.
        return new SimpleDateFormat("d", Locale.getDefault()).format(new Date());
    }

    public static String getDayOfMonth(long timeStamp) {
        return new SimpleDateFormat("dd", Locale.getDefault()).format(new Date(timeStamp));
    }

    public static String getMonth(long timeStamp) {
        return new SimpleDateFormat("MM", Locale.getDefault()).format(new Date(timeStamp));
    }

    public static String getCurrentMonth() {
        return new SimpleDateFormat("M", Locale.getDefault()).format(new Date());
    }

    public static String getCurrentYear() {
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date());
    }

    public static String getCurrentWeekday() {
        // E yields the locale's short weekday name, so the text depends on the device language.
        return new SimpleDateFormat("E", Locale.getDefault()).format(new Date());
    }

    public static String formatDayCompact(long timeStamp) {
        // Compact yyyyMMdd strings parse as numbers whose order matches calendar order, which the
        // day checks below rely on.
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(timeStamp));
    }

    public static String formatDayDotted(long timeStamp) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(timeStamp));
    }

    /*
     * 取当前年月日 yyyy-MM-dd
     * */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /*
     * 取当前时分 HH:mm
     * */
    public static String getCurrentTimeHourMinute() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /**
     * 小时格式转换成秒
     */
    public static long hoursToSeconds(int hours) {
        // Multiplying by 60L widens to long before the product is formed, so 1,000,000 hours gives
        // 3,600,000,000 without int overflow.
        return hours * 60L * 60L;
    }

    /**
     * 是否达到时间间隔（秒单位）
     *
     * @param lastTime 上次时间
     * @param nextTime 下次时间
     * @param interval 间隔（秒单位）
     * @return true或false
     */
    public static boolean isIntervalReached(long lastTime, long nextTime, long interval) {
        // Both times and the interval must share one unit; a difference exactly equal to the
        // interval counts as reached, and a nextTime before lastTime gives a negative difference.
        return nextTime - lastTime >= interval;
    }

    /*
     * 是否进入新一天：当前日期与上次日期相差的天数是否达到 dayTime
     * @param lastTime --- 上次的时间，秒单位
     * @param thisTime ---当前的时间，秒单位
     * @param dayTime ---间隔天数
     * */
    public static boolean isShowAtNextDay(long lastTime, long thisTime, int dayTime) {
        // Both arguments are seconds and are scaled to milliseconds before formatting into
        // yyyyMMdd.
        String sLastDay = formatDayCompact(lastTime*1000);
        String sThisDay = formatDayCompact(thisTime*1000);
        String sThisHour = getHourOfDay(thisTime*1000);
        Logger.debug("DateOperateUtils_isShowAtNextDay--sLastDay-->" + sLastDay);
        Logger.debug("DateOperateUtils_isShowAtNextDay--sThisDay-->" + sThisDay);
        Logger.debug("DateOperateUtils_isShowAtNextDay--sThisHour-->" + sThisHour);

        Logger.debug("DateOperateUtils_isShowAtNextDay--lastTime-->" + lastTime);
        Logger.debug("DateOperateUtils_isShowAtNextDay--thisTime-->" + thisTime);

        long lastDay = Long.parseLong(sLastDay);
        long thisDay = Long.parseLong(sThisDay);
        long thisHour = Long.parseLong(sThisHour);
        // The day gap is the absolute numeric difference of the two yyyyMMdd values, so the order
        // of the times does not matter; within one month it equals the calendar days (the 3rd to
        // the 5th gives 2), but two days one apart across a month end differ by 70 or more.
        return Math.abs(thisDay - lastDay) >= dayTime && thisHour >= 0;
    }

    /*
     * 弹框是否显示：最新的一天减去上次的一天，是否达到间隔天数
     * @param lastTime --- 上次展示的时间，秒单位
     * @param thisTime ---当前的时间，秒单位
     * @param popDayInterval ---天为单元，比如 >=1 天
     * */
    public static boolean isPopShowed(long lastTime, long thisTime, long popDayInterval) {
        boolean showed = false;
        String sLastDay = formatDayCompact(lastTime * 1000L);
        String sThisDay = formatDayCompact(thisTime * 1000L);
        String sThisHour = getHourOfDay(thisTime * 1000L);
        Logger.debug("DateOperateUtils_isPopShowed--sLastDay-->" + sLastDay);
        Logger.debug("DateOperateUtils_isPopShowed--sThisDay-->" + sThisDay);
        Logger.debug("DateOperateUtils_isPopShowed--sThisHour-->" + sThisHour);

        long lastDay = Long.parseLong(sLastDay);
        long thisDay = Long.parseLong(sThisDay);
        long thisHour = Long.parseLong(sThisHour);

        Logger.debug("DateOperateUtils_isPopShowed--lastDay-->" + lastDay);
        Logger.debug("DateOperateUtils_isPopShowed--thisDay-->" + thisDay);
        Logger.debug("DateOperateUtils_isPopShowed--thisHour-->" + thisHour);

        // Same rule as isShowAtNextDay: a popDayInterval of 1 is met on any other calendar day,
        // even minutes after midnight, and never on the same day.
        long temp = Math.abs(thisDay - lastDay);
        Logger.debug("DateOperateUtils_isPopShowed--getDay-temp-->" + temp);
        if (temp >= popDayInterval && thisHour >= 0) {
            showed = true;
        }
        return showed;
    }

    /**
     * 获取几小时几分几秒 中文显示
     *
     * @param totalSecondNum 总秒数
     * @return 中文时长，超过24小时返回null
     */
    public static String formatChineseDuration(long totalSecondNum) {
        String result = null;
        // Zero and negative counts both give "0分".
        if (totalSecondNum <= 0) {
            result = "0分";
        } else if (totalSecondNum / 60 < 60) {
            long minFormat = Math.floorDiv(totalSecondNum, 60L);
            long secFormat = totalSecondNum % 60;
            String min = padTwoDigits(minFormat);
            String sec = padTwoDigits(secFormat);
            result = min + "分" + sec + "秒";
        } else {
            long hourFormat = Math.floorDiv(totalSecondNum, 60L) / 60;
            // Only more than 24 whole hours leaves result null, so 90,000 s (25 h) returns null
            // while 86,400 s still prints "24时00分00秒".
            if (hourFormat > 24) {
                long value1 = hourFormat % 24;
                long value2 = value1 * 24;
                long value3 = hourFormat - value2;
            } else {
                long minFormat = Math.floorDiv(totalSecondNum, 60L) % 60;
                // Seconds are what remains after removing whole hours and minutes, so 3725 s gives
                // "01时02分05秒".
                long secFormat = totalSecondNum - (hourFormat * 3600) - (minFormat * 60);
                String hour = padTwoDigits(hourFormat);
                String min = padTwoDigits(minFormat);
                String sec = padTwoDigits(secFormat);
                result = hour + "时" + min + "分" + sec + "秒";
            }

        }
        return result;
    }


    public static String padTwoDigits(long string) {
        // Only 0 to 9 gain a leading zero: 7 becomes "07", while 12 and -3 come back as "12" and
        // "-3".
        return string >= 0 && string < 10 ? "0" + Long.toString(string) : "" + string;
    }

    public static String formatDaysHoursMinutes(Long secondValue) {
        Integer SECONDS_OF_1_MINUTE = Integer.valueOf(1) * 60;
        Integer SECONDS_OF_1_HOUR = SECONDS_OF_1_MINUTE * 60;
        Integer SECONDS_OF_1_DAY = SECONDS_OF_1_HOUR * 24;
        // Splits into whole days, hours and minutes and drops leftover seconds: 90,061 s gives
        // 1天1小时1分钟 and 3600 gives 1小时.
        Long days = secondValue / SECONDS_OF_1_DAY;
        Long hours = (secondValue - days * SECONDS_OF_1_DAY) / SECONDS_OF_1_HOUR;
        Long minutes = (secondValue - days * SECONDS_OF_1_DAY - hours * SECONDS_OF_1_HOUR) / SECONDS_OF_1_MINUTE;
        StringBuffer sb = new StringBuffer();
        // Zero parts are left out, so any value under 60 s returns an empty string; a null
        // argument fails when it is unboxed.
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (minutes > 0) {
            sb.append(minutes).append("分钟");
        }
        return sb.toString();
    }

    /**
     * 将日期字符串变成毫秒数
     *
     * @param myDate 格式 yyyy-MM-dd HH:mm:ss
     */
    public static long parseDateTimeToMillis(String myDate) {
        // No locale is passed, so the default one applies; parsing starts at the beginning of the
        // string, and a ParseException is printed and turned into a return value of 0.
        SimpleDateFormat f=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date=null;
        long microseconds = 0L;
        try {
            date = f.parse(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (null == date) {
            return microseconds;
        } else {
            microseconds = date.getTime();
        }
        return microseconds;
    }

    /**
     * 将时分秒字符串（HH:mm:ss）转换成秒数
     */
    public static long parseTimeToSeconds(String orderTime) {
        long seconds = 0;
        try {
            // Hours come from characters 0-1, minutes from 3-4 and seconds from the last two, so
            // "01:02:03" gives 3723; any failure, including a short or null string, is caught and
            // yields 0, and each part is printed to standard output.
            int hour = Integer.parseInt(orderTime.substring(0, 2));
            System.out.println(orderTime.substring(0, 2));
            int mit = Integer.parseInt(orderTime.substring(3, 5));
            System.out.println(orderTime.substring(3, 5));
            int sed = Integer.parseInt(orderTime.substring(orderTime.length() - 2, orderTime.length()));
            System.out.println(orderTime.substring(orderTime.length() - 2, orderTime.length()));
            seconds = (long) (hour * 3600 + mit * 60 + sed);
        } catch (Throwable e) {
            System.out.println(e.toString());
        }
        return seconds;
    }

    /**
     * 将日期字符串变成秒数
     *
     * @param myDate 格式 yyyy-MM-dd HH:mm:ss
     * @return 秒数，解析失败返回0
     */
    public static long parseDateTimeToSeconds(String myDate) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = f.parse(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (null == date) {
            return 0;
        } else {
            // Integer division drops the milliseconds, giving whole seconds since the epoch for
            // the string read in the default time zone.
            return date.getTime() / 1000;
        }
    }

    /**
     * 天数向上取整
     */
    public static double millisToDayUp(long mills) {
        // The 24.0 literal makes the division floating point: 90,000,000 ms is about 1.04 days and
        // rounds up to 2.0, while exactly 86,400,000 gives 1.0.
        double mtDay = (mills / (1000 * 60 * 60 * 24.0));
        Logger.debug("DateOperateUtils--millsToDayUp--day-->" + mtDay);
        return Math.ceil(mtDay);
    }

    public static void main(String args[]) {

        String getCurrentTimeHourMinute = getCurrentTimeHourMinute();
        System.out.println("get----->" + getCurrentTimeHourMinute);
    }

    /**
     * 倒计时文案，秒数转为 x天x小时x分钟
     */
    public static String formatCountdown(long seconds) {
        // The long is boxed to Long, so the text is the same days, hours and minutes form.
        return formatDaysHoursMinutes(seconds);
    }

    /**
     * 日期 yyyy.MM.dd；小于 1e11 的按秒处理
     */
    public static String formatDate(long time) {
        // Values below 100,000,000,000 are read as seconds, so a 10-digit timestamp is multiplied
        // by 1000 while a 13-digit one is used as milliseconds.
        long millis = time < 100000000000L ? time * 1000L : time;
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 数字时间戳按 formatDate(long) 处理，其他日期字符串取日期部分
     */
    public static String formatDate(String time) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        String value = time.trim();
        // All-digit input takes the numeric path and throws NumberFormatException if it exceeds a
        // long; other text keeps its first 10 characters with '-' turned into '.', so a
        // "yyyy-MM-dd HH:mm:ss" string becomes "yyyy.MM.dd".
        if (value.matches("\\d+")) {
            return formatDate(Long.parseLong(value));
        }
        String date = value.length() > 10 ? value.substring(0, 10) : value;
        return date.replace('-', '.');
    }

    /**
     * 时间 HH:mm（毫秒）
     */
    public static String formatTime(long millis) {
        // The pattern starts with a space, so results look like " 09:05" and can follow a date
        // directly.
        return new SimpleDateFormat(" HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    public static String getDay(long timeStamp) {
        // Returns the two-digit day of month, such as "05".
        return getDayOfMonth(timeStamp);
    }
}
