/*
 * Fills a share poster with two product pictures, price and coupon text, a store icon, a title, an
 * end time and an optional QR code. newInstance packs the share bean, picture URLs, QR flag and
 * detail type into the arguments. initView sizes the picture views, reads those arguments and then
 * calls setQrVisible and bindGoods. The public QR methods let the host later show a generated code
 * or an error image in the same QR view.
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
import com.lordatix.lib_base.BaseConstants;
import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class PosterTwoFragment extends BaseMvpFragment {

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;
    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre;
    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;
    @Bind(R.id.tv_price_origin)
    AppCompatTextView tvPriceOrigin;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @Bind(R.id.img_goods_channel)
    AppCompatImageView imgGoodsChannel;
    @Bind(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;
    @Bind(R.id.tv_limit_date)
    TextView tvLimitDate;
    @Bind(R.id.layout_goods_info)
    RelativeLayout layoutGoodsInfo;
    @Bind(R.id.img_qr_share1)
    AppCompatImageView imgQrShare;
    /**
     * Replaced in initView by the list from the arguments, which can make it null.
     */
    private ArrayList<String> pics = new ArrayList<>();
    /**
     * bindGoods reads the end time from this field, not from its parameter, so it must be set
     * before bindGoods runs.
     */
    private GoodsShareBean goodsShare;

    /**
     * Argument keys: the bean under BaseConstants.KEY_BEAN, the URL list under "pics", the QR flag
     * under "show", and the detail type under "goods_detail_type", which getDetailType reads back.
     */
    public static PosterTwoFragment newInstance(GoodsShareBean goodsShare, ArrayList<String> pics, boolean isShowCode, int goods_detail_type) {
        Bundle bundle = new Bundle();
        PosterTwoFragment fragment = new PosterTwoFragment();
        bundle.putSerializable(BaseConstants.KEY_BEAN, goodsShare);
        bundle.putStringArrayList("pics", pics);
        bundle.putBoolean("show", isShowCode);
        bundle.putInt("goods_detail_type", goods_detail_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View v) {
        // Both picture views are forced to the same square, 260 dp on each side, before any image
        // is loaded into them.
        ViewGroup.LayoutParams layoutParams1 = posterPic1.getLayoutParams();
        layoutParams1.width = DisplayHelper.dpToPx(260.0);
        layoutParams1.height = layoutParams1.width;
        posterPic1.setLayoutParams(layoutParams1);
        ViewGroup.LayoutParams layoutParams2 = posterPic2.getLayoutParams();
        layoutParams2.width = DisplayHelper.dpToPx(260.0);
        layoutParams2.height = layoutParams2.width;
        posterPic2.setLayoutParams(layoutParams2);
        Bundle arguments = getArguments();
        if (arguments != null) {
            goodsShare = (GoodsShareBean) arguments.getSerializable(BaseConstants.KEY_BEAN);
            pics = arguments.getStringArrayList("pics");
            // Images load only when there are at least two URLs; with exactly one URL, both
            // picture views stay empty.
            if (pics != null && pics.size() > 1) {
                ImageLoader.with(getActivity().getApplicationContext()).loadImage(pics.get(0), posterPic1, 5.0F);
                ImageLoader.with(getActivity().getApplicationContext()).loadImage(pics.get(1), posterPic2, 5.0F);
            }
            // If the flag is absent, the QR code and tip text are hidden.
            boolean isShowCode = arguments.getBoolean("show", false);
            setQrVisible(isShowCode);
            bindGoods(goodsShare);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    /**
     * 0----淘宝/天猫、1---京东、2---多多进宝
     */
    private int getDetailType() {
        // Reads the channel type stored by newInstance and returns 0 if the key is absent.
        Bundle arguments = getArguments();
        return arguments.getInt("goods_detail_type", 0);
    }

    private void bindGoods(GoodsShareBean bean) {
        if (null != bean) {
            // A coupon exists only when its amount parses above zero; for example "5" shows the
            // coupon block, while "0" shows the plain-price branch.
            boolean has = PriceUtils.toDouble(bean.getQuan_price()) > 0.0;
            if (has) {
                layoutCoupon.setVisibility(View.VISIBLE);
                tvPriceOrigin.setVisibility(View.VISIBLE);
                String priceOrigin = "" + PriceUtils.formatPrice(bean.getOriginal_price());
                tvPriceOrigin.setText(priceOrigin);
                // The paint flags are set directly, which replaces any earlier flags on that paint
                // with strike-through plus anti-alias.
                tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvPrice.setText(PriceUtils.formatPrice(bean.getPrice()));
                if (getDetailType() == 0) {
                    tvPricePre.setText(String.format(Locale.CHINESE, "", bean.getGoods_price_text()));
                } else {
                    tvPricePre.setText("");
                }
                tvCoupon.setText(String.format(Locale.CHINESE, "", PriceUtils.formatPrice(bean.getQuan_price())));
            } else {
                // INVISIBLE keeps the coupon block's space in the layout. The original-price view
                // is not changed in this branch.
                layoutCoupon.setVisibility(View.INVISIBLE);
                if (getDetailType() == 0) {
                    tvPricePre.setText(bean.getGoods_price_type() + "");
                } else {
                    tvPricePre.setText("");
                }
                tvPrice.setText(PriceUtils.formatPrice(bean.getPrice()));
            }
            // Types other than 0, 1 or 2 leave the channel image as it already was.
            if (getDetailType() == 0) {
                boolean tmall = bean.getIs_tmall() == 1;
                if (tmall) {
                    imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
                } else {
                    imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
                }
            } else if (getDetailType() == 1) {
                imgGoodsChannel.setImageResource(R.drawable.jd_icon);
            } else if (getDetailType() == 2) {
                imgGoodsChannel.setImageResource(R.drawable.pdd_icon);
            }
            String title = bean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                SpannableString spannableString = new SpannableString(title);
                // LeadingMarginSpan.Standard(first, rest) indents only the first line of the title
                // by 23 dp; later lines start at the normal margin.
                LeadingMarginSpan.Standard standard=new LeadingMarginSpan.Standard(DensityUtils.dip2px(tvGoodsName.getContext(), 23), 0);
                // The span covers the whole title; an empty title skips this step and leaves the
                // view's existing text.
                spannableString.setSpan(standard, 0, spannableString.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(spannableString);
            }
            // The end time is in seconds and is multiplied by 1000 to get milliseconds, for
            // example 1500 s becomes 1500000 ms.
            long endTime = goodsShare.getGoods_end_time() * 1000L;
            String limitDate = DateOperateUtils.formatDate(endTime) + "" + DateOperateUtils.formatTime(endTime) + "";
            tvLimitDate.setText(limitDate);
        }

    }

    /**
     * Exposes the QR view so callers can put their own image into it.
     */
    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }

    public void showQrError() {
        if (null != imgQrShare) {
            imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
        }
    }

    public void setQrVisible(boolean isShowCode) {
        // The tip text shows and hides together with the QR image.
        tv_tip1.setVisibility(isShowCode ? View.VISIBLE : View.INVISIBLE);
        if (null != imgQrShare) {
            imgQrShare.setVisibility(isShowCode ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void showQrCode(String url, boolean isShowCode) {
        if (imgQrShare != null) {
            // An empty URL only makes the view visible and keeps its current image, ignoring
            // isShowCode.
            if (TextUtils.isEmpty(url)) {
                imgQrShare.setVisibility(View.VISIBLE);
            } else {
                imgQrShare.setVisibility(isShowCode ? View.VISIBLE : View.INVISIBLE);
                // A non-empty URL is encoded into a new bitmap, which replaces whatever the view
                // showed before.
                Bitmap mBitmap = QrCodeUtil.encode(url);
                imgQrShare.setImageBitmap(mBitmap);
            }

        }
    }
}
