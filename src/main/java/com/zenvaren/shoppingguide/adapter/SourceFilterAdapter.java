package com.zenvaren.shoppingguide.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.db.Filter_Goods_Source;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品筛选：来源选项（选中项高亮）
 */
public class SourceFilterAdapter extends BaseAdapter {

    private final Context context;

    private final List<Filter_Goods_Source> list = new ArrayList<>();

    public SourceFilterAdapter(Context context, List<Filter_Goods_Source> list) {
        this.context = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void updateData(List<Filter_Goods_Source> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Filter_Goods_Source getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_filter_option, parent, false);
        }
        TextView nameText = convertView.findViewById(R.id.tv_filter_option_name);
        Filter_Goods_Source item = list.get(position);
        nameText.setText(item.getSrc_name_ch());
        boolean selected = item.getSrc_value() == 1;
        nameText.setSelected(selected);
        nameText.setTextColor(selected ? Color.parseColor("#FF3E3E") : Color.parseColor("#333333"));
        return convertView;
    }
}
