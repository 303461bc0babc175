package com.zenvaren.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenvaren.shoppingguide.widget.MyGridView;
import com.zenvaren.shoppingguide.page.index.personal.adapter.PersonalTkConfigAdapter;
import com.lordatix.lib_base.entity.PersonalTkConfigBean;

import java.util.List;

/**
 * 我的-推广工具
 */
public class PersonalTKToolsView extends LinearLayout {

    private MyGridView gridView;
    private PersonalTkConfigAdapter adapter;

    public PersonalTKToolsView(Context context) {
        this(context, null);
    }

    public PersonalTKToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gridView = new MyGridView(context);
        gridView.setNumColumns(3);
        adapter = new PersonalTkConfigAdapter(context, null);
        gridView.setAdapter(adapter);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<PersonalTkConfigBean> data) {
        adapter.setData(data);
    }

    public PersonalTkConfigBean getItem(int position) {
        return adapter.getItem(position);
    }

    public void setOnItemClickListener(PersonalTkConfigAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
