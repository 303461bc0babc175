/*
 * List adapter that shows one text row per type bean and colors each row by the bean's check flag.
 * Rows are recycled through a ViewHolder kept in each row view's tag. A tap on a row's label is
 * forwarded with its position to the ItemClickListener. The adapter never changes check flags
 * itself, so the caller must update the beans and call setTypes to redraw.
 */
package com.zenvaren.shoppingguide.page.point.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.point.bean.PointDetailTypeBean;
import com.lordatix.lib_base.log.Logger;

import java.util.List;

/**
 * 功能：类型的Adapter
 */
public class TypePickerAdapter extends BaseAdapter {

    //================================================== 属性 ==========================================================
    private Context context;
    private List<PointDetailTypeBean> types;

    public TypePickerAdapter(Context context, List<PointDetailTypeBean> types) {
        this.context = context;
        this.types = types;
    }

    //================================================= item点击事件的监听及其适配 =======================================
    private ItemClickListener listener; //--item点击监听
    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    //============================================ 提供真正展示类型的数据源 ===============================================
    public void setTypes(List<PointDetailTypeBean> types) {
        // Replaces the list reference and redraws; the list must not be null, since getCount reads
        // its size.
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    //================================================== 配置Item ======================================================
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null v means no recycled row is available, so one is inflated and its label is cached
        // in the tag; otherwise the cached holder is reused.
        if (v == null) {
            viewHolder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.layout_point_detail_picker_type_item, parent, false);
            //--持有
            viewHolder.label = (TextView) v.findViewById(R.id.tv_point_detail_type_pick_item);
            v.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) v.getTag();
        }
        //--绑定数据
        PointDetailTypeBean bean = types.get(position);
        // isCheck 0 uses color_9b9b and 1 uses color_setting_v1; any other value sets no color,
        // leaving whatever color the recycled view last had.
        int isCheck = bean.getIsCheck();
        String title = bean.getTypeListName();
        viewHolder.label.setText(title);
        //--设置选择的颜色
        if (isCheck == 0) {
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.color_9b9b));
        }else if (isCheck == 1){
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.color_setting_v1));
        }

        //===================================== 监听 ============================================
        //--item的监听
        viewHolder.label.setOnClickListener(new View.OnClickListener() {
            // A new listener is attached on every bind and captures this position, so a recycled
            // label always reports the row it now shows; setListener must have been called before
            // any tap.
            @Override
            public void onClick(View v) {
                Logger.log("PopupWindowTypePickerAdapter---onItemClick---->"+position);
                //--直接回调，对于isCheck的状态位置交给UI处理
                listener.onItemClick(v, position);
            }
        });


        return v;
    }

    //=============================================== 持有Item ===========================================================
    private class ViewHolder {
        TextView label;
    }
}
