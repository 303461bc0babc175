/*
 * Assorted string helpers: whitespace cleanup, UUID generation, display-width measurement,
 * masking, emoji and character-class checks, list splitting and joining, and URL placeholder
 * substitution. Several methods delegate to TextUtils, Md5Util or ChannelUtil. displayWidth is the
 * measure LengthLimitWatcher uses to cap input.
 */
package com.lordatix.lib_base.text;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lordatix.lib_base.channel.ChannelUtil;

/**
 * 字符串相关帮助方法集合
 */
public class StringUtil {

    /**
     * 默认分隔符
     */
    public static final String SEPARATOR = ",";

    /**
     * 百分比格式化
     */
    public static String formatPercent(float percent) {
        // The cast truncates toward zero: 0.456f times 100 is 45.6, which becomes 45 and prints as
        // "45%". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%d%%", Integer.valueOf((int) (percent * 100f)));
    }


    /**
     * 去除给定字串的所有空格、换行、制表符、回车符
     */
    public static String removeWhitespace(String source) {
        if (source == null) {
            return null;
        } else {
            StringBuilder retVal = new StringBuilder();
            retVal.append(source);
            // Walks backwards so that deleting a char does not shift the indexes still to be
            // visited.
            for (int i = retVal.length() - 1; i >= 0; i--) {
                if (' ' == retVal.charAt(i) ||
                        '\n' == retVal.charAt(i) ||
                        '\t' == retVal.charAt(i) ||
                        '\r' == retVal.charAt(i))
                    retVal.deleteCharAt(i);
            }
            return retVal.toString();
        }
    }

    /**
     * 将给定字串的换行符、制表符、回车符替换为一个空格，若换行符等字符前面已有空格，则直接删除换行符等字符
     */
    public static String normalizeLineBreaks(String source) {
        if (source == null) {
            return null;
        } else {
            StringBuilder retVal = new StringBuilder();
            retVal.append(source);
            for (int i = retVal.length() - 1; i >= 0; i--) {
                if ('\n' == retVal.charAt(i) ||
                        '\t' == retVal.charAt(i) ||
                        '\r' == retVal.charAt(i)) {
                    // A break right after a space is deleted instead of replaced: both "a \nb" and
                    // "a\nb" become "a b".
                    if (i - 1 > 0 && ' ' == retVal.charAt(i - 1)) {
                        retVal.deleteCharAt(i);
                    } else
                        retVal.setCharAt(i, ' ');
                }
            }
            return retVal.toString();
        }
    }

    /**
     * 生成紧凑型UUID字串
     */
    public static String generateCompactId() {
        // Removes the four hyphens, leaving 32 hex digits.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 是否为null或空字串
     */
    public static boolean isEmpty(final String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * 生成默认格式UUID字串
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();

    }

    /**
     * 获取字串的MD5校验字串
     */
    public static String md5(final String s) {
        return Md5Util.md5(s);
    }

    /**
     * 去除4字节UTF8字符（含emoji表情）
     */
    public static final String removeSupplementary(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        // Equal counts mean there are no surrogate pairs, so the input is returned as is without
        // building a copy.
        if (source.codePointCount(0, source.length()) == source.length()) {//没有高位字符
            return source;
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < source.length(); ) {
                int codepoint = source.codePointAt(i);
                // Advances by the code point's char count so both halves of a pair are skipped
                // together; supplementary code points are dropped and all others kept.
                i += Character.charCount(codepoint);
                if (Character.isSupplementaryCodePoint(codepoint)) { //高位字符(4字节UTF8)
                } else {
                    sb.appendCodePoint(codepoint);
                }
            }
            return sb.toString();
        }
    }

