package com.zenvaren.shoppingguide.page.ddq.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.holder.FooterViewHolder;
import com.zenvaren.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 咚咚抢-场次商品列表
 */
public class RecDdqListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 1;
    private static final int TYPE_FOOTER = -1000;

    private Activity activity;
    private List<DdqNewListBean> dataList = new ArrayList<>();
    private int footerState = 8;
    private OnItemClickListener onItemClickListener;

    public RecDdqListAdapter(Activity activity, List<DdqNewListBean> dataList) {
        this.activity = activity;
        if (dataList != null) {
            this.dataList = dataList;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position < dataList.size() ? TYPE_GOODS : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GOODS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_goods_linear, parent, false);
            return new GoodsViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_load_footer, parent, false);
        return new FooterViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsViewHolder) {
            DdqNewListBean bean = dataList.get(position);
            GoodsViewHolder vh = (GoodsViewHolder) holder;
            vh.tvGoodsTitle.setText(bean.getTitle());
            vh.tvGoodsPrice.setText("¥" + bean.getPrice());
            vh.tvGoodsCoupon.setText(bean.getCoupon_value() + "元券");
            vh.tvGoodsSales.setText("已抢" + bean.getSell_num() + "件");
            PicLoadUtil.loadImageWithPlaceholder(activity.getApplicationContext(), bean.getImage(), vh.imageGoodsPic);
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bindStatus(footerState, "");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size() + 1;
    }

    public DdqNewListBean getItem(int position) {
        return dataList.get(position);
    }

    public void setData(List<DdqNewListBean> data) {
        dataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public int getFooterState() {
        return footerState;
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView imageGoodsPic;
        TextView tvGoodsTitle;
        TextView tvGoodsPrice;
        TextView tvGoodsCoupon;
        TextView tvGoodsSales;

        GoodsViewHolder(View itemView) {
            super(itemView);
            imageGoodsPic = (ImageView) itemView.findViewById(R.id.image_goods_pic);
            tvGoodsTitle = (TextView) itemView.findViewById(R.id.tv_goods_title);
            tvGoodsPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
            tvGoodsCoupon = (TextView) itemView.findViewById(R.id.tv_goods_coupon);
            tvGoodsSales = (TextView) itemView.findViewById(R.id.tv_goods_sales);
        }
    }
}
