/*
 * Lets the user pick up to five groups from a RecyclerView list, keyed by room_id. The adapter
 * keeps the caller's selectedRoomIds list and edits it in place on each row tap, then rebinds
 * every row so bindItemView redraws the selection from that list. The caller reads the result with
 * getSelectedRoomIds, which returns that same list.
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
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.CircleImageView;
import com.lordatix.lib_base.entity.MyCloudAllGroupListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择圈子
 */
public class ChooseGroupAdapter
        extends RecyclerView.Adapter<ChooseGroupAdapter.MyView> {

    private Context context;
    private List<MyCloudAllGroupListBean> groups;
    /**
     * The empty list here is replaced by the constructor argument, so the caller's list must not
     * be null and is the one that gets changed.
     */
    private List<String> selectedRoomIds = new ArrayList<>();

    public ChooseGroupAdapter(Context context,
            List<MyCloudAllGroupListBean> groups, List<String> selectedRoomIds) {
        this.context = context;
        this.groups = groups;
        this.selectedRoomIds = selectedRoomIds;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @NonNull
    public MyView createItemView(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context)
                .inflate(R.layout.choose_group_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        bindItemView(holder, position);
    }

    /**
     * 绑定数据
     */
    public void bindItemView(@NonNull MyView holder, int position) {
        MyCloudAllGroupListBean group = groups.get(position);
        holder.titleText.setText(group.getNickname());

        // Falls back to cloud_bill_11 when the head image fails to load.
        RequestOptions headOptions = new RequestOptions()
                .error(R.drawable.cloud_bill_11);
        Glide.with(context)
                .load(group.getHead_url_small())
                .apply(headOptions)
                .into(holder.headImage);

        // Selection is by room_id membership, not by position, so it survives reordering of
        // groups. The same flag is pushed to the row, title and tick image.
        boolean isSelected = selectedRoomIds.contains(group.getRoom_id());
        holder.rootLayout.setSelected(isSelected);
        holder.titleText.setSelected(isSelected);
        holder.chooseImage.setSelected(isSelected);
    }

    public List<String> getSelectedRoomIds() {
        return selectedRoomIds;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class MyView
            extends RecyclerView.ViewHolder {

        private LinearLayout rootLayout;
        private TextView titleText;
        private ImageView chooseImage;
        private CircleImageView headImage;

        public MyView(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            titleText = itemView.findViewById(R.id.title_text);
            chooseImage = itemView.findViewById(R.id.choose_img);
            headImage = itemView.findViewById(R.id.head_img);

            rootLayout.setOnClickListener(v -> {
                MyCloudAllGroupListBean group = groups.get(getLayoutPosition());
                String roomId = group.getRoom_id();
                // A tap toggles: a selected room_id is removed, and an unselected one is added
                // only while fewer than five are held.
                if (selectedRoomIds.contains(roomId)) {
                    selectedRoomIds.remove(roomId);
                    // notifyDataSetChanged rebinds all rows, since selection state is drawn only
                    // in bindItemView.
                    notifyDataSetChanged();
                } else {
                    // With five already chosen, a sixth tap shows a toast and leaves the list
                    // unchanged; removals are never blocked.
                    if (selectedRoomIds.size() >= 5) {
                        Toast.makeText(context, "最多只能选5个群", 0).show();
                    } else {
                        selectedRoomIds.add(roomId);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