    /**
     * 获取字串显示宽度,中文及非中文unicode字符占2个长度
     */
    public static int displayWidth(final String s) {
        int length = 0;
        if (!TextUtils.isEmpty(s)) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                //单字节加1
                if (c > 0 && c < 127) {
                    length++;
                } else {
                    length += 2;
                }
            }
        }
        return length;
    }

    /**
     * 字串某一范围[start，end)用‘*'遮盖
     */
    public static String maskRange(final String s, int start, int end) {
        String safe = s;
        if (TextUtils.isEmpty(s)) {
            safe = "";
        } else if (start >= 0 && end > start) {
            StringBuilder sb = new StringBuilder();
            //起点在范围外
            if (start > safe.length()) {
                start = 0;
                end = safe.length();
            } else if (end > safe.length()) {
                end = safe.length();
            }
            sb.append(safe.substring(0, start));
            for (int i = start; i < end; i++) {
                sb.append("*");
            }
            sb.append(safe.substring(end, safe.length()));
            safe = sb.toString();
        }
        return safe;
    }

    /**
     * 是否包含emoji表情字符
     */
    public static boolean containsEmoji(final String v) {
        int len = v.length();
        for (int i = 0; i < len; i++) {
            char hs = v.charAt(i);
            if (0xd800 <= hs && hs <= 0xdbff) {
                if (i + 1 < len) {
                    char ls = v.charAt(i + 1);
                    // Rebuilds the code point from a surrogate pair: 0xD83D and 0xDE00 give 0xF400
                    // + 0x200 + 0x10000 = 0x1F600, which is inside the checked range.
                    int uc = ((hs - 0xd800) * 0x400) + (ls - 0xdc00) + 0x10000;
                    if (0x1d000 <= uc && uc <= 0x1f77f) {
                        return true;
                    }
                }
            } else {
                // non surrogate
                if (0x2100 <= hs && hs <= 0x27ff && hs != 0x263b) {
                    return true;
                } else if (0x2B05 <= hs && hs <= 0x2b07) {
                    return true;
                } else if (0x2934 <= hs && hs <= 0x2935) {
                    return true;
                } else if (0x3297 <= hs && hs <= 0x3299) {
                    return true;
                } else if (hs == 0xa9 || hs == 0xae || hs == 0x303d || hs == 0x3030
                        || hs == 0x2b55 || hs == 0x2b1c || hs == 0x2b1b
                        || hs == 0x2b50 || hs == 0x231a) {
                    return true;
                } else if (v.length() > 1 && i < v.length() - 1) {
                    char ls = v.charAt(i + 1);
                    if (ls == 0x20e3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 按给定规则去除字符后，看长度是否有变化
     */
    public static boolean containsRemovedChars(final String v) {
        // Keeps only ASCII digits, letters and the CJK range, so any other char makes the copy
        // shorter.
        String regularStirng = v.replaceAll("[^0-9a-zA-Z\\u4e00-\\u9fa5]", "");
        return v.length() != regularStirng.length();
    }

    /**
     * 判断给定字串中是否包含数字
     */
    public static boolean containsDigit(final String v) {
        Pattern pattern = Pattern.compile("[0-9]");
        Matcher matcher = pattern.matcher(v);
        return matcher.find();
    }

    /**
     * 是否都是数字
     */
    public static boolean isAllDigits(final String v) {
        // Scans from the end, and an empty string returns true. Character.isDigit also accepts
        // non-ASCII digits.
        int i = v.length();
        do {
            if (--i < 0) {
                return true;
            }
        } while (Character.isDigit(v.charAt(i)));
        return false;
    }


    /**
     * 隐藏11位手机号码中间四位
     */
    public static String maskPhone(final String v) {
        String s = v;
        // Any 11-char string is masked, whether or not it is digits; other lengths come back
        // unchanged.
        if (!TextUtils.isEmpty(s) && s.length() == 11) {
            s = s.substring(0, 3) + "****" + s.substring(7, s.length());
        }
        return s;
    }

    /**
     * 获取分隔符分隔后的字串List
     */
    public static List<String> splitToList(String str, String separator) {
        String split = TextUtils.isEmpty(separator) ? SEPARATOR : separator;
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            // split treats the separator as a regular expression, so separators such as "." or "|"
            // do not match only their literal character.
            String[] ss = str.split(split);
            if (ss != null && ss.length > 0) {
                // Arrays.asList gives a fixed-size list, so add or remove on the result throws,
                // unlike the empty ArrayList returned for empty input.
                list = Arrays.asList(ss);
            }
        }
        return list;
    }

    /**
     * 将List拼接成以给定分隔符分隔的字串
     */
    public static String joinToString(List<String> list, String separator) {
        String split = TextUtils.isEmpty(separator) ? SEPARATOR : separator;
        String s = "";
        if (list != null && list.size() > 0) {
            for (String in : list) {
                // Leading empty items add no separator: ["", "b"] gives "b", while ["a", "", "c"]
                // gives "a,,c".
                if (!TextUtils.isEmpty(s)) {
                    in = s.concat(split).concat(in);
                }
                s = in;
            }
        }
        return s;
    }

    /**
     * 替换url字串中的channel参数
     */
    public static String replaceAppPlaceholder(Context context,String url){
        if(!TextUtils.isEmpty(url)){
            // Only one form is replaced: the literal "{channel}" wins, and the URL-encoded form is
            // tried only when the literal is absent.
            if(url.contains("{channel}")){
                url = url.replace("{channel}", ChannelUtil.getChannel(context.getApplicationContext()));
            }
            else if(url.contains("%7Bchannel%7D")){
                url = url.replace("%7Bchannel%7D", ChannelUtil.getChannel(context.getApplicationContext()));
            }
        }
        return url;
    }

}
