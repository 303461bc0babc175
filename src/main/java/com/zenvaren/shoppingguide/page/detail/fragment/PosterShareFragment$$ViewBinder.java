/*
 * Does for PosterShareFragment what PosterOneFragment's binder does. bind finds each of the twelve
 * ids in source, casts the view to the field's type and stores it on the target, and unbind nulls
 * the same fields. Both fragments inflate the same layout, so the ids match one for one. A change
 * to that layout or to either field list therefore has to be mirrored in both binders.
 */
package com.zenvaren.shoppingguide.page.detail.fragment;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.imageview.SuperDraweeView;

/**
 * It writes the fragment's package-private fields directly, so it must stay in the fragment's
 * package.
 */
public class PosterShareFragment$$ViewBinder<T extends PosterShareFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup; it holds the raw view only until the cast result
		// is stored.
		View view;
		view = finder.findRequiredView(source, R.id.poster_pic_1, "field 'posterPic1'");
		target.posterPic1 = finder.castView(view, R.id.poster_pic_1, "field 'posterPic1'");
		view = finder.findRequiredView(source, R.id.tv_price_pre, "field 'tvPricePre'");
		target.tvPricePre = finder.castView(view, R.id.tv_price_pre, "field 'tvPricePre'");
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
		view = finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'");
		target.tvPriceOrigin = finder.castView(view, R.id.tv_price_origin, "field 'tvPriceOrigin'");
		view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
		target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
		view = finder.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon'");
		target.layoutCoupon = finder.castView(view, R.id.layout_coupon, "field 'layoutCoupon'");
		view = finder.findRequiredView(source, R.id.img_goods_channel, "field 'imgGoodsChannel'");
		target.imgGoodsChannel = finder.castView(view, R.id.img_goods_channel, "field 'imgGoodsChannel'");
		view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
		target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
		view = finder.findRequiredView(source, R.id.tv_limit_date, "field 'tvLimitDate'");
		target.tvLimitDate = finder.castView(view, R.id.tv_limit_date, "field 'tvLimitDate'");
		view = finder.findRequiredView(source, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
		target.layoutGoodsInfo = finder.castView(view, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
		// The QR view is required here, so binding fails if the layout lacks it, even though the
		// fragment's QR methods also check it for null.
		view = finder.findRequiredView(source, R.id.img_qr_share1, "field 'imgQrShare'");
		target.imgQrShare = finder.castView(view, R.id.img_qr_share1, "field 'imgQrShare'");
		view = finder.findRequiredView(source, R.id.tv_tip1, "field 'tv_tip1'");
		target.tv_tip1 = finder.castView(view, R.id.tv_tip1, "field 'tv_tip1'");
	}

	@Override
	public void unbind(T target) {
		// After this, getQrImageView returns null and the fragment's null checks turn its QR
		// methods into no-ops.
		target.posterPic1 = null;
		target.tvPricePre = null;
		target.tvPrice = null;
		target.tvPriceOrigin = null;
		target.tvCoupon = null;
		target.layoutCoupon = null;
		target.imgGoodsChannel = null;
		target.tvGoodsName = null;
		target.tvLimitDate = null;
		target.layoutGoodsInfo = null;
		target.imgQrShare = null;
		target.tv_tip1 = null;
	}
}
