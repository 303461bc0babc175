/*
 * Shows copy templates as read-only rows, one template text per row from the list passed to the
 * constructor.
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
 * 分享商品-商品文案模板
 * <p>
 */
public class ShareGoodsTemplateAdapter extends RecyclerView.Adapter<ShareGoodsTemplateAdapter.MyView> {
    /**
     * Held by reference and read on each count and bind, so changes to this list appear only after
     * a notify call on this adapter.
     */
    private List<String> templates;
    private Context context;

    public ShareGoodsTemplateAdapter(Context context, List<String> templates) {
        this.context = context;
        this.templates = templates;
    }

    @NonNull
    @Override
    public ShareGoodsTemplateAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareGoodsTemplateAdapter.MyView(LayoutInflater.from(context).inflate(R.layout.share_goods_template_item_layout, parent, false));
    }

    public class MyView extends RecyclerView.ViewHolder {
        private TextView contentText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.content_text);
        }
    }

    /**
     * Sets the row text to the template at the same position; a position outside the list throws
     * from List.get.
     */
    public void bindItem(@NonNull ShareGoodsTemplateAdapter.MyView holder, int position) {
        holder.contentText.setText(templates.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return templates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShareGoodsTemplateAdapter.MyView holder, int position) {
        bindItem(holder, position);
    }
}
