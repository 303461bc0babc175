package com.zenvaren.shoppingguide.dao.record;

/**
 * 记录当前页面及页面类型（统计用）
 */
public class PageTracker {

    private static String type = "";

    private static String currentPage = "";

    public static String getType() {
        return type;
    }

    public static void setType(String value) {
        type = value;
    }

    public static String getCurrentPage() {
        return currentPage;
    }

    public static void setCurrentPage(String value) {
        currentPage = value;
    }
}
