/*
 * Static checks on user-entered strings, mostly built from regular expressions compiled on each
 * call, plus a few hand-written character loops and a calendar check for dates. Most methods
 * answer whether a string contains, or consists only of, a class of characters. Some return false
 * on null or empty input, while others pass the input straight to a matcher. trimInvalidTail and
 * extractEightDigitSegment return strings instead of booleans.
 */
package com.lordatix.lib_base.text;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入验证工具类集合
 */
public class InputValidator {

    /**
     * 是否包含中文
     */
    public static boolean containsChinese(final String input) {
        // U+4E00 to U+9FA5 is the common CJK unified ideograph range; find() succeeds on any
        // single occurrence.
        String reg = "[\\u4e00-\\u9fa5]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(input);
        return m.find();
    }

    /**
     * 是否仅仅有中文
     */
    public static boolean isChineseOnly(final String input) {
        // matches() requires the whole string to be in the range, so an empty string gives false.
        String reg = "^[\\u4e00-\\u9fa5]+$";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(input);
        return m.matches();
    }

    /**
     * 是否包含字母
     */
    public static boolean containsLetter(final String input) {
        String reg = "[a-zA-Z]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(input);
        return m.find();
    }

    /**
     * 是否仅仅包含ASCII码
     */
    public static boolean isAsciiOnly(final String input) {
        // getBytes uses the default charset, UTF-8 on Android, where every non-ASCII char takes
        // two or more bytes; equal counts therefore mean every char is ASCII.
        return input.getBytes().length == input.length();
    }

