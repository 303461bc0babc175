/*
 * RC4-encrypts a string under a string key and can wrap the ciphertext in Base64. encryptToBase64
 * goes through encryptBytes, which turns the text into platform-default-charset bytes and XORs
 * them with the keystream from rc4Process.
 */
package com.zenvaren.shoppingguide.util.crypto;

import android.util.Base64;

public class Rc4Base64Codec {

    public static byte[] encryptBytes(final String str_data, final String key) {
        if (str_data == null || key == null) {
            return null;
        }
        return rc4Process(str_data.getBytes(), key);
    }
    /**
     * Base64.DEFAULT wraps the output into lines and ends it with a newline, so callers comparing
     * or embedding the text see those characters.
     */
    public static String encryptToBase64(String str_data, final String key) {
        if (str_data == null || key == null) {
            return null;
        }
        return toBase64(encryptBytes(str_data, key));
    }

    private static String toBase64(byte[] enValue) {
        String b64 = Base64.encodeToString(enValue, Base64.DEFAULT);
        return b64;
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
                // Adds the key byte and the current box byte as unsigned values; & 0xFF keeps j
                // within 0..255 as a valid index, and i % length reuses the key bytes cyclically.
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

    private static byte[] rc4Process(byte[] byteData, String key) {
        // A fresh box per call restarts the keystream, so the same key and input always give the
        // same output. An empty key leaves keyBox null, which throws NullPointerException as soon
        // as byteData is non-empty.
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
            // The output has the input's length; XOR with the keystream byte keyBox[t] is its own
            // inverse, so running the output through again with the same key restores the input.
            returnData[counter] = (byte) (tgtByte ^ keyBox[t]);
        }
        return returnData;
    }
}
