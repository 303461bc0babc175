/*
 * Lists purchase records in a RecyclerView, one row per BuyCloudBillRecordBean showing cover
 * image, title, price or payment state, creation time and order number. Rows are display-only: the
 * holder only caches its views, and each bind reads the record at the position and overwrites
 * every field.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.lordatix.lib_base.entity.BuyCloudBillRecordBean;

import java.util.ArrayList;

/**
 * 购买记录
 */
public class BuyCloudRecordAdapter
        extends RecyclerView.Adapter<BuyCloudRecordAdapter.MyView> {

    private Context context;
    /**
     * getItemCount and bindItemView read this list directly, so changes need a notify call from
     * the caller.
     */
    private ArrayList<BuyCloudBillRecordBean> records;

    public BuyCloudRecordAdapter(Context context, ArrayList<BuyCloudBillRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @NonNull
    public MyView createItemView(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context)
                .inflate(R.layout.buy_cloud_record_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        bindItemView(holder, position);
    }

    /**
     * 绑定数据
     */
    public void bindItemView(@NonNull MyView holder, int position) {
        BuyCloudBillRecordBean record = records.get(position);

        // Image loading, including any placeholder, is left to PicLoadUtil.
        PicLoadUtil.loadImageWithPlaceholder(
                context,
                record.getImg(),
                holder.coverImage);
        holder.titleText.setText(record.getTitle());
        // Status 1 shows the pending text instead of an amount; any other status shows pay_amount
        // with a yuan suffix, so a pay_amount of 9.9 becomes 9.9元.
        if (record.getStatus() == 1) {
            holder.priceText.setText("待支付");
            // Both branches set the text colour, because a recycled holder would otherwise keep
            // the colour from the row it showed before.
            holder.priceText.setTextColor(context.getResources().getColor(R.color.color_666666));
        } else {
            holder.priceText.setText(record.getPay_amount() + "元");
            holder.priceText.setTextColor(context.getResources().getColor(R.color.color_fe3738));
        }
        // ctime and order_number are shown as returned after a fixed label, with no formatting.
        holder.timeText.setText("创建时间：" + record.getCtime());
        holder.orderText.setText("订单号：" + record.getOrder_number());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class MyView
            extends RecyclerView.ViewHolder {

        private ImageView coverImage;
        private TextView titleText;
        private TextView priceText;
        private TextView timeText;
        private TextView orderText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img_service_order_icon);
            titleText = itemView.findViewById(R.id.title_text);
            priceText = itemView.findViewById(R.id.price_text);
            timeText = itemView.findViewById(R.id.time_text);
            orderText = itemView.findViewById(R.id.order_text);
        }
    }
}
