package com.zenvaren.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @desc 页面操作接口
 */
public interface SameGoodsView extends ListPageView {

    /**
     * @return 页面根Activity
     */
    Activity getActivity();

    /**
     * @return 获取启动Intent
     */
    Intent getPageIntent();

    /**
     * @return 上下拉刷新控件
     */
    SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * @return 获取响应式按钮
     */
    RelativeLayout getRelativeFloatBtn();

    /**
     * @return 获取数字展示
     */
    LinearLayout getLinearFloatBtnNum();

    /**
     * @return 当前数字
     */
    TextView getTvFloatBtnNumCurrent();

    /**
     * @return 总数量数字
     */
    TextView getTvFloatBtnNumTotal();

    /**
     * @return 返回顶部按钮
     */
    LinearLayout getLinearFloatBtnToTop();

    /**
     * @return 列表RecyclerView
     */
    RecyclerView getRecyclerGoodsList();

    /**
     * @return Observable管理者
     */
    CompositeDisposable getCompositeDisposable();

}
