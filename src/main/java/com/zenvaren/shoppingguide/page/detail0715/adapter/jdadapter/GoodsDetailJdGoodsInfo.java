/*
 * Fills one RecyclerView row of the product detail page with price, sales, commission, coupon and
 * title data. The constructor binds the annotated view fields and keeps the application context,
 * which bindItem later uses for channel settings. bindItem reads the goods detail from a
 * JdGoodsDetailBean and picks a display price. It reuses that price for both commission figures,
 * then sets the coupon block, the title with its tag indent and the go-high entry. The whole pass
 * runs inside one try, so a failure stops it part way. bindSpecialText and bindCoupon fill the tag
 * flow layout and the coupon block from a DetailInfo instead.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.jdadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.bean.DetailSpecialTextBean;
import com.zenvaren.shoppingguide.page.detail0715.adapter.RecGoodDetailNewAdapter;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailInfo;
import com.zenvaren.shoppingguide.util.SysTimeUtil;
import com.zenvaren.shoppingguide.util.common.DateOperateUtils;
import com.lordatix.lib_base.entity.JdGoodsDetailBean;
import com.lordatix.lib_base.entity.JdGoodsDetailBean.GoodsDetailBean;
import com.lordatix.lib_base.entity.JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean.CouponListBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.utinity.CouponStatusUtils;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 商品详情 -- 商品信息
 */
public class GoodsDetailJdGoodsInfo extends RecyclerView.ViewHolder {

    /**
     * 基础价格信息
     */
    // 现价
    @Bind(R.id.tv_top_goods_price)
    TextView tv_top_goods_price;
    // 原价
    @Bind(R.id.tv_top_goods_original_price)
    TextView tv_top_goods_original_price;
    // 成交信息
    @Bind(R.id.tv_top_sold_remind)
    TextView tv_top_sold_remind;
    // 销售数量
    @Bind(R.id.tv_top_sales_volume)
    TextView tv_top_sales_volume;

    /**
     * 高佣特权
     */
    // 佣金Base
    @Bind(R.id.linear_goods_detail_proxy_rebate_base)
    LinearLayout linear_goods_detail_proxy_rebate_base;
    // 赚佣金
    @Bind(R.id.tv_goods_detail_proxy_rebate_now)
    TextView tv_goods_detail_proxy_rebate_now;
    // 高佣金 Base
    @Bind(R.id.linear_goods_detail_proxy_rebate_high_base)
    LinearLayout linear_goods_detail_proxy_rebate_high_base;
    // 高佣金
    @Bind(R.id.tv_goods_detail_proxy_rebate_high)
    TextView tv_goods_detail_proxy_rebate_high;
    // 去开通
    @Bind(R.id.linear_goods_detail_proxy_rebate_go_high)
    LinearLayout linear_goods_detail_proxy_rebate_go_high;

    /**
     * 商品标题
     */
    // 天猫标签
    @Bind(R.id.img_tmall_tag)
    ImageView img_tmall_tag;
    // 京东自营标签
    @Bind(R.id.img_tmall_tag_ziying)
    ImageView img_tmall_tag_ziying;
    // 商品名
    @Bind(R.id.tv_top_goods_name)
    TextView tv_top_goods_name;

    /**
     * 商品标签流式布局
     */
    // 标签流式布局 Base
    @Bind(R.id.relative_goods_detail_special_text_base)
    RelativeLayout relative_goods_detail_special_text_base;
    /**
     * Holds one inflated tag view per special text; its adapter is set in bindSpecialText.
     */
    @Bind(R.id.flow_layout_goods_detail_special_text)
    TagFlowLayout flow_layout_goods_detail_special_text;

    /**
     * 优惠券信息
     */
    // 优惠信息 Base
    @Bind(R.id.relative_top_goods_coupon_base)
    RelativeLayout relative_top_goods_coupon_base;
    // 优惠金额
    @Bind(R.id.tv_top_goods_coupon)
    TextView tv_top_goods_coupon;
    // 优惠时间
    @Bind(R.id.tv_top_goods_coupon_deadline)
    TextView tv_top_goods_coupon_deadline;
    // 立即领取
    @Bind(R.id.tv_top_get_coupon)
    TextView tv_top_get_coupon;

