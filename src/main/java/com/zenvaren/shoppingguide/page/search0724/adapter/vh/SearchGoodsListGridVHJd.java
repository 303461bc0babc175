/*
 * Binds one search-result goods record into a grid cell of a RecyclerView. The constructor binds
 * the views with ButterKnife and fixes a square picture size from half the screen width. bindItem
 * stores the item and, when it carries a SearchResultGoodsBean, runs bindContent. bindContent
 * fills the picture, title tags, price labels, tag row, sales and comment, then hands off to
 * bindGiftTag, bindActTag and bindShop, all of which read the goodsBean field it stored. Because a
 * holder is reused across rows, most sections first reset their views before showing what the
 * current bean needs. String tags are fitted to the cell width by building lists with
 * buildTagList, measuring them with calcTagsWidth and measureTextWidth, and dropping trailing
 * labels until they fit, and TagFlowLayout adapters then inflate one view per tag.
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
import com.lordatix.lib_base.utinity.NumberUtil;
import com.lordatix.lib_base.utinity.RebateUtil;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 商品搜索模块 结果列表 VH ( 网格 )
 */

public class SearchGoodsListGridVHJd extends RecyclerView.ViewHolder {
    /**
     * Root view handed to the constructor; getView returns it unchanged.
     */
    private View itemView ;
    /**
     * Activity kept only to start the store page from bindShop's click listener; everything else
     * uses the application context taken from it.
     */
    private Activity activity ;
    private Context context ;
    /**
     * Last item given to bindItem; it is replaced on every bind, even when its bean turns out to
     * be null.
     */
    private SearchGoodsItem item ;

    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base ;

    /**
     * Search tag box, shown only when the bean has image text; nothing in this class fills its
     * content.
     */
    @Bind(R.id.relative_item_norm_goods_search_tag)
    RelativeLayout relative_item_norm_goods_search_tag ;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base ;
    @Bind(R.id.img_item_norm_goods_pic)
    SuperDraweeView img_item_norm_goods_pic ;
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base ;

    /**
     * Title tag row; it is hidden unless the bean has at least one title label, which are then
     * drawn by createTitleTagView.
     */
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag ;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag ;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name ;
    @Bind(R.id.tv_item_norm_goods_name1)
    TextView tv_item_norm_goods_name1 ;
    @Bind(R.id.relative_item_norm_goods_name_base)
    RelativeLayout relative_item_norm_goods_name_base ;

    /**
     * Activity icon beside the price; its drawable is chosen from the bean's price label type in
     * bindContent.
     */
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag ;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base ;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab ;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind ;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price ;

    /**
     * Container for the string tag row; bindContent hides it when the fitted tag list comes out
     * empty.
     */
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base ;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag ;

    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind ;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num ;

    /**
     * Comment row, shown only when the bean carries a non-empty comment string.
     */
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base ;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva ;

    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag ;

    /**
     * Red packet box controlled by bindGiftTag; it is visible only for a red packet value above
     * zero.
     */
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base ;
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag ;
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value ;

    /**
     * Marketing label area controlled by bindActTag; its two side views and content box are shown
     * or hidden from the label's margin list.
     */
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base ;
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left ;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right ;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag ;
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base ;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag ;
    /**
     * Shop row filled by bindShop; it is clickable only for goods whose origin type is 0.
     */
    @Bind(R.id.layout_shop)
    LinearLayout layout_shop ;
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name ;
    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop ;
    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum ;
    /**
     * Rebate container; it is set INVISIBLE rather than GONE when there is no rebate, so it keeps
     * its space in the cell.
     */
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base ;
    /**
     * Bean of the current item; set in bindItem before bindContent runs, and read by every bind
     * helper, so those helpers must not be called before a non-null bind.
     */
    private SearchResultGoodsBean goodsBean ;

    /**
     * Display width in pixels, read once in the constructor from the application resources.
     */
    int screenWidth ;
    /**
     * Side of the square goods picture in pixels; also the reference width for fitting tags and
     * for scaling marketing labels in bindActTag.
     */
    int imageSize ;

    public SearchGoodsListGridVHJd ( View itemView , Activity activity ) {
        super ( itemView ) ;
        // Binding must come first so that every @Bind field is set before any bind method touches
        // it.
        ButterKnife.bind ( this , itemView ) ;
        this.itemView = itemView ;
        this.activity = activity ;
        this.context = this.activity.getApplicationContext () ;
        screenWidth = context.getResources ().getDisplayMetrics ().widthPixels ;

        // Two columns share the width left after three 3.5dp gaps; for example, if dpToPx(3.5)
        // returned 10 on a 1080px screen, the result is (1080 - 30) / 2 = 525px.
        imageSize = (screenWidth - DisplayHelper.dpToPx ( 3.5 ) * 3) / 2 ;
    }

