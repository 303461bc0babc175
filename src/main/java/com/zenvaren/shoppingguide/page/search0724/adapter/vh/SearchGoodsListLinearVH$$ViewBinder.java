package com.zenvaren.shoppingguide.page.search0724.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class SearchGoodsListLinearVH$$ViewBinder<T extends com.zenvaren.shoppingguide.page.search0724.adapter.vh.SearchGoodsListLinearVH>
        implements
ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.relative_item_norm_goods_base = finder.castView((View) finder
        .findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'"), R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
    target.relative_item_norm_goods_pic_base = finder.castView((View) finder
        .findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'"), R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
    target.img_item_norm_goods_pic = finder.castView((View) finder
        .findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'"), R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
    target.relative_item_norm_goods_search_tag = finder.castView((View) finder
        .findRequiredView(source, R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'"), R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'");
    target.img_goods_act_tag = finder.castView((View) finder
        .findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'"), R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
    target.relative_item_norm_goods_name_base = finder.castView((View) finder
        .findRequiredView(source, R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'"), R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'");
    target.linear_item_norm_goods_title_tag = finder.castView((View) finder
        .findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'"), R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
    target.flow_item_norm_goods_title_tag = finder.castView((View) finder
        .findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'"), R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
    target.tv_item_norm_goods_name = finder.castView((View) finder
        .findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'"), R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
    target.tv_goods_price_lab = finder.castView((View) finder
        .findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'"), R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
    target.linear_item_norm_goods_tag_base = finder.castView((View) finder
        .findRequiredView(source, R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'"), R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'");
    target.relative_item_norm_goods_act_tag_base = finder.castView((View) finder
        .findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'"), R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    target.img_item_norm_goods_act_tag = finder.castView((View) finder
        .findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'"), R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    target.linear_item_norm_goods_video_tag = finder.castView((View) finder
        .findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'"), R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
    target.tv_item_norm_goods_price = finder.castView((View) finder
        .findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'"), R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
    target.tv_item_norm_goods_price_remind = finder.castView((View) finder
        .findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'"), R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
    target.tv_item_norm_goods_sale_num_remind = finder.castView((View) finder
        .findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'"), R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
    target.tv_item_norm_goods_name1 = finder.castView((View) finder
        .findRequiredView(source, R.id.tv_item_norm_goods_name1, "field 'tv_item_norm_goods_name1'"), R.id.tv_item_norm_goods_name1, "field 'tv_item_norm_goods_name1'");
    target.linear_item_norm_goods_info_base = finder.castView((View) finder
        .findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'"), R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
    target.tv_item_norm_goods_sale_num = finder.castView((View) finder
        .findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'"), R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
    target.tv_proxy_rebate_sum = finder.castView((View) finder
        .findRequiredView(source, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'"), R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
    target.linear_proxy_rebate_base = finder.castView((View) finder
        .findRequiredView(source, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'"), R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
    target.flowlayout_item_norm_goods_tag = finder.castView((View) finder
        .findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'"), R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
    target.linear_item_norm_goods_eva_base = finder.castView((View) finder
        .findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'"), R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
    target.layout_shop = finder.castView((View) finder
        .findRequiredView(source, R.id.layout_shop, "field 'layout_shop'"), R.id.layout_shop, "field 'layout_shop'");
    target.tv_shop_name = finder.castView((View) finder
        .findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'"), R.id.tv_shop_name, "field 'tv_shop_name'");
    target.tv_go_shop = finder.castView((View) finder
        .findRequiredView(source, R.id.tv_go_shop, "field 'tv_go_shop'"), R.id.tv_go_shop, "field 'tv_go_shop'");
    target.tv_item_norm_goods_eva = finder.castView((View) finder
        .findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'"), R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
    target.linear_goods_price_lab_base = finder.castView((View) finder
        .findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'"), R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
  }

  public void unbind(T target) {
    target.relative_item_norm_goods_base = null;
    target.relative_item_norm_goods_pic_base = null;
    target.img_item_norm_goods_pic = null;
    target.relative_item_norm_goods_search_tag = null;
    target.img_goods_act_tag = null;
    target.relative_item_norm_goods_name_base = null;
    target.linear_item_norm_goods_title_tag = null;
    target.flow_item_norm_goods_title_tag = null;
    target.tv_item_norm_goods_name = null;
    target.tv_goods_price_lab = null;
    target.linear_item_norm_goods_tag_base = null;
    target.relative_item_norm_goods_act_tag_base = null;
    target.img_item_norm_goods_act_tag = null;
    target.linear_item_norm_goods_video_tag = null;
    target.tv_item_norm_goods_price = null;
    target.tv_item_norm_goods_price_remind = null;
    target.tv_item_norm_goods_sale_num_remind = null;
    target.tv_item_norm_goods_name1 = null;
    target.linear_item_norm_goods_info_base = null;
    target.tv_item_norm_goods_sale_num = null;
    target.tv_proxy_rebate_sum = null;
    target.linear_proxy_rebate_base = null;
    target.flowlayout_item_norm_goods_tag = null;
    target.linear_item_norm_goods_eva_base = null;
    target.layout_shop = null;
    target.tv_shop_name = null;
    target.tv_go_shop = null;
    target.tv_item_norm_goods_eva = null;
    target.linear_goods_price_lab_base = null;
  }
}
