package com.zenvaren.shoppingguide.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 标签文字：选中时用高亮色（落在圆角指示器上），未选中用文字色
 */
public class ClipTitleView extends SimplePagerTitleView {

    public ClipTitleView(Context context) {
        super(context);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        setNormalColor(color);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.setTextColor(mSelectedColor);
    }

    public void setClipColor(int color) {
        setSelectedColor(color);
    }
}
