package com.lordatix.lib_base.entity;

public class PddRedBean {

    private ResourceUrlResponseBean resource_url_response;

    public ResourceUrlResponseBean getResource_url_response() {
        return resource_url_response;
    }

    public static class ResourceUrlResponseBean {

        private SingleUrlListBean single_url_list;

        public SingleUrlListBean getSingle_url_list() {
            return single_url_list;
        }

        public static class SingleUrlListBean {

            private String short_url;
            private String schema_url;
            private String mobile_url;

            public String getShort_url() {
                return short_url;
            }

            public String getSchema_url() {
                return schema_url;
            }

            public String getMobile_url() {
                return mobile_url;
            }

            public void setMobile_url(String mobile_url) {
                this.mobile_url = mobile_url;
            }
        }
    }
}
