package com.lordatix.lib_base.common;

import java.util.UUID;

/**
 * 生成唯一文件名
 */
public class NameUtil {

    /** 前缀 + 时间戳 + 随机串 */
    public static String createName(String prefix) {
        return prefix + "_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }
}
