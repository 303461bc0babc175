package com.lordatix.lib_view.flowview;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 标签数据适配器：子类为每一项创建标签 view
 */
public abstract class TagAdapter<T> {

    /** 数据变化回调（由 TagFlowLayout 设置） */
    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> data;
    private OnDataChangedListener listener;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    @SafeVarargs
    public TagAdapter(T... data) {
        this(new ArrayList<>(Arrays.asList(data)));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** 数据改变后重新生成标签 */
    public void notifyDataChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
