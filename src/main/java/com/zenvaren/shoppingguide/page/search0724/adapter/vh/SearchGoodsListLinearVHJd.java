/*
 * Binds one search-result product to a single row of a linear RecyclerView list and fills in its
 * price, rebate, image, tags, sales count, review, activity badge and shop link. bindData stores
 * the item and its bean, then renderGoods fills the row section by section, reading the shared
 * goodsBean field, which bindActTag also reads. Many sections first hide or reset their views so
 * that a reused row does not keep the previous product's state. For the text tag row, buildLabels
 * assembles the label list, calcLabelsWidth and calcTextWidth estimate its pixel width against the
 * screen width, and trailing labels are dropped until the list fits. The tag flow layouts then
 * call createTitleTagView and createGoodsTagView to inflate one view per label.
 */
package com.zenvaren.shoppingguide.page.search0724.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.login.GoodsOriginUtil;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.widget.pic.UImageView;
import com.lordatix.lib_base.entity.SearchResultGoodsBean;
import com.lordatix.lib_base.entity.goods.ImgLabelBean;
import com.lordatix.lib_base.entity.goods.StrLabelBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_base.utinity.RebateCalculator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is tied to one inflated row; the view fields below are filled by ButterKnife from
 * the row's ids in the constructor.
 */
public class SearchGoodsListLinearVHJd extends RecyclerView.ViewHolder {
    /**
     * Kept as an Activity, not just a Context, because the shop click handler starts a new
     * activity from it.
     */
    private Activity activity;
    /**
     * Application context taken from the activity; used for resources, inflation, image loading
     * and the user's commission rate.
     */
    private Context context;
    private View itemView;
    /**
     * Screen width in pixels, read once at construction and used as the budget for the text tag
     * row.
     */
    int                         screenWidth;
    /**
     * Set by bindData and read by renderGoods and bindActTag; it is not cleared when a later bind
     * passes a null item or bean.
     */
    private SearchResultGoodsBean goodsBean;
    private SearchGoodsItem       goodsItem;


