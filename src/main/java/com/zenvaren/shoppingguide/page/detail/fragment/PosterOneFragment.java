/*
 * Renders one product share poster: a square main image, a price and coupon block, a channel
 * badge, an indented title, an expiry line, and an optional QR code with a tip. newInstance packs
 * the bean, picture URLs, QR flag and detail type into the arguments. initView runs once the views
 * are bound; it sizes the picture, reads the arguments back, stores the bean and fills the views
 * through setTipVisible and bindGoodsInfo. getDetailType re-reads the type on each call and
 * decides the price prefix and the badge. The public QR methods let the host update the code image
 * later, and they skip the QR view while it is null.
 */
package com.zenvaren.shoppingguide.page.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsShareBean;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.common.DateOperateUtils;
import com.zenvaren.shoppingguide.util.image.QrCodeUtil;
import com.lordatix.lib_base.GoodsIntentUtils;
import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class PosterOneFragment extends BaseMvpFragment {

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;  // 商品主图
    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre; // 到手价前缀 ¥
    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;  // 到手价
    @Bind(R.id.tv_price_origin)
    AppCompatTextView tvPriceOrigin; // 原价
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;  // 优惠券
    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @Bind(R.id.img_goods_channel)
    AppCompatImageView imgGoodsChannel; // 渠道标
    @Bind(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName; // 商品标题
    @Bind(R.id.tv_limit_date)
    TextView tvLimitDate;  // 有效期
    @Bind(R.id.layout_goods_info)
    RelativeLayout layoutGoodsInfo; // 商品信息布局
    @Bind(R.id.img_qr_share1)
    AppCompatImageView imgQrShare; // 二维码
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1; // 二维码提示
    private GoodsShareBean shareBean;
    /**
     * initView replaces this list with the one from the arguments, which may be null; only the
     * first URL is ever shown.
     */
    ArrayList<String> picUrls = new ArrayList<>(); // 海报图片集

    /**
     * 创建海报片段
     */
    public static PosterOneFragment newInstance(
            GoodsShareBean shareBean,
            ArrayList<String> pics,
            boolean showQr,
            int type
    ) {
        // The values go into the fragment's arguments rather than fields, so they are restored
        // when the system recreates the fragment. The keys "pics", "show" and "goods_detail_type"
        // must match the ones read in initView and getDetailType.
        Bundle args = new Bundle();
        PosterOneFragment fragment = new PosterOneFragment();
        args.putSerializable(GoodsIntentUtils.INTENT_BEAN, shareBean);
        args.putStringArrayList("pics", pics);
        args.putBoolean("show", showQr);
        args.putInt("goods_detail_type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make1;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(View view) {

        //适配poster1
        ViewGroup.LayoutParams params = posterPic1.getLayoutParams();
        // The width is 260 dp converted to pixels and the height copies it, so the picture is
        // square whatever the layout file declares.
        params.width = DisplayHelper.dpToPx(260.0);
        params.height = params.width;
        posterPic1.setLayoutParams(params);

        final Bundle arguments = getArguments();
        if (arguments != null) {

            shareBean = (GoodsShareBean) arguments.getSerializable(GoodsIntentUtils.INTENT_BEAN);

            // This reassigns the field, so without a "pics" argument picUrls becomes null and the
            // guard below skips the image load.
            picUrls = arguments.getStringArrayList("pics");
            if (picUrls != null && picUrls.size() > 0) {
                // Two radii are 5 and two are 0, so only one pair of corners is rounded.
                ImageLoader.with(getActivity().getApplicationContext())
                        .displayRoundedImage(picUrls.get(0), posterPic1, 5.0F, 5.0F, 0.0F, 0.0F);
            }


            // 显示提示和二维码
            boolean showQr = arguments.getBoolean("show", false);
            // The default is false, so without a "show" argument both the tip and the QR view are
            // made invisible.
            setTipVisible(showQr);

            // 商品信息
            bindGoodsInfo(shareBean);

        }
    }

    /**
     * 3种商品类型：淘宝天猫、京东、拼多多
     */
    private int getDetailType() {
        final Bundle arguments = getArguments();
        // Returns 0 when "goods_detail_type" was never stored, which selects the type-0 branches
        // in bindGoodsInfo.
        return arguments.getInt("goods_detail_type", 0);
    }

    /**
     * 绑定商品分享信息
     */
    private void bindGoodsInfo(GoodsShareBean shareBean) {
        if (shareBean != null) {
            // The coupon amount picks the layout. For example, a coupon of "5" parses to 5.0,
            // which is above 0, so the coupon block and the struck-through original price are
            // shown; "0" takes the else branch.
            double price = PriceUtils.parseDouble(shareBean.getQuan_price());

            // 显示原价和优惠券
            boolean showOriginPrice = (price > 0);

            if (showOriginPrice) {
                // 显示优惠券
                layoutCoupon.setVisibility(View.VISIBLE);
                // Only this branch makes tvPriceOrigin visible; the else branch leaves its
                // visibility as the layout or an earlier call set it.
                tvPriceOrigin.setVisibility(View.VISIBLE);
                // 原价
                String originPrice = "¥" + PriceUtils.formatPrice(shareBean.getOriginal_price());
                tvPriceOrigin.setText(originPrice);
                // setFlags replaces the paint's whole flag set, so only strike-through and
                // anti-aliasing remain on this text.
                tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线、抗锯齿
                // 到手价
                tvPrice.setText(PriceUtils.formatPrice(shareBean.getPrice()));
                // 到手价前缀
                if (getDetailType() == 0) {
                    // 淘宝天猫
                    tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", shareBean.getGoods_price_text()));
                } else {
                    // 京东拼多多
                    tvPricePre.setText("券后价");
                }
                // 优惠券
                tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", PriceUtils.formatPrice(shareBean.getQuan_price())));
            } else {
                // INVISIBLE, unlike GONE, keeps the coupon block's space, so the views around it
                // keep their positions.
                layoutCoupon.setVisibility(View.INVISIBLE);
                // 无优惠券，原价即到手价
                // 优惠券隐藏
                if (getDetailType() == 0) {
                    // 淘宝天猫
                    tvPricePre.setText(shareBean.getGoods_price_type() + "¥");
                } else {
                    // 京东拼多多
                    tvPricePre.setText("原价");
                }

                // 到手价
                tvPrice.setText(PriceUtils.formatPrice(shareBean.getPrice()));
            }

            // Type 0 picks one of the two long tag drawables from is_tmall being exactly 1. Types
            // 1 and 2 each set their own icon, and any other type leaves the badge as it was.
            if (getDetailType() == 0) {
                boolean isTMall = shareBean.getIs_tmall() == 1;
                if (isTMall) {
                    // 天猫
                    imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
                } else {
                    // 淘宝
                    imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
                }
            } else if (getDetailType() == 1) {
                // 京东
                imgGoodsChannel.setImageResource(R.drawable.jd_icon);
            } else if (getDetailType() == 2) {
                // 拼多多
                imgGoodsChannel.setImageResource(R.drawable.pdd_icon);
            }

            String title = shareBean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                // LeadingMarginSpan.Standard takes separate first-line and rest margins, so only
                // the title's first line is indented, by 23 dp in pixels, and later lines start at
                // 0.
                final int distance = 23;
                SpannableString spannableString = new SpannableString(title);
                spannableString.setSpan(
                        new LeadingMarginSpan.Standard(DensityUtils.dp2px(tvGoodsName.getContext(), distance), 0),
                        0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
                );
                tvGoodsName.setText(spannableString);
            }

            // Multiplying by 1000L turns seconds into milliseconds in long arithmetic, so a value
            // such as 1,700,000,000 seconds gives 1.7e12 without passing the int limit of
            // 2,147,483,647. This reads this.shareBean, which is the same bean that initView
            // passed in as the parameter.
            long expire = this.shareBean.getGoods_end_time() * 1000L;
            // Builds text meaning "valid before month M, day D" from the month and day that
            // DateOperateUtils takes from that millisecond value.
            String date = DateOperateUtils.getMonth(expire) + "月" + DateOperateUtils.getDay(expire) + "日前有效";
            tvLimitDate.setText(date);
        }
    }


    /**
     * Shows or hides the tip and the QR image together. tv_tip1 is used directly, so this needs
     * bound views.
     */
    public void setTipVisible(boolean visibility) {
        tv_tip1.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        if (null != imgQrShare) {
            imgQrShare.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 绘制二维码
     */
    public void showQrCode(String urlCode, boolean isShow) {
        if (imgQrShare != null) {
            if (TextUtils.isEmpty(urlCode)) {
                imgQrShare.setVisibility(View.VISIBLE);
                return;
            }
            // 显示二维码
            imgQrShare.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);

            if (!TextUtils.isEmpty(urlCode)) {
                // QrCodeUtil encodes urlCode into a bitmap, which replaces whatever the view held,
                // including the error image from showErrorQr.
                Bitmap bitmap = QrCodeUtil.encode(urlCode);
                imgQrShare.setImageBitmap(bitmap);
            }

        }
    }

    /**
     * 设置异常二维码
     */
    public void showErrorQr() {
        if (null != imgQrShare) {
            // Swaps in the error drawable but leaves visibility unchanged, so a hidden QR view
            // stays hidden.
            imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
        }
    }


    /**
     * 二维码视图
     */
    public AppCompatImageView getQrImageView() {
        // Returns null before binding and after unbind, so callers must check it.
        return imgQrShare;
    }
}
