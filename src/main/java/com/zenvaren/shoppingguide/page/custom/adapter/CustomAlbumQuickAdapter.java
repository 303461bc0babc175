/*
 * Renders custom album rows of several kinds through a multi-type quick adapter: the constructor
 * maps each integer item type to a layout, and convert hands each MultipleItem to a view-holder
 * helper chosen by the row's view type. Type 0 is a banner built from HomePickData, 1 a linear
 * goods row, 2 a grid goods row, and 3 to 8 styled goods rows that all go through
 * CustomGoodsListVH with the type passed along. Goods rows also get a click listener that packs
 * the item's fields into an IntentGoodsDetailBean and opens the goods detail screen.
 */
package com.zenvaren.shoppingguide.page.custom.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.custom.adapter.vh.CustomGoodsListGridVH;
import com.zenvaren.shoppingguide.page.custom.adapter.vh.CustomGoodsListLinearVH;
import com.zenvaren.shoppingguide.page.custom.adapter.vh.CustomGoodsListVH;
import com.zenvaren.shoppingguide.page.custom.adapter.vh.CustomModuleBannerFixVH;
import com.zenvaren.shoppingguide.page.custom.obj.MultipleItem;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.lordatix.lib_base.entity.goods.NormGoodsBeanJava;

import java.util.ArrayList;

public class CustomAlbumQuickAdapter extends BaseMultiItemQuickAdapter {
    public int currentStyle = 0;

    @Override
    protected void convert(BaseViewHolder helper, Object item0) {
        // Every item in the data must be a MultipleItem; anything else fails this cast with a
        // ClassCastException.
        convertItem(helper, (MultipleItem) item0);
    }

    public CustomAlbumQuickAdapter() {
        // Starts empty; rows arrive later through setNewData and addData calls made by the
        // presenter.
        super(new ArrayList<>());
        addItemType(1, R.layout.item_recycler_norm_goods_list_linear1);
        addItemType(2, R.layout.layout_search_modules_result_list_item_gird_new);
        addItemType(3, R.layout.item_custom_album_style2_1);
        addItemType(4, R.layout.item_custom_album_style2_2);
        addItemType(5, R.layout.item_custom_album_style3_1);
        addItemType(6, R.layout.item_custom_album_style3_2);
        // Types 7 and 8 inflate the same layouts as 3 and 4; they differ only in the type value
        // CustomGoodsListVH receives.
        addItemType(7, R.layout.item_custom_album_style2_1);
        addItemType(8, R.layout.item_custom_album_style2_2);

        addItemType(0, R.layout.layout_index_home_pick_modules_banner_fix);
    }

    protected void convertItem(BaseViewHolder holder, MultipleItem item) {
        switch (holder.getItemViewType()) {
            case 0:// 图片广告栏
                // A fresh helper wraps the existing itemView on every bind rather than being
                // cached on the holder.
                CustomModuleBannerFixVH moduleLoopImage = new CustomModuleBannerFixVH(holder.itemView, mContext);
                moduleLoopImage.setBackgroundColor(-1);
                moduleLoopImage.bind(item.getHomePickData(), 0);
                break;
            case 1:// 列表
                CustomGoodsListLinearVH searchNewGoodsListLinearVH = new CustomGoodsListLinearVH(holder, mContext);
                searchNewGoodsListLinearVH.bind(item.goodsListArray);
                // Setting the listener on each bind replaces the one left by a previous item, so a
                // recycled view opens the goods now bound to it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGoodsDetail(item.goodsListArray);
                    }
                });
                break;
            case 2:// 网格
                CustomGoodsListGridVH customGoodsListGridVH = new CustomGoodsListGridVH(holder, mContext);
                customGoodsListGridVH.bind(item.goodsListArray);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGoodsDetail(item.goodsListArray);
                    }
                });
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // The item type is passed so that one helper class can draw all six style
                // variants.
                CustomGoodsListVH customGoodsListVH = new CustomGoodsListVH(holder, mContext,item.getItemType());
                customGoodsListVH.bind(item.goodsListArray);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGoodsDetail(item.goodsListArray);
                    }
                });
                break;
            // Types not registered in the constructor bind nothing.
            default:
                break;
        }
    }

    /**
     * Copies the goods fields into the intent bean, turning the numeric ones into strings by
     * concatenation; mContext must be an Activity, or the cast before navigation throws.
     */
    private void openGoodsDetail(NormGoodsBeanJava goodsBean) {
        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
        intentGoodsDetailBean.setId(goodsBean.getId() + "");
        intentGoodsDetailBean.setImage(goodsBean.getPic());
        intentGoodsDetailBean.setFromType(20011);
        intentGoodsDetailBean.setGoodsName(goodsBean.getDtitle());
        intentGoodsDetailBean.setPrice(goodsBean.getJiage() + "");
        intentGoodsDetailBean.setCoupon_value(goodsBean.getQuanJine() + "");
        intentGoodsDetailBean.setSell_num(goodsBean.getXiaoliang() + "");
        GoodsDetailNavigator.openGoodsDetail((Activity) mContext, intentGoodsDetailBean);
    }
}
