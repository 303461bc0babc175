package com.zenvaren.shoppingguide.page.search0724.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.search0724.adapter.vh.SearchGoodsListGridVHJd;
import com.zenvaren.shoppingguide.page.search0724.adapter.vh.SearchGoodsListLinearVHJd;
import com.zenvaren.shoppingguide.page.search0724.model.SearchGoodsItem;

import java.util.List;

/**
 * 京东、拼多多搜索结果列表：商品条目(1004) + 末尾加载状态条目（状态码同淘宝结果列表）
 */
public class SearchResultListAdapterJd extends SearchResultListAdapterTb {

    public SearchResultListAdapterJd(Activity activity, List<SearchGoodsItem> data, boolean gridLayout) {
        super(activity, data, gridLayout);
    }

    public void replaceData(List<SearchGoodsItem> list) {
        setData(list);
    }

    public void setGridLayout(boolean gridLayout) {
        setGridMode(gridLayout);
    }

    public int getLoadMoreStatus() {
        return getLoadStatus();
    }

    public void setLoadMoreStatus(int status) {
        setLoadStatus(status);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1004) {
            if (gridMode) {
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_search_modules_result_list_item_gird_new, parent, false);
                return new SearchGoodsListGridVHJd(view, activity);
            }
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_search_modules_result_list_item_linear, parent, false);
            return new SearchGoodsListLinearVHJd(view, activity);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchGoodsListGridVHJd) {
            ((SearchGoodsListGridVHJd) holder).bindItem(data.get(position));
            bindItemClick(holder);
        } else if (holder instanceof SearchGoodsListLinearVHJd) {
            ((SearchGoodsListLinearVHJd) holder).bindData(data.get(position));
            bindItemClick(holder);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
