/*
 * Displays groups as a read-only RecyclerView list showing a head image and nickname for each
 * MyGroupListBean. Holders only cache views and register no click handlers, so any interaction has
 * to be added elsewhere.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.CircleImageView;
import com.lordatix.lib_base.entity.MyGroupListBean;

import java.util.List;

/**
 * 源头群切换列表
 */
public class SourceGroupChangeAdapter
        extends RecyclerView.Adapter<SourceGroupChangeAdapter.MyView> {

    private Context context;
    private List<MyGroupListBean> groups;

    public SourceGroupChangeAdapter(Context context, List<MyGroupListBean> groups) {
        this.context = context;
        // Kept by reference; the list may be null, which getItemCount handles.
        this.groups = groups;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @NonNull
    public MyView createItemView(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context)
                .inflate(R.layout.source_gruop_change_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        bindItemView(holder, position);
    }

    /**
     * 绑定数据
     */
    public void bindItemView(@NonNull MyView holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, so this get is in
        // range while the list is unchanged.
        MyGroupListBean group = groups.get(position);

        holder.nicknameText.setText(group.getNickname());
        // No RequestOptions are applied here, so a failed load gets no fallback image.
        Glide.with(context)
                .load(group.getHead_url_small())
                .into(holder.headImage);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives and
        // bindItemView is then never called.
        return groups == null ? 0 : groups.size();
    }

    public class MyView
            extends RecyclerView.ViewHolder {

        private CircleImageView headImage;
        private TextView nicknameText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.head_img);
            nicknameText = itemView.findViewById(R.id.nickname_text);
        }
    }
}
