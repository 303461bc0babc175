package com.lordatix.lib_base.entity;

import java.util.List;

public class ResponsePersonalTkConfigActivity {

    private int status;
    private ResponsePersonalTkConfigActivity.DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResponsePersonalTkConfigActivity.DataBean getData() {
        return data;
    }

    public void setData(ResponsePersonalTkConfigActivity.DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private SettingBean setting;
        private List<PersonalTkConfigBean> tools;
        private List<PersonalTkConfigBean> activities;
        private List<ContactBean> customer_service;
        private String help_center;

        public SettingBean getSetting() {
            return setting;
        }

        public List<PersonalTkConfigBean> getTools() {
            return tools;
        }

        public List<PersonalTkConfigBean> getActivities() {
            return activities;
        }

        public List<ContactBean> getCustomer_service() {
            return customer_service;
        }

        public String getHelp_center() {
            return help_center;
        }

        public static class SettingBean {

            private int is_share_open;
            private String share_url;

            public int getIs_share_open() {
                return is_share_open;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }
        }
    }
}
