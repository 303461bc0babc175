package com.zenvaren.shoppingguide.config;

import com.zenvaren.shoppingguide.GuideApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户等级：等级名称与当前用户的层级（身份）
 */
public class UserLevelManager {

    private static final UserLevelManager INSTANCE = new UserLevelManager();

    public static UserLevelManager getInstance() {
        return INSTANCE;
    }

    private final Map<String, String> levelNames = new HashMap<>();

    private UserLevelManager() {
        levelNames.put("1", "普通会员");
        levelNames.put("2", "超级会员");
        levelNames.put("3", "运营商");
        levelNames.put("4", "合伙人");
    }

    /**
     * 等级名称，未知等级返回空串
     */
    public String getUserLevel(String level) {
        String name = levelNames.get(level);
        return name == null ? "" : name;
    }

    /**
     * 当前用户层级：0 未登录或无身份，其余为身份等级
     */
    public int getHierarchy() {
        if (GuideApplication.getAppContext() == null) {
            return 0;
        }
        return UserSession.getInstance().getIdentity(GuideApplication.getAppContext());
    }
}
