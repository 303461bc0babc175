/*
 * Shows a Pdd store card in a RecyclerView row: a fixed store icon, the mall name, and three score
 * texts for description, seller service and logistics. The constructor binds every view field
 * through ButterKnife and keeps the activity plus its application context. bindStoreInfo takes the
 * first goods-details entry of the bean, fills the texts, and hides the go-to-shop button and the
 * store goods list link.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.pddadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail0715.model.ShopDetailInfo;
import com.zenvaren.shoppingguide.widget.pic.UImageView;
import com.lordatix.lib_base.entity.PddGoodsDetailBean;

/**
 * 作用：拼多多店铺信息
 */
public class GoodsDetailPddGoodsStore extends RecyclerView.ViewHolder {

    private Context context;
    private Activity activity;
    @Bind(R.id.linear_goods_detail_store_root)
    LinearLayout linear_goods_detail_store_root;

    @Bind(R.id.linear_goods_detail_store_base)
    LinearLayout linear_goods_detail_store_base;
    @Bind(R.id.iv_goods_detail_store_icon)
    UImageView iv_goods_detail_store_icon;
    @Bind(R.id.tv_goods_detail_store_name)
    TextView tv_goods_detail_store_name;


    @Bind(R.id.tv_goto_shop)
    AppCompatTextView tv_goto_shop;


    @Bind(R.id.linear_goods_detail_to_store_goods_list)
    LinearLayout linear_goods_detail_to_store_goods_list;

    /*星级评分*/
    @Bind(R.id.linear_goods_detail_store_kps_base)
    LinearLayout linear_goods_detail_store_kps_base;

    @Bind(R.id.tv_goods_detail_store_kps_describe)
    TextView tv_goods_detail_store_kps_describe;
    @Bind(R.id.iv_goods_detail_store_kps_describe_icon)
    ImageView iv_goods_detail_store_kps_describe_icon;


    @Bind(R.id.tv_goods_detail_store_kps_service)
    TextView tv_goods_detail_store_kps_service;
    @Bind(R.id.iv_goods_detail_store_kps_service_icon)
    ImageView iv_goods_detail_store_kps_service_icon;



    @Bind(R.id.tv_goods_detail_store_kps_logistics)
    TextView tv_goods_detail_store_kps_logistics;
    @Bind(R.id.iv_goods_detail_store_kps_logistics_icon)
    ImageView iv_goods_detail_store_kps_logistics_icon;




    public GoodsDetailPddGoodsStore(View itemView, Activity activity) {
        super(itemView);
        // Must run before any field is read; it fills all the @Bind fields from itemView.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // The activity must be non-null here, or the constructor throws a NullPointerException.
        context=this.activity.getApplicationContext();

    }
    /**
     * 绑定店铺信息
     */
    public void bindStoreInfo(PddGoodsDetailBean shopInfo, boolean isSaveToLocal) {

        // Each early return leaves the views as they were. A recycled holder then keeps the texts
        // of whatever store it showed before.
        if (shopInfo==null){
            return;
        }
        if (shopInfo.getGoods_details()==null){
            return;
        }
        if (shopInfo.getGoods_details().size()<=0){
            return;
        }
        // Only the first entry is shown; any further entries in the list are ignored.
        PddGoodsDetailBean.GoodsDetailsBean info=shopInfo.getGoods_details().get(0);

        // The icon is the same bundled drawable for every store, not taken from the bean.
        iv_goods_detail_store_icon.setImageResource(R.drawable.goods_detail_pdd_icon);

        //店铺名称
        tv_goods_detail_store_name.setText(info.getMall_name());

        //描述评分
        tv_goods_detail_store_kps_describe.setText(info.getDesc_txt());

        //卖家服务
        tv_goods_detail_store_kps_service.setText(info.getServ_txt());

        //物流服务
        tv_goods_detail_store_kps_logistics.setText(info.getLgst_txt());

        // Both the button and the list link are hidden on every successful bind, so these views
        // never appear once data is bound.
        tv_goto_shop.setVisibility(View.GONE);

        linear_goods_detail_to_store_goods_list.setVisibility(View.GONE);

    }

    private void onDetailEvent(ShopDetailInfo shopDetailInfo) {
    }
    /**
     * 设置店铺指数类型图标
     */
    private void setPointIcon(int type, ImageView icon) {
        // Maps -1, 0 and 1 to the low, balanced and high drawables, set as the view's background.
        // Any other value leaves the current background unchanged.
        if (type == -1) {
            icon.setBackgroundResource(R.drawable.detail_icon_point_low);
        } else if (type == 0) {
            icon.setBackgroundResource(R.drawable.detail_icon_point_blance);
        } else if (type == 1) {
            icon.setBackgroundResource(R.drawable.detail_icon_point_high);
        }
    }
}
