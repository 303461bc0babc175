package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.google.gson.Gson;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MFindGoodsTitle;

/**
 * 首页“发现好货”标题栏
 */
public class HomeModuleRecommendTitleNewVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private View contentView;
    private TextView tvTitle;
    private OnActionListener onActionListener;

    public HomeModuleRecommendTitleNewVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        contentView = itemView.findViewById(R.id.linear_home_pick_modules_tab_base);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_home_pick_modules_tab_title);
        contentView.setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.onAction();
            }
        });
    }

    public void bindData(HomePickData pickData) {
        try {
            MFindGoodsTitle title = new Gson().fromJson(pickData.getModuleDataJsonStr(), MFindGoodsTitle.class);
            if (title != null) {
                tvTitle.setText(title.getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标题进入屏幕时保持可见
     */
    public void onViewAttached() {
        itemView.setVisibility(View.VISIBLE);
    }

    public View getContentView() {
        return contentView;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public interface OnActionListener {
        void onAction();
    }
}