    /**
     * 是否是重复一个字符
     */
    public static boolean isAllSameChar(final String s) {

        if (!TextUtils.isEmpty(s)) {
            int length = s.length();
            // At least two characters are needed: a single character or an empty string gives
            // false, and "aaa" gives true.
            if (length > 1) {
                char c = s.charAt(0);
                for (int i = 1; i < length; i++) {
                    if (c == s.charAt(i)) {
                        continue;
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 是否包含数字或字母
     */
    public static boolean containsDigitOrLetter(final String v) {
        if (TextUtils.isEmpty(v)) {
            return false;
        }
        String reg = "[0-9a-zA-Z]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(v);
        return m.find();

    }

    /**
     * 是否是顺序数字（9之后接0）
     */
    public static boolean isSequentialDigits(final String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        if (!containsDigitOrLetter(s)) {//无数字
            return true;
        }

        int length = s.length();
        // Each character must be the previous one plus one, with '9' followed by '0': "7890"
        // passes, "1235" fails. A one-character string passes because the loop never runs.
        for (int i = 0; i < length - 1; i++) {
            char c = s.charAt(i);
            char d = (char) (c + 1);
            if (c == '9') {
                d = '0';
            }
            if (s.charAt(i + 1) != d) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否为空
     */
    public static boolean isBlank(final String input) {
        // trim() drops all leading and trailing chars up to U+0020, so "\t\n " counts as blank.
        return input == null || input.trim().length() <= 0;
    }

    /**
     * 是否是数字
     */
    public static boolean isNumeric(final String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        String reg = "[0-9]+";
        // String.matches needs the whole string to match, so only ASCII digits pass; signs and
        // decimal points fail.
        return input.matches(reg);
    }


    /**
     * 只能是字母
     */
    public static boolean isLetterOnly(String input) {
        String reg = "^[a-zA-Z]+$";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(input);
        return m.matches();
    }


    /**
     * 只能为数字和字母
     */
    public static boolean isAlphanumeric(final String input) {
        String reg = "^[a-zA-Z0-9]+$";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(input);
        return m.matches();
    }

    /**
     * 是否符合用户名规则
     */
    public static boolean isUsername(final String username) {
        // Requires 4 to 20 characters, each an ASCII letter, a digit or an underscore.
        String reg = "^[a-zA-Z0-9_]{4,20}$";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(username);
        return m.matches();
    }

    /**
     * 是否包含字母或其他字符{@link InputValidator#containsLetter(String)}
     */
    public static boolean containsLetterOrSymbol(final String v) {
        if (TextUtils.isEmpty(v)) {
            return false;
        }
        // True for any character that is not an ASCII digit, including spaces and CJK characters.
        String reg = "[^0-9]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(v);
        return m.find();

    }

    /**
     * 是否是顺序字母（忽略大小写，z之后接a）
     */
    public static boolean isSequentialLetters(final String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        if (!containsLetterOrSymbol(s)) {//无字母
            return true;
        }

        // The comparison runs in lower case, so "XyZa" passes: x to y to z, then z wraps to a.
        String nString = s.toLowerCase();

        int length = s.length();
        for (int i = 0; i < length - 1; i++) {
            char c = nString.charAt(i);
            char d = (char) (c + 1);
            if (c == 'z') {
                d = 'a';
            }
            if (nString.charAt(i + 1) != d) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否包含特殊字符
     */
    public static boolean containsSpecial(final String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // Matches one char from a fixed set of ASCII and full-width symbols, with the brackets
        // escaped inside the class; '-', '_', '"', '\' and space are not in the set.
        String reg = "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘’；：“”。，、？]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(s);
        return m.find();
    }

    /**
     * 是否包含中英文标点符号
     */
    public static boolean containsPunctuation(final String s) {
        // \p{P} is the Unicode punctuation category, so ASCII and full-width marks both match.
        String reg = "\\p{P}";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(s);
        return m.find();
    }

    /**
     * 是否为年份加月日后4位的日期
     *
     * @param mmdd       年份加MMDD格式
     * @param beginIndex 年份位数
     * @return 是否为合法日期
     */
    public static boolean isValidDate(final String mmdd, final int beginIndex) {
        // The input must be exactly beginIndex year digits followed by four MMDD digits, e.g.
        // "20240229" with beginIndex 4. beginIndex must be at least 1 so that the year has a digit
        // to parse.
        if (null == mmdd || mmdd.length() != 4 + beginIndex || !mmdd.matches("\\d+")) {
            return false;
        }
        int year = Integer.parseInt(mmdd.substring(0, beginIndex));
        int month = Integer.parseInt(mmdd.substring(beginIndex, beginIndex + 2));
        int day = Integer.parseInt(mmdd.substring(beginIndex + 2, beginIndex + 4));
        // Impossible values are rejected first, so only February and the 30-day months need
        // further limits.
        if (year <= 0 || month <= 0 || month > 12 || day <= 0 || day > 31) { // 规范月份范围,日期范围
            return false;
        }
        switch (month) {
            case 2: // 二月
                // Leap years: 2024 and 2000 are leap and 1900 is not, so "20230229" fails and
                // "20240229" passes.
                boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0); // 闰年
                if (isLeapYear) { // 闰年二月
                    return !(day > 29);
                } else {
                    return !(day > 28);
                }
            case 4: // 小月
            case 6:
            case 9:
            case 11:
                return !(day > 30);
        }
        // All other months allow up to 31 days, which was already checked above.
        return true;
    }

    /**
     * 是否是移动号码前缀
     */
    public static boolean isMobilePrefix(String s) {
        return !TextUtils.isEmpty(s) && s.startsWith("1");
    }

    /**
     * 是否是移动号码
     */
    public static boolean isMobileNumber(String s) {
        // Only the leading '1' and the length of 11 are checked, not whether the rest are digits.
        return !TextUtils.isEmpty(s) && s.startsWith("1") && s.length() == 11;
    }

    /**
     * 不匹配规则时去掉最后一个字符
     */
    public static String trimInvalidTail(String input) {
        // Accepts digits with an optional dot and at most two decimals. On a mismatch only one
        // trailing character is dropped: "12.345" becomes "12.34", while "1a2" becomes "1a", which
        // still does not match. Null becomes "".
        final String reg = "^\\d+(\\.\\d{0,2})?$";
        String s = input;
        if (TextUtils.isEmpty(s)) {
            s = "";
        } else if (!s.matches(reg)) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * 判断输入是否符合规定
     */
    public static boolean isStrictMatch(String input) {
        // Passes nonempty strings made only of ASCII letters, digits and the CJK range; spaces and
        // punctuation fail.
        String reg = "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(input);
        return m.matches();
    }

    /**
     * 字串是否不是给定前缀开头的
     */
    public static boolean isNotPrefixed(String input) {
        return !TextUtils.isEmpty(input) && !input.startsWith("http");
    }

    /**
     * 是否包含无效的XML字符
     */
    public static boolean hasInvalidXmlChar(String s) {
        boolean ret = false;
        int length = s.length();
        // Steps by code point so that a surrogate pair is checked as one supplementary value, e.g.
        // U+1F600 falls in the 0x10000-0x10FFFF range.
        for (int i = 0; i < length; i += Character.charCount(s.codePointAt(i))) {
            if (!isValidXmlChar(s.codePointAt(i))) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Lone surrogates 0xD800-0xDFFF and the values 0xFFFE and 0xFFFF fall outside every listed
     * range and are rejected.
     */
    private static boolean isValidXmlChar(int character) {
        if (character == (char) 0x0
                || character == (char) 0x9
                || character == (char) 0xA
                || character == (char) 0xD
                || (character >= 0x20 && character <= 0xD7FF)
                || (character >= 0xE000 && character <= 0xFFFD)
                || (character >= 0x10000 && character <= 0x10FFFF)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否包含Html标签
     */
    public static boolean containsHtmlTag(String s) {
        // Any '<' followed by one or more non-'>' characters and then a '>' counts, so "1 < 2 > 0"
        // also matches.
        String reg = "<[^>]+>";
        Pattern p = Pattern.compile(reg, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher m = p.matcher(s);
        return m.find();
    }

    /**
     * 是否为有效营业执照号码
     *
     * @param s 营业执照号码字串
     * @return 是否为有效营业执照号
     */
    public static boolean isValidLicenseNo(String s) {
        if (!TextUtils.isEmpty(s)) {
            // Accepts exactly eight digits, or twelve characters wrapped in "--" on both ends;
            // replace removes every "--", so "--12345678--" becomes "12345678" and passes.
            if (s.length() == 12 && s.startsWith("--") && s.endsWith("--")) {
                s = s.replace("--", "");
            } else if (s.length() != 8) {
                return false;
            }
            String reg = "^\\d{8}$";
            Pattern p = Pattern.compile(reg);
            Matcher m = p.matcher(s);
            return m.matches();
        }
        return false;
    }

    /**
     * 是否为有效邮政编码
     *
     * @param s 邮政编码字串
     * @return 是否为有效邮政编码
     */
    public static boolean isValidZipCode(String s) {
        if (!TextUtils.isEmpty(s)) {
            // Uses the same scheme as isValidLicenseNo with six digits: "--100080--" becomes
            // "100080".
            if (s.length() == 10 && s.startsWith("--") && s.endsWith("--")) {
                s = s.replace("--", "");
            } else if (s.length() != 6) {
                return false;
            }
            String reg = "^\\d{6}$";
            Pattern p = Pattern.compile(reg);
            Matcher m = p.matcher(s);
            return m.matches();
        }
        return false;
    }

    /**
     * 按分隔符拆分后，抽取长度为8的片段（至少3段时）
     *
     * @param s 源
     * @return 可返回字串为空
     */
    public static String extractEightDigitSegment(String s) {
        if (!TextUtils.isEmpty(s)) {
            String split = "-";
            // split takes a regular expression and drops trailing empty segments. At least three
            // segments are needed, and then the first one of length 8 is returned, e.g.
            // "ab-12345678-cd" gives "12345678"; otherwise the result is "".
            String[] seg = s.split(split);
            if (seg.length > 2)
                for (String string : seg) {
                    if (string.length() == 8) {
                        return string;
                    }
                }
        }
        return "";
    }
}
