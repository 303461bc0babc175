/*
 * Feeds a list of PopMoreNewBean rows to a list view, inflating item_grid_more_pop_new for each
 * row and recycling rows through a holder stored as the view's tag. The list passed in is held by
 * reference, so its contents at draw time decide what is shown, and each position doubles as its
 * row id.
 */
package com.zenvaren.shoppingguide.widget.popmore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.popmore.bean.PopMoreNewBean;

import java.util.List;

public class PopMoreAdapter extends BaseAdapter {

    private Context context;
    private List<PopMoreNewBean> items;

    public PopMoreAdapter(Context context, List<PopMoreNewBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getBean(i);
    }

    /**
     * Typed accessor the popup's click handler uses to get the tapped row; an out-of-range index
     * throws from List.get.
     */
    public PopMoreNewBean getBean(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PopMoreViewHolder holder;

        // A null view means no recycled row is available, so one is inflated and its two children
        // are cached in the tag so later binds skip findViewById.
        if (view == null) {
            holder = new PopMoreViewHolder();
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_grid_more_pop_new, viewGroup, false);

            holder.icon = view.findViewById(R.id.iv_pop_item_icon);
            holder.name = view.findViewById(R.id.tv_pop_item_name);
            view.setTag(holder);
        } else {
            holder = (PopMoreViewHolder) view.getTag();
        }

        String name;
        name = items.get(i).getItemName();
        holder.name.setText(name);
        // The icon is set as the background resource rather than the image source.
        holder.icon.setBackgroundResource(items.get(i).getItemIconRes());

        return view;
    }

    private class PopMoreViewHolder {
        private ImageView icon;
        private TextView name;
    }

}
