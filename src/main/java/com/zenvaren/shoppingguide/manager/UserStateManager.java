package com.zenvaren.shoppingguide.manager;

import com.zenvaren.shoppingguide.config.UserSession;

/**
 * 用户登录状态，实现见 config.UserSession
 */
public class UserStateManager {

    public static UserSession getInstance() {
        return UserSession.getInstance();
    }
}
