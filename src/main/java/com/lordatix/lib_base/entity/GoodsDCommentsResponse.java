package com.lordatix.lib_base.entity;

import java.util.List;

public class GoodsDCommentsResponse {

    private List<KeyWord> keywords;
    private List<Comments> comments;

    public List<KeyWord> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<KeyWord> keywords) {
        this.keywords = keywords;
    }

    public List<Comments> getComments() {
        return comments;
    }

    public static class Comments {

        private String name;
        private String commentDate;
        private String skuStr;
        private String hotComment;
        private List<String> images;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public String getSkuStr() {
            return skuStr;
        }

        public String getHotComment() {
            return hotComment;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
