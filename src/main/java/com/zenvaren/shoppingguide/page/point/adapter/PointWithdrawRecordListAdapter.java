package com.zenvaren.shoppingguide.page.point.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvaren.shoppingguide.page.point.bean.PointWithdrawRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分提现记录列表，点击条目展开/收起备注
 */
public class PointWithdrawRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    public interface OnItemClickListener {
        void onItemClick(View view, int adapterPosition);
    }

    private final Context context;
    private final List<PointWithdrawRecordBean> records = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int loadState = 3;
    private int expandedPosition = -1;

    public PointWithdrawRecordListAdapter(Context context, List<PointWithdrawRecordBean> records) {
        this.context = context;
        setNewData(records);
    }

    public void setNewData(List<PointWithdrawRecordBean> list) {
        records.clear();
        if (list != null) {
            records.addAll(list);
        }
        expandedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(List<PointWithdrawRecordBean> list) {
        if (list != null) {
            records.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 展开/收起被点击条目的备注
     */
    public void onItemClick(int adapterPosition) {
        expandedPosition = expandedPosition == adapterPosition ? -1 : adapterPosition;
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position < records.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        return records.size() + 1;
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
        TextView textView = (TextView) holder.itemView;
        if (getItemViewType(position) == TYPE_FOOTER) {
            textView.setText(PointStoreGoodsListAdapter.footerText(loadState));
            textView.setOnClickListener(null);
            return;
        }
        PointWithdrawRecordBean record = records.get(position);
        StringBuilder text = new StringBuilder();
        text.append("提现 ").append(record.getAmount()).append("元  ").append(record.getStatusText())
                .append("\n").append(record.getCreateTime());
        if (position == expandedPosition && record.getRemark() != null) {
            text.append("\n").append(record.getRemark());
        }
        textView.setText(text);
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }
}
