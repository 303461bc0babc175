package com.lordatix.lib_base.entity;

import com.google.gson.JsonElement;

public class ResponseUserCenter {

    private int status;
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
