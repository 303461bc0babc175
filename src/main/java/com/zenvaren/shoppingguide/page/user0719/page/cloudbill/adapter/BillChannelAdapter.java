/*
 * Shows a RecyclerView list of MyGroupListBean groups, one row each with head image, name, member
 * count, source, last send time and a switch icon. onCreateViewHolder inflates the row and builds
 * a MyView, which looks up its views and wires its taps once. onBindViewHolder then fills that
 * holder from the entry at the position. Taps are reported by row position through
 * OnChannelClickListener, so the caller maps positions back to the list it passed in, which the
 * adapter holds by reference.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.CircleImageView;
import com.lordatix.lib_base.entity.MyGroupListBean;

import java.util.List;

/**
 * 发单群列表
 */
public class BillChannelAdapter
        extends RecyclerView.Adapter<BillChannelAdapter.MyView> {

    private Context context;
    /**
     * getItemCount and binding read this list directly, so the caller must call a notify method
     * after changing it.
     */
    private List<MyGroupListBean> channels;

    public BillChannelAdapter(Context context, List<MyGroupListBean> channels,
            OnChannelClickListener listener) {
        this.context = context;
        this.channels = channels;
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
                .inflate(R.layout.bill_channel_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        bindItemView(holder, position);
    }

    /**
     * 绑定数据
     */
    public void bindItemView(@NonNull MyView holder, int position) {
        MyGroupListBean groupData = channels.get(position);
        int sourceId = groupData.getSource_id();
        // A source_id above zero shows the source nickname; zero or negative shows the placeholder
        // text instead.
        holder.sourceText.setText("源头：" + (sourceId > 0 ? groupData.getSource_nickname() : "无"));
        holder.groupNameText.setText(groupData.getNickname());
        holder.groupNumText.setText("（" + groupData.getMember_count() + "）");


        String endTime = "";
        try {
            // Drops the first five characters of the time string. A null value or one shorter than
            // five characters throws, and the catch leaves the label with an empty time.
            endTime = groupData.getLast_send_time().substring(5);
        } catch (Exception e) {
            // 时间缺失或格式不符时显示为空
        }
        holder.endTimeText.setText("最后发单时间：" + endTime);

        // Only status 2 marks the switch selected; every other value clears it, which also resets
        // a recycled row.
        holder.switchImage.setSelected(groupData.getStatus() == 2);

        // 圈子图标展示
        RequestOptions headOptions = new RequestOptions()
                .error(R.drawable.cloud_bill_11);
        Glide.with(context)
                .load(groupData.getHead_url_small())
                .apply(headOptions)
                .into(holder.headImage);

        String sourceName = groupData.getSource_nickname();
        // These two views depend on the nickname rather than source_id, and exactly one of them is
        // visible: an empty or null nickname shows the choose text, otherwise the change layout.
        holder.chooseChannelText.setVisibility(TextUtils.isEmpty(sourceName) ? View.VISIBLE : View.GONE);
        holder.changeChannelLayout.setVisibility(!TextUtils.isEmpty(sourceName) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public class MyView
            extends RecyclerView.ViewHolder {

        private CircleImageView headImage;
        private TextView groupNameText;
        private TextView groupNumText;
        private TextView endTimeText;
        private TextView sourceText;
        private ImageView switchImage;

        private TextView chooseChannelText;

        private LinearLayout changeChannelLayout;

        public MyView(@NonNull View itemView) {
            super(itemView);
            switchImage = itemView.findViewById(R.id.switch_img);
            headImage = itemView.findViewById(R.id.head_img);
            groupNameText = itemView.findViewById(R.id.group_name_text);
            sourceText = itemView.findViewById(R.id.source_text);
            endTimeText = itemView.findViewById(R.id.end_time_text);
            groupNumText = itemView.findViewById(R.id.group_num_text);

            chooseChannelText = itemView.findViewById(R.id.choose_channel_text);
            changeChannelLayout = itemView.findViewById(R.id.change_channel_layout);

            // getLayoutPosition is read at tap time, so the reported position follows the row's
            // current place rather than the one it was bound at.
            chooseChannelText.setOnClickListener(v -> {
                if (listener != null)
                    listener.onChooseClick(getLayoutPosition());
            });
            // The change layout reuses the choose text's click handler, so both report
            // onChooseClick.
            changeChannelLayout.setOnClickListener(v -> chooseChannelText.performClick());
            switchImage.setOnClickListener(v -> {
                // Passes the switch's selected state as it was bound; the adapter does not toggle
                // it itself.
                listener.onSwitchClick(getLayoutPosition(), switchImage.isSelected());
            });
        }
    }

    public OnChannelClickListener listener;

    public interface OnChannelClickListener {

        void onChooseClick(int position);

        void onSwitchClick(int position, boolean selected);
    }
}
