/*
 * Fills one cell of a two-column search result grid from a SearchGoodsItem. The constructor binds
 * the views with ButterKnife and works out a square cell width from the screen width. setItem
 * passes the item's goods bean to bindGoods, which sets each part of the cell in turn: rebate
 * line, picture, title tags, title, price captions, label chips, sales count, gift tag, activity
 * label and shop row. Label chips are measured with Paint before layout, so buildLabels and
 * calcLabelsWidth decide which chips fit before TagFlowLayout inflates them through
 * createGoodsTagView. The holder is reused across rows, so most parts first hide their views and
 * show them again only when the current goods carry data.
 */
package com.zenvaren.shoppingguide.page.search0724.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.StoreGoodsListActivity;
import com.zenvaren.shoppingguide.page.search0724.model.SearchGoodsItem;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.login.GoodsOriginUtil;
import com.zenvaren.shoppingguide.widget.pic.UImageView;
import com.lordatix.lib_base.entity.SearchResultGoodsBean;
import com.lordatix.lib_base.entity.goods.ImgLabelBean;
import com.lordatix.lib_base.entity.goods.StrLabelBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.utinity.ImageUrlUtil;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_base.utinity.RebateCalculator;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zenvaren.shoppingguide.config.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs the Activity that hosts the list, because the shop row starts a new activity from it.
 * Other resource, inflation and image work uses the application context taken from that Activity.
 */
public class SearchGoodsListGridVH extends RecyclerView.ViewHolder {

    private View itemView;
    private Context context;
    private Activity activity;
    /**
     * Last item passed to setItem, kept even when it is null.
     */
    private SearchGoodsItem item;
    /**
     * Goods bean of the current item; bindGoods and every helper it calls read from this field.
     */
    private SearchResultGoodsBean goods;

