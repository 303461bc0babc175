/*
 * Renders earnings sub-detail rows of two kinds on a multi-item adapter, which picks each row's
 * layout from the entity's getItemType. convert forwards to bindSubDetailItem, which fills only
 * data cells with channel, order count and income. Header rows and any other type are left as the
 * layout inflated them.
 */
package com.zenvaren.shoppingguide.page.proxy.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.EarningsSubDetailsMulEntity;
import com.lordatix.lib_base.entity.ProxyEarningSubDetailsBean;
import com.lordatix.lib_base.utinity.PriceUtils;

import java.util.List;

public class EarningSubDetailsMultAdapter extends BaseMultiItemQuickAdapter<EarningsSubDetailsMulEntity, BaseViewHolder> {

    public EarningSubDetailsMultAdapter(List<EarningsSubDetailsMulEntity> data) {
        super(data);
        // Type 1 maps to the header layout and type 2 to the data cell; entities must report one
        // of these values.
        addItemType(1, R.layout.layout_sub_order_details_header);
        addItemType(2, R.layout.layout_sub_order_details_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsSubDetailsMulEntity item) {
        bindSubDetailItem(helper, item);
    }

    protected void bindSubDetailItem(BaseViewHolder helper, EarningsSubDetailsMulEntity item) {
        switch (item.getItemType()) {
            case 2://数据内容
                ProxyEarningSubDetailsBean.OrderDetailBean detailBean = item.getOrderDetailBean();
                helper.setText(R.id.tv_category, detailBean.getChannel());
                // Prefixing "" turns the numeric count into text, so setText takes the string
                // overload rather than treating the number as a string resource id.
                helper.setText(R.id.tv_order_num, "" + detailBean.getOrderNum());
                // Income is turned into a string, formatted by PriceUtils and prefixed with the
                // money_fla resource; the widths in "%1s%2s" are minimums, so only a one-character
                // price gains a leading space.
                helper.setText(R.id.tv_income, String.format("%1s%2s", mContext.getString(R.string.money_fla), PriceUtils.formatPrice(String.valueOf(detailBean.getIncome()))));
                break;
            default://头部
                break;
        }
    }

}
