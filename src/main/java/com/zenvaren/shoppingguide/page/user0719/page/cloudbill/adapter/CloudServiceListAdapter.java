/*
 * Lists cloud services with icon, title, description and price, and shows either a buy button or a
 * bought label per row, chosen by is_buy. Tapping the buy text, or anywhere on the row, hands the
 * whole CloudServiceListBean for that position to the ValueCallback listener.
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
import com.zenvaren.shoppingguide.callback.ValueCallback;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.lordatix.lib_base.entity.CloudServiceListBean;

import java.util.List;

/**
 * 云服务列表
 */
public class CloudServiceListAdapter
        extends RecyclerView.Adapter<CloudServiceListAdapter.MyView> {

    private Context context;
    /**
     * Held by reference; getItemCount and binding read it directly.
     */
    private List<CloudServiceListBean> services;

    public CloudServiceListAdapter(Context context,
            List<CloudServiceListBean> services,
            ValueCallback<CloudServiceListBean> listener) {
        this.context = context;
        this.services = services;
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
                .inflate(R.layout.cloud_service_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        bindItemView(holder, position);
    }

    /**
     * 绑定数据
     */
    public void bindItemView(@NonNull MyView holder, int position) {
        CloudServiceListBean service = services.get(position);

        PicLoadUtil.loadImageWithPlaceholder(
                context,
                service.getImg(),
                holder.serviceIcon);
        holder.titleText.setText(service.getTitle());
        holder.describeText.setText(service.getDescribe());
        // The price is printed as returned with a yuan suffix, so a price of 30 shows as 30元.
        holder.priceText.setText(service.getPrice() + "元");

        // is_buy 0 shows the buy text and any non-zero value shows the bought label, so exactly
        // one of the two is visible.
        int isBuy = service.getIs_buy();
        holder.buyCloudText.setVisibility(isBuy == 0 ? View.VISIBLE : View.GONE);
        holder.haveBuyText.setVisibility(isBuy != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public class MyView
            extends RecyclerView.ViewHolder {

        private ImageView serviceIcon;
        private TextView titleText;
        private TextView describeText;
        private TextView priceText;
        private TextView haveBuyText;
        private TextView buyCloudText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            serviceIcon = itemView.findViewById(R.id.img_service_icon);
            titleText = itemView.findViewById(R.id.title_text);
            describeText = itemView.findViewById(R.id.describe_text);
            priceText = itemView.findViewById(R.id.price_text);
            haveBuyText = itemView.findViewById(R.id.have_buy_text);
            buyCloudText = itemView.findViewById(R.id.buy_cloud_text);

            // Sends the bean itself rather than the position, looked up at tap time with
            // getLayoutPosition.
            buyCloudText.setOnClickListener(v -> listener.onValue(services.get(getLayoutPosition())));
            // performClick runs the buy text's listener even while that view is hidden, so tapping
            // a row whose buy text is gone still reports the service.
            itemView.setOnClickListener(v -> buyCloudText.performClick());
        }
    }

    /**
     * Public so it can be swapped after construction; both click paths end in this one listener.
     */
    public ValueCallback<CloudServiceListBean> listener;
}
