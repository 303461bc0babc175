/*
 * Fills the head section of a goods detail page held in a RecyclerView: price after coupon,
 * struck-through group price, sales tip, rebate amounts, the name with a tag image, and the coupon
 * period. The constructor binds the @Bind fields through ButterKnife and keeps the activity and
 * its application context. bindGoodsInfo then reads the first entry of the bean's goods list and
 * writes the views from it, wiring the coupon button to the item click listener and the upgrade
 * row to the retry listener. Two private helpers fill the promotional tag flow and the coupon
 * block from a DetailInfo.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.pddadapter;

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
import com.zenvaren.shoppingguide.util.common.DateOperateUtils;
import com.zenvaren.shoppingguide.util.SysTimeUtil;
import com.lordatix.lib_base.entity.PddGoodsDetailBean;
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
 * 描    述：拼多多商品基本信息
 */
public class GoodsDetailPddGoodsInfo extends RecyclerView.ViewHolder {

    /**
     * 商品信息
     */
    @Bind(R.id.tv_top_goods_price)
    TextView tv_top_goods_price;//商品价格--整价
    @Bind(R.id.tv_top_goods_original_price)
    TextView tv_top_goods_original_price;//商品原价格
    @Bind(R.id.tv_top_sold_remind)
    TextView tv_top_sold_remind;
    @Bind(R.id.tv_top_sales_volume)
    TextView tv_top_sales_volume;//销量
    /**
     * 赚
     */
    @Bind(R.id.linear_goods_detail_proxy_rebate_base)
    LinearLayout linear_goods_detail_proxy_rebate_base;//根布局
    @Bind(R.id.tv_goods_detail_proxy_rebate_now)
    TextView tv_goods_detail_proxy_rebate_now;//当前省赚
    @Bind(R.id.linear_goods_detail_proxy_rebate_high_base)
    LinearLayout linear_goods_detail_proxy_rebate_high_base;//升级省赚布局
    @Bind(R.id.tv_goods_detail_proxy_rebate_high)
    TextView tv_goods_detail_proxy_rebate_high;//升级省赚
    @Bind(R.id.linear_goods_detail_proxy_rebate_go_high)
    LinearLayout linear_goods_detail_proxy_rebate_go_high;//去升级
    /**
     * 题头
     */
    @Bind(R.id.img_tmall_tag)
    ImageView img_tmall_tag;//平台标签
    @Bind(R.id.img_tmall_tag_ziying)
    ImageView img_tmall_tag_ziying;//自营
    @Bind(R.id.tv_top_goods_name)
    TextView tv_top_goods_name;//商品名称
    /**
     * 促销文字
     */
    @Bind(R.id.relative_goods_detail_special_text_base)
    RelativeLayout relative_goods_detail_special_text_base;//促销文字布局
    @Bind(R.id.flow_layout_goods_detail_special_text)
    TagFlowLayout flow_layout_goods_detail_special_text;
    /**
     * 优惠券信息
     */
    @Bind(R.id.relative_top_goods_coupon_base)
    RelativeLayout relative_top_goods_coupon_base;//优惠券布局
    @Bind(R.id.tv_top_goods_coupon)
    TextView tv_top_goods_coupon;//优惠券
    @Bind(R.id.tv_top_goods_coupon_deadline)
    TextView tv_top_goods_coupon_deadline;//优惠券有效期
    @Bind(R.id.tv_top_get_coupon)
    TextView tv_top_get_coupon;//立即领券


    /**
     * Application context of the activity, used for the channel lookups and for inflating
     * promotional tags.
     */
    private Context context;
    private Activity activity;

    /**
     * act must be non-null, since its application context is read at once.
     */
    public GoodsDetailPddGoodsInfo(View itemView, Activity act) {
        super(itemView);
        // Must run before any bind method, because it fills every @Bind field through the
        // generated ViewBinder; a missing required id throws here.
        ButterKnife.bind(this, itemView);
        this.activity = act;
        this.context = activity.getApplicationContext();
    }