    public View getView () {
        return itemView ;
    }

    /**
     * Binds only when both the item and its goods bean are present; otherwise the reused views
     * keep whatever the previous row showed.
     */
    public void bindItem ( SearchGoodsItem item ) {
        this.item = item ;
        if ( this.item != null ) {
            goodsBean = this.item.getGoodsBean () ;
            if ( goodsBean != null ) {
                bindContent () ;
            }
        }
    }

    /**
     * Fills every part of the cell from goodsBean in a fixed order; the tag row fitting depends on
     * imageSize from the constructor, and the last three steps are delegated to helper methods.
     */
    private void bindContent () {
        // 预估返利
        final String rebateSum =
                RebateUtil.calcRebate ( goodsBean.getOriginal_price () + "" , goodsBean.getCoupon_value () + "" , goodsBean.getYongjin () , UserSession.getInstance ().getCommissionRate ( context ) ) ;
        // The rebate comes back as a string from RebateUtil, using the original price, coupon
        // value, commission and the session's commission rate; only a parsed value above zero
        // shows the "返…元" text.
        if ( NumberUtil.parseDouble ( rebateSum ) > 0 ) {
            linear_proxy_rebate_base.setVisibility ( View.VISIBLE ) ;
            tv_proxy_rebate_sum.setText ( "返" + rebateSum + "元" ) ;
        } else {
            linear_proxy_rebate_base.setVisibility ( View.INVISIBLE ) ;
        }

        // 商品图
        RelativeLayout.LayoutParams linearLayout = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams () ;
        // The picture is forced square at imageSize so that every cell in a row has the same
        // height regardless of the source image size.
        linearLayout.height = imageSize ;
        linearLayout.width = imageSize ;
        img_item_norm_goods_pic.setLayoutParams ( linearLayout ) ;

        // The picture is loaded with rounding on the top corners only (4, 4, 0, 0), matching a
        // card whose lower part holds text.
        ImageLoader.with ( context ).loadRoundedImage ( goodsBean.getImage () , img_item_norm_goods_pic , 4 , 4 , 0 , 0 ) ;

        // 搜索标签 图片+文字
        relative_item_norm_goods_search_tag.setVisibility ( View.GONE ) ;
        if ( !TextUtils.isEmpty ( goodsBean.getImage_text () ) ) {
            relative_item_norm_goods_search_tag.setVisibility ( View.VISIBLE ) ;
        }

        // 商品名称前置标签
        linear_item_norm_goods_title_tag.setVisibility ( View.GONE ) ;
        List<ImgLabelBean> labels = goodsBean.getTitle_label () ;
        if ( (null != labels) && (labels.size () > 0) ) {
            linear_item_norm_goods_title_tag.setVisibility ( View.VISIBLE ) ;
            flow_item_norm_goods_title_tag.setAdapter ( new TagAdapter<ImgLabelBean> ( labels ) {
                @Override
                public View getView ( FlowLayout parent , int position , ImgLabelBean t ) {
                    return createTitleTagView ( parent , t ) ;
                }
            } ) ;

            // Sums each title tag's width scaled to a 13dp height, as createTitleTagView does,
            // plus a 5dp gap per tag; for a 60x30 image and dpToPx(13) of 39 this gives round(39 /
            // 30 * 60 + 0.5) = 79, plus the gap.
            int w = 0 ;
            for ( ImgLabelBean one : labels ) {
                int width = one.getWidth () ;
                int heigth = one.getHeight () ;
                int tagWidthSum =
                        (int) Math.round ( (double) (DisplayHelper.dpToPx ( 13 )
                                / (heigth * 1F)) * width + 0.5 ) + DisplayHelper.dpToPx ( 5 ) ;
                w += tagWidthSum ;
            }
        } else {
            linear_item_norm_goods_title_tag.setVisibility ( View.GONE ) ;
        }

        // 商品名称
        String title = goodsBean.getTitle () ;
        // A non-empty title goes to the second name view and the first is hidden; an empty title
        // clears both texts but leaves their visibility as it was.
        if ( !TextUtils.isEmpty ( title ) ) {
            tv_item_norm_goods_name1.setText ( title ) ;
            tv_item_norm_goods_name.setVisibility ( View.GONE ) ;
            tv_item_norm_goods_name1.setVisibility ( View.VISIBLE ) ;
        } else {
            tv_item_norm_goods_name.setText ( "" ) ;
            tv_item_norm_goods_name1.setText ( "" ) ;
        }

        // 券后
        String baseLabel = "券后" ;
        if ( !TextUtils.isEmpty ( goodsBean.getBasePrice () ) ) {
            baseLabel = goodsBean.getBasePrice () ;
        }

        //列表类型提示标签 限时抢 等
        img_goods_act_tag.setVisibility ( View.GONE ) ;
        linear_goods_price_lab_base.setVisibility ( View.GONE ) ;
        int label_type = goodsBean.getPrice_label_type () ;
        // Type 2 and type 3 each show the icon with their own drawable and caption, type 4 sets
        // its caption with the icon hidden, and any other value hides both the icon and the label
        // container.
        if ( label_type == 2 ) {
            img_goods_act_tag.setVisibility ( View.VISIBLE ) ;
            img_goods_act_tag.setBackgroundResource ( R.drawable.icon_goods_act_type_qiang ) ;
            tv_goods_price_lab.setText ( "限时抢" ) ;
        } else if ( label_type == 3 ) {
            img_goods_act_tag.setVisibility ( View.VISIBLE ) ;
            img_goods_act_tag.setBackgroundResource ( R.drawable.icon_goods_act_type_ju ) ;
            tv_goods_price_lab.setText ( "限时价" ) ;
        } else if ( label_type == 4 ) {
            img_goods_act_tag.setVisibility ( View.GONE ) ;
            tv_goods_price_lab.setText ( "历史低价" ) ;
        } else {
            img_goods_act_tag.setVisibility ( View.GONE ) ;
            linear_goods_price_lab_base.setVisibility ( View.GONE ) ;
        }

        // 到手价label
        String labelPriceLab = "券后" ;
        if ( !TextUtils.isEmpty ( goodsBean.getPrice_tag () ) ) {
            labelPriceLab = goodsBean.getPrice_tag () ;
        }
        // 商品折扣价--到手价格
        String price = NumberUtil.formatDecimal ( goodsBean.getPrice () + "" ) ;
        tv_item_norm_goods_price.setText ( price ) ;
        if ( !TextUtils.isEmpty ( price ) ) {
            // Long prices use a smaller font so they fit the cell; "128.50" has six characters and
            // gets 15sp, while "99.9" gets 18sp, since setTextSize(float) is in sp.
            if ( price.length () >= 6 ) {
                tv_item_norm_goods_price.setTextSize ( 15 ) ;
            } else {
                tv_item_norm_goods_price.setTextSize ( 18 ) ;
            }
        }
        // 预估券
        double couponValue = NumberUtil.parseDouble ( goodsBean.getCoupon_value () ) ;
        // 预估红包
        double giftValue = goodsBean.getRed_packet () ;
        // A coupon value of exactly zero switches the caption to the base label; any other value,
        // including a negative one, uses the price tag label.
        if ( couponValue == 0 ) {
            tv_item_norm_goods_price_remind.setText ( baseLabel ) ;
        } else {
            tv_item_norm_goods_price_remind.setText ( labelPriceLab ) ;
        }
        List<StrLabelBean> labels1 = goodsBean.getLabels () ;
        // 构建标签集合
        List<StrLabelBean> arrayList1 = new ArrayList<> () ;
        // First list is the bean's labels followed by a coupon tag when couponValue is above zero;
        // since isRedPacketFirst is false, giftValue plays no part.
        arrayList1 = buildTagList ( false , couponValue , giftValue , labels1 ) ;
        List<StrLabelBean> arrayList2 = new ArrayList<> () ;
        // Second list is the same labels with no coupon tag, because a zero coupon value adds
        // nothing; it is the pool that the fitting loop trims.
        arrayList2 = buildTagList ( false , 0 , giftValue , labels1 ) ;
        // 所有标签文字宽度和(自适应宽度)
        int goods_tagBaseWidth = imageSize - DisplayHelper.dpToPx ( 10 ) * 2 ;
        int sumValueTag = calcTagsWidth ( arrayList1 ) ;
        Logger.log ( "CalTvWidth-tagBaseWidth->" + goods_tagBaseWidth ) ;
        Logger.log ( "CalTvWidth-totalWidth->" + sumValueTag ) ;
        // While the tags are too wide, the last plain label is dropped and the list is rebuilt
        // with the coupon tag appended again, so the coupon stays and trailing labels go first;
        // for labels A, B, C plus a coupon, the passes try A, B + coupon, then A + coupon, and so
        // on.
        if ( sumValueTag > goods_tagBaseWidth ) {
            do {
                // 自适应宽度(小于baseWidth)
                arrayList1 = new ArrayList<> () ;
                try {
                    // Removing from an empty list throws, and the catch lets the loop carry on
                    // with the coupon tag alone.
                    arrayList2.remove ( arrayList2.size () - 1 ) ;
                } catch ( Exception e ) {
                }
                arrayList1 = buildTagList ( false , couponValue , 0 , arrayList2 ) ;
                sumValueTag = calcTagsWidth ( arrayList1 ) ;
            } while ( sumValueTag > goods_tagBaseWidth ) ;
        }
        // 三方本地标签
        if ( (null != arrayList1) && (arrayList1.size () > 0) ) {
            cts_item_norm_goods_tag_base.setVisibility ( View.VISIBLE ) ;
            flowlayout_item_norm_goods_tag.setAdapter ( new TagAdapter<StrLabelBean> ( arrayList1 ) {
                @Override
                public View getView ( FlowLayout parent , int position , StrLabelBean strLabelBean ) {
                    return createGoodsTagView ( parent , strLabelBean ) ;
                }
            } ) ;
        } else {
            cts_item_norm_goods_tag_base.setVisibility ( View.GONE ) ;
        }

        // 销量
        String saleNumLabel = goodsBean.getBaseSaleNumText () ;
        // The sales caption is replaced only when the bean supplies one; otherwise the layout's or
        // previous row's caption stays.
        if ( !TextUtils.isEmpty ( saleNumLabel ) ) {
            tv_item_norm_goods_sale_num_remind.setText ( saleNumLabel ) ;
        }
        // A ready-made sales string wins; otherwise the raw sell count is run through formatCount
        // and then formatDecimal.
        String jSellNum_1 = TextUtils.isEmpty ( goodsBean.getSaleNumStr () ) ? NumberUtil.formatDecimal ( NumberUtil.formatCount ( goodsBean.getSell_num () + "" ) ) : goodsBean.getSaleNumStr () ;
        tv_item_norm_goods_sale_num.setText ( jSellNum_1 ) ;

        // 评论
        String comment = goodsBean.getComment () ;
        // 是否展示评论
        linear_item_norm_goods_eva_base.setVisibility ( View.GONE ) ;
        if ( !TextUtils.isEmpty ( comment ) ) {
            linear_item_norm_goods_eva_base.setVisibility ( View.VISIBLE ) ;
            tv_item_norm_goods_eva.setText ( comment ) ;
        }

        // 礼金标签
        bindGiftTag () ;
        // 营销活动标签
        bindActTag () ;
        String shopName = goodsBean.getShop_name () ;
        String shopId = goodsBean.getSeller_id () ;
        // The origin type decides in bindShop whether the shop row links to the store list page.
        int originType = GoodsOriginUtil.getOriginType ( goodsBean.getOrigin () ) ;
        bindShop ( shopName , shopId , originType ) ;
    }

