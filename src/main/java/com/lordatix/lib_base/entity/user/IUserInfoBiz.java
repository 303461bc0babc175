package com.lordatix.lib_base.entity.user;

/** 登录用户信息的本地查询 */
public interface IUserInfoBiz {


    User_Info findUserInfo(String where);
}
