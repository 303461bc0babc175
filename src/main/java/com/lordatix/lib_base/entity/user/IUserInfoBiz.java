package com.lordatix.lib_base.entity.user;

public interface IUserInfoBiz {


    User_Info findUserInfo(String where);
}
