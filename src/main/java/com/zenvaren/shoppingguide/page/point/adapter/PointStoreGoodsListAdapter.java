package com.zenvaren.shoppingguide.page.point.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvaren.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.zenvaren.shoppingguide.page.point.bean.PointStoreTopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城商品列表：顶部模块 + 商品 + 加载状态底部
 */
public class PointStoreGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_TOP = 1;
    public static final int TYPE_GOODS = 2;
    public static final int TYPE_FOOTER = 3;

    public interface OnGoodsClickListener {
        void onGoodsClick(View view, int position);
    }

    private final Context context;
    private final List<PointStoreTopBean> topList = new ArrayList<>();
    private final List<PointStoreGoodsBean> goodsList = new ArrayList<>();
    private OnGoodsClickListener onGoodsClickListener;
    private int loadType = 3;

    public PointStoreGoodsListAdapter(Context context, List<PointStoreTopBean> topList,
                                      List<PointStoreGoodsBean> goodsList) {
        this.context = context;
        setData(topList, goodsList);
    }

    public void setData(List<PointStoreTopBean> tops, List<PointStoreGoodsBean> goods) {
        topList.clear();
        goodsList.clear();
        if (tops != null) {
            topList.addAll(tops);
        }
        if (goods != null) {
            goodsList.addAll(goods);
        }
        notifyDataSetChanged();
    }

    public void addData(List<PointStoreGoodsBean> goods) {
        if (goods != null) {
            goodsList.addAll(goods);
        }
        notifyDataSetChanged();
    }

    /**
     * @param position 列表中的位置（含顶部模块）
     */
    public PointStoreGoodsBean getGoodsItem(int position) {
        return goodsList.get(position - topList.size());
    }

    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.onGoodsClickListener = listener;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < topList.size()) {
            return TYPE_TOP;
        }
        return position < topList.size() + goodsList.size() ? TYPE_GOODS : TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        return topList.size() + goodsList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        int type = getItemViewType(position);
        if (type == TYPE_TOP) {
            PointStoreTopBean top = topList.get(position);
            textView.setText(top.getTitle() == null ? "积分兑换" : top.getTitle());
            textView.setOnClickListener(null);
        } else if (type == TYPE_GOODS) {
            PointStoreGoodsBean goods = getGoodsItem(position);
            textView.setText(goods.getTitle() + "\n" + goods.getDeductIntegral() + "积分");
            textView.setOnClickListener(v -> {
                if (onGoodsClickListener != null) {
                    onGoodsClickListener.onGoodsClick(v, holder.getAdapterPosition());
                }
            });
        } else {
            textView.setText(footerText(loadType));
            textView.setOnClickListener(null);
        }
    }

    static String footerText(int loadType) {
        switch (loadType) {
            case 0:
            case 1:
                return "加载中...";
            case 4:
                return "加载失败";
            case 16:
                return "暂无数据";
            case 2:
            case 11:
            case 19:
                return "没有更多了";
            default:
                return "";
        }
    }
}