    @Bind(R.id.img_item_norm_goods_pic)
    SuperDraweeView img_item_norm_goods_pic;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.relative_item_norm_goods_search_tag)
    RelativeLayout relative_item_norm_goods_search_tag;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.tv_item_norm_goods_name1)
    TextView tv_item_norm_goods_name1;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;
    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.relative_item_norm_goods_name_base)
    RelativeLayout relative_item_norm_goods_name_base;
    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;
    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;

    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;

    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;

    /**
     * Screen width in pixels, read once when the holder is created.
     */
    int screenWidth;
    /**
     * Side length in pixels of the square goods picture. It is also the base for fitting label
     * chips and for scaling the activity label.
     */
    int itemWidth;

    public SearchGoodsListGridVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        // The application context serves resources, inflation and image loading; the Activity is
        // used only to launch the shop screen.
        context = this.activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Screen width minus three 3.5 dp gaps, halved for two columns. For example, if
        // dpToPx(3.5) returns 10, a 1080-pixel screen gives (1080 - 30) / 2 = 525.
        itemWidth = (screenWidth - DisplayHelper.dpToPx(3.5) * 3) / 2;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * The item is stored before the null checks. A null item, or an item without goods, returns
     * before any view is touched, so the cell keeps whatever an earlier bind put there.
     */
    public void setItem(SearchGoodsItem item) {
        this.item = item;
        if (this.item == null)
            return;
        this.goods = this.item.getGoods();
        if (goods == null)
            return;
        bindGoods();
    }

    /**
     * Runs only with a non-null goods field, which setItem checks first.
     */
    private void bindGoods() {
        String couponVal = "" + goods.getOriginal_price();
        // The rebate string comes from RebateCalculator, given the original price, the coupon
        // value, goods.getYongjin() and the session commission rate. It is parsed back to a number
        // only to decide whether to show it.
        String proxyRebatePrice = RebateCalculator.calculate(couponVal, "" + goods.getCoupon_value(), goods.getYongjin(), UserSession.getInstance().getCommissionRate(context));
        double proxyRebatePriceNum = PriceUtils.toDouble(proxyRebatePrice);
        if (proxyRebatePriceNum > 0) {
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            tv_proxy_rebate_sum.setText("返" + proxyRebatePrice + "元");
        } else {
            // INVISIBLE rather than GONE, so the rebate block keeps its space in the layout when
            // there is no positive amount.
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }

        // Forces the picture square at itemWidth. The cast requires the picture's parent in the
        // item layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        layoutParams1.height = itemWidth;
        layoutParams1.width = itemWidth;
        img_item_norm_goods_pic.setLayoutParams(layoutParams1);
        String picUrl = goods.getImage();
        String iconUrl = ImageUrlUtil.getThumbnailUrl(picUrl, ImageUrlUtil.THUMBNAIL);
        ImageLoader.with(context).loadRoundedImage(iconUrl, img_item_norm_goods_pic, 4f, 4f, 0f, 0f);

        // The video marker shows only when the flag is exactly 1; any other value hides it.
        if (goods.getIs_video() == 1) {
            linear_item_norm_goods_video_tag.setVisibility(View.VISIBLE);
        } else {
            linear_item_norm_goods_video_tag.setVisibility(View.GONE);
        }

        // 带着相同搜索内容的图片指示
        relative_item_norm_goods_search_tag.setVisibility(View.GONE);
        String imageTextUrl = goods.getImage_text();
        // The marker shows when image_text is non-empty. The URL itself is not loaded here.
        if (!TextUtils.isEmpty(imageTextUrl)) {
            relative_item_norm_goods_search_tag.setVisibility(View.VISIBLE);
        }

        // 标题类型标签
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        List<ImgLabelBean> title_labelLIst = goods.getTitle_label();
        if (title_labelLIst != null && title_labelLIst.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // The adapter inflates one image view per title label through createTitleTagView.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(title_labelLIst) {

                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean o) {
                    return createTitleTagView(parent, o);
                }

            });

            // Adds up the scaled width of each title tag plus 5 dp of spacing, using the same 13
            // dp height scaling as createTitleTagView.
            int title_tag_width = 0;
            for (ImgLabelBean item : title_labelLIst) {
                int tag_img_width = item.getWidth();
                int tag_img_height = item.getHeight();
                float image_height_mul = DisplayHelper.dpToPx(13) / (tag_img_height * 1.0f);
                int tag_img_width_after = (int) Math.round((double) image_height_mul * tag_img_width + 0.5);
                title_tag_width += tag_img_width_after;
                title_tag_width += DisplayHelper.dpToPx(5);
            }

        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        // When a title exists, name1 shows it and the second name view is hidden. When the title
        // is empty, both texts are cleared and their visibility is left as it was.
        String titleStr = goods.getTitle();
        if (!TextUtils.isEmpty(titleStr)) {
            tv_item_norm_goods_name1.setText(titleStr);
            tv_item_norm_goods_name1.setVisibility(View.VISIBLE);
            tv_item_norm_goods_name.setVisibility(View.GONE);
        } else {
            tv_item_norm_goods_name1.setText("");
            tv_item_norm_goods_name.setText("");
        }


        // The default caption depends on is_tmall being exactly 1, and a non-empty basePrice from
        // the bean replaces it. This caption is shown only when the coupon value is zero.
        String basePrice = goods.getIs_tmall() == 1 ? "天猫价" : "淘宝价";
        if (!TextUtils.isEmpty(goods.getBasePrice()))
            basePrice = goods.getBasePrice();

        // 商品类型标签值设置
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        // Type 2 and type 3 show the activity icon with their captions, type 4 sets only the
        // caption text, and any other type hides the icon and the caption block.
        int priceLabType = goods.getPrice_label_type();
        if (priceLabType == 2) {
            // 限时抢
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (priceLabType == 3) {
            // 限时价
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (priceLabType == 4) {
            // 历史最低
            img_goods_act_tag.setVisibility(View.GONE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        // Caption shown beside the price when there is a coupon. A non-empty price_tag from the
        // bean replaces the default.
        String couponTip = "券后";
        if (!TextUtils.isEmpty(goods.getPrice_tag()))
            couponTip = goods.getPrice_tag();

        // 券后价格
        String afterCouponPrice = PriceUtils.format("" + goods.getPrice());
        tv_item_norm_goods_price.setText(afterCouponPrice);
        // Long prices get a smaller font. If PriceUtils.format returns "128.50" (six characters),
        // the size is 15 sp; "9.9" gets 18 sp. The plain setTextSize(float) overload uses sp
        // units.
        if (!TextUtils.isEmpty(afterCouponPrice)) {
            if (afterCouponPrice.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }
        // The coupon value arrives as a string and is parsed here. Zero selects the base price
        // caption; any other value selects the coupon caption and later adds a coupon chip.
        double coupon_value = PriceUtils.toDouble(goods.getCoupon_value());
        double red_packet = goods.getRed_packet();
        if (coupon_value == 0) {
            tv_item_norm_goods_price_remind.setText(basePrice);
        } else {
            tv_item_norm_goods_price_remind.setText(couponTip);
        }

        // 优惠券标签值设置
        List<StrLabelBean> goodsTagList = new ArrayList<>();
        List<StrLabelBean> theLabels = goods.getLabels();
        // 原有标签加上优惠券
        List<StrLabelBean> tagList_all = buildLabels(false, coupon_value, red_packet, theLabels);
        goodsTagList = new ArrayList<>();
        // 仅原有标签
        List<StrLabelBean> tagList_gif = buildLabels(false, 0, red_packet, theLabels);
        // Chip row width with 10 dp removed on each side. If dpToPx(10) is 30, an item width of
        // 525 leaves 465.
        int tagBaseWidth = itemWidth - DisplayHelper.dpToPx(10) * 2;
        int totalWidth = calcLabelsWidth(tagList_all);

        Logger.log("CalTvWidth-tagBaseWidth->" + tagBaseWidth);
        Logger.log("CalTvWidth-totalWidth->" + totalWidth);

        // 超出可用宽度时，逐个去掉末尾的标签
        if (totalWidth > tagBaseWidth) {
            do {
                goodsTagList = new ArrayList<>();
                try {
                    // When no server labels are left, remove throws and the exception is ignored,
                    // leaving only the coupon chip.
                    tagList_gif.remove(tagList_gif.size() - 1);
                } catch (Exception e) {
                }
                goodsTagList = buildLabels(false, coupon_value, 0, tagList_gif);
            } while (calcLabelsWidth(goodsTagList) > tagBaseWidth);
        } else {
            goodsTagList = tagList_all;
        }

        // The chip container is shown only when at least one chip survived the fitting.
        if (goodsTagList != null && goodsTagList.size() > 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(goodsTagList) {

                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean o) {
                    return createGoodsTagView(parent, o);
                }

            });
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        // The sales caption is replaced only by a non-empty value from the bean; otherwise the
        // current text stays.
        String baseSaleNum = goods.getBaseSaleNumText();
        if (!TextUtils.isEmpty(baseSaleNum))
            tv_item_norm_goods_sale_num_remind.setText(baseSaleNum);
        // The sell count goes through formatCount and then format before it is displayed.
        String sellnum = PriceUtils.format(PriceUtils.formatCount("" + goods.getSell_num()));
        tv_item_norm_goods_sale_num.setText(sellnum);

        // 红包标签与活动标签
        bindGiftTag();
        bindActTag();

        // Origin type 0 is the only case that shows the comment text and makes the shop row
        // clickable.
        int goodsOriginType = GoodsOriginUtil.getOriginType(goods.getOrigin());
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (goodsOriginType == 0) {
            String commentText = goods.getComment();
            if (!TextUtils.isEmpty(commentText)) {
                linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_eva.setText(commentText);
            }
        }

        String shopName = goods.getShop_name();
        String sellType = goods.getSeller_id();
        // The seller id is passed as sellType and becomes the store identifier for the shop screen
        // intent.
        bindShop(shopName, sellType, goodsOriginType);
    }

    /**
     * 绑定店铺名，来源类型为0时可点击进入店铺
     */
    private void bindShop(String shopName, String sellType, int goodsOriginType) {
        // An empty shop name hides the row and returns before the click listener is changed. A
        // GONE view receives no clicks, so an older listener cannot fire.
        if (TextUtils.isEmpty(shopName)) {
            layout_shop.setVisibility(View.GONE);
            return;
        }
        layout_shop.setVisibility(View.VISIBLE);
        tv_shop_name.setText(shopName);
        // INVISIBLE keeps the "go to shop" text's space for non-zero origins, so the shop name
        // does not shift.
        tv_go_shop.setVisibility(goodsOriginType == 0 ? View.VISIBLE : View.INVISIBLE);
        if (goodsOriginType == 0) { // 点击跳转到该店铺商品页面
            // The lambda captures this bind's seller id and shop name. Every bind with origin 0
            // replaces the listener, so a reused holder never opens an earlier row's shop.
            layout_shop.setOnClickListener(view -> {
                activity.startActivity(StoreGoodsListActivity.newIntent(activity, sellType, shopName));
            });
        } else {
            // Other origins drop the listener and turn off clickability, so the reused row does
            // not react to taps.
            layout_shop.setOnClickListener(null);
            layout_shop.setClickable(false);
        }
    }

    /**
     * 根据相应条件拼接标签数据
     *
     * @param giftFirst 红包标签是否在最前
     */
    private List<StrLabelBean> buildLabels(boolean giftFirst, double coupon_value, double red_packet, List<StrLabelBean> theLabels) {
        List<StrLabelBean> tagList = new ArrayList<>();
        if (theLabels != null) {
            if (!giftFirst) {
                tagList.addAll(theLabels);
                StrLabelBean item;
                // The bean is created even for a zero coupon but is added only when the value is
                // positive.
                item = new StrLabelBean();
                if (coupon_value > 0) {
                    item.setType("goodsCoupon");
                    item.setVal(PriceUtils.format("" + coupon_value) + "元");
                    tagList.add(item);
                }
            } else {
                StrLabelBean item;
                item = new StrLabelBean();
                if (red_packet > 0) {
                    item.setType("goodsGif");
                    item.setVal("付定再返" + PriceUtils.format("" + red_packet) + "元红包");
                    tagList.add(item);
                }

                tagList.addAll(theLabels);

                if (coupon_value > 0) {
                    item = new StrLabelBean();
                    item.setType("goodsCoupon");
                    item.setVal(PriceUtils.format("" + coupon_value) + "元");
                    tagList.add(item);
                }
            }
        } else {
            if (!giftFirst) {
                StrLabelBean item;
                item = new StrLabelBean();

                if (coupon_value > 0) {
                    item.setType("goodsCoupon");
                    item.setVal(PriceUtils.format("" + coupon_value) + "元");
                    tagList.add(item);
                }

            } else {
                // Same order as the giftFirst branch above, without server labels, because the
                // list is null.
                StrLabelBean item;
                item = new StrLabelBean();
                if (red_packet > 0) {
                    item.setType("goodsGif");
                    item.setVal("付定再返" + PriceUtils.format("" + red_packet) + "元红包");
                    tagList.add(item);
                }


                if (coupon_value > 0) {
                    item = new StrLabelBean();
                    item.setType("goodsCoupon");
                    item.setVal(PriceUtils.format("" + coupon_value) + "元");
                    tagList.add(item);
                }
            }
        }

        return tagList;
    }

    /**
     * 计算以设置的标签的总宽度
     */
    private int calcLabelsWidth(List<StrLabelBean> goodsTagList) {
        int labelsTotalWidth = 0;
        if (goodsTagList != null && goodsTagList.size() > 0) {
            for (StrLabelBean item : goodsTagList) {
                String tagType = item.getType();
                // Switching on a String needs a non-null type on each label.
                switch (tagType) {
                    case "goodsCoupon": // 优惠券样式
                        labelsTotalWidth += DisplayHelper.dpToPx(25.5);
                        labelsTotalWidth += (calcTextWidth(item.getVal(), DisplayHelper.dpToPx(9)));
                        break;
                    default:
                        // 内容区域左右边距
                        labelsTotalWidth += DisplayHelper.dpToPx(14);
                        labelsTotalWidth += (calcTextWidth(item.getVal(), DisplayHelper.dpToPx(9)));
                        break;
                }
            }
        }

        return labelsTotalWidth;
    }

    /**
     * 计算文本长度 ,根据内容，每一个 字符的大小
     */
    private int calcTextWidth(String textVal, int size) {
        int textTotalWidth = 0;
        if (!TextUtils.isEmpty(textVal)) {
            float[] widths = {};// 存放每一个字符的大小
            Paint mPaint = new Paint();
            mPaint.setTextSize(size);
            if (textVal != null && textVal.length() > 0) {
                int len = textVal.length();
                widths = new float[len];
                // getTextWidths fills one width per char of the string, which is why the array
                // length equals textVal.length().
                mPaint.getTextWidths(textVal, widths);
                // 计算字符总长度
                for (int index = 0; index < len; index++) {
                    textTotalWidth += Math.ceil(widths[index]);
                }
            }
        }

        Logger.log("SearchNewGoodsListGridVH-calTextWidth->" + textVal + "--->" + textTotalWidth);
        return textTotalWidth;
    }

    /**
     * Scales the tag image to a 13 dp height while keeping its aspect ratio. With dpToPx(13) = 39
     * and a 120x40 image, the multiplier is 0.975, and Math.round(117 + 0.5) gives a width of 118
     * pixels.
     */
    private View createTitleTagView(ViewGroup viewGroup, ImgLabelBean item) {
        RelativeLayout titleTagView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, viewGroup, false);
        UImageView img_item_search_new_goods_title_tag = (UImageView) titleTagView.findViewById(R.id.img_item_search_new_goods_title_tag);
        String tagUrl = item.getImg();
        int tag_img_width = item.getWidth();
        int tag_img_height = item.getHeight();
        float image_height_mul = DisplayHelper.dpToPx(13) / (tag_img_height * 1.0f);
        int tag_img_width_after = (int) Math.round((double) image_height_mul * tag_img_width + 0.5);

        // The cast requires the tag image's parent in this layout to be a LinearLayout; its height
        // fills the parent.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) img_item_search_new_goods_title_tag.getLayoutParams();
        layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams1.width = tag_img_width_after;
        img_item_search_new_goods_title_tag.setLayoutParams(layoutParams1);
        PicLoadUtil.loadImage(context, tagUrl, img_item_search_new_goods_title_tag);
        return titleTagView;
    }

    // 根据不同类型生成标签视图
    private View createGoodsTagView(ViewGroup viewGroup, StrLabelBean item) {
        LinearLayout linear_item_search_new_goods_tag_bac;
        TextView tv_item_search_new_goods_tag;

        View tagView;
        String tagType = item.getType();

        LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, viewGroup, false);
        // equals is called on the type, so each chip passed in needs a non-null type.
        if (tagType.equals("goodsCoupon")) {
            // 优惠券样式
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, viewGroup, false);
            String couponVal = "" + item.getVal();
            tv_item_search_new_goods_tag = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(couponVal);
            Logger.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tv_item_search_new_goods_tag.getMeasuredWidth());
        } else {
            // 普通标签
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, viewGroup, false);
            linear_item_search_new_goods_tag_bac = (LinearLayout) tagView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            tv_item_search_new_goods_tag = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);

            // 标签值
            String tagVal = item.getVal();
            tv_item_search_new_goods_tag.setText(tagVal);
            Logger.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tv_item_search_new_goods_tag.getWidth());

            if (!TextUtils.isEmpty(tagType)) {
                switch (tagType) {
                    case "primary":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "normal":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "other":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case "goodsGif":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                }
            }
        }

        // 此时标签尚未布局，宽度在 calcLabelsWidth 中另行计算
        Logger.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagView.getWidth());
        return tagView;
    }

    /**
     * Shows the gift block only for a positive red packet. The badge image loads only when
     * red_packet_img is present; otherwise the ImageView keeps its current drawable.
     */
    private void bindGiftTag() {
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        double goods_red_packet = goods.getRed_packet();
        if (goods_red_packet > 0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            ImgLabelBean goodsRedPacketImg = goods.getRed_packet_img();
            if (goodsRedPacketImg != null) {
                String red_packet_img_url = goodsRedPacketImg.getImg();
                PicLoadUtil.loadImageWithPlaceholder(context, red_packet_img_url, img_item_norm_goods_gift_tag);
            }

            // The amount text is the red packet value formatted by PriceUtils.
            String theRedPacketVal = PriceUtils.format("" + goods_red_packet);
            tv_item_norm_goods_gift_value.setText(theRedPacketVal);
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
    }

    /**
     * normal_label takes priority over small_label. All three activity label views are hidden
     * first, so a goods with neither label shows nothing.
     */
    private void bindActTag() {
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);
        ImgLabelBean goodsActImg = goods.getNormal_label();
        ImgLabelBean goodsActImg1 = goods.getSmall_label();

        String sImgUrl;
        // The label text applies only to the large label branch.
        String act_text = goods.getNormal_label_text();
        if (goodsActImg != null) {
            // 大标签数据
            List<Integer> margin = goodsActImg.getMargin();
            int margin_top = 0;
            int margin_left = 0;
            int margin_buttom = 0;
            int margin_right = 0;
            try {
                margin_top = margin.get(0);
                margin_left = margin.get(1);
                margin_buttom = margin.get(2);
                margin_right = margin.get(3);
            } catch (Exception e) {
            }

            int img_show_height = goodsActImg.getHeight();
            int img_show_width = goodsActImg.getWidth();
            // Label height in image units from the margins. For example, a height of 100 with top
            // 20 and bottom 10 gives 90.
            int contentHeight = img_show_height - margin_top + margin_buttom;
            Logger.log("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight);

            float customColumnWidth = itemWidth;

            // Scale from the label image's width to the cell width. For example, a cell of 525 and
            // an image of 750 give 0.7.
            float mul = customColumnWidth / (img_show_width * 1.0f);

            Logger.log("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + itemWidth + "x" + mul);

            // The content height in pixels, for example 90 × 0.7 = 63, which sets the height of
            // the text container.
            float afterContentHeight = (contentHeight * mul);
            Logger.log("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)
                    linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams2.height = (int) (afterContentHeight);
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(layoutParams2);

            // The spacer views stand in for a zero side margin. A non-zero margin becomes scaled
            // padding on that side instead. When both margins are non-zero, no branch runs, and
            // the spacers and padding stay as they were.
            if (margin_left == 0 && margin_right == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (margin_left == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, (int) (margin_right * mul), 0);
            } else if (margin_right == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                linear_item_norm_goods_act_tag_content_base.setPadding((int) (margin_left * mul), 0, 0, 0);
            }

            sImgUrl = goodsActImg.getImg();
            // The container and image show only when the label has an image URL; the text
            // container is controlled separately below.
            if (!TextUtils.isEmpty(sImgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadImageWithPlaceholder(context, sImgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(act_text)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(act_text);
                // The text size is in pixels and scales with the label: 22 × 0.7 = 15.4 px.
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22 * mul);
            }

        } else if (goodsActImg1 != null) {
            // 小标签，宽度取一半换算为 dp
            int scale = DisplayHelper.dpToPx(120) / 62;
            // The small label width is halved with integer division, so 97 becomes 48. That value
            // is then treated as dp for the view width.
            int img_show_width = goodsActImg1.getWidth();
            img_show_width = img_show_width / 2;
            float customColumnWidth = 1.0f * scale * img_show_width;

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)
                    img_item_norm_goods_act_tag.getLayoutParams();
            // The image is as wide as dpToPx of the halved width, and its height wraps the loaded
            // drawable.
            layoutParams2.width = DisplayHelper.dpToPx(img_show_width);
            layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(layoutParams2);

            sImgUrl = goodsActImg1.getImg();
            if (!TextUtils.isEmpty(sImgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadImageWithPlaceholder(context, sImgUrl, img_item_norm_goods_act_tag);
            } else {
                // Without a URL, only the container is hidden; the image was already hidden by the
                // reset at the start of this method.
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }


}