    @Bind(R.id.relative_item_norm_goods_search_tag)
    RelativeLayout relative_item_norm_goods_search_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout  flow_item_norm_goods_title_tag;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView      img_item_norm_goods_act_tag;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.tv_item_norm_goods_name1)
    TextView       tv_item_norm_goods_name1;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout   linear_goods_price_lab_base;
    @Bind(R.id.img_goods_act_tag)
    ImageView      img_goods_act_tag;
    @Bind(R.id.tv_goods_price_lab)
    TextView       tv_goods_price_lab;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView       tv_item_norm_goods_name;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView       tv_item_norm_goods_price_remind;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView       tv_item_norm_goods_price;
    @Bind(R.id.linear_item_norm_goods_tag_base)
    LinearLayout   linear_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout  flowlayout_item_norm_goods_tag;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView       tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView       tv_item_norm_goods_sale_num;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout   linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView       tv_item_norm_goods_eva;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout   linear_item_norm_goods_video_tag;
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView     img_item_norm_goods_pic;
    @Bind(R.id.relative_item_norm_goods_name_base)
    RelativeLayout relative_item_norm_goods_name_base;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout   linear_item_norm_goods_info_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout      linear_proxy_rebate_base;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout      linear_item_norm_goods_title_tag;
    @Bind(R.id.layout_shop)
    LinearLayout      layout_shop;
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;
    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;


    /*****
     * 构建ViewHolder
     */
    public SearchGoodsListLinearVHJd(View itemView, Activity mContext) {
        super(itemView);
        // Must run before any bound view field is touched, since every @Bind field stays null
        // until ButterKnife fills it here.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = mContext;
        // The application context cannot start activities without extra flags, which is why the
        // activity itself is also kept.
        this.context = this.activity.getApplicationContext();
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /*****
     * 获取ItemView
     */
    public View getItemView() {
        return itemView;
    }

    /*****
     * 赋值
     */
    public void bindData(SearchGoodsItem goodsItem) {
        // A null item or an item without a bean returns early without changing any view.
        this.goodsItem = goodsItem;
        if (this.goodsItem != null) {
            this.goodsBean = this.goodsItem.getGoodsBean();
        } else {
            return;
        }
        if (this.goodsBean != null) {
            renderGoods();
        } else {
            return;
        }
    }

    /**
     * Fills every section of the row from goodsBean in a fixed order; bindData only calls it after
     * checking that goodsBean is non-null.
     */
    private void renderGoods() {
        //返利金额
        String rebateStr = RebateCalculator.calcRebate("" + this.goodsBean.getOriginal_price(), "" + this.goodsBean.getCoupon_value(), this.goodsBean.getYongjin(), UserSession.getInstance().getCommissionRate(context));
        // A rebate of zero, or text that converts to zero, makes the box INVISIBLE rather than
        // GONE, so it still keeps its space in the layout.
        if (PriceUtils.toDouble(rebateStr) > 0) {
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            tv_proxy_rebate_sum.setText("返" + rebateStr + "元");
        } else {
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }
        //渲染商品图片
        img_item_norm_goods_pic.setAllRadius(DisplayHelper.dpToPx(2));
        PicLoadUtil.loadImageWithPlaceholder(context, this.goodsBean.getImage(), img_item_norm_goods_pic);
        //关联词
        relative_item_norm_goods_search_tag.setVisibility(View.GONE);
        String searchTagUrl = this.goodsBean.getImage_text();

        // Only the visibility of the search-tag box depends on image_text; nothing is loaded from
        // that value here.
        if (!TextUtils.isEmpty(searchTagUrl)) {
            relative_item_norm_goods_search_tag.setVisibility(View.VISIBLE);
        }
        //标题标签
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        int titleTagWidth = 0;
        List<ImgLabelBean> listTitleTag = this.goodsBean.getTitle_label();
        // Title tags are image labels; a null or empty list leaves their row hidden.
        if (listTitleTag != null && listTitleTag.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(listTitleTag) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean imgLabelBean) {
                    return createTitleTagView(parent, imgLabelBean);
                }
            });
            for (ImgLabelBean bean : listTitleTag) {
                int w = bean.getWidth();
                int h = bean.getHeight();
                // Each tag is scaled to 13 dp high and 5 dp of spacing is added. Example at
                // density 3: width 120, height 40 gives 39/40 = 0.975, times 120 = 117, plus 0.5
                // rounds to 118, plus 15 px gives 133 px.
                int wOfAct = (int) (Math.round((double) (DisplayHelper.dpToPx(13) / (h * 1.0f)) * w + 0.5) + DisplayHelper
                        .dpToPx(5));
                titleTagWidth += wOfAct;
            }
        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }
        //商品标题
        String goodsTitle = this.goodsBean.getTitle();
        // With a title, only name1 is shown. Without one, both text views are cleared but their
        // visibility is left as a previous bind set it.
        if (!TextUtils.isEmpty(goodsTitle)) {
            tv_item_norm_goods_name1.setText(goodsTitle);
            tv_item_norm_goods_name1.setVisibility(View.VISIBLE);
            tv_item_norm_goods_name.setVisibility(View.GONE);
        } else {
            tv_item_norm_goods_name1.setText("");
            tv_item_norm_goods_name.setText("");
        }
        //价格标签
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        // Type 2 and 3 show an icon plus text, type 4 shows text only, and any other value hides
        // the whole price label.
        int priceLabType = this.goodsBean.getPrice_label_type();
        if (priceLabType == 2) { //qiang
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (priceLabType == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (priceLabType == 4) {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }
        //商品价格
        String priceTag = "券后";
        // The bean's own price tag replaces the default "券后" text only when it is non-empty.
        if (!TextUtils.isEmpty(this.goodsBean.getPrice_tag())) {
            priceTag = this.goodsBean.getPrice_tag();
        }
        String showPrice = "" + this.goodsBean.getPrice();
        String priceStr = PriceUtils.formatNumber(showPrice);

        tv_item_norm_goods_price.setText(priceStr);
        if (!TextUtils.isEmpty(priceStr)) {
            // Prices of six or more characters, such as "1299.9", are drawn at 15 sp; shorter
            // ones, such as "29.9", at 18 sp.
            if (priceStr.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        double couponValue = PriceUtils.toDouble(this.goodsBean.getCoupon_value());
        double redPacket = this.goodsBean.getRed_packet();

        // With no coupon the remind text is always the default, even if the bean supplies its own
        // price tag.
        if (couponValue == 0) {
            tv_item_norm_goods_price_remind.setText("券后");
        } else {
            tv_item_norm_goods_price_remind.setText(priceTag);
        }
        // 商品标签开始渲染
        List<StrLabelBean> listFirstLabel = this.goodsBean.getLabels();
        new ArrayList<StrLabelBean>();
        // Full tag list: red-packet label first if any, then the bean's labels, then the coupon
        // label if the coupon value is above zero.
        List<StrLabelBean> listTagBean = buildLabels(true, couponValue, redPacket, listFirstLabel);
        new ArrayList<StrLabelBean>();
        // Same list without the coupon label; this is the working copy the trimming loop shortens
        // from its end.
        List<StrLabelBean> listBeanTemp = buildLabels(true, 0, redPacket, listFirstLabel);
        //终极计算
        int xxg = DisplayHelper.dpToPx(72 + 64);
        // The tag row's budget is the screen width minus 136 dp. Example: 1080 px at density 3
        // leaves 1080 − 408 = 672 px.
        int tagTagBaseWidth = screenWidth - xxg;
        int tmpWidth = calcLabelsWidth(listTagBean);
        Logger.log("CalTvWidth-tagBaseWidth->" + tagTagBaseWidth);
        Logger.log("CalTvWidth-totalWidth->" + tmpWidth);
        // When the full list is too wide, trailing labels are removed one at a time. The list is
        // rebuilt with a zero red packet, because the red-packet label is already at the front of
        // listBeanTemp, and the coupon label is appended last again, so it is kept while the
        // bean's labels go first.
        if (tmpWidth > tagTagBaseWidth) {
            // 逐个去掉末尾标签，直到总宽度放得下
            do {
                new ArrayList<StrLabelBean>();
                try {
                    // On an empty list, remove(-1) throws; the exception is swallowed and the list
                    // is rebuilt from what remains.
                    listBeanTemp.remove(listBeanTemp.size() - 1);
                } catch (Exception e) {
                    // 已无可去掉的标签
                }
                listTagBean = buildLabels(true, couponValue, 0, listBeanTemp);
                tmpWidth = calcLabelsWidth(listTagBean);
            } while (tmpWidth > tagTagBaseWidth);

        }
        // The flow layout gets a fresh adapter on each bind; each tag view is built by
        // createGoodsTagView.
        if (listTagBean != null && listTagBean.size() > 0) {
            linear_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(listTagBean) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean strLabelBean) {
                    return createGoodsTagView(parent, strLabelBean);
                }
            });
        } else {
            linear_item_norm_goods_tag_base.setVisibility(View.GONE);
        }
        //指定已售数量名称
        String saleName = this.goodsBean.getBaseSaleNumText();
        // An empty sale-name text leaves the label as it was, whether that is the layout default
        // or a previous bind's text.
        if (!TextUtils.isEmpty(saleName)) {
            tv_item_norm_goods_sale_num_remind.setText(saleName);
        }
        //商品已售数量
        String shippingStr = "";
        // A ready-made sales string from the bean takes priority. Otherwise sell_num is shortened
        // by formatCount and then passed through formatNumber.
        if (!TextUtils.isEmpty(this.goodsBean.getSaleNumStr())) {
            shippingStr = this.goodsBean.getSaleNumStr();
        } else {
            String saleNum = "" + this.goodsBean.getSell_num();
            saleNum = PriceUtils.formatCount(saleNum);
            saleNum = PriceUtils.formatNumber(saleNum);
            shippingStr = saleNum;
        }

        tv_item_norm_goods_sale_num.setText(shippingStr);
        //典型评价
        String eva = this.goodsBean.getComment();
        // The review box is hidden first so that a product without a comment does not show the
        // previous row's review.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(eva)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(eva);
        }
        // 活动标签
        bindActTag();
        //所属店铺信息
        int mOrigin = GoodsOriginUtil.getOriginType(this.goodsBean.getOrigin());
        setupShop(this.goodsBean.getShop_name(), this.goodsBean.getSeller_id(), mOrigin);

    }

    /**
     * Hides the shop row when the name is empty. Otherwise it shows the name, and only for origin
     * 0 shows the "go" text and opens the store goods list for this seller.
     */
    private void setupShop(String shopName, String sellerId, int mOrigin) {
        if (TextUtils.isEmpty(shopName)) {
            layout_shop.setVisibility(View.GONE);
        } else {
            layout_shop.setVisibility(View.VISIBLE);
            tv_shop_name.setText(shopName);
            // INVISIBLE keeps the "go" text's space, so the shop name stays in place for every
            // origin.
            tv_go_shop.setVisibility(mOrigin == 0 ? View.VISIBLE : View.INVISIBLE);
            //点击事件
            if (mOrigin == 0) {
                // Captures sellerId and shopName for this bind; a later bind replaces the
                // listener.
                layout_shop.setOnClickListener(v -> {
                    activity.startActivity(StoreGoodsListActivity.newIntent(activity, sellerId, shopName));
                });
            } else {
                // Clearing the listener and the clickable flag stops a reused row from opening the
                // previous product's store.
                layout_shop.setOnClickListener(null);
                layout_shop.setClickable(false);
            }
        }
    }

    /**
     * Returns a new list with up to one red-packet label, then the source labels, then up to one
     * coupon label. Values at or below zero add no label, a null source list adds only the
     * generated labels, and when isNeedRedPacket is false the red-packet step is skipped.
     */
    private List<StrLabelBean> buildLabels(boolean isNeedRedPacket, double couponValue, double mRedPacketValue,
                                           List<StrLabelBean> listSourceLabel) {
        List<StrLabelBean> list = new ArrayList<StrLabelBean>();
        if (listSourceLabel != null) {
            if (isNeedRedPacket == false) {
                list.addAll(listSourceLabel);
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponValue > 0) {
                    couponLabel = new StrLabelBean();
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceUtils.formatNumber(couponValue + "") + "元");
                    list.add(couponLabel);
                }
            } else {
                // The red-packet value is formatted and wrapped in fixed text, so the label reads
                // like "付定再返5元红包".
                StrLabelBean redPacketLabel = new StrLabelBean();
                if (mRedPacketValue > 0) {
                    redPacketLabel = new StrLabelBean();
                    redPacketLabel.setType("goodsGif");
                    redPacketLabel.setVal("付定再返" + PriceUtils.formatNumber(mRedPacketValue + "") + "元红包");
                    list.add(redPacketLabel);
                }
                // The source labels are copied by reference into the new list, so the caller's
                // list itself is not changed.
                list.addAll(listSourceLabel);

                // The coupon label is added after the source labels, which keeps it at the end of
                // the list.
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponValue > 0) {
                    couponLabel = new StrLabelBean();
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceUtils.formatNumber(couponValue + "") + "元");
                    list.add(couponLabel);
                }

            }
        } else {
            // Null source list: the same steps, with only the generated red-packet and coupon
            // labels.
            if (isNeedRedPacket == false) {
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponValue > 0) {
                    couponLabel = new StrLabelBean();
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceUtils.formatNumber(couponValue + "") + "元");
                    list.add(couponLabel);
                }
            } else {
                StrLabelBean redPacketLabel = new StrLabelBean();
                if (mRedPacketValue > 0) {
                    redPacketLabel = new StrLabelBean();
                    redPacketLabel.setType("goodsGif");
                    redPacketLabel.setVal("付定再返" + PriceUtils.formatNumber(mRedPacketValue + "") + "元红包");
                    list.add(redPacketLabel);
                }

                StrLabelBean couponLabel = new StrLabelBean();
                if (couponValue > 0) {
                    couponLabel = new StrLabelBean();
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceUtils.formatNumber(couponValue + "") + "元");
                    list.add(couponLabel);
                }
            }
        }

        return list;
    }

    //计算标签列表总宽
    private int calcLabelsWidth(List<StrLabelBean> listLabels) {
        // An estimate of the drawn width in pixels; a null or empty list gives 0.
        int totalWidth = 0;
        if (listLabels != null && listLabels.size() > 0) {
            for (StrLabelBean bean : listLabels) {
                String type = bean.getType();
                int tempW = 0;
                // The type string selects the formula, so every label needs a non-null type.
                switch (type) {
                    case "goodsCoupon":
                        // Coupon labels add 25.5 dp of fixed chrome plus the width of the value
                        // text and of "元", both at 9 dp. The value already ends in "元", so that
                        // character is counted twice.
                        tempW = DisplayHelper.dpToPx(18 + 3 + 4.5) + calcTextWidth(bean.getVal(), DisplayHelper
                                .dpToPx(9)) + calcTextWidth("元", DisplayHelper.dpToPx(9));
                        break;
                    default:
                        // Every other type adds 14 dp of padding plus its text width at 9 dp.
                        tempW = DisplayHelper.dpToPx(14) + calcTextWidth(bean.getVal(), DisplayHelper.dpToPx
                                (9));
                        break;
                }
                totalWidth += tempW;
            }
        }
        return totalWidth;
    }

    //计算文字宽度
    private int calcTextWidth(String strContent, int textSizeRes) {
        // The result is a pixel width at the given pixel text size; null or empty text gives 0.
        int calWidth = 0;
        if (!TextUtils.isEmpty(strContent)) {
            String testString = strContent;
            // A bare Paint with only the size set measures with the default typeface, not the tag
            // view's own font.
            Paint p1 = new Paint();
            p1.setTextSize(textSizeRes);
            if (testString != null && testString.length() > 0) {
                int len = testString.length();
                float[] widths = new float[len];
                p1.getTextWidths(testString, widths);
                // Rounding each glyph up makes the total at least the true width. Example: two
                // glyphs of 5.2 px count as 12, not 10.4.
                for (int j = 0; j < len; j++) {
                    calWidth += (int) Math.ceil(widths[j]);
                }
            }
        }
        Logger.log("SearchNewGoodsListGridVH-calTextWidth->" + strContent + "--->" + calWidth);
        return calWidth;
    }


    /**
     * 构建商品标题标签
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean imgBean) {

        // Inflated without attaching, so the flow layout adds it itself.
        RelativeLayout imgView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout
                .layout_search_modules_result_list_item_goods_title_tag_item, parent, false);

        UImageView imageView = (UImageView) imgView.findViewById(R.id
                .img_item_search_new_goods_title_tag);

        String img = imgBean.getImg();
        int intrinsicWidthTemp = imgBean.getWidth();
        int intrinsicHeightTemp = imgBean.getHeight();
        // Scales the image to 13 dp high while keeping its aspect ratio. Unlike the width sum in
        // renderGoods, no 5 dp of spacing is added here.
        int intrinsicWidth = (int) (Math.round((double) (DisplayHelper.dpToPx(13) / (intrinsicHeightTemp * 1.0f)) *
                intrinsicWidthTemp + 0.5));
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // A height of -1 is MATCH_PARENT. The cast assumes the image's parent in that layout is a
        // LinearLayout.
        linearLayoutParams.height = -1;
        linearLayoutParams.width = intrinsicWidth;
        imageView.setLayoutParams(linearLayoutParams);
        // A label without an image URL falls back to a drawable resource carried by the bean.
        if (!TextUtils.isEmpty(img)) {
            PicLoadUtil.loadImage(context, img, imageView);
        } else {
            imageView.setImageResource(imgBean.getImgResource());
        }

        return imgView;
    }

    /**
     * 构建商品内部标签
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean strLabelBean) {
        int colorTemp = 0;
        // Despite its name, val holds the label type, which picks the layout, background and text
        // colour.
        String val = strLabelBean.getType();
        View strView = LayoutInflater.from(context).inflate(R.layout
                .layout_search_modules_result_list_item_goods_tag_item, parent, false);
        TextView tvTag = null;
        LinearLayout linearLayout = null;
        // Coupon labels use their own layout and are not recoloured. All other types use the
        // general tag layout, whose background box is recoloured by type.
        if (val.equals("goodsCoupon")) {
            strView = LayoutInflater.from(context).inflate(R.layout
                    .layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            // Concatenating with "" turns a null value into the text "null" instead of passing
            // null to setText.
            String couponVal = strLabelBean.getVal() + "";
            tvTag = (TextView) strView.findViewById(R.id
                    .tv_item_search_new_goods_tag);
            tvTag.setText(couponVal);
            int tvTagWidth = tvTag.getMeasuredWidth();
            Logger.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTagWidth);
        } else {
            // Both branches inflate a new view, so the view inflated above is discarded.
            strView = LayoutInflater.from(context).inflate(R.layout
                    .layout_search_modules_result_list_item_goods_tag_item, parent, false);
            linearLayout = (LinearLayout) strView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            tvTag = (TextView) strView.findViewById(R.id
                    .tv_item_search_new_goods_tag);
            tvTag.setText(strLabelBean.getVal());

            int tvTagWidth = tvTag.getWidth();
            Logger.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth);
            // An empty type skips recolouring and keeps the layout's default background and text
            // colour.
            if (!TextUtils.isEmpty(val)) {
                switch (val) {
                    case "primary":
                        colorTemp = 0;
                        break;
                    case "normal":
                        colorTemp = 1;
                        break;
                    case "other":
                        colorTemp = 2;
                        break;
                    case "goodsGif":
                        colorTemp = 3;
                        break;
                    case "jdSale":
                        colorTemp = 4;
                        break;
                    // Unknown types map to -1, which the next switch does not handle, so those
                    // tags keep the layout defaults.
                    default:
                        colorTemp = -1;
                        break;
                }
                // Each known type sets a matching background drawable and text colour; "goodsGif"
                // is the red-packet label from buildLabels.
                switch (colorTemp) {
                    case 0: // 主题色
                        linearLayout.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case 1: // 普通
                        linearLayout.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case 2: // 其它
                        linearLayout.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case 3: // 付定再返
                        linearLayout.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                    case 4:
                        linearLayout.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_jd_sale);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_jd_sale));
                        break;

                }
            }
        }
        int measuredWidth = strView.getWidth();
        Logger.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + measuredWidth);
        return strView;
    }

    /**
     * Shows the small activity badge over the row when the bean has a small label with a non-empty
     * image URL; otherwise the badge box stays hidden.
     */
    private void bindActTag() {
        // Hidden first, so a bean without a small label leaves the badge box hidden.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        ImgLabelBean activeBean = this.goodsBean.getSmall_label();
        if (activeBean != null) {
            int intrinsicWidthTemp = activeBean.getWidth();
            float calculateScale = DisplayHelper.dpToPx((180 - 60)) / (62) * 1.0f * (intrinsicWidthTemp / 2);

            RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag
                    .getLayoutParams();
            // Half the label's width is used as dp with integer division. Example: width 121 gives
            // 60 dp, or 180 px at density 3, and the height follows the image.
            linearLayoutParams.width = DisplayHelper.dpToPx(intrinsicWidthTemp / 2);
            linearLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(linearLayoutParams);
            String imgUrl = activeBean.getImg();
            // Only the image URL decides visibility; the size set above applies even when the
            // badge stays hidden.
            if (!TextUtils.isEmpty(imgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                PicLoadUtil.loadImageWithPlaceholder(context, imgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }

    }
}
