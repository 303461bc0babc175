package com.zenvaren.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenvaren.shoppingguide.widget.MyGridView;
import com.zenvaren.shoppingguide.page.index.personal.adapter.PersonalActivityAdapter;
import com.lordatix.lib_base.entity.PersonalTkConfigBean;

import java.util.List;

/**
 * 我的-活动信息
 */
public class ActivitiesView extends LinearLayout {

    private MyGridView gridView;
    private PersonalActivityAdapter adapter;

    public ActivitiesView(Context context) {
        this(context, null);
    }

    public ActivitiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gridView = new MyGridView(context);
        gridView.setNumColumns(2);
        adapter = new PersonalActivityAdapter(context, null);
        gridView.setAdapter(adapter);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<PersonalTkConfigBean> data) {
        adapter.setData(data);
    }

    public PersonalTkConfigBean getItem(int position) {
        return adapter.getItem(position);
    }

    public void setOnItemClickListener(PersonalActivityAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