    /**
     * Does nothing when the bean or its goods list is null or the list is empty, so the views keep
     * what an earlier bind put in them. Only element 0 of the list is used.
     */
    public void bindGoodsInfo(PddGoodsDetailBean pddGoodsDetailBean, boolean hasUpState, GoodDetailPddAdapter.ItemClickListener itemClickListener, final GoodDetailPddAdapter.RetryListener retryListener) {
        Logger.debug("DetailModule2GoodsInfo--bindItem-visible-->" + hasUpState);
        if (pddGoodsDetailBean != null && pddGoodsDetailBean.getGoods_details() != null) {
            int goodsDetailsLength = pddGoodsDetailBean.getGoods_details().size();
            // Any exception in this block is logged and swallowed: views set before the failing
            // line keep their new values, and the rest keep their old ones.
            try {
                if (goodsDetailsLength > 0) {
                    PddGoodsDetailBean.GoodsDetailsBean bean = pddGoodsDetailBean.getGoods_details().get(0);
                    /**
                     * 商品基本信息
                     */
                    tv_top_sales_volume.setText(bean.getSales_tip());
                    tv_top_goods_original_price.setText("原价" + '\u00A5' + PriceUtils.formatPrice(bean.getMin_group_price()));
                    // setFlags replaces all paint flags with strike-through alone, which also
                    // clears anti-aliasing, so the next line has to turn it back on.
                    tv_top_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_top_goods_original_price.getPaint().setAntiAlias(true);//抗锯齿
                    // The displayed price is the group price minus the coupon discount, whether or
                    // not the coupon is active; for example 2990 minus 500 gives 2490.
                    double needCal = bean.getMin_group_price() - bean.getCoupon_discount();//拿价格先减券后的价格先
                    double price_r1 = pddGoodsDetailBean.getOwn_commission_rate() * needCal * bean.getPromotion_rate() / 10 / 100;
                    double price_r2 = pddGoodsDetailBean.getUltimate_owner_rate() * needCal * bean.getPromotion_rate() / 10 / 100;
                    tv_top_goods_price.setText(PriceUtils.formatPrice(needCal));
                    tv_goods_detail_proxy_rebate_now.setText("¥" + PriceUtils.formatAmount(price_r1 / 100));
                    tv_goods_detail_proxy_rebate_high.setText("¥" + PriceUtils.formatAmount(price_r2 / 100));

                    // Coupon times come in seconds and are compared with the device clock in
                    // milliseconds. The long literal 1000L keeps the product in long:
                    // 1,700,000,000 seconds becomes 1,700,000,000,000, beyond int range.
                    long currentMil = System.currentTimeMillis();
                    long coupon_start_time = bean.getCoupon_start_time() * 1000L;
                    long coupon_end_time = bean.getCoupon_end_time() * 1000L;
                    // The coupon shows only with stock left and the current time inside the
                    // window, both ends inclusive. Otherwise the coupon block and the struck
                    // original price are both hidden.
                    if (bean.getCoupon_remain_quantity() > 0 && currentMil >= coupon_start_time && currentMil <= coupon_end_time) {
                        tv_top_goods_original_price.setVisibility(View.VISIBLE);
                        relative_top_goods_coupon_base.setVisibility(View.VISIBLE);
                        tv_top_goods_coupon.setText(PriceUtils.formatPrice(bean.getCoupon_discount()));
                        tv_top_goods_coupon_deadline.setText(DateOperateUtils.formatDate(coupon_start_time) + "-" + DateOperateUtils.formatDate(coupon_end_time));
                    } else {
                        tv_top_goods_original_price.setVisibility(View.GONE);
                        relative_top_goods_coupon_base.setVisibility(View.GONE);
                    }
                    // Attached on every bind, coupon shown or not. itemClickListener is called
                    // without a null check, so it must be non-null whenever the button can be
                    // tapped.
                    tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onItemClick();
                        }
                    });

                    /**
                     * 省赚赋值
                     */
                    linear_goods_detail_proxy_rebate_base.setVisibility(ChannelUtil.getProxyLevel(context) == 0 ? View.GONE : View.VISIBLE);
                    img_tmall_tag_ziying.setVisibility(View.GONE);
                    img_tmall_tag.setImageResource(R.drawable.pdd_icon);
                    SpannableString mContentStr = new SpannableString(bean.getGoods_name());
                    // Indents only the first line of the name by 27dp and starts later lines at
                    // the margin, leaving room at the start of the first line.
                    mContentStr.setSpan(new LeadingMarginSpan.Standard(
                            DensityUtils.dp2px(img_tmall_tag.getContext(), 27), 0
                    ), 0, mContentStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_top_goods_name.setText(mContentStr);

                    // The upgrade row shows only when upgrades are enabled for the channel. Its
                    // tap calls retryListener only if one was given.
                    if (!ChannelUtil.isUpgradeEnabled(context)) {
                        linear_goods_detail_proxy_rebate_go_high.setVisibility(View.GONE);
                    } else {
                        linear_goods_detail_proxy_rebate_go_high.setVisibility(View.VISIBLE);
                        linear_goods_detail_proxy_rebate_go_high.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (retryListener != null) {
                                    retryListener.onRetry();
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                Logger.error("GoodsDetailModule2GoodsInfo-->" + Log.getStackTraceString(e));
            }
        }
    }

    /**
     * 促销标签
     */
    private void bindSpecialText(DetailInfo detailInfo) {
        // Hides the block before the empty check, so a reused holder with no tags does not keep
        // showing the previous item's tags.
        relative_goods_detail_special_text_base.setVisibility(View.GONE);
        List<DetailSpecialTextBean> specialTexts = detailInfo.getSpecialTexts();
        if (null == specialTexts || specialTexts.size() <= 0) {
            return;
        }
        relative_goods_detail_special_text_base.setVisibility(View.VISIBLE);
        // A new TagAdapter is set on each call and builds one inflated view per entry of
        // specialTexts.
        flow_layout_goods_detail_special_text.setAdapter(new TagAdapter<DetailSpecialTextBean>(specialTexts) {

            @Override
            public View getView(FlowLayout parent, int i, DetailSpecialTextBean s) {
                // attachToRoot is false, so the item takes layout params from the flow layout but
                // is returned unattached for TagFlowLayout to add.
                View itemView =
                        LayoutInflater.from(context).inflate(
                                R.layout.detail_layout_2_top_item_flow_special_text,
                                flow_layout_goods_detail_special_text,
                                false);
                ImageView img_item_flow_special_text =
                        itemView.findViewById(R.id.img_item_flow_special_text);
                final String type = s.getGroup_id();
                // With an empty or null group id, no background is set and the icon keeps whatever
                // the inflated layout gives it.
                if (!TextUtils.isEmpty(type)) {

                    int selectType = -1;

                    // Maps group ids to icons in two steps: "1" to cart, "6" to gift, "3" to time,
                    // "4" to coupon. Any other non-empty id leaves selectType at -1 and falls to
                    // the cart icon in the default branch.
                    switch (type) {
                        case "1":
                            selectType = 0;
                            break;

                        case "6":
                            selectType = 1;
                            break;

                        case "3":
                            selectType = 2;
                            break;

                        case "4":
                            selectType = 3;
                            break;
                    }

                    switch (selectType) {
                        case 0:
                            img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_cart);
                            break;

                        case 1:
                            img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_gift);
                            break;

                        case 2:
                            img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_time);
                            break;

                        case 3:
                            img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_coupon);
                            break;

                        default:
                            img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_cart);
                    }
                }

