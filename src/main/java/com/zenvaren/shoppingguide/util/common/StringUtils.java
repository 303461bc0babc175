/*
 * Trims and strips spaces from strings, converts full-width characters to half-width, finds where
 * a substring sits, and masks phone numbers, emails and names for display. The masking helpers
 * return an empty string for null or empty input via TextUtils.isEmpty, while the trimming and
 * conversion helpers expect non-null text. formatAccount and formatName simply reuse two of the
 * masking rules.
 */
package com.zenvaren.shoppingguide.util.common;

import android.text.TextUtils;

public class StringUtils {

    /**
     * 去除字符串首尾的空格
     *
     * @param str 字符串
     */
    public static String trimString(String str) {
        // Null input throws NullPointerException; trim removes characters up to U+0020 from both
        // ends.
        return str.trim();
    }

    /**
     * 正则表达式：去除字符串中全部空格
     *
     * @param str 字符串
     * @return 去除全部空格后的字符串
     */
    public static String removeSpaces(String str) {
        // Only the ASCII space is removed; tabs, newlines and the full-width space stay, so "a
        // \tb" becomes "a\tb".
        return str.replaceAll(" +", "");
    }

    /**
     * 正则表达式：全部去除空白
     *
     * @param source 字符串
     * @return 去除全部空白后的字符串
     */
    public static String removeWhitespace(String source) {
        // \s covers space, tab, newline, vertical tab, form feed and carriage return, so "a \tb"
        // becomes "ab"; the full-width space is not matched.
        return source.replaceAll("\\s*", "");
    }

    /**
     * 全角转半角
     *
     * @param input 字符串
     * @return 半角字符串
     */
    public static String toHalfWidth(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the ideographic space U+3000, mapped to an ASCII space.
            if (c[i] == 12288) {
                c[i] = ' ';
                continue;
            }
            // 65281 to 65374 is the full-width block for ASCII 33 to 126, so subtracting 65248
            // maps 'Ａ' (65313) to 'A' (65); all other characters are left unchanged.
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /*
     * 包含内容的起始和结束位置
     * */
    public static int[] findIndexRange(String value, String referValue) {
        /*start是指参照串在字符串中的开始位置*/
        int[] ints = new int[2];
        // indexOf finds the first match: for "abcdef" and "cd" the result is [2, 4] with end
        // exclusive, and with no match start is -1 and end is referValue.length() - 1.
        int start = value.indexOf(referValue);
        /*end是参照串结束后的位置*/
        int end = referValue.length() + start;
        // printf takes the text as its format string and adds no newline.
        System.out.printf("startIndexFirst-->" + start);
        System.out.printf("endIndexFirst-->" + end);
        ints[0] = start;
        ints[1] = end;
        return ints;
    }

    public static void main(String args[]) {

        String str = "";
        String trimString = StringUtils.trimString(str);
        System.out.println(trimString);
        String removeSpaces = StringUtils.removeSpaces(str);
        System.out.println(removeSpaces);
        String removeWhitespace = StringUtils.removeWhitespace(str);
        System.out.println(removeWhitespace);
    }

    /**
     * 对手机号或者邮箱进行掩码处理
     * <p>
     * 保留前三位（手机号另保留后两位），其他逐个替换
     *
     * @param phoneOrEmail 手机号或者邮箱
     * @return 返回掩码后手机号或邮箱
     */
    public static String maskPhoneOrEmail(String phoneOrEmail) {
        if (!TextUtils.isEmpty(phoneOrEmail)) {
            if (phoneOrEmail.contains("@")) {
                //邮箱
                String[] emails = phoneOrEmail.split("@", 2);
                if (emails[0].length() > 3) {
                    String hiddenPart = emails[0].substring(3);
                    StringBuffer buffer = new StringBuffer();
                    if (hiddenPart != null && hiddenPart.length() > 0) {
                        for (int i = 0; i < hiddenPart.length(); i++) {
                            buffer.append("*");
                        }
                    }
                    emails[0] = emails[0].substring(0, 3) + buffer.toString();
                }
                StringBuffer temp = new StringBuffer();
                for (int i = 0; i < emails.length; i++) {
                    if (i != 0) {
                        temp.append(emails[i]);
                    }
                }
                phoneOrEmail = emails[0] + "@" + temp.toString();
            } else {
                //手机号
                if (phoneOrEmail.length() > 5) {
                    // Strings of length 5 or less come back unchanged; longer ones keep the first
                    // three and last two characters, so "12345678901" becomes "123******01".
                    String hiddenPart = phoneOrEmail.substring(3, phoneOrEmail.length() - 2);
                    StringBuffer buffer = new StringBuffer();
                    if (hiddenPart != null && hiddenPart.length() > 0) {
                        for (int i = 0; i < hiddenPart.length(); i++) {
                            buffer.append("*");
                        }
                    }
                    phoneOrEmail = phoneOrEmail.substring(0, 3) + buffer.toString() + phoneOrEmail.substring(phoneOrEmail.length() - 2);
                }
            }
        } else {
            phoneOrEmail = "";
        }


        return phoneOrEmail;
    }

    /**
     * 对手机号或者邮箱进行掩码处理
     * <p>
     * 第一位替换，其他保留
     *
     * @param phoneOrEmail 手机号或者邮箱
     * @return 返回掩码后手机号或邮箱
     */
    public static String maskFirstChar(String phoneOrEmail) {
        if (!TextUtils.isEmpty(phoneOrEmail)) {
            // A single character is returned unmasked, while "abc" becomes "*bc".
            if (phoneOrEmail.length() > 1) {
                phoneOrEmail = "*" + phoneOrEmail.substring(1);
            }
        } else {
            phoneOrEmail = "";
        }
        return phoneOrEmail;
    }

    /**
     * 对成员昵称进行掩码处理
     * <p>
     * 以前两位与后两位保留，中间替换
     *
     * @param circleName 成员昵称
     * @return 返回掩码后成员昵称
     */
    public static String maskMiddle(String circleName) {
        if (!TextUtils.isEmpty(circleName)) {
            if (circleName.length() > 4) {
                // Exactly two asterisks replace the middle however long it is, so "abcdefg"
                // becomes "ab**fg", and a five-character name grows to six.
                circleName = circleName.substring(0, 2) + "**" + circleName.substring(circleName.length() - 2);
            }
        } else {
            circleName = "";
        }
        // Prints the result to standard output on every call.
        System.out.println(circleName);
        return circleName;
    }

    /**
     * 支付宝账号掩码
     */
    public static String formatAccount(String account) {
        // Applies the same rule as maskPhoneOrEmail.
        return maskPhoneOrEmail(account);
    }

    /**
     * 真实姓名掩码
     */
    public static String formatName(String name) {
        return maskFirstChar(name);
    }
}
