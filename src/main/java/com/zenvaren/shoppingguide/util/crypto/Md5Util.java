/*
 * Computes MD5 digests and renders them as lowercase hex text. md5Hex hashes a string with one
 * shared digest built when the class loads. checkFileMd5 streams a file through its own digest,
 * converts the result with bytesToHex and compares it with an expected hex string, ignoring case.
 */
package com.zenvaren.shoppingguide.util.crypto;

import com.lordatix.lib_base.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Util {

    /**
     * Created once in the static block; if getInstance fails it stays null and only the exception
     * message is printed.
     */
    private static MessageDigest digest = null;

    static {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public static void main(String[] args) {
        System.out.println(md5Hex("hello world"));
    }

    public static String md5Hex(String src) {
        // digest() finishes and resets the shared digest, so each call starts from an empty state;
        // the text is converted with the platform default charset.
        byte[] b = digest.digest(src.getBytes());
        StringBuilder sb = new StringBuilder(40);
        // Each byte widens to a sign-extended int, so h & 0xff is needed: byte -1 gives h = -1,
        // masked to 255 and printed as "ff".
        for (int h : b) {
            // A zero high nibble makes toHexString return one digit, so a "0" is prepended: 0x0a
            // becomes "0a", keeping the 16-byte MD5 result at 32 characters.
            if ((h & 0xff) >> 4 == 0) {
                sb.append("0").append(Integer.toHexString(h & 0xff));
            } else {
                sb.append(Integer.toHexString(h & 0xff));
            }
        }
        return sb.toString();
    }

    public static boolean checkFileMd5(String filePath, String md5) {
        boolean bool = false;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            File f = new File(filePath);
            InputStream is = new FileInputStream(f);
            byte[] buffer = new byte[4096];
            int len;
            long readed = 0;
            long total = f.length();
            // Reads 4096-byte chunks until the running count reaches the length taken before
            // reading; Thread.interrupted() also clears the interrupt flag, and stopping early
            // digests only the chunks already read.
            while (readed < total && !Thread.interrupted()) {
                len = is.read(buffer);
                readed += len;
                digest.update(buffer, 0, len);
            }
            String checkMd5Str = bytesToHex(digest.digest()).toLowerCase();
            // Any exception, including a null md5 argument failing here, lands in the catch and
            // yields false.
            if (checkMd5Str.equals(md5.toLowerCase())) {
                bool = true;
            }
        } catch (Exception e) {
            bool = false;
        }
        return bool;
    }


    public static String bytesToHex(byte[] bytes) {
        StringBuilder buf = new StringBuilder("");
        String hexStr = null;
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // High and low nibbles are written separately, so every byte yields exactly two
                // lowercase digits with no padding step; a null or empty array returns null and
                // logs nothing.
                buf.append(Integer.toHexString((bytes[i] >> 4) & 0x0f));
                buf.append(Integer.toHexString(bytes[i] & 0x0f));
            }
            hexStr = buf.toString();
            Logger.debug("Md5Util_bytesToHexString---->" + hexStr);
        }
        return hexStr;
    }
}
