package com.zenvaren.shoppingguide.model.helper;

public class InvitationBean {

    private int inviteShow;
    private String integral;
    private String ratio;
    private int show_regret_window;

    public int getInviteShow() {
        return inviteShow;
    }

    public void setInviteShow(int inviteShow) {
        this.inviteShow = inviteShow;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public int getShow_regret_window() {
        return show_regret_window;
    }

    public void setShow_regret_window(int show_regret_window) {
        this.show_regret_window = show_regret_window;
    }
}
