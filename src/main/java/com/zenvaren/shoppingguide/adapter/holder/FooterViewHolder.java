package com.zenvaren.shoppingguide.adapter.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * 列表底部加载状态：0 加载中 1 上拉加载 2 没有更多 3 加载完成 4 加载失败 11 上拉加载更多 16 暂无数据
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {

    protected final Activity activity;

    private final ProgressBar progressBar;

    private final TextView textView;

    public FooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        progressBar = itemView.findViewById(R.id.footer_progress);
        textView = itemView.findViewById(R.id.footer_text);
    }

    /**
     * 按状态显示底部提示，text 不为空时优先显示 text
     */
    public void bindStatus(int status, String text) {
        String tip;
        boolean loading = false;
        boolean visible = true;
        switch (status) {
            case 0:
                tip = "正在加载...";
                loading = true;
                break;
            case 1:
            case 11:
                tip = "上拉加载更多";
                break;
            case 2:
                tip = "没有更多了";
                break;
            case 4:
                tip = "加载失败，点击重试";
                break;
            case 16:
                tip = "暂无数据";
                break;
            case 3:
                tip = "";
                visible = false;
                break;
            default:
                tip = "";
                break;
        }
        if (!TextUtils.isEmpty(text)) {
            tip = text;
            visible = true;
        }
        itemView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (textView != null) {
            textView.setText(tip);
        }
    }
}
