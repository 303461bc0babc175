/*
 * Shows settlement records in a list: the constructor sets the row layout and data list, and
 * convert forwards each row to bindSettleItem, which writes the settle time and the settled sum.
 */
package com.zenvaren.shoppingguide.page.proxy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.ProxyEarningsSettle;

import java.util.List;

/**
 * 收益-主页面-结算记录-列表-适配器
 */
public class EarningSettleListAdapter extends BaseQuickAdapter<ProxyEarningsSettle, BaseViewHolder> {

    public EarningSettleListAdapter(List<ProxyEarningsSettle> dataList) {
        super(R.layout.view_layout_proxy_earnings_settle_rec_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyEarningsSettle item) {
        bindSettleItem(helper, item);
    }

    /**
     * 绑定 Item 数据
     */
    protected void bindSettleItem(BaseViewHolder helper, ProxyEarningsSettle item) {
        //ui 绑定
        helper.setText(R.id.tv_earning_settle_date, item.getSettleTime());
        // The sum goes to the view exactly as the entity returns it, with no PriceUtils
        // formatting.
        helper.setText(R.id.tv_earning_settle_sum, item.getSumMoney());
    }

}
