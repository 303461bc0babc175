package com.zenvaren.shoppingguide.page.search0724.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatix.lib_base.entity.SearchRankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页热搜排行榜列表：序号 + 搜索词，前三名高亮
 */
public class SearchRankListAdapter extends RecyclerView.Adapter<SearchRankListAdapter.RankVH> {

    public interface OnRankItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<SearchRankBean> data = new ArrayList<>();
    private OnRankItemClickListener onRankItemClickListener;

    public SearchRankListAdapter(Context context, List<SearchRankBean> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public void setData(List<SearchRankBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public SearchRankBean getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnRankItemClickListener(OnRankItemClickListener listener) {
        this.onRankItemClickListener = listener;
    }

    @Override
    public RankVH onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(14);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RankVH(tv);
    }

    @Override
    public void onBindViewHolder(final RankVH holder, int position) {
        SearchRankBean bean = data.get(position);
        holder.textView.setText((position + 1) + "  " + bean.getWord());
        holder.textView.setTextColor(position < 3 ? Color.parseColor("#FF4A37") : Color.parseColor("#333333"));
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRankItemClickListener != null) {
                    onRankItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class RankVH extends RecyclerView.ViewHolder {
        final TextView textView;

        RankVH(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
