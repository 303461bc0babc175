/*
 * Binds PopShareBean rows to grid cells from item_grid_share_pop, each showing a name and an icon
 * loaded by PicLoadUtil from a drawable resource id. Cells are recycled through a holder kept in
 * the view tag. The icon is forced to 50dp square once, when a cell is first inflated, and
 * recycled cells keep that size. The list is held by reference, and positions serve as ids.
 */
package com.zenvaren.shoppingguide.widget.popshare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.widget.popshare.bean.PopShareBean;

import java.util.List;

public class SharePopAdapter extends BaseAdapter {

    private Context context;
    private List<PopShareBean> items;

    public SharePopAdapter(Context context, List<PopShareBean> items) {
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

    public PopShareBean getBean(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Holder fields are filled only on inflation; recycled views return the same holder from
        // their tag.
        SharePopViewHolder holder;

        if (view == null) {
            holder = new SharePopViewHolder();
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_grid_share_pop, viewGroup, false);
            holder.container = view.findViewById(R.id.linear_item_base);
            holder.icon = view.findViewById(R.id.image_pop_share_icon);
            holder.name = view.findViewById(R.id.tv_pop_share_txt);
            // This cast holds only while the icon's parent in item_grid_share_pop is a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.icon
                    .getLayoutParams();
            // The 50dp size is applied before the tag is set, so later binds of a recycled cell
            // skip this resize.
            int widthHeight = DisplayHelper.dpToPx(50.0);
            layoutParams.width = widthHeight;
            layoutParams.height = widthHeight;
            holder.icon.setLayoutParams(layoutParams);
            view.setTag(holder);
        } else {
            holder = (SharePopViewHolder) view.getTag();
        }

        // 名称
        String name;
        name = items.get(i).getItemName();
        holder.name.setText(name);
        // 图标
        int icon;
        icon = items.get(i).getItemIcon();
        // The icon value is a drawable resource id, such as share_qq set by SharePopWindow, not a
        // URL.
        PicLoadUtil.loadResourceImage(context, icon, holder.icon);

        return view;
    }

    private class SharePopViewHolder {
        private LinearLayout container;
        private ImageView icon;
        private TextView name;
    }

}
