/*
 * Fills the top goods-info block of a detail list item from a DetailInfo: price rows, sales text,
 * rebate panel, tag image, name, special-text tags, coupon bar and editor note. bindItem drives
 * this, writing most views itself and delegating the tag flow to bindSpecialTexts and the coupon
 * bar to bindCoupon. Clicks are forwarded to listeners passed in by the caller. Because a holder
 * is rebound for different items, several sections are hidden first and reshown only when their
 * data is present. The constructor wires the views through ButterKnife, which must happen before
 * any bindItem call.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.vh;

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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.bean.DetailSpecialTextBean;
import com.zenvaren.shoppingguide.page.detail0715.adapter.RecGoodDetailNewAdapter;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailInfo;
import com.zenvaren.shoppingguide.util.SysTimeUtil;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_base.utinity.CouponStatusUtils;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 淘宝商品详情新页面 RecyclerView ViewHolder GoodsDetailModule2GoodsInfo
 */
public class GoodsDetailModule2GoodsInfo extends RecyclerView.ViewHolder {

    /**
     * Application context taken from the activity in the constructor; bindSpecialTexts uses it to
     * inflate each tag view.
     */
    private Context context;
    private Activity activity;

    public GoodsDetailModule2GoodsInfo(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    /**
     * Writes the sections in a fixed order inside one try block, and a null tbDetailInfo does
     * nothing. goodsTmall is only logged. Any exception is logged and skips the remaining
     * sections, so views after the failing step keep their earlier content.
     */
    public void bindItem(DetailInfo tbDetailInfo, boolean goodsTmall,
                         RecGoodDetailNewAdapter.CouponClickListener couponClickListener,
                         RecGoodDetailNewAdapter.OnBannerClickListener proxyBannerClickListener
    ) {
        Logger.debug("DetailModule2GoodsInfo--bindItem-visible-->" + goodsTmall);
        try {
            if (tbDetailInfo != null) {
                //商品价格
                tv_top_goods_price.setText(PriceUtils.formatPrice(tbDetailInfo.getShopLogo()));

                //根据是否有原价，设置划线原价
                boolean hasOriginPrice = false;
                // The original price row appears only when getVideoUrl parses above 0.0. For
                // example, "12.5" shows it and "0" hides it. The amount displayed comes from
                // getDescription, not from getVideoUrl.
                if (PriceUtils.parseDouble(tbDetailInfo.getVideoUrl()) > 0.0) {
                    hasOriginPrice = true;
                }
                tbDetailInfo.getCouponText();

                //划线原价
                if (hasOriginPrice) {
                    tv_top_goods_original_price.setVisibility(View.VISIBLE);
                    String textOriginPrice = "原价 ¥" + PriceUtils.formatPrice(tbDetailInfo.getDescription());
                    tv_top_goods_original_price.setText(textOriginPrice);
                    // setFlags replaces every paint flag, so anti-aliasing is passed again
                    // together with the strike-through.
                    tv_top_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    tv_top_goods_original_price.setVisibility(View.GONE);
                }

                //售卖提示
                String soldRemind = tbDetailInfo.getSellerName();
                // An empty value leaves the view untouched, including any text from an earlier
                // bind.
                if (!TextUtils.isEmpty(soldRemind)) {
                    tv_top_sold_remind.setText(soldRemind);
                }

                //已售数量
                String textSoldCount = PriceUtils.formatCount(PriceUtils.parseInt(tbDetailInfo.getDetailUrl()));
                // The sold count is read from getDetailUrl, parsed to an int, and formatted by
                // PriceUtils.formatCount before display.
                tv_top_sales_volume.setText(textSoldCount);

                //代理商返利数据（默认隐藏）
                linear_goods_detail_proxy_rebate_base.setVisibility(View.GONE);
                // All three rebate groups are hidden before the data is checked, so a rebound
                // holder never keeps a previous item's rebate panel.
                linear_goods_detail_proxy_rebate_high_base.setVisibility(View.GONE);
                linear_goods_detail_proxy_rebate_go_high.setVisibility(View.GONE);
                String proxyRebateDesc = tbDetailInfo.getFooter();
                if (!TextUtils.isEmpty(proxyRebateDesc)) {
                    linear_goods_detail_proxy_rebate_base.setVisibility(View.VISIBLE);
                    tv_goods_detail_proxy_rebate_now.setText(proxyRebateDesc);
                    // Only level 1 gets the higher-rebate amount and the go-high link; any other
                    // level shows just the current rebate text. For example, a page tag of "8.5"
                    // displays as ¥8.5.
                    if (tbDetailInfo.getLevel() == 1) {
                        linear_goods_detail_proxy_rebate_high_base.setVisibility(View.VISIBLE);
                        String rebateHeightText = tbDetailInfo.getPageTag();
                        tv_goods_detail_proxy_rebate_high.setText("¥" + rebateHeightText);
                        linear_goods_detail_proxy_rebate_go_high.setVisibility(View.VISIBLE);
                        linear_goods_detail_proxy_rebate_go_high.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // With a null listener the click does nothing.
                                if (proxyBannerClickListener != null) {
                                    proxyBannerClickListener.onClick();
                                }
                            }
                        });
                    }
                }

                //宝贝标签
                if (tbDetailInfo.getType() == 1) {
                    // Type 1 selects one long tag drawable, and every other type, including 0,
                    // selects the other.
                    img_tmall_tag.setImageResource(R.drawable.view_ic_tmall_tag_long);
                } else {
                    img_tmall_tag.setImageResource(R.drawable.view_ic_taobao_tag_long);
                }
                //名称
                String goodsName = tbDetailInfo.getPriceText();
                if (!TextUtils.isEmpty(goodsName)) {
                    SpannableString spannableString = new SpannableString(goodsName);
                    // LeadingMarginSpan.Standard(first, rest) indents only the first line of the
                    // name, by 27dp converted to pixels (81px at a density of 3). Wrapped lines
                    // start at the edge. The tag image's context serves only that conversion. An
                    // empty name leaves the previous text in place.
                    spannableString.setSpan(new LeadingMarginSpan.Standard(DensityUtils.dp2px(img_tmall_tag.getContext(), 27), 0), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_top_goods_name.setText(spannableString);
                }

                //相关文本
                bindSpecialTexts(tbDetailInfo);
                //优惠券信息
                bindCoupon(tbDetailInfo, couponClickListener);

                // The editor section is shown only when getLinkUrl is non-empty, and the same text
                // goes to both the plain view and the expandable view.
                linear_top_editor_base.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(tbDetailInfo.getLinkUrl())) {
                    linear_top_editor_base.setVisibility(View.VISIBLE);
                    tv_top_editor_say.setText(tbDetailInfo.getLinkUrl());
                    ex_tv_top_editor_say.setContent(tbDetailInfo.getLinkUrl());
                    if (!TextUtils.isEmpty(tbDetailInfo.getIconUrl())) {
                        // The share count is getIconUrl parsed as an int, so "12" displays as
                        // 12次分享. When getIconUrl is empty, the share text is left untouched.
                        int numberShare = PriceUtils.parseInt(tbDetailInfo.getIconUrl());
                        tv_detail_editor_share.setText(numberShare + "次分享");
                    }
                } else {
                    linear_top_editor_base.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Log.getStackTraceString turns the whole trace into one string for Logger.
            Logger.error("GoodsDetailModule2GoodsInfo-->" + Log.getStackTraceString(e));
        }
    }


