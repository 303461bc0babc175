/*
 * Shows each string of the given list as one tag label cell. In the feed rows, that list comes
 * from splitting a post's comma-separated tag field.
 */
package com.zenvaren.shoppingguide.page.index.things.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;

import java.util.List;

public class ThingsTagFlexBoxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ThingsTagFlexBoxAdapter(List data) {
        super(R.layout.layout_cell_things_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        renderTag(baseViewHolder,item);
    }

    protected void renderTag(BaseViewHolder holder, String item) {
        holder.setText(R.id.label_name, item);
    }
}
