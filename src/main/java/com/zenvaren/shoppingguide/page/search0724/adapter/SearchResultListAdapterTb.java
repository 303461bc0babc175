package com.zenvaren.shoppingguide.page.search0724.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.search0724.adapter.vh.SearchGoodsListGridVH;
import com.zenvaren.shoppingguide.page.search0724.adapter.vh.SearchGoodsListLinearVH;
import com.zenvaren.shoppingguide.page.search0724.bean.SearchActivityItem;
import com.zenvaren.shoppingguide.page.search0724.model.SearchGoodsItem;
import com.lordatix.lib_base.entity.SearchResultBrandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘宝搜索结果列表：活动筛选(1001)、品牌入口(1002)、子筛选词(1003)、商品(1004)、限时抢(1005)、帮你淘(1006)，
 * 末尾是加载状态条目。加载状态：0 加载中，3 上拉加载更多，4 加载失败，16 不显示，17 没有更多
 */
public class SearchResultListAdapterTb extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_FOOTER = 1000;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnActivityFilterListener {
        void onActivityFilter(boolean needActivity);
    }

    public interface OnBrandClickListener {
        void onBrandClick(SearchResultBrandBean bean);
    }

    public interface OnWordAppendListener {
        void onWordAppend(String moreWord);
    }

    protected final Activity activity;
    protected final List<SearchGoodsItem> data = new ArrayList<>();
    protected boolean gridMode;
    protected int loadStatus = 16;
    protected OnItemClickListener onItemClickListener;
    private OnActivityFilterListener onActivityFilterListener;
    private OnBrandClickListener onBrandClickListener;
    private OnWordAppendListener onWordAppendListener;

    public SearchResultListAdapterTb(Activity activity, List<SearchGoodsItem> data, boolean gridMode) {
        this.activity = activity;
        this.gridMode = gridMode;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public void setData(List<SearchGoodsItem> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<SearchGoodsItem> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public SearchGoodsItem getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : new SearchGoodsItem();
    }

    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        notifyDataSetChanged();
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        notifyItemChanged(data.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnActivityFilterListener(OnActivityFilterListener listener) {
        this.onActivityFilterListener = listener;
    }

    public void setOnBrandClickListener(OnBrandClickListener listener) {
        this.onBrandClickListener = listener;
    }

    public void setOnWordAppendListener(OnWordAppendListener listener) {
        this.onWordAppendListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= data.size()) {
            return TYPE_FOOTER;
        }
        return data.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1004) {
            if (gridMode) {
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_search_modules_result_list_item_gird_new, parent, false);
                return new SearchGoodsListGridVH(view, activity);
            }
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_search_modules_result_list_item_linear, parent, false);
            return new SearchGoodsListLinearVH(view, activity);
        }
        if (viewType == 1003) {
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowVH(layout);
        }
        return new TextVH(newTextRow());
    }

    protected TextView newTextRow() {
        TextView tv = new TextView(activity);
        int padding = dp(10);
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(13);
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_FOOTER) {
            bindFooter((TextVH) holder, loadStatus);
            return;
        }
        final SearchGoodsItem item = data.get(position);
        if (holder instanceof SearchGoodsListGridVH) {
            ((SearchGoodsListGridVH) holder).setItem(item);
            bindItemClick(holder);
        } else if (holder instanceof SearchGoodsListLinearVH) {
            ((SearchGoodsListLinearVH) holder).bindItem(item);
            bindItemClick(holder);
        } else if (holder instanceof RowVH) {
            bindFilterWords((RowVH) holder, item);
        } else if (holder instanceof TextVH) {
            bindTextRow((TextVH) holder, item);
        }
    }

    protected void bindItemClick(final RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    protected void bindFooter(TextVH holder, int status) {
        String text;
        switch (status) {
            case 0:
                text = "加载中...";
                break;
            case 3:
                text = "上拉加载更多";
                break;
            case 4:
                text = "加载失败，请上拉重试";
                break;
            case 17:
                text = "没有更多了";
                break;
            default:
                text = "";
                break;
        }
        holder.textView.setText(text);
        holder.textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        holder.textView.setOnClickListener(null);
    }

    private void bindFilterWords(RowVH holder, SearchGoodsItem item) {
        holder.layout.removeAllViews();
        if (item.getFilterWords() == null || item.getFilterWords().getWords() == null) {
            return;
        }
        for (final String word : item.getFilterWords().getWords()) {
            TextView tv = newTextRow();
            tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tv.setText(word);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onWordAppendListener != null) {
                        onWordAppendListener.onWordAppend(" " + word);
                    }
                }
            });
            holder.layout.addView(tv);
        }
    }

    private void bindTextRow(TextVH holder, final SearchGoodsItem item) {
        TextView tv = holder.textView;
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(null);
        switch (item.getItemType()) {
            case 1001:
                final SearchActivityItem act = item.getActivity();
                if (act != null) {
                    tv.setText((act.isChecked() ? "✔ " : "") + act.getTitle());
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            act.setChecked(!act.isChecked());
                            notifyDataSetChanged();
                            if (onActivityFilterListener != null) {
                                onActivityFilterListener.onActivityFilter(act.isChecked());
                            }
                        }
                    });
                }
                break;
            case 1002:
                tv.setText("进入品牌专区");
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onBrandClickListener != null) {
                            onBrandClickListener.onBrandClick(item.getBrand());
                        }
                    }
                });
                break;
            case 1005:
                int count = item.getSnapUp() != null && item.getSnapUp().getGoods() != null ? item.getSnapUp().getGoods().size() : 0;
                tv.setText("没有找到相关商品，看看限时抢购的 " + count + " 件好货");
                break;
            case 1006:
                tv.setText(item.getHelpTao() != null ? item.getHelpTao().getText() : "");
                break;
            default:
                tv.setText("");
                break;
        }
    }

    protected static class TextVH extends RecyclerView.ViewHolder {
        final TextView textView;

        TextVH(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }

    static class RowVH extends RecyclerView.ViewHolder {
        final LinearLayout layout;

        RowVH(LinearLayout itemView) {
            super(itemView);
            layout = itemView;
        }
    }
}
