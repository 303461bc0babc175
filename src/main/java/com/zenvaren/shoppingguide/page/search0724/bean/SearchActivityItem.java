package com.zenvaren.shoppingguide.page.search0724.bean;

/**
 * 搜索结果中的活动筛选条目
 */
public class SearchActivityItem {

    private String title;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
