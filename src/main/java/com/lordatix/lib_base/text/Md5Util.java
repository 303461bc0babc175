/*
 * Computes MD5 digests of strings, byte arrays and files, each returned as 32 uppercase hex digits
 * through HexUtil.bytesToHex.
 */
package com.lordatix.lib_base.text;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;


/**
 * 字串及文件md5校验
 */
public class Md5Util {

    public static String md5(String value){
        // Null, empty or whitespace-only strings give null instead of a digest.
        if(value==null || value.trim().length()<1){
            return null;
        }
        String md5 = null;
        try {
            md5 = md5(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Wraps the checked exception so that callers need no handler.
            throw new RuntimeException(e.getMessage(), e);
        }
        return md5;

    }

    public static String md5(byte[] value) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(value);
            return HexUtil.bytesToHex(bytes);
        } catch (Exception e) {
            // Any digest failure surfaces as an unchecked RuntimeException.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String md5File(final String file) {
        String md5Str = null;
        // Streams the file in 4 KB chunks so the whole file is never held in memory. Any failure,
        // such as a missing file, is printed and leaves the result null.
        final byte[] buffer = new byte[1024 * 4];
        BufferedInputStream bis = null;
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            bis = new BufferedInputStream(new FileInputStream(file));
            int read;
            while ((read = bis.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            bis.close();
            md5Str = HexUtil.bytesToHex(digest.digest());
        } catch (final Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if(bis!=null){
                    bis.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return md5Str;
    }
}
