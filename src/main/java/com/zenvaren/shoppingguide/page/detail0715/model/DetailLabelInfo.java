/*
 * Pairs a name string with a single label bean. Both accessors read and write the fields directly,
 * and an unset field reads as null.
 */
package com.zenvaren.shoppingguide.page.detail0715.model;

import com.zenvaren.shoppingguide.page.detail.bean.DetailLabelBean;

public class DetailLabelInfo {

    private String name;
    private DetailLabelBean label;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DetailLabelBean getLabel() {
        return label;
    }

    public void setLabel(DetailLabelBean label) {
        this.label = label;
    }
}
