package com.zenvaren.shoppingguide.model;

import com.lordatix.lib_base.entity.JumpBean;
import java.util.List;

public class BannerModule {

    private List<ConfigEntity> config = new java.util.ArrayList<>();

    public List<ConfigEntity> getConfig() {
        return config;
    }

    public void setConfig(List<ConfigEntity> config) {
        this.config = config;
    }

    public static class ConfigEntity {

        private String pic;
        private JumpBean jump;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public JumpBean getJump() {
            return jump;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }
    }
}
