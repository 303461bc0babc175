/*
 * Binds withdrawal records into list rows. For each row, bindWithdrawItem first picks a background
 * by the row's position so the rows read as one rounded card, then masks the account, and maps the
 * status code to a label, text colours and a failure-reason icon. It ends by writing the time and
 * the amount with a currency prefix. Only failed withdrawals register a child click on the help
 * area.
 */
package com.zenvaren.shoppingguide.page.proxy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.common.StringUtils;
import com.lordatix.lib_base.entity.ProxyEarningsWithdrawListEntity;
import com.lordatix.lib_base.utinity.PriceUtils;

import java.util.List;

public class WithdrawListQuickAdapter extends BaseQuickAdapter<ProxyEarningsWithdrawListEntity, BaseViewHolder> {


    public WithdrawListQuickAdapter(List<ProxyEarningsWithdrawListEntity> dataList) {
        super(R.layout.view_layout_proxy_withdraw_record_rec_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyEarningsWithdrawListEntity item) {
        bindWithdrawItem(helper, item);
    }

    protected void bindWithdrawItem(BaseViewHolder helper, ProxyEarningsWithdrawListEntity item) {
        // Rows are recycled, so the square background is set first; a view that was once first or
        // last would otherwise keep its rounded corners in a middle position.
        helper.setBackgroundRes(R.id.linear_item_base, R.drawable.view_shape_rect_ffffff);
        //计算首位
        boolean firstFlag = helper.getAdapterPosition() == 0;
        //计算尾位
        boolean tailFlag = helper.getAdapterPosition() == getData().size() - 1;
        if (firstFlag) {
            helper.setBackgroundRes(R.id.linear_item_base, R.drawable.view_shape_rect_ffffff_10dp_top);
        }
        if (tailFlag) {
            helper.setBackgroundRes(R.id.linear_item_base, R.drawable.view_shape_rect_ffffff_10dp_bottom);
        }
        // Checked last so it overrides the two above: with one item, position 0 is both first and
        // last, giving top, then bottom, then the fully rounded shape, which wins.
        if (tailFlag && firstFlag) {
            helper.setBackgroundRes(R.id.linear_item_base, R.drawable.view_shape_rect_ffffff_10dp);
        }
        // The account is shown through StringUtils.maskPhoneOrEmail rather than in full.
        helper.setText(R.id.tv_withdraw_account, StringUtils.maskPhoneOrEmail(item.getZfbAccount()));
        //提现状态 1.提现中 2.提现成功 3.提现失败
        switch (item.getStatus()) {
            case 1:
                helper.setVisible(R.id.img_withdraw_failed_reason, false);
                helper.setText(R.id.tv_withdraw_status_str, "提现中");
                helper.setTextColor(R.id.tv_withdraw_status_str, mContext.getResources().getColor(R.color.color_FF7F00));
                helper.setTextColor(R.id.tv_withdraw_amount, mContext.getResources().getColor(R.color.color_333333));
                break;
            case 2:
                helper.setVisible(R.id.img_withdraw_failed_reason, false);
                helper.setText(R.id.tv_withdraw_status_str, "提现成功");
                helper.setTextColor(R.id.tv_withdraw_status_str, mContext.getResources().getColor(R.color.color_15BF49));
                helper.setTextColor(R.id.tv_withdraw_amount, mContext.getResources().getColor(R.color.color_333333));
                break;
            case 3:
                // Only the failed status shows the reason icon and greys the amount.
                helper.setVisible(R.id.img_withdraw_failed_reason, true);
                helper.setText(R.id.tv_withdraw_status_str, "提现失败");
                helper.setTextColor(R.id.tv_withdraw_status_str, mContext.getResources().getColor(R.color.color_888888));
                helper.setTextColor(R.id.tv_withdraw_amount, mContext.getResources().getColor(R.color.color_999999));
                // Only failed rows register the help area as a child click target.
                helper.addOnClickListener(R.id.linear_withdraw_qa_base);
                break;
            default:
                // Any other status code hides the icon and resets the amount colour, but sets no
                // status text or status colour.
                helper.setVisible(R.id.img_withdraw_failed_reason, false);
                helper.setTextColor(R.id.tv_withdraw_amount, mContext.getResources().getColor(R.color.color_333333));
                break;
        }
        helper.setText(R.id.tv_withdraw_time, item.getCreateTime());
        // The amount text is written after the switch, which only changes its colour.
        helper.setText(R.id.tv_withdraw_amount, mContext.getResources().getString(R.string.money_fla) + PriceUtils.formatPrice(item.getAmount()));

    }
}
