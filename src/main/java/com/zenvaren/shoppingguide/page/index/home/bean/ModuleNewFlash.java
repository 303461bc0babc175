package com.zenvaren.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;
import java.util.List;

public class ModuleNewFlash implements Serializable {
    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public static class ConfigBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String tag;
            private String name;
            private JumpBean jump;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public JumpBean getJump() {
                return jump;
            }

            public void setJump(JumpBean jump) {
                this.jump = jump;
            }

        }

    }

}
