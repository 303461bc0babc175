package com.zenvaren.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;
import java.util.List;

public class ModuleCabinetAct implements Serializable {
    private List<ConfigBean> config;

    public List<ConfigBean> getConfig() {
        return config;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public static class ConfigBean implements Serializable {
        private String address;
        private JumpBean jump;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public JumpBean getJump() {
            return jump;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }

    }

}
