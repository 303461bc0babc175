package com.zenvaren.shoppingguide.page.point.faq;

/**
 * 积分与粉丝相关的说明文案
 */
public class PointFaqText {

    public static final String textEight = "直属粉丝：通过你的邀请码或邀请链接注册的用户。\n"
            + "推荐粉丝：你的直属粉丝邀请注册的用户。\n"
            + "有效粉丝：注册后完成过一笔有效订单的粉丝。";
}
