/*
 * Shows share reason texts in a RecyclerView, one text per row, with no click handling. Each row
 * also has a line view that is shown only from the fourth row onward.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.share.share;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;

import java.util.List;

/**
 * Description:
 * 分享商品-商品分享理由
 */
public class ShareGoodsResonAdapter extends RecyclerView.Adapter<ShareGoodsResonAdapter.MyView> {
    /**
     * Reason texts. The list's size is the item count, and each position's text fills that row.
     */
    private List<String> reasons;
    private Context context;

    public ShareGoodsResonAdapter(Context context, List<String> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.share_goods_reson_item_layout, parent, false));
    }

    public class MyView extends RecyclerView.ViewHolder {
        private TextView lineText;
        private TextView contentText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            lineText = itemView.findViewById(R.id.line_text);
            contentText = itemView.findViewById(R.id.content_text);
        }
    }

    public void bindItem(@NonNull MyView holder, int position) {
        // Positions are zero-based, so with five reasons the rows at positions 3 and 4 show the
        // line and positions 0 to 2 hide it. Setting visibility both ways stops recycled rows from
        // keeping a stale state.
        holder.lineText.setVisibility(position > 2?View.VISIBLE: View.GONE);
        holder.contentText.setText(reasons.get(position));
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        bindItem(holder, position);
    }
}
