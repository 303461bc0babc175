/*
 * Converts chars to and from numeric values by plain casts, and sums the default-charset bytes of
 * a string, logging the total; main prints sample results.
 */
package com.zenvaren.shoppingguide.util.common;

import com.lordatix.lib_base.log.Logger;

public class CharAsciiUtils {

    public static void main(String[] args) {
        System.out.println(charToByte('2'));
        System.out.println(intToChar(57));
        System.out.println(sumAsciiValues("cid=1&page=2&size=20&sort=latest"));
        System.out.println(sumAsciiValues("一"));
    }
    //------ ascii表转换---------------------------------------------------------------

    /***
     * 将字符转成ascii值
     */
    public static byte charToByte(char c) {
        // The cast keeps only the low 8 bits, so '2' gives 50 while a char of value 200 wraps to
        // -56.
        byte b = (byte) c;
        return b;
    }

    /**
     * Gives the same low-8-bit value as charToByte.
     */
    public static byte charToByteValue(char c) {
        byte abyte0[] = {(byte) c};

        return abyte0[0];

    }

    /***
     * 将ascii值转换成字符
     */
    public static char intToChar(int i) {
        char c = (char) i;
        return c;
    }

    //------ 字符串转换---------------------------------------------------------------

    /****
     * 求字符串ascii值总和
     */
    public static int sumAsciiValues(String param) {
        int sum = 0;

        // getBytes() uses the platform default charset and Java bytes are signed, so under UTF-8 a
        // non-ASCII character like the one in main adds negative values to the sum.
        byte[] bytes = param.getBytes();

        for (int i = 0; i < bytes.length; i++) {
            sum += bytes[i];
        }
        Logger.debug("CharAsciiUtils_SumStrAscii---->" + sum);
        return sum;
    }
}