    /**
     * Shows the shop name when there is one; a type 0 origin also shows the go-to-shop text and
     * opens StoreGoodsListActivity for this seller on tap, while any other type keeps the text's
     * space but removes the click.
     */
    private void bindShop ( String shopName , String shopId , int originType ) {
        if ( TextUtils.isEmpty ( shopName ) ) {
            // 无店铺
            layout_shop.setVisibility ( View.GONE ) ;
        } else {
            layout_shop.setVisibility ( View.VISIBLE ) ;
            tv_shop_name.setText ( shopName ) ;
            tv_go_shop.setVisibility ( originType == 0 ? View.VISIBLE : View.INVISIBLE ) ;
            if ( originType == 0 ) {
                // The lambda captures this call's shopId and shopName, so a recycled row opens the
                // shop of the goods it currently shows.
                layout_shop.setOnClickListener ( v -> activity.startActivity ( StoreGoodsListActivity.newIntent ( activity , shopId , shopName ) ) ) ;
            } else {
                // Clearing the listener and clickability keeps a reused row from opening an
                // earlier row's shop.
                layout_shop.setOnClickListener ( null ) ;
                layout_shop.setClickable ( false ) ;
            }
        }
    }

    /**
     * 构建标签集合
     */
    private List<StrLabelBean> buildTagList ( boolean isRedPacketFirst , double couponVal , double giftVal ,
                                              List<StrLabelBean> labels ) {
        // The result is always a new list, so later removals from it never change the bean's own
        // label list.
        List<StrLabelBean> arrayList = new ArrayList<> () ;
        StrLabelBean mStrLabelBean = null ;
        if ( null != labels ) {
            // Without red packet priority the order is the given labels, then a coupon tag when
            // couponVal is above zero; giftVal is ignored.
            if ( !isRedPacketFirst ) {
                arrayList.addAll ( labels ) ;
                mStrLabelBean = new StrLabelBean () ;
                if ( couponVal > 0 ) {
                    mStrLabelBean = new StrLabelBean () ;
                    mStrLabelBean.setType ( "goodsCoupon" ) ;
                    // Coupon tags carry the formatted value with "元" and type "goodsCoupon", which
                    // calcTagsWidth and createGoodsTagView treat specially.
                    mStrLabelBean.setVal ( NumberUtil.formatDecimal ( couponVal + "" ) + "元" ) ;
                    arrayList.add ( mStrLabelBean ) ;
                }
            } else {
                // With red packet priority the order is a "goodsGif" tag when giftVal is above
                // zero, then the labels, then a coupon tag when couponVal is above zero.
                mStrLabelBean = new StrLabelBean () ;
                if ( giftVal > 0 ) {
                    mStrLabelBean.setType ( "goodsGif" ) ;
                    mStrLabelBean.setVal ( "付定再返" + NumberUtil.formatDecimal ( giftVal + "" ) + "元红包" ) ;
                    arrayList.add ( mStrLabelBean ) ;
                }
                arrayList.addAll ( labels ) ;
                mStrLabelBean = new StrLabelBean () ;
                if ( couponVal > 0 ) {
                    mStrLabelBean = new StrLabelBean () ;
                    mStrLabelBean.setType ( "goodsCoupon" ) ;
                    mStrLabelBean.setVal ( NumberUtil.formatDecimal ( couponVal + "" ) + "元" ) ;
                    arrayList.add ( mStrLabelBean ) ;
                }
            }
        } else {
            // A null label list yields only the generated tags, in the same order rules as above,
            // so the result may be empty.
            if ( !isRedPacketFirst ) {
                mStrLabelBean = new StrLabelBean () ;
                if ( couponVal > 0 ) {
                    mStrLabelBean = new StrLabelBean () ;
                    mStrLabelBean.setType ( "goodsCoupon" ) ;
                    mStrLabelBean.setVal ( NumberUtil.formatDecimal ( couponVal + "" ) + "元" ) ;
                    arrayList.add ( mStrLabelBean ) ;
                }
            } else {
                mStrLabelBean = new StrLabelBean () ;
                if ( giftVal > 0 ) {
                    mStrLabelBean.setType ( "goodsGif" ) ;
                    mStrLabelBean.setVal ( "付定再返" + NumberUtil.formatDecimal ( giftVal + "" ) + "元红包" ) ;
                    arrayList.add ( mStrLabelBean ) ;
                }
                mStrLabelBean = new StrLabelBean () ;
                if ( couponVal > 0 ) {
                    mStrLabelBean = new StrLabelBean () ;
                    mStrLabelBean.setType ( "goodsCoupon" ) ;
                    mStrLabelBean.setVal ( NumberUtil.formatDecimal ( couponVal + "" ) + "元" ) ;
                    arrayList.add ( mStrLabelBean ) ;
                }
            }
        }
        return arrayList ;
    }

