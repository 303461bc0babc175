package com.zenvaren.shoppingguide.dao.cache;

import com.zenvaren.shoppingguide.model.helper.InvitationBean;

/**
 * 内存缓存：邀请奖励信息、邀请码、分享开关
 */
public class ContentCache {

    private static final InvitationBean invitation = new InvitationBean();

    private static String inviteCode = "";

    private static int shareSwitch = 0;

    /**
     * 更新邀请奖励信息
     *
     * @param inviteShow         是否显示邀请奖励 1显示
     * @param integral           奖励积分
     * @param ratio              比例/积分
     * @param showRegretWindow   是否显示挽留弹窗 1显示
     */
    public static synchronized void updateInvitation(int inviteShow, String integral, String ratio, int showRegretWindow) {
        invitation.setInviteShow(inviteShow);
        invitation.setIntegral(integral);
        invitation.setRatio(ratio);
        invitation.setShow_regret_window(showRegretWindow);
    }

    public static synchronized InvitationBean getInvitation() {
        return invitation;
    }

    /**
     * 缓存剪切板中识别出的邀请码
     */
    public static synchronized void save(String code) {
        inviteCode = code == null ? "" : code;
    }

    public static synchronized String getInviteCode() {
        return inviteCode;
    }

    public static synchronized void setShareSwitch(int value) {
        shareSwitch = value;
    }
}
