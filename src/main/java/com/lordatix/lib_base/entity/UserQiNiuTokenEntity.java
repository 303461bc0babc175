package com.lordatix.lib_base.entity;

public class UserQiNiuTokenEntity {

    private String host;
    private String file_name;
    private String token;

    public String getHost() {
        return host;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getToken() {
        return token;
    }
}
