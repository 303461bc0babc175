package com.zenvaren.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenvaren.shoppingguide.widget.MyGridView;
import com.zenvaren.shoppingguide.page.index.personal.adapter.PersonalToolsAdapter;
import com.lordatix.lib_base.entity.PersonalToolsBean;

import java.util.List;

/**
 * 我的-我的工具
 */
public class MineToolsView extends LinearLayout {

    private MyGridView gridView;
    private PersonalToolsAdapter adapter;

    public MineToolsView(Context context) {
        this(context, null);
    }

    public MineToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gridView = new MyGridView(context);
        gridView.setNumColumns(4);
        adapter = new PersonalToolsAdapter(context, null);
        gridView.setAdapter(adapter);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<PersonalToolsBean> data) {
        adapter.setData(data);
    }

    public PersonalToolsBean getItem(int position) {
        return adapter.getItem(position);
    }

    public void setOnItemClickListener(PersonalToolsAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
