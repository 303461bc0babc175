/*
 * Binds order rows for BRVAH's multi-item adapter. Type 1 rows draw an OrderList and type 2 rows
 * draw an OrderListPoint, and both use one layout, so each branch fills the same view ids. The
 * proxy flag is fixed at construction and chooses which blocks of that layout are shown. The list
 * given through setCategories supplies the platform icon for type 1 rows. The base adapter calls
 * convert for each row it binds, and convert hands the work to convertOrderItem.
 */
package com.zenvaren.shoppingguide.page.order.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.order.bean.OrderListItem;
import com.lordatix.lib_base.entity.OrderCategoryBean;
import com.lordatix.lib_base.entity.OrderList;
import com.lordatix.lib_base.entity.OrderListPoint;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderListMultiAdapter extends BaseMultiItemQuickAdapter<OrderListItem, BaseViewHolder> {

    /**
     * Fixed at construction. True shows the status text and the settlement-title block and removes
     * the pay-price block; false does the reverse. The earnings block is shown in both cases.
     */
    private boolean proxy;
    /**
     * Platform categories, matched against an order's platform type to pick its icon. This stays
     * null until setCategories is called, and while it is null type 1 rows hide the icon.
     */
    private ArrayList<OrderCategoryBean> categories;

    public OrderListMultiAdapter(List<OrderListItem> data, boolean proxy) {
        super(data);
        this.proxy = proxy;
        // 布局类型注册
        addItemType(1, R.layout.view_layout_proxy_order_list_item);
        // Both item types map to the same layout, so a recycled row can move between types and
        // each branch writes the same views.
        addItemType(2, R.layout.view_layout_proxy_order_list_item);
    }

    /**
     * Only stores the reference and asks for no refresh. Rows already bound keep their icon until
     * they are bound again.
     */
    public void setCategories(ArrayList<OrderCategoryBean> categories){
        this.categories = categories;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListItem item) {
        // The base adapter calls this for every row it binds; the work is in convertOrderItem,
        // which is protected so a subclass can replace it.
        convertOrderItem(helper, item);
    }

    /**
     * 订单列表子项
     */
    protected void convertOrderItem(BaseViewHolder helper, OrderListItem item) {
        AppCompatImageView imgPlatform = helper.getView(R.id.img_platform);

        // Item types other than 1 and 2 bind nothing.
        switch (item.getItemType()) {
            case 1:
                OrderList orderList = item.getOrderList();
                // A missing OrderList counts as an empty platform type, which hides the icon.
                String platType = orderList != null ? orderList.getPlatType() : null;
                if (!TextUtils.isEmpty(platType)) {
                    if (categories != null){
                        OrderCategoryBean fetchOne = null;
                        // Linear scan that takes the first category whose platform type equals the
                        // order's. For example, platType "2" against categories "1" and "2" picks
                        // the second, and Glide loads its pic into the icon.
                        for (OrderCategoryBean each : categories) {
                            String everyPlatType = each.getPlatType();
                            if (everyPlatType.equals(platType)){
                                fetchOne = each;
                                break;
                            }
                        }
                        if (fetchOne != null){
                            imgPlatform.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(fetchOne.getPic()).into(imgPlatform);
                        }
                    } else {
                        imgPlatform.setVisibility(View.GONE);
                    }
                } else {
                    imgPlatform.setVisibility(View.GONE);
                }
                if (orderList != null) {
                    // In BRVAH's BaseViewHolder, setVisible(id, false) makes a view INVISIBLE but
                    // keeps its space, while setGone(id, false) makes it GONE and frees the space.
                    if (proxy) {
                        helper.setVisible(R.id.tv_order_status, true);
                        helper.setVisible(R.id.linear_order_settle_title_base, true);
                        helper.setGone(R.id.linear_order_price_pay_base, false);
                        helper.setVisible(R.id.linear_order_proxy_earnings_base, true);
                    } else {
                        helper.setVisible(R.id.tv_order_status, false);
                        helper.setGone(R.id.linear_order_settle_title_base, false);
                        helper.setVisible(R.id.linear_order_price_pay_base, true);
                        helper.setVisible(R.id.linear_order_proxy_earnings_base, true);
                    }
                    // 订单状态
                    int orderStatus = orderList.getOrderStatus();
                    int settleStatus = orderList.getSettleStatus();
                    String statusStr = "";
                    // Order status 1 is paid (orange), 2 is settled (red) and 3 is invalid (grey);
                    // any other value writes an empty status and leaves the colour unchanged. For
                    // example, orderStatus 2 with settleStatus 1 shows "已到账" (credited) instead of
                    // "已结算".
                    switch (orderStatus) {
                        case 1:
                            statusStr = "已付款";
                            helper.setTextColor(R.id.tv_order_status,
                                    mContext.getResources().getColor(R.color.color_FF7F00));
                            break;
                        case 2:
                            statusStr = "已结算";
                            if (settleStatus == 1) {
                                statusStr = "已到账";
                            }
                            helper.setTextColor(R.id.tv_order_status,
                                    mContext.getResources().getColor(R.color.color_FE3738));
                            break;
                        case 3:
                            statusStr = "已失效";
                            helper.setTextColor(R.id.tv_order_status,
                                    mContext.getResources().getColor(R.color.color_888888));
                            break;
                    }
                    helper.setText(R.id.tv_order_status, statusStr);
                    // 订单号
                    helper.setText(R.id.tv_order_num, "订单号：" + orderList.getOrderNo());
                    // 复制订单号点击
                    helper.addOnClickListener(R.id.tv_order_copy);
                    // 商品图片
                    SuperDraweeView imgGoodsPic = helper.getView(R.id.img_order_goods_pic);
                    ImageLoader.getInstance(mContext).loadImage(orderList.getItemImage(), imgGoodsPic, 5.0f);
                    // 下单时间
                    String orderCreateTime = orderList.getOrderCreateTime();
                    // A null or empty time is shown as "--"; the settlement time below follows the
                    // same rule.
                    helper.setText(R.id.tv_order_create_time, TextUtils.isEmpty(orderCreateTime) ? "--" : orderCreateTime);
                    // 结算时间
                    String orderSettleTime = orderList.getOrderSettleTime();
                    helper.setText(R.id.tv_order_settlement_time, TextUtils.isEmpty(orderSettleTime) ? "--" : orderSettleTime);
                    // 商品标题
                    helper.setText(R.id.tv_order_goods_name, orderList.getItemTitle());
                    // 支付价格
                    String payPriceStr;
                    // A null or empty amount is shown as "0.00". The same string fills both price
                    // views.
                    if (TextUtils.isEmpty(orderList.getOrderAmount())) {
                        payPriceStr = "0.00";
                    } else {
                        payPriceStr = orderList.getOrderAmount();
                    }
                    helper.setText(R.id.tv_order_goods_price1, payPriceStr);
                    helper.setText(R.id.tv_order_goods_price, payPriceStr);
                    helper.setText(R.id.tv_order_goods_price, payPriceStr);

                    // 收益
                    String estimateEarnings = orderList.getOwnAmount();
                    // Invalid orders (status 3) turn both earnings views grey and show "--" in
                    // place of the amount. Other statuses write getOwnAmount as it is.
                    if (orderStatus == 3) {
                        // 失效显示--
                        helper.setTextColor(R.id.tv_order_earnings_remind,
                                mContext.getResources().getColor(R.color.color_not_selected));
                        helper.setTextColor(R.id.tv_order_goods_earnings,
                                mContext.getResources().getColor(R.color.color_not_selected));
                        estimateEarnings = "--";
                    }
                    helper.setText(R.id.tv_order_goods_earnings, estimateEarnings);
                }
                break;
            case 2:
                // Point rows use the same visibility rules as order rows, but a different status
                // numbering.
                OrderListPoint orderListPoint = item.getOrderListPoint();
                if (orderListPoint != null) {
                    if (proxy) {
                        helper.setVisible(R.id.tv_order_status, true);
                        helper.setVisible(R.id.linear_order_settle_title_base, true);
                        helper.setGone(R.id.linear_order_price_pay_base, false);
                        helper.setVisible(R.id.linear_order_proxy_earnings_base, true);
                    } else {
                        helper.setVisible(R.id.tv_order_status, false);
                        helper.setGone(R.id.linear_order_settle_title_base, false);
                        helper.setVisible(R.id.linear_order_price_pay_base, true);
                        helper.setVisible(R.id.linear_order_proxy_earnings_base, true);
                    }
                    int status = orderListPoint.getStatus();
                    String statusStr = "";
                    // Here 2 is paid, 3 is settled and 4 is invalid, so each code is one above the
                    // matching order status. There is no credited state, and other values leave
                    // the text empty.
                    switch (status) {
                        case 2:
                            statusStr = "已付款";
                            helper.setTextColor(R.id.tv_order_status,
                                    mContext.getResources().getColor(R.color.color_FF7F00));
                            break;
                        case 3:
                            statusStr = "已结算";
                            helper.setTextColor(R.id.tv_order_status,
                                    mContext.getResources().getColor(R.color.color_FE3738));
                            break;
                        case 4:
                            statusStr = "已失效";
                            helper.setTextColor(R.id.tv_order_status,
                                    mContext.getResources().getColor(R.color.color_888888));
                            break;
                    }
                    helper.setText(R.id.tv_order_status, statusStr);
                    // 订单号
                    helper.setText(R.id.tv_order_num, "订单号：" + orderListPoint.getTOrderNo());
                    // 复制订单号
                    helper.addOnClickListener(R.id.tv_order_copy);
                    // 商品图片
                    SuperDraweeView imgGoodsPic = helper.getView(R.id.img_order_goods_pic);
                    // 商品标题
                    helper.setText(R.id.tv_order_goods_name, orderListPoint.getItemName());
                    // 下单时间
                    String dealTime = orderListPoint.getCreateTime();
                    helper.setText(R.id.tv_order_create_time, TextUtils.isEmpty(dealTime) ? "--" : dealTime);
                    // 结算时间
                    String orderTime = orderListPoint.getSettleTime();
                    if (TextUtils.isEmpty(orderTime)) {

                    }
                    // For point rows the settlement time is always shown as "--", whatever
                    // getSettleTime returns.
                    helper.setText(R.id.tv_order_settlement_time, "--");
                    // 商品收益
                    helper.setTextColor(R.id.tv_order_goods_earnings,
                            mContext.getResources().getColor(R.color.color_888888));
                    ImageLoader.getInstance(mContext).loadImage(orderListPoint.getPic(), imgGoodsPic, 5.0f);
                    // 支付价格
                    String price = "" + orderListPoint.getAmount();
                    helper.setText(R.id.tv_order_goods_price1, "" + price);
                    helper.setText(R.id.tv_order_goods_price, "" + price);
                }
                break;
        }
    }

}
