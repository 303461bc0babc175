package com.zenvaren.shoppingguide.page.discount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvaren.shoppingguide.model.RushBuyBannerBean;
import com.zenvaren.shoppingguide.page.discount.bean.DiscountGoodsData;

import java.util.ArrayList;
import java.util.List;

/**
 * 第二件折扣列表：顶部横幅 + 商品 + 加载状态底部
 */
public class RecDiscountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_BANNER = 1;
    private static final int TYPE_GOODS = 2;
    private static final int TYPE_FOOTER = 3;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final Context context;
    private final int classifyId;
    private final List<RushBuyBannerBean> banners = new ArrayList<>();
    private final List<DiscountGoodsData> goods = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private int loadState = 3;
    private boolean footerVisible = true;

    public RecDiscountListAdapter(Context context, int classifyId, List<RushBuyBannerBean> banners,
                                  List<DiscountGoodsData> goods) {
        this.context = context;
        this.classifyId = classifyId;
        setData(banners, goods);
    }

    public void setData(List<RushBuyBannerBean> bannerList, List<DiscountGoodsData> goodsList) {
        banners.clear();
        goods.clear();
        if (bannerList != null) {
            for (RushBuyBannerBean banner : bannerList) {
                if (banner.getUrl() != null && !banner.getUrl().isEmpty()) {
                    banners.add(banner);
                }
            }
        }
        if (goodsList != null) {
            goods.addAll(goodsList);
        }
        notifyDataSetChanged();
    }

    public void addData(List<DiscountGoodsData> goodsList) {
        goods.addAll(goodsList);
        notifyDataSetChanged();
    }

    /**
     * @param position 列表位置（含横幅）
     */
    public DiscountGoodsData getItem(int position) {
        return goods.get(position - banners.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < banners.size()) {
            return TYPE_BANNER;
        }
        return position < banners.size() + goods.size() ? TYPE_GOODS : TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        return banners.size() + goods.size() + (footerVisible ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_BANNER) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            view = imageView;
        } else {
            TextView textView = new TextView(context);
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            view = textView;
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_BANNER) {
            Glide.with(context).load(banners.get(position).getUrl()).into((ImageView) holder.itemView);
        } else if (type == TYPE_GOODS) {
            DiscountGoodsData item = getItem(position);
            ((TextView) holder.itemView).setText(item.getTitle() + "\n￥" + item.getPrice()
                    + (item.getDiscount_desc() == null ? "" : "  " + item.getDiscount_desc()));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        } else {
            TextView footer = (TextView) holder.itemView;
            switch (loadState) {
                case 0:
                case 1:
                    footer.setText("加载中...");
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    break;
                case 2:
                case 11:
                    footer.setText("没有更多了");
                    break;
                case 4:
                    footer.setText("加载失败");
                    break;
                default:
                    footer.setText("");
                    break;
            }
        }
    }
}
