package com.lordatix.lib_view.dialog.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.lordatix.lib_base.entity.SearchProData;
import com.lordatix.lib_view.dialog.SimpleDialogFragment;

/**
 * 剪贴板智能搜索弹窗：显示识别到的商品或关键词，可搜淘宝/京东/拼多多、看商品详情或复制
 */
public class SearchDialogFragment extends SimpleDialogFragment {

    private SearchProData data;
    private View.OnClickListener closeListener;
    private View.OnClickListener copyListener;
    private View.OnClickListener goodsDetailListener;
    private View.OnClickListener searchTbListener;
    private View.OnClickListener searchJdListener;
    private View.OnClickListener searchPddListener;

    public static SearchDialogFragment newInstance(SearchProData data) {
        SearchDialogFragment fragment = new SearchDialogFragment();
        fragment.data = data;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 数据和按钮监听重建后都没有了：像首页那样不恢复弹窗
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }

    public void setOnCopyClickListener(View.OnClickListener listener) {
        this.copyListener = listener;
    }

    public void setOnGoodsDetailClickListener(View.OnClickListener listener) {
        this.goodsDetailListener = listener;
    }

    public void setOnSearchTbClickListener(View.OnClickListener listener) {
        this.searchTbListener = listener;
    }

    public void setOnSearchJdClickListener(View.OnClickListener listener) {
        this.searchJdListener = listener;
    }

    public void setOnSearchPddClickListener(View.OnClickListener listener) {
        this.searchPddListener = listener;
    }

    private boolean hasGoods() {
        return data != null && data.getGoods_info() != null && !TextUtils.isEmpty(data.getGoods_info().getTitle());
    }

    @Override
    protected CharSequence getTitleText() {
        return hasGoods() ? "为你找到商品" : "你是不是要搜索";
    }

    @Override
    protected CharSequence getContentText() {
        if (data == null) {
            return "";
        }
        if (hasGoods()) {
            return data.getGoods_info().getTitle();
        }
        return !TextUtils.isEmpty(data.getKeywords()) ? data.getKeywords() : data.getKey_word();
    }

    @Override
    protected void onAddButtons() {
        addButton("关闭", closeListener);
        if (hasGoods()) {
            if (copyListener != null) {
                addButton("复制", copyListener);
            }
            addButton("查看详情", goodsDetailListener);
        } else {
            addButton("搜淘宝", searchTbListener);
            addButton("搜京东", searchJdListener);
            addButton("搜拼多多", searchPddListener);
        }
    }
}
