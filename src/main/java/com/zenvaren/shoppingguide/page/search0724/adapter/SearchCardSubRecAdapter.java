package com.zenvaren.shoppingguide.page.search0724.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatix.lib_base.entity.SearchResultCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果卡片中横向排列的子榜单词
 */
public class SearchCardSubRecAdapter extends RecyclerView.Adapter<SearchCardSubRecAdapter.SubVH> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<SearchResultCardBean.RankSearchWordSubCardBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SearchCardSubRecAdapter(Context context, List<SearchResultCardBean.RankSearchWordSubCardBean> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public SearchResultCardBean.RankSearchWordSubCardBean getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public SubVH onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        tv.setPadding(padding, padding / 2, padding, padding / 2);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SubVH(tv);
    }

    @Override
    public void onBindViewHolder(final SubVH holder, int position) {
        holder.textView.setText(data.get(position).getWord());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class SubVH extends RecyclerView.ViewHolder {
        final TextView textView;

        SubVH(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