    /**
     * The fields below are assigned directly by the ViewBinder during ButterKnife.bind, which is
     * why none of them is private.
     */
    @Bind(R.id.tv_top_goods_price)
    TextView tv_top_goods_price;
    @Bind(R.id.tv_top_goods_original_price)
    TextView tv_top_goods_original_price;
    @Bind(R.id.tv_top_sold_remind)
    TextView tv_top_sold_remind;
    @Bind(R.id.tv_top_sales_volume)
    TextView tv_top_sales_volume;
    @Bind(R.id.linear_goods_detail_proxy_rebate_base)
    LinearLayout linear_goods_detail_proxy_rebate_base;
    @Bind(R.id.tv_goods_detail_proxy_rebate_now)
    TextView tv_goods_detail_proxy_rebate_now;
    @Bind(R.id.linear_goods_detail_proxy_rebate_high_base)
    LinearLayout linear_goods_detail_proxy_rebate_high_base;
    @Bind(R.id.tv_goods_detail_proxy_rebate_high)
    TextView tv_goods_detail_proxy_rebate_high;
    @Bind(R.id.linear_goods_detail_proxy_rebate_go_high)
    LinearLayout linear_goods_detail_proxy_rebate_go_high;
    @Bind(R.id.img_tmall_tag)
    ImageView img_tmall_tag;

    @Bind(R.id.tv_top_goods_name)
    TextView tv_top_goods_name;
    @Bind(R.id.relative_goods_detail_special_text_base)
    RelativeLayout relative_goods_detail_special_text_base;
    /**
     * Draws one child view per list item of the TagAdapter set in bindSpecialTexts.
     */
    @Bind(R.id.flow_layout_goods_detail_special_text)
    TagFlowLayout flow_layout_goods_detail_special_text;


    @Bind(R.id.relative_top_goods_coupon_base)
    RelativeLayout relative_top_goods_coupon_base;
    @Bind(R.id.tv_top_goods_coupon)
    TextView tv_top_goods_coupon;
    @Bind(R.id.tv_top_goods_coupon_deadline)
    TextView tv_top_goods_coupon_deadline;
    @Bind(R.id.tv_top_get_coupon)
    TextView tv_top_get_coupon;
    @Bind(R.id.linear_top_editor_base)
    LinearLayout linear_top_editor_base;
    @Bind(R.id.tv_detail_editor_share)
    TextView tv_detail_editor_share;
    @Bind(R.id.tv_top_editor_say)
    TextView tv_top_editor_say;
    @Bind(R.id.ex_tv_top_editor_say)
    ExpandableTextView ex_tv_top_editor_say;

