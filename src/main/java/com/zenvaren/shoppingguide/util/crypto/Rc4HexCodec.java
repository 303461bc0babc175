/*
 * RC4 codec whose text form is lowercase hex. Encrypting runs rc4Process on the bytes, widens each
 * byte to a char in bytesToString, then has stringToHex emit two hex digits per char. decryptHex
 * parses hex pairs back with hexToBytes, runs the same rc4Process and decodes with the platform
 * charset. Hex from encryptStringToHex therefore decrypts back to the text under the same key,
 * provided that charset round-trips it. A Base64 output form is also offered.
 */
package com.zenvaren.shoppingguide.util.crypto;

import android.util.Base64;

public class Rc4HexCodec {

    public static String encryptBytesToHex(byte[] data, String key) {
        if (data == null || key == null) {
            return null;
        }
        // Takes raw bytes, so, unlike encryptStringToHex, no charset conversion happens before the
        // cipher.
        byte[] b_data = rc4Process(data, key);
        String hs = stringToHex(bytesToString(b_data));
        return hs;
    }

    public static String decryptHex(String data, final String key) {
        if (data == null || key == null) {
            return null;
        }
        // A lone trailing character of an odd-length string is dropped by the size / 2 loop; a
        // non-hex character makes Byte.decode throw NumberFormatException.
        byte[] bs_hex = hexToBytes(data);
        byte[] b_data = rc4Process(bs_hex, key);
        // Decodes with the platform default charset, the same one encryptBytes uses to encode, so
        // text encrypted and decrypted by this class on one platform round-trips.
        String hs = new String(b_data);
        return hs;
    }

    public static byte[] encryptBytes(String data, final String key) {
        if (data == null || key == null) {
            return null;
        }
        return rc4Process(data.getBytes(), key);
    }

    public static String encryptStringToHex(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        byte[] b_data = encryptBytes(data, key);
        String hs = stringToHex(bytesToString(b_data));
        return hs;
    }

    /**
     * Runs the same single RC4 pass and hex conversion as encryptStringToHex, so both give
     * identical output for the same input and key.
     */
    public static String encryptHexTwice(String data, final String key) {
        if (data == null || key == null) {
            return null;
        }
        byte[] keyBytes = encryptBytes(data, key);
        String encryptString = bytesToString(keyBytes);
        String return_str = stringToHex(encryptString);
        return return_str;
    }

    public static String encryptBase64(String data, final String key) {
        if (data == null || key == null) {
            return null;
        }
        return toBase64(encryptBytes(data, key));
    }

    private static String toBase64(byte[] enValue) {
        // Flag 0 equals Base64.DEFAULT, so the output is line-wrapped and ends with a newline.
        String b64 = Base64.encodeToString(enValue, 0);
        return b64;
    }

    private static byte[] hexToBytes(String hexStr) {
        int size = hexStr.length();
        byte[] returnBytes = new byte[size / 2];
        byte[] srcBytes = hexStr.getBytes();
        for (int i = 0; i < size / 2; i++) {
            byte src0 = srcBytes[i * 2];
            byte src1 = srcBytes[i * 2 + 1];
            byte tgtByte = hexPairToByte(src0, src1);
            returnBytes[i] = tgtByte;
        }
        return returnBytes;
    }

    private static byte hexPairToByte(byte src0, byte src1) {
        System.out.println("src0--->>" + src0);
        // Each digit is parsed alone as "0x" plus that character: for "a" and "5", 10 << 4 gives
        // 0xA0, XOR 5 gives 0xA5, and the cast yields byte -91.
        char tgtChar = (char) ((char) Byte.decode("0x"
                + new String(new byte[]{src0})).byteValue() << 4);
        char tgtChar2 = (char) (tgtChar ^ (char) Byte.decode(
                "0x" + new String(new byte[]{src1})).byteValue());
        int intTgtChar = tgtChar2;
        byte rtByte = (byte) intTgtChar;
        return rtByte;
    }

    // RC4 key scheduling; returns null for an empty key
    private static byte[] buildKeyBox(String skey) {
        byte[] key_bytes = skey.getBytes();
        byte[] tmp_sbox = new byte[256];
        for (int i = 0; i < 256; i++) {
            tmp_sbox[i] = (byte) i;
        }
        if (key_bytes == null || key_bytes.length == 0) {
            tmp_sbox = null;
        } else {
            for (int i = 0, j = 0; i < 256; i++) {
                // j accumulates the unsigned key and box bytes modulo 256 via & 0xFF, and the key
                // repeats cyclically through i % key_bytes.length.
                j += (key_bytes[i % key_bytes.length] & 0xFF)
                        + (tmp_sbox[i] & 0xFF);
                j &= 0xFF;
                byte t = tmp_sbox[i];
                tmp_sbox[i] = tmp_sbox[j];
                tmp_sbox[j] = t;
            }
        }
        return tmp_sbox;
    }

    private static String stringToHex(String strValue) {
        String hexStr = "";
        for (int i = 0; i < strValue.length(); i++) {
            char src = strValue.charAt(i);
            // The char came from a sign-extended byte, so & 0xff recovers the byte: byte -91
            // becomes char 0xFFA5, masked to 0xa5 and written "a5". Single digits get a leading
            // zero, so 7 becomes "07".
            int intValue = src & 0xff;
            String tmp = Integer.toHexString(intValue);
            if (tmp.length() == 1) {
                tmp = "0" + tmp;
            }
            hexStr = hexStr + tmp;
        }
        return hexStr;
    }

    // RC4 keystream XOR; the same call encrypts and decrypts
    private static byte[] rc4Process(byte[] byteData, String key) {
        // A new box each call restarts the keystream, which is what lets decryptHex undo an
        // encryption with only the key; an empty key makes keyBox null, and the loop then throws
        // NullPointerException on non-empty data.
        byte[] keyBox = buildKeyBox(key);
        byte[] returnData = new byte[byteData.length];
        int i = 0, j = 0, t = 0;
        for (int counter = 0; counter < byteData.length; counter++) {
            i += 1;
            i &= 0xFF;
            j += (keyBox[i] & 0xFF);
            j &= 0xFF;
            byte tmp = keyBox[i];
            keyBox[i] = keyBox[j];
            keyBox[j] = tmp;
            t = (keyBox[i] & 0xFF) + (keyBox[j] & 0xFF);
            t &= 0xFF;
            byte tgtByte = byteData[counter];
            returnData[counter] = (byte) (tgtByte ^ keyBox[t]);
        }
        return returnData;
    }

    private static String bytesToString(byte[] byteData) {
        StringBuffer sb = new StringBuffer(byteData.length);
        for (int i = 0; i < byteData.length; i++) {
            // Casting a negative byte to char sign-extends it into the range 0xFF80 to 0xFFFF; the
            // resulting String is only meaningful as input to stringToHex, which masks those high
            // bits off again.
            sb.append((char) byteData[i]);
        }
        return sb.toString();
    }
}
