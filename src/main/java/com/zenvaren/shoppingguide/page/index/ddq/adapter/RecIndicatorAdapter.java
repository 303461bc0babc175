package com.zenvaren.shoppingguide.page.index.ddq.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatix.lib_view.tablayout.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 咚咚抢-场次指示器（横向，固定宽度）
 */
public class RecIndicatorAdapter extends RecyclerView.Adapter<RecIndicatorAdapter.IndicatorViewHolder> {

    private List<CustomTabEntity> items = new ArrayList<>();
    private int itemWidth;
    private OnIndicatorClickListener onIndicatorClickListener;

    public RecIndicatorAdapter(List<CustomTabEntity> items, int itemWidth) {
        if (items != null) {
            this.items = items;
        }
        this.itemWidth = itemWidth;
    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        return new IndicatorViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(final IndicatorViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTabTitle());
        holder.itemView.setOnClickListener(v -> {
            if (onIndicatorClickListener != null) {
                onIndicatorClickListener.onIndicatorClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<CustomTabEntity> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void setOnIndicatorClickListener(OnIndicatorClickListener onIndicatorClickListener) {
        this.onIndicatorClickListener = onIndicatorClickListener;
    }

    public interface OnIndicatorClickListener {
        void onIndicatorClick(View view, int position);
    }

    static class IndicatorViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        IndicatorViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView;
        }
    }
}
