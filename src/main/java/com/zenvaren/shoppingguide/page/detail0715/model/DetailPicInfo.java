/*
 * Groups a list of picture beans with a section title. The list is stored as passed, so a caller's
 * later edits to it show through getPics.
 */
package com.zenvaren.shoppingguide.page.detail0715.model;

import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

public class DetailPicInfo {

    private List<DetailPicBean> pics;
    private String picTitle;

    public List<DetailPicBean> getPics() {
        return pics;
    }

    public void setPics(List<DetailPicBean> pics) {
        this.pics = pics;
    }

    public String getPicTitle() {
        return picTitle;
    }

    public void setPicTitle(String picTitle) {
        this.picTitle = picTitle;
    }


}
