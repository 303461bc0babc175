package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;
import java.util.List;

/**
 * 详情页图文详情标题
 */
public class GoodsDetailModule5Graphic1Title extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;

    public GoodsDetailModule5Graphic1Title(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    public void bind(List<DetailPicBean> pics) {
        textView.setText("图文详情（" + (pics == null ? 0 : pics.size()) + "）");
    }
}