    /**
     * Kept only to obtain context, so it must be non-null when the holder is built.
     */
    private Activity activity;
    /**
     * Application context taken from the activity; used by the channel checks and by tag
     * inflation.
     */
    private Context context;

    /**
     * Binds the fields first, so all views exist before bindItem runs; a null activity throws at
     * the getApplicationContext call.
     */
    public GoodsDetailJdGoodsInfo(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }


    /**
     * 绑定商品数据
     */
    public void bindItem(JdGoodsDetailBean item, boolean getHighCommission, GoodDetailJdAdapter.OnPriceActionListener onPriceActionListener, GoodDetailJdAdapter.OnGoodsInfoActionListener onGoodsInfoActionListener) {

        Logger.debug("DetailModule2GoodsInfo--bindItem-visible-->" + getHighCommission);

        // A null item returns before any view is touched, so a reused holder keeps showing
        // whatever it was last bound to.
        if (item == null) return;

        // 商品基础信息
        GoodsDetailBean goodsDetailBean = item.getGoods_detail();

        // Any exception in the block below is logged and swallowed. Views updated before it keep
        // their new values and the rest keep their old ones.
        try {

            if (goodsDetailBean != null) {

                // The same object as goodsDetailBean, fetched again; the block reads it through
                // this name.
                GoodsDetailBean goodsDetailBean1 = item.getGoods_detail();

                // 商品价格
                GoodsDetailBean.PriceInfoBean priceInfoBean = goodsDetailBean1.getPriceInfo();
                // Stays 0 when priceInfoBean is null, which also makes both commissions below 0.
                double lowestCouponPrice = 0;
                // Takes the first positive of coupon price, then lowest price, then list price.
                // For example, coupon price 0 and lowest price 19.9 gives 19.9; if both are 0 it
                // uses getPrice whatever its value.
                if (priceInfoBean != null) {
                    if (priceInfoBean.getLowestCouponPrice() > 0) {
                        lowestCouponPrice = priceInfoBean.getLowestCouponPrice();
                    } else if (priceInfoBean.getLowestPrice() > 0) {
                        lowestCouponPrice = priceInfoBean.getLowestPrice();
                    } else {
                        lowestCouponPrice = priceInfoBean.getPrice();
                    }
                    // Concatenating with an empty string turns the double into text such as "19.9"
                    // before it is formatted.
                    tv_top_goods_price.setText(PriceUtils.formatNumber(lowestCouponPrice + ""));
                }

                // 销售数量
                tv_top_sales_volume.setText(PriceUtils.formatNumber(goodsDetailBean1.getInOrderCount30Days()));

                // 佣金
                if (goodsDetailBean1.getCommissionInfo() != null) {

                    // 显示佣金Base布局
                    linear_goods_detail_proxy_rebate_base.setVisibility(View.VISIBLE);

                    // 基础佣金
                    // 结算价格 * 基础佣金比例 * 佣金比例
                    double nowCommission = lowestCouponPrice * item.getOwn_commission_rate() * goodsDetailBean1.getCommissionInfo().getCommissionShare();
                    // Trace: price 20, own rate 1 and share 30 give 600; divided by 100 that is
                    // 6.0. The int cast truncates toward zero, so 5.99 would show as 5.
                    tv_goods_detail_proxy_rebate_now.setText("¥" + PriceUtils.formatAmount((int) (nowCommission / 100.0)));

                    // 高级佣金
                    double HighCommission = lowestCouponPrice * item.getUltimate_owner_rate() * goodsDetailBean1.getCommissionInfo().getCommissionShare();
                    // Same formula with the ultimate owner rate, so the two amounts differ only by
                    // their rate.
                    tv_goods_detail_proxy_rebate_high.setText("¥" + PriceUtils.formatAmount((int) (HighCommission / 100.0)));

                }

                // 控制佣金Base是否显示
                linear_goods_detail_proxy_rebate_base.setVisibility(ChannelUtil.getProxyRebateSetting(context) == 0 ? View.GONE : View.VISIBLE);

                // 优惠券
                CouponListBean couponListBean = CouponStatusUtils.getCoupon(goodsDetailBean1);
                // getCoupon chooses the coupon from the goods detail; null means there is none to
                // show.
                if (couponListBean != null) {
                    // 优惠金额
                    tv_top_goods_coupon.setText(PriceUtils.formatNumber(couponListBean.getDiscount() + ""));
                    // 优惠时间
                    tv_top_goods_coupon_deadline.setText(DateOperateUtils.formatDate(couponListBean.getGetStartTime()) +
                            "-" + DateOperateUtils.formatDate(couponListBean.getGetEndTime()));
                    // 商品原价
                    tv_top_goods_original_price.setVisibility(View.VISIBLE);
                    // The struck-through original price is the lowest price, not the list price.
                    tv_top_goods_original_price.setText("原价 ¥" + PriceUtils.formatNumber(priceInfoBean.getLowestPrice() + ""));
                    // setFlags replaces every existing paint flag with exactly these two, giving
                    // strike-through text drawn with anti-aliasing.
                    tv_top_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    // 商品原价
                    tv_top_goods_original_price.setVisibility(View.GONE);
                    // 优惠券Base
                    relative_top_goods_coupon_base.setVisibility(View.GONE);
                }

                // 立即领取
                tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onPriceActionListener.onPriceAction();
                    }
                });

