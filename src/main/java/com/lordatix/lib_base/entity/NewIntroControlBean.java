package com.lordatix.lib_base.entity;

public class NewIntroControlBean {

    private String showedVersion;

    public String getShowedVersion() {
        return showedVersion;
    }

    public void setShowedVersion(String showedVersion) {
        this.showedVersion = showedVersion;
    }
}
