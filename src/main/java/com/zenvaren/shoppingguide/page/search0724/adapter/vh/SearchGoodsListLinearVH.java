/*
 * Fills one row of a search result list with a product's data: the rebate, main image, title image
 * tags, price and price labels, the row of text tags, sales count, the comment snippet, the
 * active-event tag and the shop link. The row is bound through bindItem, which stores the item and
 * its goods bean in fields; every later step reads that shared goods field. The text tags are
 * fitted to the screen width before display: buildLabels assembles candidate lists, measureLabels
 * and measureText estimate their pixel width from character widths, and tags are dropped from the
 * end until the total fits. The two create methods inflate each tag view when the flow layouts ask
 * their adapters for one.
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
import com.zenvaren.shoppingguide.config.UserSession;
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
import com.lordatix.lib_base.utinity.PicSuffix;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_base.utinity.RebateCalculator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsListLinearVH
        extends
        RecyclerView.ViewHolder {

    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;//商品图片基础区
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;//商品主图
    @Bind(R.id.relative_item_norm_goods_search_tag)
    RelativeLayout relative_item_norm_goods_search_tag;//搜索标签
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;//商品活动类型ImageView
    @Bind(R.id.relative_item_norm_goods_name_base)
    RelativeLayout relative_item_norm_goods_name_base;//商品标题信息
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;//商品标题标签布局
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;//商品TextView
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;

    @Bind(R.id.linear_item_norm_goods_tag_base)
    LinearLayout linear_item_norm_goods_tag_base;//商品其他推荐标签总布局

    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;//商品活动标签
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;//商品价格
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_name1)
    TextView tv_item_norm_goods_name1;

    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;//商品信息基础区
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;//销量

    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;//预估返利
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;//商品返利布局

    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;

    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;
    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;


    /**
     * Application context, used for inflation, resources and image loading; the activity below is
     * kept only to start the store screen from the shop row.
     */
    private Context context;
    private Activity activity;
    private View rootView;
    /**
     * Screen width in pixels, read once per holder; it sets the width budget for the tag row.
     */
    int screenWidth;

    /**
     * Both fields are set by bindItem and read by every bind step, so no bind helper may run
     * before bindItem has stored a non-null goods bean.
     */
    private SearchResultGoodsBean goods;
    private SearchGoodsItem goodsItem;

    /**
     * ButterKnife must bind before any annotated view field is touched; until it runs, those
     * fields are null.
     */
    public SearchGoodsListLinearVH(View itemView, Activity _activity) {
        super(itemView);
        ButterKnife.bind(
                this
                , itemView);
        rootView = itemView;
        activity = _activity;
        context = activity.getApplicationContext();
        screenWidth = context.getResources()
                .getDisplayMetrics()
                .widthPixels;
    }

    /**
     * 获取rootView
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * 绑定列表项数据
     */
    public void bindItem(SearchGoodsItem _goodsItem) {
        // The item is stored before the null checks, so a null item or goods bean returns without
        // touching any view and the row keeps whatever the previous bind showed.
        goodsItem = _goodsItem;
        if (goodsItem == null) {
            return;
        }
        goods = goodsItem.getGoods();

        if (goods == null) {
            return;
        }
        bindGoods();
    }

    /**
     * 绑定商品具体数据
     */
    private void bindGoods() {
        //商品预估返利金额
        String proxyRebate = RebateCalculator.calculate(goods.getOriginal_price() + ""
                , goods.getCoupon_value() + ""
                , goods.getYongjin()
                , UserSession.getInstance()
                        .getCommissionRate(context));

        // The rebate string is parsed back to a number, and the row appears only for a positive
        // value; INVISIBLE rather than GONE keeps its space so rows stay aligned.
        if (PriceUtils.toDouble(proxyRebate) > 0) {
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            tv_proxy_rebate_sum.setText("返" + proxyRebate + "元");
        } else {
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }

        //商品主图
        img_item_norm_goods_pic.setAllRadius(DisplayHelper.dpToPx(2));
        // The corner radius is set before the load so the loaded picture is drawn with 2dp rounded
        // corners.
        PicLoadUtil.loadImageWithSuffix(
                context
                , goods.getImage()
                , PicSuffix.DEFAULT
                , img_item_norm_goods_pic);

        //搜索标签
        relative_item_norm_goods_search_tag.setVisibility(View.GONE);
        // The search tag is hidden first and shown again only for non-empty image text, because a
        // recycled row may still show it from an earlier item.
        if (!TextUtils.isEmpty(goods.getImage_text())) {
            relative_item_norm_goods_search_tag.setVisibility(View.VISIBLE);
        }


        // Each title tag image is scaled to a 13dp height with a 5dp gap, and the widths are
        // summed here.
        int titleTagWidth = 0;
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        List<ImgLabelBean> titleLabelBean = goods.getTitle_label();
        if (titleLabelBean != null && titleLabelBean.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // The flow layout pulls one view per label through this adapter, and
            // createTitleTagView builds each one.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(titleLabelBean) {
                @Override
                public View getView(FlowLayout
                                                   parent, int position
                        , ImgLabelBean bean) {
                    View tagView = createTitleTagView(
                            parent
                            , bean);
                    return tagView;
                }
            });
            for(ImgLabelBean labelBean:titleLabelBean){
                int width = labelBean.getWidth();
                int height = labelBean.getHeight();
                // Width is 13dp divided by the image height, times the image width, plus 0.5 and
                // rounded. For example, at density 3, 13dp is 39px; a 60x30 image gives 39/30*60 =
                // 78, then 78.5 rounds to 79, and adding 5dp (15px) gives 94.
                int currWidth = DisplayHelper.dpToPx(5)+ (int)(Math.round((DisplayHelper.dpToPx(13)/(height*1.0f))*(double)width + 0.5D));

                titleTagWidth = titleTagWidth+currWidth;
            }

        }else{
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        //商品标题
        String goodsTitle = goods.getTitle();
        // With a title, only the second name view is shown. Without one, both texts are cleared
        // and their visibility is left as it was.
        if (!TextUtils.isEmpty(goodsTitle)) {
            tv_item_norm_goods_name1.setText(goodsTitle);
            tv_item_norm_goods_name1.setVisibility(View.VISIBLE);
            tv_item_norm_goods_name.setVisibility(View.GONE);

        } else {
            tv_item_norm_goods_name1.setText("");
            tv_item_norm_goods_name.setText("");
        }


        //商品价格标签（券后/淘宝价/天猫价）
        String goodsPriceTag = "券后";
        String goodsPriceTag11 = "淘宝价";

        // The platform price label defaults to the Taobao wording and switches to the Tmall
        // wording only when the flag is exactly 1.
        if (goods.getIs_tmall() == 1) {
            goodsPriceTag11 = "天猫价";
        }
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        // Types 2 and 3 show both the activity icon and a text label; type 4 shows only the text;
        // any other value hides both.
        int goodsPriceType = goods.getPrice_label_type();

        if (goodsPriceType == 2) {//限时抢
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (goodsPriceType == 3) {//限时价
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (goodsPriceType == 4) {//历史低价
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        // A non-empty price tag from the data replaces the default after-coupon wording.
        if (!TextUtils.isEmpty(goods.getPrice_tag())) {
            goodsPriceTag = goods.getPrice_tag();
        }

        //商品价格数字
        String goodsPriceNum = PriceUtils.formatPrice(goods.getPrice() + "");
        tv_item_norm_goods_price.setText(goodsPriceNum);
        if (!TextUtils.isEmpty(goodsPriceNum)) {
            // Prices of six or more characters get a smaller size so they fit. For example,
            // "128.50" is six characters and gets 15, while "39.9" gets 18.
            if (goodsPriceNum.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        //优惠券金额
        double couponPrice = PriceUtils.toDouble(goods.getCoupon_value());
        //红包金额
        double redPackagePrice = goods.getRed_packet();

        //商品价格标签
        if (couponPrice == 0) {
            // Without a coupon the platform price label is shown, otherwise the after-coupon
            // label.
            tv_item_norm_goods_price_remind.setText(goodsPriceTag11);
        } else {
            tv_item_norm_goods_price_remind.setText(goodsPriceTag);
        }


        List<StrLabelBean> mTagLabels = new ArrayList<>();
        List<StrLabelBean> mTagLabels0 = goods.getLabels();
        // First candidate list, in this order: the red packet tag (if its amount is positive), the
        // server labels, then the coupon tag (if the coupon is positive).
        mTagLabels = buildLabels(
                true
                , couponPrice
                , redPackagePrice
                , mTagLabels0);

        List<StrLabelBean> mTagLabels1 = new ArrayList<>();
        // Coupon passed as 0, so this list holds only the red packet tag at its front followed by
        // the server labels; the fitting loop below trims it.
        mTagLabels1 = buildLabels(
                true
                , 0
                , redPackagePrice
                , mTagLabels0);

        // The tag row may use the screen width minus 136dp. For example, a 1080px screen at
        // density 3 loses 408px, leaving 672px.
        int tagBaseWidth = screenWidth - DisplayHelper.dpToPx(136);
        int tagLabelsWidth = measureLabels(mTagLabels);

        Logger.debug("CalTvWidth-tagBaseWidth->" + tagBaseWidth);
        Logger.debug("CalTvWidth-totalWidth->" + tagLabelsWidth);
        //标签总宽度超出可用宽度时，去掉红包标签并从末尾逐个移除标签
        if (tagLabelsWidth > tagBaseWidth) {
            // Each pass removes the last entry of the trimmed list, rebuilds it with the coupon
            // tag appended again, and re-measures, stopping at the first total within the budget.
            // Because the red packet tag sits first in that list, server labels are dropped from
            // the end before it, and the coupon tag stays on every pass.
            while (true) {
                mTagLabels = new ArrayList<>();
                try {
                    // When the list is already empty, removing index -1 throws, and the exception
                    // is swallowed so the pass still rebuilds and re-measures.
                    mTagLabels1.remove(mTagLabels1.size() - 1);
                } catch (Exception e) {
                }
                // Red packet amount 0 means no new red packet tag is added; only one already left
                // at the front of the trimmed list remains.
                mTagLabels = buildLabels(
                        true
                        , couponPrice
                        , 0
                        , mTagLabels1);
                tagLabelsWidth = measureLabels(mTagLabels);
                if (tagLabelsWidth <= tagBaseWidth) {
                    break;
                }
            }
        }


        // The tag row is hidden when no tags remain, for example with no labels, no coupon and no
        // red packet.
        if (mTagLabels != null && mTagLabels.size() > 0) {
            linear_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(mTagLabels) {
                @Override
                public View getView(FlowLayout
                                                   parent, int position
                        , StrLabelBean bean) {
                    View tagView = createGoodsTagView(
                            parent
                            , bean);
                    return tagView;
                }
            });
        } else {
            linear_item_norm_goods_tag_base.setVisibility(View.GONE);
        }


        //商品销量文本
        String saleNumRemind = goods.getBaseSaleNumText();
        // The sales prefix is set only when non-empty; otherwise the view keeps its earlier text.
        if (!TextUtils.isEmpty(saleNumRemind)) {
            tv_item_norm_goods_sale_num_remind.setText(saleNumRemind);
        }

        // The sell count goes through formatCount and then formatPrice before display.
        String goodsSaleNum = PriceUtils.formatPrice(PriceUtils.formatCount(goods.getSell_num() + ""));
        tv_item_norm_goods_sale_num.setText(goodsSaleNum);

        // The comment box is reset to hidden and shown only for origin type 0 with non-empty
        // comment text.
        bindActTag();

        //评论
        int originType = GoodsOriginUtil.getOriginType(goods.getOrigin());
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (originType == 0) {
            String docText = goods.getComment();
            if (!TextUtils.isEmpty(docText)) {
                linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_eva.setText(docText);
            }
        }

        // The origin type is passed to bindShop, which decides whether the shop row opens the
        // store screen.
        bindShop(
                goods.getShop_name()
                , goods.getSeller_id()
                , originType);


    }

    /**
     * 绑定商家相关
     */
    private void bindShop(final String shopName, final String shopId, final int originType) {
        // An empty shop name hides the whole shop row, and its click state is left as it was.
        if (TextUtils.isEmpty(shopName)) {
            layout_shop.setVisibility(View.GONE);
        } else {
            layout_shop.setVisibility(View.VISIBLE);
            tv_shop_name.setText(shopName);
            // INVISIBLE keeps the entry text's space, so the shop name does not shift between
            // origin types.
            tv_go_shop.setVisibility(originType == 0 ? View.VISIBLE : View.INVISIBLE);//只有来源类型为0时可以点击进入店铺
            if (originType == 0) {
                layout_shop.setOnClickListener(v -> activity.startActivity(StoreGoodsListActivity.newIntent(
                        activity
                        , shopId
                        , shopName)));
            } else {
                // Setting a click listener makes a view clickable, so after clearing the listener
                // the row is also made non-clickable; otherwise a recycled row would keep a stale
                // listener.
                layout_shop.setOnClickListener(null);
                layout_shop.setClickable(false);
            }
        }
    }

    /**
     * 构造Labels
     */
    private List<StrLabelBean> buildLabels(boolean isAll, double couponPrice, double redPackagePrice, List<StrLabelBean> labels) {
        // The isAll flag picks the order. When false, the server labels come first, then the
        // coupon. When true, the red packet tag comes first, then the server labels, then the
        // coupon. A null label list gives the same result without server labels. Every call in
        // this holder passes true.
        List<StrLabelBean> tempLabels = new ArrayList<>();
        if (labels != null) {
            // In this branch a positive red packet amount is ignored; only the coupon tag is
            // appended.
            if (!isAll) {
                tempLabels.addAll(labels);
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponPrice > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceUtils.formatPrice(couponPrice + "") + "元");
                    tempLabels.add(couponLabel);
                }
            } else {
                // The red packet tag comes first so that the fitting loop, which trims from the
                // end, drops it last.
                StrLabelBean redPackageLabel = new StrLabelBean();
                if (redPackagePrice > 0) {
                    redPackageLabel.setType("goodsGif");
                    redPackageLabel.setVal("付定再返" + PriceUtils.formatPrice(redPackagePrice + "") + "元红包");
                    tempLabels.add(redPackageLabel);
                }
                tempLabels.addAll(labels);
                if (couponPrice > 0) {
                    StrLabelBean strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsCoupon");
                    strLabelBean.setVal(PriceUtils.formatPrice(couponPrice + "") + "元");
                    tempLabels.add(strLabelBean);
                }
            }
        } else {

            // Same order as above, minus the server labels.
            if (!isAll) {
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponPrice > 0) {
                    couponLabel.setType("goodsCoupon");
                couponLabel.setVal(PriceUtils.formatPrice(couponPrice + "") + "元");
                    tempLabels.add(couponLabel);
                }
            } else {
                StrLabelBean redPackageLabel = new StrLabelBean();
                if (redPackagePrice > 0) {
                    redPackageLabel.setType("goodsGif");
                    redPackageLabel.setVal("付定再返" + PriceUtils.formatPrice(redPackagePrice + "") + "元红包");
                    tempLabels.add(redPackageLabel);
                }
                if (couponPrice > 0) {
                    StrLabelBean strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsCoupon");
                    strLabelBean.setVal(PriceUtils.formatPrice(couponPrice + "") + "元");
                    tempLabels.add(strLabelBean);
                }
            }
        }


        return tempLabels;
    }

    /**
     * Estimates the on-screen width of a tag list by adding a fixed padding for each tag to the
     * measured text width at 9dp. Each label must have a non-null type, because the switch on a
     * null string throws.
     */
    private int measureLabels(List<StrLabelBean> labels) {
        int totalWidth = 0;
        int currWidth = 0;
        if (labels != null && labels.size() > 0) {
            for (StrLabelBean labelBean : labels) {
                String type = labelBean.getType();
                switch (type) {
                    default:
                        // For ordinary tags, the allowance is 14dp of padding plus the text width.
                        currWidth = DisplayHelper.dpToPx(4 + 10);
                        currWidth = currWidth + measureText(
                                labelBean.getVal()
                                , DisplayHelper.dpToPx(9));
                        break;

                    case "goodsCoupon":
                        // Coupon tags get 25.5dp of padding plus the value's text plus one more
                        // "元" glyph. For example, "5元" is measured once and then "元" again.
                        currWidth = DisplayHelper.dpToPx(25.5);
                        currWidth = currWidth + measureText(
                                labelBean.getVal()
                                , DisplayHelper.dpToPx(9));
                        currWidth = currWidth + measureText(
                                "元"
                                , DisplayHelper.dpToPx(9));
                        break;

                }
                totalWidth = totalWidth + currWidth;
            }
        }


        return totalWidth;
    }

    /**
     * Sums the width of each character, with every width rounded up, using a fresh Paint at the
     * given pixel size; null or empty text gives 0.
     */
    private int measureText(String txt, int ts) {
        int textWidth = 0;
        if (!TextUtils.isEmpty(txt)) {
            Paint pFont = new Paint();
            pFont.setTextSize(ts);
            if (txt != null && txt.length() > 0) {
                int len = txt.length();
                float[] widths = new float[len];
                pFont.getTextWidths(
                        txt
                        , widths);
                for (int j = 0; j < len; j++) {
                    // Rounding each glyph up makes the sum at least the true width, so the fit
                    // check leans toward dropping a tag.
                    textWidth += (int) Math.ceil(widths[j]);
                }
            }
        }
        Logger.debug("SearchNewGoodsListGridVH-calTextWidth->" + txt + "--->" + textWidth);
        return textWidth;
    }

    /**
     * Builds one title image tag whose width keeps the image's aspect ratio at a 13dp height.
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean labelBean) {
        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context)
                .inflate(
                        R.layout.layout_search_modules_result_list_item_goods_title_tag_item
                        , parent
                        , false);
        UImageView imageView = (UImageView) itemView.findViewById(R.id.img_item_search_new_goods_title_tag);
        String imgUrl = labelBean.getImg();
        int imgWidth = labelBean.getWidth();
        int imgHeight = labelBean.getHeight();

        // Same scaling as the width sum in bindGoods, without the 5dp gap. A height of zero from
        // the data is not guarded here.
        int width = (int) (Math.round((DisplayHelper.dpToPx(13)/(imgHeight*1.0f))*(double)imgWidth + 0.5D));

        // The cast requires the image's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = width;
        imageView.setLayoutParams(layoutParams);

        PicLoadUtil.loadImage(
                context
                , imgUrl
                , imageView);

        return itemView;
    }

    /**
     * Coupon tags use their own layout. Every other type uses the item layout, with a background
     * and text color chosen by type. An unlisted type keeps the layout's default style, and a null
     * type throws on the equals call.
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean labelBean) {
        String tagType = labelBean.getType();

        View itemView = LayoutInflater.from(context)
                .inflate(
                        R.layout.layout_search_modules_result_list_item_goods_tag_item
                        , parent
                        , false);

        View tagView;


        // The coupon text already carries its unit from buildLabels, so it is set as is.
        if (tagType.equals("goodsCoupon")) {
            tagView = LayoutInflater.from(context)
                    .inflate(
                            R.layout.layout_search_modules_result_list_item_goods_tag_coupon
                            , parent
                            , false);
            String couponVal = "" + labelBean.getVal();
            TextView tvTagCoupon = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTagCoupon.setText(couponVal);
            Logger.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTagCoupon.getMeasuredWidth());
        } else {

            tagView = LayoutInflater.from(context)
                    .inflate(
                            R.layout.layout_search_modules_result_list_item_goods_tag_item
                            , parent
                            , false);

            LinearLayout linearBac = (LinearLayout) tagView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tvTag = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);

            tvTag.setText(labelBean.getVal());

            Logger.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTag.getWidth());

            // The gift type matches the red packet tag from buildLabels; the other three cases
            // style server labels.
            switch (tagType) {
                case "goodsGif":
                    linearBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                    tvTag.setTextColor(context.getResources()
                            .getColor(R.color.color_goods_gift_bac));
                    break;

                case "normal":
                    linearBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                    tvTag.setTextColor(context.getResources()
                            .getColor(R.color.color_norm_goods_tag_normal));
                    break;

                case "other":

                    linearBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                    tvTag.setTextColor(context.getResources()
                            .getColor(R.color.color_norm_goods_tag_other));
                    break;

                case "primary":
                    linearBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                    tvTag.setTextColor(context.getResources()
                            .getColor(R.color.color_norm_goods_tag_primary));
                    break;

            }
        }

        Logger.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagView.getWidth());

        return tagView;
    }

    /**
     * The tag base is hidden first, so rows without a small label, or with an empty image URL,
     * show nothing.
     */
    private void bindActTag() {
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        ImgLabelBean actTagBean = goods.getSmall_label();
        if (actTagBean != null) {
            int imgWidth = actTagBean.getWidth();
            float widthRatio = DisplayHelper.dpToPx(120)/62*1.0f * (imgWidth/2);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            // Half the label's width is used as a dp size, with integer division. For example, a
            // width of 62 gives 31dp and a width of 63 also gives 31dp. The height follows the
            // image.
            layoutParams.width = DisplayHelper.dpToPx(imgWidth/2);
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(layoutParams);
            String actTagSrc = actTagBean.getImg();
            // The image is sized even when the URL is empty, but the tag is shown and loaded only
            // for a non-empty URL.
            if (!TextUtils.isEmpty(actTagSrc)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                PicLoadUtil.loadImageWithPlaceholder(
                        context
                        , actTagSrc
                        , img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }
}
