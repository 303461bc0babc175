package com.zenvaren.shoppingguide.page.point.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatix.lib_base.entity.goods.NormGoodsBean;
import com.zenvaren.shoppingguide.model.PointStoreNewMultEntity;
import com.zenvaren.shoppingguide.page.point.bean.PointStoreGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城（新）：顶部、积分商品、秒杀标题、秒杀商品、底部 五种条目
 */
public class PointStoreGoodsGirdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<PointStoreNewMultEntity> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PointStoreGoodsGirdAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PointStoreNewMultEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PointStoreNewMultEntity getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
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
        PointStoreNewMultEntity item = data.get(position);
        TextView textView = (TextView) holder.itemView;
        switch (getItemViewType(position)) {
            case 0:
                textView.setText("积分兑换");
                break;
            case 1:
                PointStoreGoodsBean goods = item.getPointStoreGoodsBean();
                textView.setText(goods.getTitle() + "\n" + goods.getDeductIntegral() + "积分");
                break;
            case 2:
                textView.setText("限时秒杀");
                break;
            case 3:
                NormGoodsBean normGoods = item.getGoodsBean();
                textView.setText(normGoods.getTitle());
                break;
            default:
                textView.setText("到底啦~");
                break;
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }
}