    private void bindSpecialTexts(DetailInfo tbDetailInfo) {
        // Hidden first and shown only for a non-null, non-empty list, so an item without special
        // texts never shows a previous item's tags.
        relative_goods_detail_special_text_base.setVisibility(View.GONE);
        List<DetailSpecialTextBean> specialTextBeanList = tbDetailInfo.getSpecialTexts();
        if (specialTextBeanList != null && specialTextBeanList.size() > 0) {
            relative_goods_detail_special_text_base.setVisibility(View.VISIBLE);
            flow_layout_goods_detail_special_text.setAdapter(new TagAdapter<DetailSpecialTextBean>(specialTextBeanList) {
                @Override
                public View getView(FlowLayout parent, int position, DetailSpecialTextBean specialTextBean) {
                    // Each tag gets a freshly inflated view with attachToRoot false, leaving the
                    // TagFlowLayout to add the view itself.
                    View view = LayoutInflater.from(context).inflate(R.layout.detail_layout_2_top_item_flow_special_text, flow_layout_goods_detail_special_text, false);
                    ImageView img = (ImageView) view.findViewById(R.id.img_item_flow_special_text);
                    String groupId = specialTextBean.getGroup_id();
                    if (!TextUtils.isEmpty(groupId)) {
                        // The group id is first remapped to an icon index, and that index picks
                        // the drawable: "1"→"0" cart, "6"→"1" gift, "3"→"2" time, "4"→"3" coupon.
                        // Any other id becomes "-1" and falls to the default cart icon. An empty
                        // or null id skips both switches, so the icon keeps whatever background
                        // the inflated layout gives it.
                        switch (groupId) {
                            case "1":
                                groupId = "0";
                                break;
                            case "3":
                                groupId = "2";
                                break;
                            case "4":
                                groupId = "3";
                                break;
                            case "6":
                                groupId = "1";
                                break;
                            default:
                                groupId = "-1";
                                break;
                        }
                        switch (groupId) {
                            case "0":
                                img.setBackgroundResource(R.drawable.detail_icon_special_text_cart);
                                break;
                            case "1":
                                img.setBackgroundResource(R.drawable.detail_icon_special_text_gift);
                                break;
                            case "2":
                                img.setBackgroundResource(R.drawable.detail_icon_special_text_time);
                                break;
                            case "3":
                                img.setBackgroundResource(R.drawable.detail_icon_special_text_coupon);
                                break;
                            default:
                                img.setBackgroundResource(R.drawable.detail_icon_special_text_cart);
                                break;
                        }
                    }

                    TextView tv = (TextView) view.findViewById(R.id.tv_item_flow_special_text);
                    // Concatenating "" turns a null text into the string "null" rather than
                    // passing null to setText.
                    tv.setText(specialTextBean.getText() + "");
                    return view;
                }
            });
        }
    }

    /**
     * Sets the amount and deadline text first. The whole bar is then shown only when getVideoUrl
     * parses above 0.0, the same test bindItem uses for the original price row.
     */
    private void bindCoupon(DetailInfo tbDetailInfo, RecGoodDetailNewAdapter.CouponClickListener couponClickListener) {
        tv_top_goods_coupon.setText(PriceUtils.formatPrice(tbDetailInfo.getVideoUrl()));
        tv_top_goods_coupon_deadline.setText(tbDetailInfo.getRemark());

        boolean isCoupon = false;
        if (PriceUtils.parseDouble(tbDetailInfo.getVideoUrl()) > 0.0) {
            isCoupon = true;
        }

        if (isCoupon) {
            relative_top_goods_coupon_base.setVisibility(View.VISIBLE);
            long startTime = tbDetailInfo.getStartTime(),
                    currentTime = SysTimeUtil.getCorrectedTime(),
                    endTime = tbDetailInfo.getEndTime(),
                    marginSeconds = startTime - currentTime;
            // 优惠券状态（-1、2：已经结束 0：即将开始 1：可领取）
            switch (CouponStatusUtils.getCouponStatus(tbDetailInfo.getStatus(), startTime, currentTime, endTime)) {
                case -1:
                case 2:
                    //已经结束
                    tv_top_get_coupon.setText("活动已结束");
                    break;
                case 0:
                    //即将开始
                    tv_top_get_coupon.setText("即将开始");
                    break;
                case 1:
                    //可领取
                    String exTextUrl = tbDetailInfo.getExtraText();
                    tv_top_get_coupon.setText(exTextUrl);
                    // The click handler is attached only in the claimable case; with a null
                    // couponClickListener a tap does nothing.
                    tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (couponClickListener != null) {
                                couponClickListener.onCouponClick();
                            }
                        }
                    });
                    break;
            }
        } else {
            relative_top_goods_coupon_base.setVisibility(View.GONE);
        }

    }
}
