package com.lordatix.lib_base.entity.user;

import android.content.Context;
import org.litepal.crud.DataSupport;

/** 本地保存的登录用户信息 (LitePal 表) */
public class User_Info extends DataSupport {

    private String u_id;
    private String u_nickname;
    private String u_phone;
    private String u_gender;
    private String u_pic;
    private int tb_auth;
    private String alipay_bind;
    private String alipay_account;
    private String alipay_name;
    private String invoke_token;

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getU_nickname() {
        return u_nickname;
    }

    public void setU_nickname(String u_nickname) {
        this.u_nickname = u_nickname;
    }

    public String getU_phone() {
        return u_phone;
    }

    public void setU_phone(String u_phone) {
        this.u_phone = u_phone;
    }

    public String getU_gender() {
        return u_gender;
    }

    public void setU_gender(String u_gender) {
        this.u_gender = u_gender;
    }

    public void setU_pic(String u_pic) {
        this.u_pic = u_pic;
    }

    public void setTb_auth(int tb_auth) {
        this.tb_auth = tb_auth;
    }

    public void setAlipay_bind(String alipay_bind) {
        this.alipay_bind = alipay_bind;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public void setInvoke_token(String invoke_token) {
        this.invoke_token = invoke_token;
    }

    /**
     * 当前登录用户: 登录时先清空再保存, 表里只有一行
     */
    public static User_Info findUserInfo(Context context) {
        try {
            User_Info info = DataSupport.findFirst(User_Info.class);
            if (info != null) {
                return info;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return new User_Info();
    }
}
