package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * 设置类页面的行列表（activity_setting_list 布局）：标题行与开关行
 */
class SettingListPage {

    private final Activity activity;
    private final LinearLayout items;
    private final int padding;

    SettingListPage(Activity activity, String title) {
        this.activity = activity;
        activity.setContentView(R.layout.activity_setting_list);
        ((TextView) activity.findViewById(R.id.tv_setting_list_title)).setText(title);
        activity.findViewById(R.id.tv_setting_list_back).setOnClickListener(v -> activity.finish());
        items = activity.findViewById(R.id.linear_setting_list_items);
        padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
    }

    TextView addItem(String text, View.OnClickListener listener) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(listener);
        items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    Switch addSwitch(String text, boolean checked, android.widget.CompoundButton.OnCheckedChangeListener listener) {
        Switch item = new Switch(activity);
        item.setText(text);
        item.setPadding(padding, padding, padding, padding);
        item.setChecked(checked);
        item.setOnCheckedChangeListener(listener);
        items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }
}
