package com.zenvaren.shoppingguide.page.personal.msg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvaren.shoppingguide.page.personal.msg.bean.ResponseMessageList;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：标题（未读加标记）、摘要、时间
 */
public class RecMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<ResponseMessageList.MessageBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecMessageListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ResponseMessageList.MessageBean> list) {
        data.clear();
        addData(list);
    }

    public void addData(List<ResponseMessageList.MessageBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public ResponseMessageList.MessageBean getItem(int position) {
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
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ResponseMessageList.MessageBean item = data.get(position);
        ((TextView) holder.itemView).setText((item.getIs_read() == 0 ? "● " : "") + item.getTitle()
                + "\n" + (item.getDesc() == null ? "" : item.getDesc() + "\n") + item.getCreate_time());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }
}
