/*
 * Fills a RecyclerView with GoodsDisplay items, each shown as a grid cell with a picture, short
 * title, price and an optional coupon box. The list comes from the constructor or from
 * setGoodsDisplays, which redraws everything. onCreateViewHolder inflates the same cell layout for
 * every view type. onBindViewHolder fills the holder from the item at that position and sends taps
 * to the listener given to setOnItemClickListener. The inner holder reads the adapter's list size,
 * so a list of exactly three items changes how large each picture is drawn.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.widget.pic.UImageView;
import com.lordatix.lib_base.entity.ShopInfoResponse.GoodsDisplay;
import com.lordatix.lib_base.utinity.PriceUtils;

import java.util.List;

public class ShopGoodsDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity activity;
    private List<GoodsDisplay> goodsDisplays;
    private static final int ITEM_VIEW_TYPE = 1;
    private OnItemClickListener onItemClickListener;

    public ShopGoodsDisplayAdapter(Activity activity, List<GoodsDisplay> goodsDisplays) {
        this.activity = activity;
        // Only the application context is kept for image loading in bindData; the activity is
        // stored as given.
        this.context = this.activity.getApplicationContext();
        this.goodsDisplays = goodsDisplays;
    }

    /**
     * Leaves the list null, and getItemCount, getItemViewType and onBindViewHolder all read
     * goodsDisplays, so setGoodsDisplays has to be called before the adapter is attached.
     */
    public ShopGoodsDisplayAdapter() {

    }

    @Override
    public int getItemViewType(int position) {
        // Every in-range position maps to the single item type. Any other position is returned
        // unchanged as its type, and onCreateViewHolder's default branch still inflates the same
        // grid cell for it.
        if (position >= 0 && position < goodsDisplays.size()) {
            return ITEM_VIEW_TYPE;
        } else {
            return position;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Both branches inflate the same layout with no parent, so every view type becomes a
        // RecommendGoodsListViewHolder and the instanceof check in onBindViewHolder holds for all
        // of them.
        switch (viewType) {
            case ITEM_VIEW_TYPE:
                View item_sl = View.inflate(parent.getContext(),
                        R.layout.detail_layout_4_top_recycler_recommend_grid_horizontal_item, null);
                holder = new RecommendGoodsListViewHolder(item_sl);
                break;
            default:
                View item_ng = View.inflate(parent.getContext(),
                        R.layout.detail_layout_4_top_recycler_recommend_grid_horizontal_item, null);
                holder = new RecommendGoodsListViewHolder(item_ng);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecommendGoodsListViewHolder) {

            final GoodsDisplay goodsDisplay = (goodsDisplays.get(position));

            ((RecommendGoodsListViewHolder) holder).bindData(goodsDisplay);

            // The listener is set again on each bind. The click reads the holder's current layout
            // position rather than the bind-time one, so a cell that has moved reports where it
            // sits now. onItemClickListener has to be set before the first tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(v, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return goodsDisplays.size();
    }

    class RecommendGoodsListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_news_hot_image_goods_pic)
        UImageView imageGoodsPic;
        @Bind(R.id.item_news_tv_goods_name)
        TextView tvGoodsName;

        @Bind(R.id.tv_recycler_goods_coupon_value)
        TextView tv_recycler_goods_coupon_value;
        @Bind(R.id.tv_recycler_money_flag)
        TextView tv_recycler_money_flag;

        @Bind(R.id.item_news_goods_price)
        TextView tvGoodsPrice;

        @Bind(R.id.linear_recycler_goods_coupon_base)
        LinearLayout linear_recycler_goods_coupon_base;
        @Bind(R.id.tv_pre_price_tag)
        TextView tv_pre_price_tag;

        public RecommendGoodsListViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(GoodsDisplay goodsDisplay) {

            //如果商品个数是3，使用规范显示格式
            if (goodsDisplays != null && goodsDisplays.size() == 3) {
                ViewGroup.LayoutParams lp = imageGoodsPic.getLayoutParams();
                lp.width = (DisplayHelper.getDisplayWidth() - DisplayHelper.dpToPx(32.0)) / 3;
                lp.height = lp.width;
                imageGoodsPic.setLayoutParams(lp);
            }

            imageGoodsPic.setAllRadius(DisplayHelper.dpToPx(4.0));
            PicLoadUtil.loadImageWithPlaceholder(context, goodsDisplay.getPic(), imageGoodsPic);

            // A zero coupon amount hides the coupon box with INVISIBLE, which still keeps its
            // space in the layout, and captions the price 现价 (current price). Any other amount
            // shows the box with the formatted amount and captions the price 券后 (after coupon).
            if (goodsDisplay.getQuanJine() == 0) {
                linear_recycler_goods_coupon_base.setVisibility(View.INVISIBLE);
                tv_pre_price_tag.setText("现价");
            } else {
                tv_pre_price_tag.setText("券后");
                linear_recycler_goods_coupon_base.setVisibility(View.VISIBLE);
                tv_recycler_goods_coupon_value.setText(PriceUtils.formatPrice("" + goodsDisplay.getQuanJine()));
            }

            tvGoodsName.setText(goodsDisplay.getDtitle());
            tvGoodsPrice.setText(PriceUtils.formatPrice(goodsDisplay.getJiage()));

        }
    }

    /**
     * Lets a click handler map the position passed to onItemClick back to its item; List.get
     * throws for positions outside the list.
     */
    public GoodsDisplay getGoodsDisplay(int position) {
        return goodsDisplays.get(position);
    }

    /**
     * Keeps the caller's list reference without copying it and redraws every row. Later edits the
     * caller makes to that list appear only after another notify call.
     */
    public void setGoodsDisplays(List<GoodsDisplay> goodsDisplays) {
        this.goodsDisplays = goodsDisplays;
        notifyDataSetChanged();
    }

    /**
     * 给RecyclerView的Item设置点击监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 监听RecyclerView的Item的点击事件
     */
    public interface OnItemClickListener {
        /**
         * RecyclerView的Item的点击事件监听回调方法
         *
         * @param view     点击监听的View
         * @param position 被点击的View的位置
         */
        void onItemClick(View view, int position);
    }

}
