package com.zenvaren.shoppingguide.data.cache;

/**
 * 内存缓存（登录用户的邀请奖励信息），数据存于 dao.cache.ContentCache
 */
public class ContentCache extends com.zenvaren.shoppingguide.dao.cache.ContentCache {

    public static void updateUserInfo(int inviteShow, String integral, String ratio, int showRegretWindow) {
        updateInvitation(inviteShow, integral, ratio, showRegretWindow);
    }

    public static void updateUserInfo(int inviteShow, String integral, String ratio, String showRegretWindow) {
        int show = 0;
        try {
            show = Integer.parseInt(showRegretWindow);
        } catch (NumberFormatException e) {
            // 非数字时按不显示处理
        }
        updateInvitation(inviteShow, integral, ratio, show);
    }

    /**
     * 更新积分奖励（保留挽留弹窗状态）
     */
    public static void updatePoints(int inviteShow, String integral, String ratio) {
        updateInvitation(inviteShow, integral, ratio, getInvitation().getShow_regret_window());
    }
}
