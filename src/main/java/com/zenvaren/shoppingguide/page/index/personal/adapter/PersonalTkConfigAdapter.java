package com.zenvaren.shoppingguide.page.index.personal.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.lordatix.lib_base.entity.PersonalTkConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-推广工具宫格（宫格）
 */
public class PersonalTkConfigAdapter extends BaseAdapter {

    private Context context;
    private List<PersonalTkConfigBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PersonalTkConfigAdapter(Context context, List<PersonalTkConfigBean> data) {
        this.context = context;
        if (data != null) {
            this.data = data;
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PersonalTkConfigBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            float density = parent.getContext().getResources().getDisplayMetrics().density;
            item.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            holder = new ItemHolder();
            holder.icon = new ImageView(parent.getContext());
            int size = (int) (36 * density);
            item.addView(holder.icon, new LinearLayout.LayoutParams(size, size));
            holder.name = new TextView(parent.getContext());
            holder.name.setTextSize(12);
            holder.name.setGravity(Gravity.CENTER);
            item.addView(holder.name);
            item.setTag(holder);
            convertView = item;
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        PersonalTkConfigBean bean = data.get(position);
        holder.name.setText(bean.getName());
        if (bean.getImgResourceId() != 0) {
            holder.icon.setImageResource(bean.getImgResourceId());
        } else {
            PicLoadUtil.loadImageWithPlaceholder(context, bean.getImg(), holder.icon);
        }
        convertView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return convertView;
    }

    public void setData(List<PersonalTkConfigBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ItemHolder {
        ImageView icon;
        TextView name;
    }
}
