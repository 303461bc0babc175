package com.zenvaren.shoppingguide.page.search0724.adapter.vh;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class SearchGoodsListLinearVHJd$$ViewBinder<T extends SearchGoodsListLinearVHJd> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.flow_item_norm_goods_title_tag = finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
    target.flowlayout_item_norm_goods_tag = finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
    target.img_goods_act_tag = finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
    target.img_item_norm_goods_act_tag = finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    target.img_item_norm_goods_pic = finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
    target.layout_shop = finder.findRequiredView(source, R.id.layout_shop, "field 'layout_shop'");
    target.linear_goods_price_lab_base = finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
    target.linear_item_norm_goods_eva_base = finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
    target.linear_item_norm_goods_info_base = finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
    target.linear_item_norm_goods_tag_base = finder.findRequiredView(source, R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'");
    target.linear_item_norm_goods_title_tag = finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
    target.linear_item_norm_goods_video_tag = finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
    target.linear_proxy_rebate_base = finder.findRequiredView(source, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
    target.relative_item_norm_goods_act_tag_base = finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    target.relative_item_norm_goods_base = finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
    target.relative_item_norm_goods_name_base = finder.findRequiredView(source, R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'");
    target.relative_item_norm_goods_pic_base = finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
    target.relative_item_norm_goods_search_tag = finder.findRequiredView(source, R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'");
    target.tv_go_shop = finder.findRequiredView(source, R.id.tv_go_shop, "field 'tv_go_shop'");
    target.tv_goods_price_lab = finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
    target.tv_item_norm_goods_eva = finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
    target.tv_item_norm_goods_name = finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
    target.tv_item_norm_goods_name1 = finder.findRequiredView(source, R.id.tv_item_norm_goods_name1, "field 'tv_item_norm_goods_name1'");
    target.tv_item_norm_goods_price = finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
    target.tv_item_norm_goods_price_remind = finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
    target.tv_item_norm_goods_sale_num = finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
    target.tv_item_norm_goods_sale_num_remind = finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
    target.tv_proxy_rebate_sum = finder.findRequiredView(source, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
    target.tv_shop_name = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'");
  }

  public void unbind(T target) {
  }
}
