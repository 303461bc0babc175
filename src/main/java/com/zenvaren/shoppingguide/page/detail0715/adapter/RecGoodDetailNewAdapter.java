package com.zenvaren.shoppingguide.page.detail0715.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;
import com.zenvaren.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.zenvaren.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule2GoodsInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailExtraInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailLabelInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailPicInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.RecommendGoodsInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.ShopDetailInfo;
import com.lordatix.lib_base.entity.CommentIntroResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘宝商品详情列表：0 顶部图片，1 标签，2 商品信息，3 店铺，4 评价，5 图文详情标题，
 * 6 起为图文详情图片（getItems()），最后一条为推荐
 */
public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TOP_PIC = 0;
    private static final int TYPE_LABEL = 1;
    private static final int TYPE_GOODS_INFO = 2;
    private static final int TYPE_SHOP = 3;
    private static final int TYPE_COMMENTS = 4;
    private static final int TYPE_PIC_TITLE = 5;
    private static final int TYPE_PIC = 6;
    private static final int TYPE_RECOMMEND = 7;

    public interface CouponClickListener {
        void onCouponClick();
    }

    public interface OnBannerClickListener {
        void onClick();
    }

    public interface OnCommentsClickListener {
        void onClick();
    }

    private final FragmentActivity activity;
    private DetailExtraInfo extraInfo;
    private DetailLabelInfo labelInfo;
    private DetailInfo detailInfo;
    private ShopDetailInfo shopInfo;
    private CommentIntroResponse commentIntro;
    private DetailPicInfo picInfo;
    private RecommendGoodsInfo recommendInfo;
    private final List<DetailPicBean> items = new ArrayList<>();
    private CouponClickListener couponClickListener;
    private OnBannerClickListener onBannerClickListener;
    private OnCommentsClickListener onCommentsClickListener;

    public RecGoodDetailNewAdapter(FragmentActivity activity, DetailExtraInfo extraInfo, DetailLabelInfo labelInfo,
                                   DetailInfo detailInfo, ShopDetailInfo shopInfo, CommentIntroResponse commentIntro,
                                   DetailPicInfo picInfo, RecommendGoodsInfo recommendInfo) {
        this.activity = activity;
        this.extraInfo = extraInfo;
        this.labelInfo = labelInfo;
        this.detailInfo = detailInfo;
        this.shopInfo = shopInfo;
        this.commentIntro = commentIntro;
        this.recommendInfo = recommendInfo;
        setPicInfo(picInfo);
    }

    /** 图文详情图片 */
    public List<DetailPicBean> getItems() {
        return items;
    }

    public void setCouponClickListener(CouponClickListener listener) {
        this.couponClickListener = listener;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.onBannerClickListener = listener;
    }

    public void setOnCommentsClickListener(OnCommentsClickListener listener) {
        this.onCommentsClickListener = listener;
    }

    public void setExtraInfo(DetailExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
        notifyDataSetChanged();
    }

    public void setLabelInfo(DetailLabelInfo labelInfo) {
        this.labelInfo = labelInfo;
        notifyDataSetChanged();
    }

    public void setDetailInfo(DetailInfo detailInfo) {
        this.detailInfo = detailInfo;
        notifyDataSetChanged();
    }

    public void setShopInfo(ShopDetailInfo shopInfo) {
        this.shopInfo = shopInfo;
        notifyDataSetChanged();
    }

    public void setCommentIntro(CommentIntroResponse commentIntro) {
        this.commentIntro = commentIntro;
        notifyDataSetChanged();
    }

    public void setPicInfo(DetailPicInfo picInfo) {
        this.picInfo = picInfo;
        items.clear();
        if (picInfo != null && picInfo.getPics() != null) {
            items.addAll(picInfo.getPics());
        }
        notifyDataSetChanged();
    }

    public void setRecommendInfo(RecommendGoodsInfo recommendInfo) {
        this.recommendInfo = recommendInfo;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + 7;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < TYPE_PIC) {
            return position;
        }
        return position < TYPE_PIC + items.size() ? TYPE_PIC : TYPE_RECOMMEND;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TOP_PIC:
                return new GoodsDetailModule0TopGoodsPic(View.inflate(parent.getContext(), R.layout.detail_layout_0_top_goods_pic, null), activity);
            case TYPE_GOODS_INFO:
                return new GoodsDetailModule2GoodsInfo(View.inflate(parent.getContext(), R.layout.detail_layout_tb_goods_info, null), activity);
            case TYPE_PIC:
                ImageView imageView = new ImageView(activity);
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new SimpleVH(imageView);
            default:
                TextView tv = new TextView(activity);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
                tv.setPadding(padding, padding, padding, padding);
                tv.setTextSize(14);
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new SimpleVH(tv);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (holder instanceof GoodsDetailModule0TopGoodsPic) {
            ((GoodsDetailModule0TopGoodsPic) holder).bindData(extraInfo, true);
            return;
        }
        if (holder instanceof GoodsDetailModule2GoodsInfo) {
            ((GoodsDetailModule2GoodsInfo) holder).bindItem(detailInfo, detailInfo != null && detailInfo.getType() == 1,
                    couponClickListener, onBannerClickListener);
            return;
        }
        View view = holder.itemView;
        if (type == TYPE_PIC) {
            DetailPicBean pic = items.get(position - TYPE_PIC);
            Glide.with(activity).load(pic.getImg()).into((ImageView) view);
            return;
        }
        TextView tv = (TextView) view;
        tv.setOnClickListener(null);
        tv.setVisibility(View.VISIBLE);
        switch (type) {
            case TYPE_LABEL:
                String name = labelInfo != null ? labelInfo.getName() : null;
                tv.setText(name);
                tv.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
                break;
            case TYPE_SHOP:
                String shop = shopInfo != null && shopInfo.getShop() != null ? shopInfo.getShop().getShopName() : null;
                tv.setText(shop);
                tv.setVisibility(TextUtils.isEmpty(shop) ? View.GONE : View.VISIBLE);
                break;
            case TYPE_COMMENTS:
                int count = commentIntro != null ? commentIntro.getTotalCount() : 0;
                tv.setText("宝贝评价（" + count + "）  查看全部 >");
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCommentsClickListener != null) {
                            onCommentsClickListener.onClick();
                        }
                    }
                });
                break;
            case TYPE_PIC_TITLE:
                tv.setText(picInfo != null && !TextUtils.isEmpty(picInfo.getPicTitle()) ? picInfo.getPicTitle() : "图文详情");
                break;
            default:
                int goods = recommendInfo != null && recommendInfo.getGoods() != null ? recommendInfo.getGoods().size() : 0;
                tv.setText(goods > 0 ? "为你推荐（" + goods + "）" : "");
                tv.setVisibility(goods > 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    static class SimpleVH extends RecyclerView.ViewHolder {
        SimpleVH(View itemView) {
            super(itemView);
        }
    }
}
