package com.lordatix.lib_base.entity.user;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * 本地登录用户信息(User_Info 表)的读写
 */
public class UserInfoBiz implements IUserInfoBiz {

    @Override
    public User_Info findUserInfo(String where) {
        try {
            List<User_Info> list = DataSupport.where(where).find(User_Info.class);
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveUserInfo(User_Info userInfo) {
        if (userInfo != null) {
            userInfo.save();
        }
    }

    public int deleteAllUserInfo() {
        try {
            return DataSupport.deleteAll(User_Info.class);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }
}