    /**
     * 计算标签的自适应宽度
     */
    private int calcTagsWidth ( List<StrLabelBean> arrayList1 ) {
        int sumValueTag = 0 ;
        if ( (arrayList1 != null) && (arrayList1.size () > 0) ) {
            for ( StrLabelBean mStrLabelBean : arrayList1 ) {
                String type = mStrLabelBean.getType () ;
                int padding = 0 ;
                switch ( type ) {
                    case "goodsCoupon":
                        padding = DisplayHelper.dpToPx ( 25.5 ) ;
                        break ;
                    default:
                        padding = DisplayHelper.dpToPx ( 14 ) ;
                        break ;
                }
                sumValueTag += padding + measureTextWidth ( mStrLabelBean.getVal () , DisplayHelper.dpToPx ( 9 ) ) ;
            }
        }
        return sumValueTag ;
    }

    /**
     * 测量 文字的大小
     */
    private int measureTextWidth ( String text , int textSize ) {
        // 计算标签所有文字的总宽度(单行无换行)
        int textWidth = 0 ;
        if ( !TextUtils.isEmpty ( text ) ) {
            Paint tvPain = new Paint () ;
            tvPain.setTextSize ( textSize ) ;
            if ( null != text && text.length () > 0 ) {
                int len = text.length () ;
                float[] widthArray = new float[len] ;

                tvPain.getTextWidths ( text , widthArray ) ;
                for ( int j = 0 ; j < len ; j++ ) {
                    textWidth += (int) Math.ceil ( widthArray[j] ) ;
                }
            }
        }
        Logger.log ( "SearchNewGoodsListGridVH-calTextWidth->" + text + "--->" + textWidth ) ;//单位:px
        return textWidth ;
    }

