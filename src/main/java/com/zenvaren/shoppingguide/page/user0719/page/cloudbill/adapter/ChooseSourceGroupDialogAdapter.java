/*
 * Shows source groups as a single-choice list in a RecyclerView. The chosen item is tracked by its
 * id in selectedId, which the constructor sets first and row taps set after that. Each tap rebinds
 * every row so only the item with that id is drawn selected, then reports the tapped position
 * through a ValueCallback.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.adapter;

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
import com.lordatix.lib_base.entity.SourceGroupListBean;

import java.util.List;

/**
 * 选择来源群
 */
public class ChooseSourceGroupDialogAdapter
        extends RecyclerView.Adapter<ChooseSourceGroupDialogAdapter.MyView> {

    private Context context;
    private List<SourceGroupListBean> groups;

    /**
     * Holds an item id, not a position; no row is drawn selected when no item has this id.
     */
    private int selectedId = 0;

    public ChooseSourceGroupDialogAdapter(Context context,
            List<SourceGroupListBean> groups, int selectedId, ValueCallback<Integer> listener) {
        this.context = context;
        this.groups = groups;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @NonNull
    public MyView createItemView(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context)
                .inflate(R.layout.choose_source_group_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        bindItemView(holder, position);
    }

    /**
     * 绑定数据
     */
    public void bindItemView(@NonNull MyView holder, int position) {
        SourceGroupListBean source = groups.get(position);

        holder.titleText.setText(source.getName());
        // One boolean drives all four views so their selected states never disagree.
        boolean isSelected = source.getId() == selectedId;
        holder.selectorImage.setSelected(isSelected);
        holder.titleText.setSelected(isSelected);
        holder.chooseImage.setSelected(isSelected);
        holder.rootLayout.setSelected(isSelected);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class MyView
            extends RecyclerView.ViewHolder {

        private LinearLayout rootLayout;
        private ImageView chooseImage;
        private ImageView selectorImage;
        private TextView titleText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            chooseImage = itemView.findViewById(R.id.choose_img);
            selectorImage = itemView.findViewById(R.id.selector_img);
            titleText = itemView.findViewById(R.id.title_text);
            rootLayout = itemView.findViewById(R.id.root_layout);

            rootLayout.setOnClickListener(v -> {
                // selectedId is updated before the rebind so bindItemView sees the new choice.
                selectedId = groups.get(getLayoutPosition()).getId();
                notifyDataSetChanged();
                // The callback gets the position, not the id; the caller looks the item up in its
                // own list.
                if (listener != null)
                    listener.onValue(getLayoutPosition());
            });
        }
    }

    /**
     * May be null, in which case taps only change the selection.
     */
    private ValueCallback<Integer> listener;
}