                TextView tv_item_flow_special_text =
                        itemView.findViewById(R.id.tv_item_flow_special_text);
                // Concatenating with "" turns any value into a String, so a null text is shown as
                // the word "null".
                tv_item_flow_special_text.setText("" + s.getText());
                return itemView;
            }
        });
    }

    /**
     * 优惠券
     */
    private void bindCoupon(DetailInfo detailInfo, final RecGoodDetailNewAdapter.CouponClickListener couponListener) {
        // The face value text and the show or hide decision both come from getVideoUrl: it is
        // formatted for display and parsed, and the block is shown only when the parsed value is
        // above 0. The deadline text is getRemark as given.
        tv_top_goods_coupon.setText(PriceUtils.formatValue(detailInfo.getVideoUrl()));// 优惠券面值
        tv_top_goods_coupon_deadline.setText(detailInfo.getRemark());
        boolean isCouponShow = PriceUtils.parseDouble(detailInfo.getVideoUrl()) > 0;
        // 判断是否显示优惠券
        if (isCouponShow) {
            relative_top_goods_coupon_base.setVisibility(View.VISIBLE);
            long startTime = detailInfo.getStartTime();
            long currentTime = SysTimeUtil.getCorrectedTime();
            long endTime = detailInfo.getEndTime();
            long toStartTime = startTime - currentTime;
            // Only status codes 0, 1 and 2 change the button text; any other code leaves the text
            // from an earlier bind.
            switch (CouponStatusUtils.getStatus(
                    startTime,
                    currentTime,
                    endTime
            )) {
                case 0:
                    tv_top_get_coupon.setText("即将开始");
                    break;
                case 1:
                    // Only while the status is 1 does the button show getExtraText and get a
                    // listener that forwards to couponListener when it is non-null. A listener set
                    // earlier stays attached under the other statuses.
                    String s = detailInfo.getExtraText();
                    tv_top_get_coupon.setText(s);
                    tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (couponListener != null) {
                                couponListener.onCouponClick();
                            }
                        }
                    });
                    break;
                case 2:
                    tv_top_get_coupon.setText("活动已结束");
                    break;
            }
        } else {
            relative_top_goods_coupon_base.setVisibility(View.GONE);
        }
    }

}