    /**
     * 标题标签 image View
     */
    private View createTitleTagView ( ViewGroup parent , ImgLabelBean one ) {
        RelativeLayout layoutTagL = (RelativeLayout) LayoutInflater.from ( context )
                .inflate ( R.layout.layout_search_modules_result_list_item_goods_title_tag_item , parent , false ) ;
        UImageView imgTag1 = (UImageView) layoutTagL.findViewById ( R.id.img_item_search_new_goods_title_tag ) ;

        String imgPath = one.getImg () ;
        int w = one.getWidth () ;
        int h = one.getHeight () ;
        int tagWidthSum = (int) Math.round ( (double) (DisplayHelper.dpToPx ( 13 ) / (h * 1F)) * w + 0.5 ) ;

        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) imgTag1
                .getLayoutParams () ;
        // Height fills the tag's layout while the computed width keeps the image's proportions.
        linearLayout.height = ViewGroup.LayoutParams.MATCH_PARENT ;
        linearLayout.width = tagWidthSum ;
        imgTag1.setLayoutParams ( linearLayout ) ;

        // A remote image path is preferred; without one, the label's bundled drawable resource is
        // shown.
        if ( !TextUtils.isEmpty ( imgPath ) ) {
            PicLoadUtil.loadImage ( context ,
                    imgPath ,
                    imgTag1 ) ;
        } else {
            imgTag1.setImageResource ( one.getImgResource () ) ;
        }

