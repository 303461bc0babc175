package com.zenvaren.shoppingguide.page.launcher.bean;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;

public class LauncherAdBean implements Serializable {
    private String id;
    private String img_url;
    private int show_time;
    private JumpBean jump;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getShow_time() {
        return show_time;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

}
