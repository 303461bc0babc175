/*
 * Formats bytes and numbers as uppercase hexadecimal and parses hex text back into bytes. Byte
 * arrays go through bytesToHex, which renders two digits per byte via formatLong. The toHex
 * variants then pass that text to a Grouper, which splits it into space-separated groups of four
 * characters and puts a fixed number of groups on each line, with a configurable prefix and line
 * ending. hexToBytes is the reverse path, mapping each character pair through hexDigitValue.
 */
package com.lordatix.lib_base.text;

import java.io.IOException;
import java.io.StringReader;

/**
 * 十六进制工具
 */
public class HexUtil {

    /**
     * 分组十六进制
     *
     * @param source           十六进制字串
     * @param groupsPerLine    每行分组数
     * @param beginHexadecimal 十六进制头标识
     * @param endHexadecimal   十六进制结束分组标识
     * @return 分组后的十六进制字串
     */
    public static String groupHex(String source, int groupsPerLine, String beginHexadecimal, String endHexadecimal) {
        // Grouper is an inner, non-static class, so a throwaway HexUtil instance is needed as its
        // enclosing instance.
        Grouper grouper = new HexUtil().new Grouper(groupsPerLine, beginHexadecimal, endHexadecimal);
        return grouper.format(source);
    }

    /**
     * 字节数组转十六进制，无头标识，按给定每行分组数分行
     */
    public static String toHexLines(byte[] source, int groupsPerLine) {
        Grouper grouper = new HexUtil().new Grouper(groupsPerLine);
        return grouper.format(HexUtil.bytesToHex(source));

    }

    /**
     * 字节数组转十六进制，带头标识，按给定每行分组数分行
     *
     * @param source           字节数组
     * @param beginHexadecimal 十六进制头标识
     * @return 分组后的十六进制字串
     */
    public static String toHex(byte[] source, int groupsPerLine, String beginHexadecimal) {
        Grouper grouper = new HexUtil().new Grouper(groupsPerLine, beginHexadecimal);
        return grouper.format(HexUtil.bytesToHex(source));
    }

    /**
     * 字节数组转十六进制，不带头标识，每4个字符为一组
     *
     * @param source 字节数组
     * @return 十六进制字串
     */
    public static String toHex(byte[] source) {
        Grouper grouper = new HexUtil().new Grouper();
        return grouper.format(HexUtil.bytesToHex(source));
    }

    /**
     * 分组分行
     */
    class Grouper {
        /**
         * 每行分组数量
         */
        private int groupsPerLine = 8;
        /**
         * 十六进制头标识
         */
        private String beginHexadecimal = "";
        /**
         * 十六进制结束分组标识
         */
        private String endHexadecimal = "\n";

        /**
         * 默认设置
         */
        public Grouper() {
        }

        /**
         * 自定义每行分组数
         *
         * @param groupsPerLine    每行分组数
         * @param beginHexadecimal 十六进制头标识
         * @param endHexadecimal   十六进制结束分组标识
         */
        public Grouper(int groupsPerLine, String beginHexadecimal, String endHexadecimal) {
            this.groupsPerLine = groupsPerLine;
            this.beginHexadecimal = beginHexadecimal;
            this.endHexadecimal = endHexadecimal;
        }

        /**
         * 自定义每行分组数，无头标识
         */
        public Grouper(int groupsPerLine) {
            this(groupsPerLine, "", "\n");
        }

        /**
         * 自定义每行分组数，带头标识
         */
        public Grouper(int groupsPerLine, String beginHexadecimal) {
            this(groupsPerLine, beginHexadecimal, "\n");
        }

        /**
         * 输入一个没有空格的十六进制字串输出格式化后的十六进制字串
         *
         * @param source 十六进制字串
         * @return 格式化后的十六进制字串
         */
        public String format(String source) {
            StringReader reader = new StringReader(source);
            // The capacity is only a starting size; doubling leaves room for the added spaces,
            // prefixes and line endings in most cases.
            StringBuilder builder = new StringBuilder(source.length() * 2);
            // Each pass emits one line. For "0123456789" with two groups per line and default
            // markers, the first pass emits "0123 4567 \n" and reports more, and the second emits
            // "89 \n" and stops. Every group, the last included, is followed by a space.
            while (true) {
                try {
                    boolean hasMore = this.appendLine(builder, reader);
                    if (!hasMore) {
                        break;
                    }
                } catch (IOException e) {
                    break;
                }

            }
            return builder.toString();
        }