        return layoutTagL ;
    }

    /**
     * 创建商品标签返回View 文字标签 image View
     */
    private View createGoodsTagView ( ViewGroup parent , StrLabelBean mStrLabelBean ) {
        String type = mStrLabelBean.getType () ;
        // This first inflation is replaced in both switch branches below, so the returned view
        // always comes from one of them.
        View layoutTag2 = LayoutInflater.from ( context )
                .inflate ( R.layout.layout_search_modules_result_list_item_goods_tag_item , parent , false ) ;
        switch ( type ) {
            case "goodsCoupon":
                layoutTag2 = LayoutInflater.from ( context )
                        .inflate ( R.layout.layout_search_modules_result_list_item_goods_tag_coupon , parent , false ) ;
                String value = "" + mStrLabelBean.getVal () ;
                TextView tvTag25 = (TextView) layoutTag2.findViewById ( R.id.tv_item_search_new_goods_tag ) ;
                tvTag25.setText ( value ) ;
                Logger.log ( "SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->"
                        + tvTag25.getMeasuredWidth () ) ;//单位:px
                break ;
            default:
                layoutTag2 = LayoutInflater.from ( context )
                        .inflate ( R.layout.layout_search_modules_result_list_item_goods_tag_item , parent , false ) ;

                LinearLayout linearLayout = (LinearLayout) layoutTag2.findViewById ( R.id.linear_item_search_new_goods_tag_bac ) ;
                TextView tvTag = (TextView) layoutTag2.findViewById ( R.id.tv_item_search_new_goods_tag ) ;
                tvTag.setText ( mStrLabelBean.getVal () ) ;

                Logger.log ( "SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTag.getWidth () ) ;//单位:px
                // Known types map to a background and text colour: primary, normal, other,
                // goodsGif and jdSale give 0 to 4, and an unknown type gives -1, which leaves the
                // layout's own default look.
                if ( !TextUtils.isEmpty ( type ) ) {
                    int colorType = 0 ;
                    switch ( type ) {
                        case "primary":
                            colorType = 0 ;
                            break ;
                        case "normal":
                            colorType = 1 ;
                            break ;
                        case "other":
                            colorType = 2 ;
                            break ;
                        case "goodsGif":
                            colorType = 3 ;
                            break ;
                        case "jdSale":
                            colorType = 4 ;
                            break ;
                        default:
                            colorType = -1 ;
                            break ;
                    }
                    switch ( colorType ) {
                        case 0:
                            linearLayout.setBackgroundResource ( R.drawable.shape_goods_tag_bac_primary ) ;
                            tvTag.setTextColor ( context.getResources ()
                                    .getColor (
                                            R.color.color_norm_goods_tag_primary ) ) ;
                            break ;
                        case 1:
                            linearLayout.setBackgroundResource ( R.drawable.shape_goods_tag_bac_normal ) ;
                            tvTag.setTextColor ( context.getResources ()
                                    .getColor (
                                            R.color.color_norm_goods_tag_normal ) ) ;
                            break ;
                        case 2:
                            linearLayout.setBackgroundResource ( R.drawable.shape_goods_tag_bac_other ) ;
                            tvTag.setTextColor ( context.getResources ()
                                    .getColor (
                                            R.color.color_norm_goods_tag_other ) ) ;
                            break ;
                        case 3:
                            linearLayout.setBackgroundResource ( R.drawable.shape_goods_tag_bac_goods_gift1 ) ;
                            tvTag.setTextColor ( context.getResources ().getColor ( R.color.color_goods_gift_bac ) ) ;
                            break ;
                        case 4:
                            linearLayout.setBackgroundResource ( R.drawable.shape_goods_tag_bac_goods_jd_sale ) ;
                            tvTag.setTextColor ( context.getResources ().getColor ( R.color.color_goods_jd_sale ) ) ;
                            break ;
                    }
                }
                break ;
        }
        Logger.log ( "SearchNewGoodsListGridVH-setGoodsTagView-width->" + layoutTag2.getWidth () ) ;//单位:px
        return layoutTag2 ;
    }

    // 礼金标签-start
    private void bindGiftTag () {
        // Hidden first so a recycled row drops an earlier red packet; only a value above zero
        // shows the box.
        relative_item_norm_goods_gift_tag_base.setVisibility ( View.GONE ) ;
        final double giftValue = goodsBean.getRed_packet () ;
        if ( giftValue > 0 ) {
            relative_item_norm_goods_gift_tag_base.setVisibility ( View.VISIBLE ) ;
            // 获取红包图片
            ImgLabelBean redPacketSmallImg = goodsBean.getRed_packet_img () ;
            // The red packet image is loaded only when the bean provides one; otherwise the view
            // keeps its current drawable.
            if ( null != redPacketSmallImg ) {
                String imgPath = redPacketSmallImg.getImg () ;
                PicLoadUtil.loadImageWithPlaceholder ( context ,
                        imgPath ,
                        img_item_norm_goods_gift_tag ) ;
            }
            String checkGiftValue = NumberUtil.formatDecimal ( giftValue + "" ) ;
            tv_item_norm_goods_gift_value.setText ( checkGiftValue ) ;
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility ( View.GONE ) ;
        }
    }
    // 礼金标签-end

    //营销活动标签-start
    private void bindActTag () {
        // All three marketing views are hidden first; each one is shown again only when its image
        // or text is present.
        relative_item_norm_goods_act_tag_base.setVisibility ( View.GONE ) ;
        img_item_norm_goods_act_tag.setVisibility ( View.GONE ) ;
        linear_item_norm_goods_act_tag_content_base.setVisibility ( View.GONE ) ;

        ImgLabelBean normal_label = goodsBean.getNormal_label () ;
        ImgLabelBean small_label = goodsBean.getSmall_label () ;
        String normal_label_text = goodsBean.getNormal_label_text () ;

        // A normal label takes priority, and the small label is used only when the normal one is
        // absent.
        if ( normal_label != null ) {
            List<Integer> margin = normal_label.getMargin () ;
            int label_left = 0 ;
            int label_right = 0 ;
            int label_top = 0 ;
            int label_bottom = 0 ;
            try {
                // The margin list is read as left, top, right, bottom; if it is null or shorter
                // than four, the exception is caught and the values not yet read stay 0.
                label_left = margin.get ( 0 ) ;
                label_top = margin.get ( 1 ) ;
                label_right = margin.get ( 2 ) ;
                label_bottom = margin.get ( 3 ) ;
            } catch ( Exception e ) {

            }
            int imgH = normal_label.getHeight () ;
            int imgW = normal_label.getWidth () ;
            //活动标签素材比例 根据此次 增减 px 为单位
            int contentHeight = (imgH - label_left) + label_right ;
            Logger.log ( "SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight ) ;
            //和商品标题做像素适配 根据屏幕宽度放大缩小
            float mul = imageSize / (imgW * 1F) ;

            Logger.log ( "SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + imageSize + "x" + mul ) ;

            float afterContentHeight = contentHeight * mul ;
            Logger.log ( "SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight ) ;
            //设置内容高度
            RelativeLayout.LayoutParams linearLayout1 =
                    (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams () ;
            linearLayout1.width = ViewGroup.LayoutParams.MATCH_PARENT ;
            // The scaled height is truncated to whole pixels; 60 * 1.5 gives 90 px.
            linearLayout1.height = (int) afterContentHeight ;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams ( linearLayout1 ) ;

            // Top and bottom margins act as side offsets: both zero shows both side fillers, a
            // zero top keeps only the left filler and pads the right by bottom * mul, and a zero
            // bottom keeps only the right filler and pads the left by top * mul.
            if ( label_top == 0 && label_bottom == 0 ) {
                //左右都占满
                v_item_norm_goods_act_tag_left.setVisibility ( View.VISIBLE ) ;
                v_item_norm_goods_act_tag_right.setVisibility ( View.VISIBLE ) ;
            } else if ( label_top == 0 ) {
                //左侧边距占满
                v_item_norm_goods_act_tag_left.setVisibility ( View.VISIBLE ) ;
                v_item_norm_goods_act_tag_right.setVisibility ( View.GONE ) ;
                //右侧边距
                float afterRight = label_bottom * mul ;
                linear_item_norm_goods_act_tag_content_base.setPadding ( 0 , 0 , (int) (afterRight) , 0 ) ;

            } else if ( label_bottom == 0 ) {
                //右侧边距占满
                v_item_norm_goods_act_tag_left.setVisibility ( View.GONE ) ;
                v_item_norm_goods_act_tag_right.setVisibility ( View.VISIBLE ) ;
                //左侧边距
                float afterLeft = label_top * mul ;
                linear_item_norm_goods_act_tag_content_base.setPadding ( (int) (afterLeft) , 0 , 0 , 0 ) ;

            }
            String imgUrl = normal_label.getImg () ;
            //活动标签图片
            if ( !TextUtils.isEmpty ( imgUrl ) ) {
                relative_item_norm_goods_act_tag_base.setVisibility ( View.VISIBLE ) ;
                img_item_norm_goods_act_tag.setVisibility ( View.VISIBLE ) ;
                PicLoadUtil.loadImageWithPlaceholder ( context , imgUrl , img_item_norm_goods_act_tag ) ;
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility ( View.GONE ) ;
                img_item_norm_goods_act_tag.setVisibility ( View.GONE ) ;
            }
            //活动标签文字
            if ( !TextUtils.isEmpty ( normal_label_text ) ) {
                linear_item_norm_goods_act_tag_content_base.setVisibility ( View.VISIBLE ) ;
                tv_item_norm_goods_act_tag.setText ( normal_label_text ) ;
                // Label text is sized in raw pixels from a base of 22 at label scale, so a mul of
                // 1.5 gives 33 px.
                tv_item_norm_goods_act_tag.setTextSize ( TypedValue.COMPLEX_UNIT_PX , 22F * mul ) ;
            }

        } else {
            // The small label sets only the image view; the text content box stays hidden from the
            // reset above.
            if ( small_label != null ) {
                //小标签图片
                int smlImgW = small_label.getWidth () ;
                int orgWidth = DisplayHelper.dpToPx ( 120 ) ;
                int orgHeight = 62 ;
                float orgP = (orgWidth / orgHeight) * 1F ;
                float afterNewWidth = orgP * (smlImgW / 2) ;
                RelativeLayout.LayoutParams linearLayout =
                        (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams () ;
                // The width is half the label's width taken as dp, using integer division; a 75
                // wide label gives dpToPx(37).
                linearLayout.width = DisplayHelper.dpToPx ( smlImgW / 2 ) ;
                linearLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT ;
                img_item_norm_goods_act_tag.setLayoutParams ( linearLayout ) ;

                String img = small_label.getImg () ;
                //活动标签图片
                if ( !TextUtils.isEmpty ( img ) ) {
                    relative_item_norm_goods_act_tag_base.setVisibility ( View.VISIBLE ) ;
                    img_item_norm_goods_act_tag.setVisibility ( View.VISIBLE ) ;
                    PicLoadUtil.loadImageWithPlaceholder ( context , img , img_item_norm_goods_act_tag ) ;
                } else {
                    relative_item_norm_goods_act_tag_base.setVisibility ( View.GONE ) ;
                }
            }
        }
    }
}
