package com.zenvaren.shoppingguide.model;

public class RushBuyRoundBean implements java.io.Serializable {

    private String round;
    private String round_show;
    private int round_type;
    private int over;
    private int is_current;

    public String getRound() {
        return round;
    }

    public String getRound_show() {
        return round_show;
    }

    public int getRound_type() {
        return round_type;
    }

    public int getOver() {
        return over;
    }

    public void setOver(int over) {
        this.over = over;
    }

    public int getIs_current() {
        return is_current;
    }
}
