/*
 * Renders a mixed question list with two row types, 1 and 2, each registered with its own layout.
 * Only type 2 rows get wiring: a click registration on the question count view, which is delivered
 * to the item-child click listener set on this adapter.
 */
package com.zenvaren.shoppingguide.page.comments.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.GoodsQEListMultiItem;

import java.util.List;

public class GoodsQEListAdapter extends BaseMultiItemQuickAdapter<GoodsQEListMultiItem, BaseViewHolder> {
    public GoodsQEListAdapter(List<GoodsQEListMultiItem> data) {
        super(data);
        addItemType(1, R.layout.layout_cell_goods_question1);
        addItemType(2, R.layout.layout_cell_goods_question2);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsQEListMultiItem item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, final GoodsQEListMultiItem multiItem) {
        // Any other type falls through the switch with nothing bound.
        switch (multiItem.getItemType()) {
            case 1:
                bindTextItem();
                break;

            case 2:
                addQuestionClick(holder);
                break;
        }
    }

    private void bindTextItem() {

    }

    private void addQuestionClick(BaseViewHolder holder) {
        // Taps on this view reach whatever item-child click listener is set on this adapter, with
        // the row's position.
        holder.addOnClickListener(R.id.tv_qe_count);
    }
}
