package com.zenvaren.shoppingguide.page.index.home.bean;

import java.io.Serializable;
import java.util.List;

public class ResponseHomeModuleList implements Serializable {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ModelIdsBean> modelIds;

        public List<ModelIdsBean> getModelIds() {
            return modelIds;
        }

        public static class ModelIdsBean implements Serializable {
            private int id;
            private int proModelId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProModelId() {
                return proModelId;
            }

        }

    }

}
