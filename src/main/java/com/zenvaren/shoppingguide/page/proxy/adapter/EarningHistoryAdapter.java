/*
 * Binds each earnings-history record into a list row using the BaseQuickAdapter library. The
 * constructor fixes the row layout and backing list, and the library calls convert for every bound
 * row, which forwards to bindHistoryItem. That method writes the date, then paid order counts and
 * predicted incomes for all, own and downline orders, formatted by PriceUtils, and registers child
 * clicks on three detail labels.
 */
package com.zenvaren.shoppingguide.page.proxy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.ProxyEarningsHistory;
import com.lordatix.lib_base.utinity.PriceUtils;

import java.util.List;

public class EarningHistoryAdapter extends BaseQuickAdapter<ProxyEarningsHistory, BaseViewHolder> {

    public EarningHistoryAdapter(List<ProxyEarningsHistory> dataList) {
        super(R.layout.view_layout_proxy_earnings_history_rec_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyEarningsHistory item) {
        // Binding lives in a protected method so a subclass can override it without touching
        // convert.
        bindHistoryItem(helper, item);
    }

    /**
     * 绑定 Item 数据
     */
    protected void bindHistoryItem(BaseViewHolder helper, ProxyEarningsHistory item) {
        //ui 绑定
        helper.setText(R.id.tv_earning_history_date, item.getDate());

        //全部已付款订单数量
        helper.setText(R.id.tv_order_num, PriceUtils.formatCount(item.getAllOrderNum()));

        //全部已付款预估收益
        helper.setText(R.id.tv_pre_earning, PriceUtils.formatPrice(item.getAllPayPredictIncome()));

        //自己已付款订单数量
        helper.setText(R.id.tv_own_order_num, PriceUtils.formatCount(item.getOwnOrderNum()));

        //自己已付款预估收益
        helper.setText(R.id.tv_own_pre_earning, PriceUtils.formatPrice(item.getOwnPayPredictIncome()));

        //下线已付款订单数量
        helper.setText(R.id.tv_fans_order_num, PriceUtils.formatCount(item.getFanSOrderNum()));

        //下线已付款预估收益
        helper.setText(R.id.tv_fans_pre_earning, PriceUtils.formatPrice(item.getFansPayPredictIncome()));

        // These registrations send taps on the three detail labels to the adapter's
        // item-child-click listener; the clicked view id tells whether the all, own or downline
        // breakdown was chosen.
        helper.addOnClickListener(R.id.tv_details_pre);
        helper.addOnClickListener(R.id.tv_details_own_pre);
        helper.addOnClickListener(R.id.tv_details_fans_pre);
    }

}
