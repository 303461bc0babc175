/*
 * Lists share reasons as tappable rows and tracks which are selected by storing each selected
 * row's position as a decimal string such as "0" or "2". A tap toggles that position with no
 * minimum or maximum and tells the ValueCallback which position was tapped. It then redraws all
 * rows, so the selected state of the root layout, icon and text follows the selection.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.share.share;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 分享商品-选择理由
 */
public class ShareGoodsChooseResonAdapter extends RecyclerView.Adapter<ShareGoodsChooseResonAdapter.MyView> {
    private List<String> reasons;
    private Context context;
    private ValueCallback<Integer> listener;
    /**
     * Entries are positions written as strings, not reason texts; the list starts empty.
     */
    private List<String> selectedReasons = new ArrayList<>();

    public ShareGoodsChooseResonAdapter(Context context, List<String> reasons, ValueCallback<Integer> listener) {
        this.context = context;
        this.listener = listener;
        this.reasons = reasons;
    }

    public void setSelectedReasons(List<String> list){
        // Keeps the caller's list object itself, so later taps add to and remove from that same
        // list.
        this.selectedReasons = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShareGoodsChooseResonAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.share_goods_choose_reson_item_layout, parent, false));
    }

    public class MyView extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;
        private ImageView iconImg;
        private TextView contentText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            iconImg = itemView.findViewById(R.id.icon_img);
            contentText = itemView.findViewById(R.id.content_text);
            rootLayout.setOnClickListener(v -> {
                String index = getLayoutPosition()+"";
                if (selectedReasons.contains(index)){
                    // index is a String, so this calls remove(Object) and drops the matching
                    // entry, not the element at that position.
                    selectedReasons.remove(index);
                }else {
                    selectedReasons.add(index);
                }
                // The callback gets only the tapped position, not the updated selection.
                listener.onValue(getLayoutPosition());
                notifyDataSetChanged();
            });
        }
    }

    public void bindItem(@NonNull ShareGoodsChooseResonAdapter.MyView holder, int position) {
        holder.contentText.setText(reasons.get(position));
        // Matches the stored string form: position 1 is selected when "1" is in the list.
        boolean isSelected = selectedReasons.contains(""+position);
        holder.rootLayout.setSelected(isSelected);
        holder.iconImg.setSelected(isSelected);
        holder.contentText.setSelected(isSelected);
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShareGoodsChooseResonAdapter.MyView holder, int position) {
        bindItem(holder, position);
    }
}
