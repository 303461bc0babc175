package com.zenvaren.shoppingguide.page.custompage.obj;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 自定义页面列表条目：1 轮播，2 两图拼图，3 三图拼图，4 四图拼图，5/6 图文导航
 */
public class MultiplePageItem implements MultiItemEntity {

    private final int itemType;
    public Module1 module1;
    public Module2 module2;
    public int module2module;
    public Module34 module3;
    public Module5 module5;

    public MultiplePageItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * 页面为 6 列网格，各模块都占满一行
     */
    public int getSpanSize() {
        return 6;
    }

    public void setModule1(Module1 module1) {
        this.module1 = module1;
    }

    public void setModule2(Module2 module2) {
        this.module2 = module2;
    }

    public void setModule2module(int module2module) {
        this.module2module = module2module;
    }

    public void setModule3(Module34 module3) {
        this.module3 = module3;
    }

    public void setModule5(Module5 module5) {
        this.module5 = module5;
    }
}
