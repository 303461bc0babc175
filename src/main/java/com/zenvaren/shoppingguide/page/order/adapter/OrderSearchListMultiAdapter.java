/*
 * Binds order-search results for BRVAH's multi-item adapter, with a separate layout for each of
 * the two item types, registered in the constructor. Type 1 rows show one OrderSearchList result
 * and its claim state. Type 2 rows show a claim-all button, driven by the anyClaimed and
 * allClaimed flags on the OrderSearchItem. The base adapter calls convert for each row, which
 * hands the work to convertSearchItem. Taps on the claim button reach the adapter's child-click
 * listener.
 */
package com.zenvaren.shoppingguide.page.order.adapter;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.order.bean.OrderSearchItem;
import com.lordatix.lib_base.entity.OrderSearchList;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.List;

public class OrderSearchListMultiAdapter extends BaseMultiItemQuickAdapter<OrderSearchItem, BaseViewHolder> {

    /**
     * Takes a raw List, but each element must still be an OrderSearchItem, because the base
     * adapter passes the elements to convert as that type.
     */
    public OrderSearchListMultiAdapter(List data) {
        super(data);
        // 布局类型注册
        addItemType(1, R.layout.view_layout_proxy_order_search_result_item);
        addItemType(2, R.layout.view_layout_proxy_order_search_result_item_claim);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSearchItem item) {
        convertSearchItem(helper, item);
    }

    /**
     * 订单搜索结果子项
     */
    protected void convertSearchItem(BaseViewHolder helper, OrderSearchItem item) {
        switch (item.getItemType()) {
            case 1:
                OrderSearchList orderList = item.getOrderSearchList();
                if (orderList != null) {
                    // 订单号
                    helper.setText(R.id.tv_order_search_order_no, "订单号：" + orderList.getTradeId());
                    // 状态是否可认领
                    int state = orderList.getClaim();
                    // Claim 0 means claimable (red) and 1 means not claimable (grey). Any other
                    // value leaves the status view as the layout or an earlier binding left it.
                    if (state == 0) {
                        helper.setText(R.id.tv_order_search_order_status, "可认领");
                        helper.setTextColor(R.id.tv_order_search_order_status,
                                mContext.getResources().getColor(R.color.color_FE3738));
                    } else if (state == 1) {
                        helper.setText(R.id.tv_order_search_order_status, "不可认领");
                        helper.setTextColor(R.id.tv_order_search_order_status,
                                mContext.getResources().getColor(R.color.color_888888));
                    }
                    // 图片
                    SuperDraweeView imgGoodsPic = helper.getView(R.id.img_order_search_goods_pic);
                    ImageLoader.getInstance(mContext).loadImage(orderList.getItemImg(), imgGoodsPic, 5.0f);
                    // 商品标题
                    helper.setText(R.id.tv_order_search_goods_title, orderList.getItemTitle());
                    // 付款金额
                    helper.setText(R.id.tv_order_search_order_price, mContext.getResources().getString
                            (R.string.money_fla) + orderList.getAlipayTotalPrice());
                    // 订单类型
                    helper.setText(R.id.tv_order_search_order_type, orderList.getOrderType());
                }

                break;
            case 2:
                // 是否有已认领
                if (item.getAnyClaimed()) {
                    helper.setVisible(R.id.tv_order_search_result_remind, true);
                }
                // 一键认领
                AppCompatTextView textView = helper.getView(R.id.tv_order_claim);
                // The button gets the active background, becomes clickable and is wired for child
                // clicks only when not every result is claimed. For example, three results with
                // one claimed give anyClaimed true and allClaimed false, so both the reminder and
                // an active button show.
                if (!item.getAllClaimed()) {
                    // 不全是已认领
                    textView.setBackgroundResource(R.drawable.view_btn_login_selector);
                    textView.setClickable(true);
                    helper.addOnClickListener(R.id.tv_order_claim);
                } else {
                    // 全是已认领
                    textView.setBackgroundResource(R.drawable.view_shape_login_btn_unenable);
                    // When all results are claimed, the button gets the disabled background and
                    // stops taking taps.
                    textView.setClickable(false);
                }
                break;
        }
    }
}
