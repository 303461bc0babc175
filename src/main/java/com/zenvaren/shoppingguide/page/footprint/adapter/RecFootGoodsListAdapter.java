package com.zenvaren.shoppingguide.page.footprint.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvaren.shoppingguide.model.db.Foot_Goods_Local;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹商品列表：浏览日期 + 商品标题、价格
 */
public class RecFootGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<Foot_Goods_Local> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecFootGoodsListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Foot_Goods_Local> list) {
        data.clear();
        addData(list);
    }

    public void addData(List<Foot_Goods_Local> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public Foot_Goods_Local getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Foot_Goods_Local item = data.get(position);
        String date = item.getBrowsing_time() == null ? "" : item.getBrowsing_time();
        ((TextView) holder.itemView).setText(date + "\n" + item.getTitle() + "\n￥" + item.getPrice()
                + (item.getOverdue() == 1 ? "（已失效）" : ""));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }
}