        /**
         * 追加一行至StringBuilder中
         *
         * @param builder 结果StringBuilder
         * @param reader  源数据Reader
         * @return 是否还有更多数据
         */
        private boolean appendLine(StringBuilder builder, StringReader reader) throws IOException {
            boolean more = true;
            StringBuilder line = new StringBuilder();
            // The line ends early as soon as a chunk comes back shorter than four characters.
            for (int i = 0; i < groupsPerLine; i++) {
                more = this.appendChunk(line, reader);
                if (!more) {
                    break;
                }
            }
            // When the source length is an exact multiple of four times groupsPerLine, the last
            // full line still reports more and the next pass reads nothing; this check keeps that
            // pass from emitting a bare prefix and line ending.
            if (line.length() > 0) {
                builder.append(this.beginHexadecimal);
                builder.append(line);
                builder.append(this.endHexadecimal);
            }
            return more;
        }

        /**
         * 追加一个字段至StringBuilder中
         *
         * @param builder StringBuilder
         * @param reader  源数据Reader
         * @return 是否还有更多数据可以读取
         */
        private boolean appendChunk(StringBuilder builder, StringReader reader) throws IOException {
            boolean more = false;
            char[] buffer = new char[4];
            // StringReader returns fewer than four characters only at the end of the source, and
            // -1 once nothing is left.
            int readCount = reader.read(buffer);
            if (readCount != -1) {
                builder.append(buffer, 0, readCount);
                builder.append(" ");
            }
            // Only a full chunk of four signals more input, so a short final chunk ends both the
            // line and the format loop.
            if (readCount == 4) {
                more = true;
            }
            return more;
        }
    }

    private static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * The bit offset of each of the 16 nibbles of a long, most significant first.
     */
    private static final int SHIFTS[] = {60, 56, 52, 48, 44, 40, 36, 32, 28, 24, 20, 16, 12, 8, 4, 0};

    private static String formatLong(long v, int numHexDigits) {
        final StringBuilder ret = new StringBuilder(numHexDigits);
        for (int i = 0; i < numHexDigits; ++i) {
            // Starting at index 16 - numHexDigits picks only the lowest numHexDigits nibbles. For
            // byte -1 widened to long -1 with two digits, the shifts are 4 and 0 and each nibble
            // is 0xF, giving "FF"; the sign-extended upper bits are never read. numHexDigits must
            // be from 1 to 16.
            final int digit = (int) ((v >> SHIFTS[16 - numHexDigits + i]) & 0x0F);
            ret.append(DIGITS[digit]);
        }
        return ret.toString();
    }

    public static String toHexByte(byte b) {
        // byte and short are sign-extended when widened to long, and formatLong drops that
        // extension by reading only the low digits.
        return formatLong(b, 2);
    }

    public static String toHexShort(short s) {
        return formatLong(s, 4);
    }

    public static String toHexInt(int i) {
        return formatLong(i, 8);
    }

    public static String toHexLong(long l) {
        return formatLong(l, 16);
    }

    public static String bytesToHex(byte[] bytes) {
        return toHexRange(bytes, 0, bytes.length);
    }

    public static String toHexRange(byte[] bytes, int start, int length) {
        StringBuilder builder = new StringBuilder();
        // Reads bytes[start] through bytes[start + length - 1], two uppercase digits each; the
        // range must lie inside the array.
        for (int i = start; i < start + length; i++) {
            builder.append(toHexByte(bytes[i]));
        }
        return builder.toString();
    }

    public static byte[] hexToBytes(String hexString) {
        // An odd trailing character is ignored because the length is halved, so "ABC" yields the
        // single byte 0xAB.
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = hexDigitValue(hexString.charAt(i * 2));
            int low = hexDigitValue(hexString.charAt(i * 2 + 1));
            // A character outside 0-9, a-f and A-F makes the whole result null rather than a
            // partial array.
            if (high == -1 || low == -1) {
                result = null;
                break;
            }
            // Example: "7f" gives high 7 and low 15, and (7 << 4) + 15 = 127.
            result[i] = (byte) ((high << 4) + low);
        }
        return result;
    }

    /**
     * Accepts both letter cases and returns -1 as the not-a-digit marker that hexToBytes checks.
     */
    private static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'a' && c <= 'f') {
            return c - 'a' + 0xa;
        } else if (c >= 'A' && c <= 'F') {
            return c - 'A' + 0xa;
        } else {
            return -1;
        }
    }
}
