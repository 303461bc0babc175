package com.zenvaren.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.holder.FooterViewHolder;
import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 9块9分类商品列表（双列网格 + 底部加载状态）
 */
public class RecNineNewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 2;
    private static final int TYPE_FOOTER = -1000;

    private Activity activity;
    private List<NineNewListDataBean> goodsList = new ArrayList<>();
    private String eventRoute;
    private int loadState = 3;
    private OnItemClickListener onItemClickListener;
    private OnRetryClickListener onRetryClickListener;

    public RecNineNewListAdapter(Activity activity, List<NineNewListDataBean> goodsList, String eventRoute) {
        this.activity = activity;
        if (goodsList != null) {
            this.goodsList = goodsList;
        }
        this.eventRoute = eventRoute;
    }

    @Override
    public int getItemViewType(int position) {
        return position < goodsList.size() ? TYPE_GOODS : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GOODS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_goods_grid, parent, false);
            return new GoodsViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_load_footer, parent, false);
        return new FooterViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsViewHolder) {
            ((GoodsViewHolder) holder).bind(activity, goodsList.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bindStatus(loadState, "");
            holder.itemView.setOnClickListener(v -> {
                if (loadState == 4 && onRetryClickListener != null) {
                    onRetryClickListener.onRetryClick(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size() + 1;
    }

    public NineNewListDataBean getItem(int position) {
        return goodsList.get(position);
    }

    public void setData(List<NineNewListDataBean> data) {
        goodsList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<NineNewListDataBean> data) {
        if (data != null) {
            goodsList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRetryClickListener {
        void onRetryClick(View view, int position);
    }

    /**
     * 商品条目
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView imageGoodsPic;
        TextView tvGoodsTitle;
        TextView tvGoodsPrice;
        TextView tvGoodsCoupon;
        TextView tvGoodsSales;

        GoodsViewHolder(View itemView) {
            super(itemView);
            imageGoodsPic = (ImageView) itemView.findViewById(R.id.image_goods_pic);
            tvGoodsTitle = (TextView) itemView.findViewById(R.id.tv_goods_title);
            tvGoodsPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
            tvGoodsCoupon = (TextView) itemView.findViewById(R.id.tv_goods_coupon);
            tvGoodsSales = (TextView) itemView.findViewById(R.id.tv_goods_sales);
        }

        void bind(Activity activity, NineNewListDataBean bean) {
            tvGoodsTitle.setText(bean.getTitle());
            tvGoodsPrice.setText("¥" + bean.getPrice());
            tvGoodsCoupon.setText(bean.getCoupon_value() + "元券");
            tvGoodsSales.setText("已售" + bean.getSell_num());
            PicLoadUtil.loadImageWithPlaceholder(activity.getApplicationContext(), bean.getImage(), imageGoodsPic);
        }
    }
}
