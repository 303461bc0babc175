/*
 * Fills the thirteen view fields of a GoodsDetailPddGoodsStore holder from an inflated layout, and
 * clears them again. bind looks each id up in the source through the ButterKnife Finder and casts
 * the result to the field's declared type. unbind sets the same fields back to null. The holder's
 * constructor triggers bind through ButterKnife.bind, so the fields are only usable between that
 * call and unbind.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.pddadapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.pic.UImageView;

public class GoodsDetailPddGoodsStore$$ViewBinder<T extends GoodsDetailPddGoodsStore> implements ButterKnife.ViewBinder<T> {

  public GoodsDetailPddGoodsStore$$ViewBinder() {
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails at once when the id is absent from source. A layout missing any of
    // these views therefore breaks here instead of causing a null dereference later. castView then
    // checks the found view against the field's type, and the quoted description names the field
    // in either error.
    target.linear_goods_detail_store_root = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_goods_detail_store_root, "field 'linear_goods_detail_store_root'"), R.id.linear_goods_detail_store_root, "field 'linear_goods_detail_store_root'");
    target.linear_goods_detail_store_base = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_goods_detail_store_base, "field 'linear_goods_detail_store_base'"), R.id.linear_goods_detail_store_base, "field 'linear_goods_detail_store_base'");
    // The store icon must be a UImageView in the layout, since the field is typed that way and the
    // holder later sets a fixed drawable on it.
    target.iv_goods_detail_store_icon = (UImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_goods_detail_store_icon, "field 'iv_goods_detail_store_icon'"), R.id.iv_goods_detail_store_icon, "field 'iv_goods_detail_store_icon'");
    target.tv_goods_detail_store_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_goods_detail_store_name, "field 'tv_goods_detail_store_name'"), R.id.tv_goods_detail_store_name, "field 'tv_goods_detail_store_name'");
    // The go-to-shop view must be an AppCompatTextView; a plain TextView with this id would fail
    // the cast.
    target.tv_goto_shop = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_goto_shop, "field 'tv_goto_shop'"), R.id.tv_goto_shop, "field 'tv_goto_shop'");
    target.linear_goods_detail_to_store_goods_list = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_goods_detail_to_store_goods_list, "field 'linear_goods_detail_to_store_goods_list'"), R.id.linear_goods_detail_to_store_goods_list, "field 'linear_goods_detail_to_store_goods_list'");
    // From here on are the score row's container and its three text and icon pairs (describe,
    // service, logistics), each looked up the same way.
    target.linear_goods_detail_store_kps_base = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_goods_detail_store_kps_base, "field 'linear_goods_detail_store_kps_base'"), R.id.linear_goods_detail_store_kps_base, "field 'linear_goods_detail_store_kps_base'");
    target.tv_goods_detail_store_kps_describe = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_describe, "field 'tv_goods_detail_store_kps_describe'"), R.id.tv_goods_detail_store_kps_describe, "field 'tv_goods_detail_store_kps_describe'");
    target.iv_goods_detail_store_kps_describe_icon = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_describe_icon, "field 'iv_goods_detail_store_kps_describe_icon'"), R.id.iv_goods_detail_store_kps_describe_icon, "field 'iv_goods_detail_store_kps_describe_icon'");
    target.tv_goods_detail_store_kps_service = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_service, "field 'tv_goods_detail_store_kps_service'"), R.id.tv_goods_detail_store_kps_service, "field 'tv_goods_detail_store_kps_service'");
    target.iv_goods_detail_store_kps_service_icon = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_service_icon, "field 'iv_goods_detail_store_kps_service_icon'"), R.id.iv_goods_detail_store_kps_service_icon, "field 'iv_goods_detail_store_kps_service_icon'");
    target.tv_goods_detail_store_kps_logistics = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_logistics, "field 'tv_goods_detail_store_kps_logistics'"), R.id.tv_goods_detail_store_kps_logistics, "field 'tv_goods_detail_store_kps_logistics'");
    target.iv_goods_detail_store_kps_logistics_icon = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_logistics_icon, "field 'iv_goods_detail_store_kps_logistics_icon'"), R.id.iv_goods_detail_store_kps_logistics_icon, "field 'iv_goods_detail_store_kps_logistics_icon'");
  }

  @Override
  public void unbind(T target) {
    // Only the holder's references are dropped; the views themselves stay in the layout. Any later
    // bindStoreInfo call on this holder would hit a null field.
    target.linear_goods_detail_store_root = null;
    target.linear_goods_detail_store_base = null;
    target.iv_goods_detail_store_icon = null;
    target.tv_goods_detail_store_name = null;
    target.tv_goto_shop = null;
    target.linear_goods_detail_to_store_goods_list = null;
    target.linear_goods_detail_store_kps_base = null;
    target.tv_goods_detail_store_kps_describe = null;
    target.iv_goods_detail_store_kps_describe_icon = null;
    target.tv_goods_detail_store_kps_service = null;
    target.iv_goods_detail_store_kps_service_icon = null;
    target.tv_goods_detail_store_kps_logistics = null;
    target.iv_goods_detail_store_kps_logistics_icon = null;
  }
}