                // 商品来源
                boolean isJD = goodsDetailBean1.getOwner().equals("g");
                // 自营标签
                img_tmall_tag_ziying.setVisibility(isJD ? View.VISIBLE : View.GONE);
                // 商品名称
                SpannableString spannableString = new SpannableString(goodsDetailBean1.getSkuName());
                // 给第一行增加左边距
                spannableString.setSpan(new LeadingMarginSpan.Standard(DensityUtils.dpToPx(img_tmall_tag.getContext(), isJD ? 54 : 27), 0), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_top_goods_name.setText(spannableString);

                // 如果不是高佣特权，隐藏去开通按钮
                if (!ChannelUtil.isGoHighEnabled(context)) {
                    linear_goods_detail_proxy_rebate_go_high.setVisibility(View.GONE);
                } else {
                    // 显示 高佣特权-去开通
                    linear_goods_detail_proxy_rebate_go_high.setVisibility(View.VISIBLE);
                    // 高佣特权-去开通
                    linear_goods_detail_proxy_rebate_go_high.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener may be null, in which case a click does nothing.
                            if (onGoodsInfoActionListener != null) {
                                onGoodsInfoActionListener.onGoodsInfoAction();
                            }
                        }
                    });
                }

            }

        } catch (Exception e) {
            // The failure is only logged; the caller is not told.
            Logger.error("GoodsDetailModule2GoodsInfo-->" + Log.getStackTraceString(e));
        }

    }


    // 绑定特色文字
    private void bindSpecialText(DetailInfo detailInfo) {
        // Hidden first, so a null or empty list leaves the tag area collapsed instead of showing
        // stale tags.
        relative_goods_detail_special_text_base.setVisibility(View.GONE);
        // detailInfo must be non-null, because getSpecialTexts is called on it directly.
        List<DetailSpecialTextBean> specialTextList = detailInfo.getSpecialTexts();
        if (specialTextList != null && specialTextList.size() > 0) {
            relative_goods_detail_special_text_base.setVisibility(View.VISIBLE);
            // Each call installs a new adapter over the list, which inflates one view per entry
            // through getView.
            flow_layout_goods_detail_special_text.setAdapter(new TagAdapter<DetailSpecialTextBean>(specialTextList) {

                @Override
                public View getView(FlowLayout parent, int position, DetailSpecialTextBean specialTextBean) {
                    // Inflated with attachToRoot false, because the flow layout adds the returned
                    // view itself.
                    View flowView = LayoutInflater.from(context).inflate(R.layout.detail_layout_2_top_item_flow_special_text, flow_layout_goods_detail_special_text, false);
                    ImageView img_item_flow_special_text = (ImageView) flowView.findViewById(R.id.img_item_flow_special_text);
                    String group_id = specialTextBean.getGroup_id();
                    // A null or empty group id skips both switches, so the icon keeps the
                    // background it has from its layout.
                    if (!TextUtils.isEmpty(group_id)) {
                        // Maps incoming group ids to local icon codes: "1" to 0, "3" to 2, "4" to
                        // 3, "6" to 1, and anything else to -1.
                        switch (group_id) {
                            case "1":
                                group_id = "0";
                                break;
                            case "3":
                                group_id = "2";
                                break;
                            case "4":
                                group_id = "3";
                                break;
                            case "6":
                                group_id = "1";
                                break;
                            default:
                                group_id = "-1";
                                break;
                        }
                        // group_id holds one of the five mapped codes here, so parseInt cannot
                        // fail.
                        int groupId = Integer.parseInt(group_id);
                        // Codes pick the icon: 0 cart, 1 gift, 2 time, 3 coupon. -1 falls to
                        // default and also shows the cart; for example, group "5" becomes -1 and
                        // gets the cart icon.
                        switch (groupId) {
                            case 0:
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_cart);
                                break;
                            case 2:
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_time);
                                break;
                            case 3:
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_coupon);
                                break;
                            case 1:
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_gift);
                                break;
                            default:
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_cart);
                                break;
                        }
                    }
                    TextView tv = (TextView) flowView.findViewById(R.id.tv_item_flow_special_text);
                    // Appending an empty string shows a null text as the word null instead of
                    // throwing.
                    tv.setText(specialTextBean.getText() + "");
                    return flowView;
                }

            });
        }
    }

    // 绑定优惠券信息
    private void bindCoupon(DetailInfo detailInfo, final RecGoodDetailNewAdapter.CouponClickListener couponClickListener) {
        // 优惠券
        tv_top_goods_coupon.setText(PriceUtils.formatNumber(detailInfo.getVideoUrl()));
        // 优惠券时间
        tv_top_goods_coupon_deadline.setText(detailInfo.getRemark());

        // 优惠券金额 > 0 表示存在优惠券
        boolean couponCountGt0 = PriceUtils.toDouble(detailInfo.getVideoUrl()) > 0;
        if (couponCountGt0) {
            relative_top_goods_coupon_base.setVisibility(View.VISIBLE);
            // The start time, current time and end time feed getCouponStatus, which returns the
            // state handled below.
            long couponStartTime = detailInfo.getStartTime();
            long sysTime = SysTimeUtil.getCorrectedTime();
            long couponEndTime = detailInfo.getEndTime();
            long startTimeDiff = couponStartTime - sysTime;
            String tvTopGetCouponString = "";
            // A status other than 0, 1 or 2 matches no case and leaves the button text as it was.
            int couponStatus = CouponStatusUtils.getCouponStatus(couponStartTime, sysTime, couponEndTime);
            switch (couponStatus) {
                case 1:
                    // 可以领取
                    tvTopGetCouponString = detailInfo.getExtraText();
                    tv_top_get_coupon.setText(tvTopGetCouponString);
                    // Only the claimable state installs a click listener; the other states change
                    // the text but keep any listener set earlier.
                    tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A null listener makes the click a no-op.
                            if (couponClickListener != null) {
                                couponClickListener.onCouponClick();
                            }
                        }
                    });
                    break;
                case 0:
                    // 即将开始
                    tvTopGetCouponString = "即将开始";
                    tv_top_get_coupon.setText(tvTopGetCouponString);
                    break;
                case 2:
                    // 活动已结束
                    tvTopGetCouponString = "活动已结束";
                    tv_top_get_coupon.setText(tvTopGetCouponString);
                    break;
            }
        } else {
            // Without a positive amount the whole coupon block is hidden, including the claim
            // button.
            relative_top_goods_coupon_base.setVisibility(View.GONE);
        }
    }

}
