/*
 * Adapts a list of GoodsListArray entries for a RecyclerView, choosing between a two-column grid
 * row holder and a single-column linear row holder from a layout string passed with each setData
 * call. Every position reports the same view type, so the holder class is decided in
 * onCreateViewHolder from the layout string current at that moment, and the item count follows the
 * internal list.
 */
package com.zenvaren.shoppingguide.page.custom.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.custom.obj.GoodsListArray;
import com.zenvaren.shoppingguide.page.custom.presenter.CustomAlbumPresenter;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGoodsStaggeredGridVH;
import com.zenvaren.shoppingguide.page.search.adapter.vh.SearchNewGoodsListGridVH;
import com.zenvaren.shoppingguide.page.search.adapter.vh.SearchNewGoodsListLinearVH;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class CustomAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_FIRST = 1;// 第一类
    public static final int VIEW_TYPE_SECOND = 2;// 第二类

    private Activity activity;
    private Context context;

    private boolean enabled = true;

    /**
     * Owned by the adapter: setData copies entries into it, so later changes to the caller's list
     * do not alter getItemCount.
     */
    private List<GoodsListArray> goodsList = new ArrayList<>();
    private CustomAlbumPresenter presenter;

    /**
     * Null until setData runs; onCreateViewHolder treats null like any value other than "1".
     */
    private String layoutStyle;//布局类型 "1"-双列；其他-单列

    public CustomAlbumAdapter(Activity activity, CustomAlbumPresenter presenter) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.presenter = presenter;
    }

    /**
     * The list is cleared before data is checked, so a null list leaves the adapter empty; the
     * layout string is stored either way and applies to holders created afterwards.
     */
    public void setData(List<GoodsListArray> data, String layout) {
        this.goodsList.clear();
        this.layoutStyle = layout;
        if (data != null) {
            this.goodsList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type for every position lets RecyclerView recycle any holder for any row;
        // the grid or linear choice is not expressed through view types.
        return VIEW_TYPE_SECOND;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Logger.log("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        RecyclerView.ViewHolder holder;
        // Calling equals on the literal keeps a null layoutStyle from throwing and sends it to the
        // linear branch.
        if ("1".equals(layoutStyle)) {
            View view = View.inflate(parent.getContext(), R.layout.layout_search_modules_result_list_item_gird_new, null);
            holder = new SearchNewGoodsListGridVH(view, activity);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.layout_search_modules_result_list_item_linear, null);
            holder = new SearchNewGoodsListLinearVH(view, activity);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int pos = holder.getAdapterPosition();


        if (holder instanceof HomeModuleGoodsStaggeredGridVH) {

        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

}
