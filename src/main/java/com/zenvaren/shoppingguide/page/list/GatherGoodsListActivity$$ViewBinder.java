/*
 * Copies views from a layout into the list activity's fields and clears them again. bind looks up
 * each of thirteen ids in the source through the Finder, casts each result to its field's type and
 * stores it on the target. unbind sets the same thirteen fields back to null. bind has to run
 * before the activity touches any of these fields, and after unbind they read as null, so code
 * that may run later must null-check them, as the activity does for loadStatusView.
 */
package com.zenvaren.shoppingguide.page.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.GoodsListOrderByView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class GatherGoodsListActivity$$ViewBinder<T extends com.zenvaren.shoppingguide.page.list.GatherGoodsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each found view is cast and stored before the
        // next lookup overwrites it.
        View view;
        // findRequiredView fails rather than returning null when the id is absent from source, and
        // the quoted text names the field in that error; castView does the same when the view is
        // not of the field's type.
        view = finder.findRequiredView(source, R.id.ll_title_bar_root, "field 'mLlTitleBarRoot'");
        target.mLlTitleBarRoot = finder.castView(view, R.id.ll_title_bar_root, "field 'mLlTitleBarRoot'");
        view = finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
        target.tvGoodsListTitle = finder.castView(view, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
        view = finder.findRequiredView(source, R.id.image_left_back, "field 'imageLeftBack'");
        target.imageLeftBack = finder.castView(view, R.id.image_left_back, "field 'imageLeftBack'");
        // The linear_left_back view goes into linearRightBack as the names stand; the activity
        // attaches its click listener to this field and finishes when a click comes from
        // linear_left_back.
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearRightBack'");
        target.linearRightBack = finder.castView(view, R.id.linear_left_back, "field 'linearRightBack'");
        view = finder.findRequiredView(source, R.id.order_view_goods_list, "field 'orderByView'");
        target.orderByView = finder.castView(view, R.id.order_view_goods_list, "field 'orderByView'");
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
        view = finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'");
        target.relativeFloatBtn = finder.castView(view, R.id.relative_float_btn, "field 'relativeFloatBtn'");
        view = finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        target.linearFloatBtnNum = finder.castView(view, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        view = finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumCurrent = finder.castView(view, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        view = finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        target.tvFloatBtnNumTotal = finder.castView(view, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        view = finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
        target.linearFloatBtnToTop = finder.castView(view, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same thirteen fields bound above, so the target stops holding the views; any
        // field added to bind needs a matching line here.
        target.mLlTitleBarRoot = null;
        target.tvGoodsListTitle = null;
        target.imageLeftBack = null;
        target.linearRightBack = null;
        target.orderByView = null;
        target.loadStatusView = null;
        target.mSwipeToLoadLayout = null;
        target.recyclerGoodsList = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
    }
}
