package com.zenvaren.shoppingguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通商品列表
 */
public class RecNormalGoodsListAdapter extends RecyclerView.Adapter<RecNormalGoodsListAdapter.GoodsViewHolder> {

    private final Context context;

    private final List<NormGoodsBean> goodsList = new ArrayList<>();

    private int itemStyle = 1;

    private OnGoodsClickListener onGoodsClickListener;

    public RecNormalGoodsListAdapter(Context context, List<NormGoodsBean> goodsList) {
        this.context = context;
        if (goodsList != null) {
            this.goodsList.addAll(goodsList);
        }
    }

    public void updateGoodsList(List<NormGoodsBean> list) {
        goodsList.clear();
        if (list != null) {
            goodsList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 条目样式：1 单列 2 双列
     */
    public void setItemStyle(int itemStyle) {
        this.itemStyle = itemStyle;
        notifyDataSetChanged();
    }

    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.onGoodsClickListener = listener;
    }

    public NormGoodsBean getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return itemStyle;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rec_normal_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        NormGoodsBean bean = goodsList.get(position);
        holder.titleText.setText(bean.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (onGoodsClickListener != null) {
                onGoodsClickListener.onGoodsClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        final TextView titleText;

        GoodsViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_rec_goods_title);
        }
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(View view, int position);
    }
}
