package com.zenvaren.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvaren.shoppingguide.page.index.home.bean.MGoodsData;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情无数据时的推荐商品（两列瀑布流），末尾是加载状态：0 加载中，1 可加载，2 没有更多，3 加载完成
 */
public class RecNoDataRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 0;
    private static final int TYPE_FOOTER = 1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private final List<MGoodsData> goodsList = new ArrayList<>();
    private int loadState = 3;
    private OnItemClickListener onItemClickListener;

    public RecNoDataRecommendAdapter(Activity activity, List<MGoodsData> goodsList) {
        this.activity = activity;
        if (goodsList != null) {
            this.goodsList.addAll(goodsList);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public MGoodsData getItem(int position) {
        return goodsList.get(position);
    }

    public void setGoodsList(List<MGoodsData> list) {
        goodsList.clear();
        if (list != null) {
            goodsList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addGoodsList(List<MGoodsData> list) {
        if (list != null) {
            goodsList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyItemChanged(goodsList.size());
    }

    @Override
    public int getItemCount() {
        return goodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < goodsList.size() ? TYPE_GOODS : TYPE_FOOTER;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView tv = new TextView(activity);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, dp(10), 0, dp(10));
            StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setFullSpan(true);
            tv.setLayoutParams(lp);
            return new FooterVH(tv);
        }
        LinearLayout item = new LinearLayout(activity);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setBackgroundColor(Color.WHITE);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView pic = new ImageView(activity);
        pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(pic, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(170)));
        TextView title = new TextView(activity);
        title.setMaxLines(2);
        title.setPadding(dp(6), dp(6), dp(6), 0);
        item.addView(title);
        TextView price = new TextView(activity);
        price.setTextColor(Color.parseColor("#FF4A37"));
        price.setPadding(dp(6), dp(4), dp(6), dp(8));
        item.addView(price);
        return new GoodsVH(item, pic, title, price);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterVH) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(loadState == 0 ? "加载中..." : (loadState == 2 ? "没有更多了" : ""));
            return;
        }
        GoodsVH vh = (GoodsVH) holder;
        MGoodsData goods = goodsList.get(position);
        vh.title.setText(TextUtils.isEmpty(goods.getDtitle()) ? goods.getTitle() : goods.getDtitle());
        vh.price.setText("券后 ¥" + goods.getJiage());
        Glide.with(activity).load(goods.getPic()).into(vh.pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    static class GoodsVH extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView title;
        final TextView price;

        GoodsVH(View itemView, ImageView pic, TextView title, TextView price) {
            super(itemView);
            this.pic = pic;
            this.title = title;
            this.price = price;
        }
    }

    static class FooterVH extends RecyclerView.ViewHolder {
        FooterVH(View itemView) {
            super(itemView);
        }
    }
}
