package com.lordatix.lib_stat.db.helper;

/**
 * 统计数据公共字段
 */
public class StatDataConstructBI {

    /** 联盟（邻家小惠）站点 id，登录后写入，退出时清空 */
    public static String LJXH_APP_ID = "";
}
