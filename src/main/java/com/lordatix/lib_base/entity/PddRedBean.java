package com.lordatix.lib_base.entity;

public class PddRedBean {

    private ResourceUrlResponseBean resource_url_response;

    public ResourceUrlResponseBean getResource_url_response() {
        return resource_url_response;
    }

    public void setResource_url_response(ResourceUrlResponseBean resource_url_response) {
        this.resource_url_response = resource_url_response;
    }

    public static class ResourceUrlResponseBean {

        private SingleUrlListBean single_url_list;

        public SingleUrlListBean getSingle_url_list() {
            return single_url_list;
        }

        public void setSingle_url_list(SingleUrlListBean single_url_list) {
            this.single_url_list = single_url_list;
        }

        public static class SingleUrlListBean {

            private String short_url;
            private String schema_url;
            private String mobile_url;

            public String getShort_url() {
                return short_url;
            }

            public void setShort_url(String short_url) {
                this.short_url = short_url;
            }

            public String getSchema_url() {
                return schema_url;
            }

            public void setSchema_url(String schema_url) {
                this.schema_url = schema_url;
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
