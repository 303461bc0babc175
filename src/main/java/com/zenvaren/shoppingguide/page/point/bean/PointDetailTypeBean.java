package com.zenvaren.shoppingguide.page.point.bean;

/**
 * 积分明细-类型筛选
 */
public class PointDetailTypeBean {

    private int isCheck;
    private String typeListName;
    private int type;

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public String getTypeListName() {
        return typeListName;
    }

    public void setTypeListName(String typeListName) {
        this.typeListName = typeListName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
