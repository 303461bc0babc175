package com.lordatix.lib_base.entity;

public class SearchResultLayoutChangePoster {

    private boolean gid;

    public boolean isGid() {
        return gid;
    }

    public void setGid(boolean gid) {
        this.gid = gid;
    }
}
