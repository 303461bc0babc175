package com.lordatix.lib_view.tablayout;

/**
 * 标签栏一项：标题及（抢购场次的）状态
 */
public class CustomTabEntity {

    private String title;
    private String tabTitle;
    private int over;
    private int roundType;

    public String getTitle() {
        return title != null ? title : tabTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTabTitle() {
        return tabTitle != null ? tabTitle : title;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public int getOver() {
        return over;
    }

    public void setOver(int over) {
        this.over = over;
    }

    public void setRoundType(int roundType) {
        this.roundType = roundType;
    }
}
