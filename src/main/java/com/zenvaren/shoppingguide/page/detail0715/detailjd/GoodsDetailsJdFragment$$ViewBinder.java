package com.zenvaren.shoppingguide.page.detail0715.detailjd;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class GoodsDetailsJdFragment$$ViewBinder<T extends GoodsDetailsJdFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recycler_goods_detail = finder.castView(finder.findRequiredView(source, R.id.recycler_goods_detail, "field 'recycler_goods_detail'"), R.id.recycler_goods_detail, "field 'recycler_goods_detail'");
        target.view_title_bar_fix = finder.castView(finder.findRequiredView(source, R.id.view_title_bar_fix, "field 'view_title_bar_fix'"), R.id.view_title_bar_fix, "field 'view_title_bar_fix'");
        target.relative_goods_detail_top_base = finder.castView(finder.findRequiredView(source, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'"), R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
        target.linearTitleBac = finder.castView(finder.findRequiredView(source, R.id.linear_title_bac, "field 'linearTitleBac'"), R.id.linear_title_bac, "field 'linearTitleBac'");
        target.viewTitleLeftBac = finder.castView(finder.findRequiredView(source, R.id.view_title_left_bac, "field 'viewTitleLeftBac'"), R.id.view_title_left_bac, "field 'viewTitleLeftBac'");
        target.relative_title_back = finder.castView(finder.findRequiredView(source, R.id.relative_title_back, "field 'relative_title_back'"), R.id.relative_title_back, "field 'relative_title_back'");
        target.imageTitleLeft = finder.castView(finder.findRequiredView(source, R.id.image_title_left, "field 'imageTitleLeft'"), R.id.image_title_left, "field 'imageTitleLeft'");
        target.viewTitleCutLine = finder.castView(finder.findRequiredView(source, R.id.view_title_cut_line, "field 'viewTitleCutLine'"), R.id.view_title_cut_line, "field 'viewTitleCutLine'");
        target.viewTitleRightBac = finder.castView(finder.findRequiredView(source, R.id.view_title_right_bac, "field 'viewTitleRightBac'"), R.id.view_title_right_bac, "field 'viewTitleRightBac'");
        target.relative_title_more = finder.castView(finder.findRequiredView(source, R.id.relative_title_more, "field 'relative_title_more'"), R.id.relative_title_more, "field 'relative_title_more'");
        target.imageTitleRight = finder.castView(finder.findRequiredView(source, R.id.image_title_right, "field 'imageTitleRight'"), R.id.image_title_right, "field 'imageTitleRight'");
        target.detailFgContent = finder.castView(finder.findRequiredView(source, R.id.detail_fg_content, "field 'detailFgContent'"), R.id.detail_fg_content, "field 'detailFgContent'");
        target.linearFloatBtnToTop = finder.castView(finder.findRequiredView(source, R.id.linear_float_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_to_top, "field 'linearFloatBtnToTop'");
        target.linear_detail_indicator1 = finder.castView(finder.findRequiredView(source, R.id.linear_detail_indicator1, "field 'linear_detail_indicator1'"), R.id.linear_detail_indicator1, "field 'linear_detail_indicator1'");
        target.tv_detail_indicator1 = finder.castView(finder.findRequiredView(source, R.id.tv_detail_indicator1, "field 'tv_detail_indicator1'"), R.id.tv_detail_indicator1, "field 'tv_detail_indicator1'");
        target.view_detail_indicator1 = finder.castView(finder.findRequiredView(source, R.id.view_detail_indicator1, "field 'view_detail_indicator1'"), R.id.view_detail_indicator1, "field 'view_detail_indicator1'");
        target.linear_detail_indicator2 = finder.castView(finder.findRequiredView(source, R.id.linear_detail_indicator2, "field 'linear_detail_indicator2'"), R.id.linear_detail_indicator2, "field 'linear_detail_indicator2'");
        target.tv_detail_indicator2 = finder.castView(finder.findRequiredView(source, R.id.tv_detail_indicator2, "field 'tv_detail_indicator2'"), R.id.tv_detail_indicator2, "field 'tv_detail_indicator2'");
        target.view_detail_indicator2 = finder.castView(finder.findRequiredView(source, R.id.view_detail_indicator2, "field 'view_detail_indicator2'"), R.id.view_detail_indicator2, "field 'view_detail_indicator2'");
        target.linear_detail_indicator3 = finder.castView(finder.findRequiredView(source, R.id.linear_detail_indicator3, "field 'linear_detail_indicator3'"), R.id.linear_detail_indicator3, "field 'linear_detail_indicator3'");
        target.tv_detail_indicator3 = finder.castView(finder.findRequiredView(source, R.id.tv_detail_indicator3, "field 'tv_detail_indicator3'"), R.id.tv_detail_indicator3, "field 'tv_detail_indicator3'");
        target.view_detail_indicator3 = finder.castView(finder.findRequiredView(source, R.id.view_detail_indicator3, "field 'view_detail_indicator3'"), R.id.view_detail_indicator3, "field 'view_detail_indicator3'");
        target.v_detail_indicator3_cut = finder.castView(finder.findRequiredView(source, R.id.v_detail_indicator3_cut, "field 'v_detail_indicator3_cut'"), R.id.v_detail_indicator3_cut, "field 'v_detail_indicator3_cut'");
        target.linear_detail_indicator4 = finder.castView(finder.findRequiredView(source, R.id.linear_detail_indicator4, "field 'linear_detail_indicator4'"), R.id.linear_detail_indicator4, "field 'linear_detail_indicator4'");
        target.tv_detail_indicator4 = finder.castView(finder.findRequiredView(source, R.id.tv_detail_indicator4, "field 'tv_detail_indicator4'"), R.id.tv_detail_indicator4, "field 'tv_detail_indicator4'");
        target.view_detail_indicator4 = finder.castView(finder.findRequiredView(source, R.id.view_detail_indicator4, "field 'view_detail_indicator4'"), R.id.view_detail_indicator4, "field 'view_detail_indicator4'");
        target.v_detail_indicator3_cut2 = finder.castView(finder.findRequiredView(source, R.id.v_detail_indicator3_cut2, "field 'v_detail_indicator3_cut2'"), R.id.v_detail_indicator3_cut2, "field 'v_detail_indicator3_cut2'");
    }

    @Override
    public void unbind(T target) {
        target.recycler_goods_detail = null;
        target.view_title_bar_fix = null;
        target.relative_goods_detail_top_base = null;
        target.linearTitleBac = null;
        target.viewTitleLeftBac = null;
        target.relative_title_back = null;
        target.imageTitleLeft = null;
        target.viewTitleCutLine = null;
        target.viewTitleRightBac = null;
        target.relative_title_more = null;
        target.imageTitleRight = null;
        target.detailFgContent = null;
        target.linearFloatBtnToTop = null;
        target.linear_detail_indicator1 = null;
        target.tv_detail_indicator1 = null;
        target.view_detail_indicator1 = null;
        target.linear_detail_indicator2 = null;
        target.tv_detail_indicator2 = null;
        target.view_detail_indicator2 = null;
        target.linear_detail_indicator3 = null;
        target.tv_detail_indicator3 = null;
        target.view_detail_indicator3 = null;
        target.v_detail_indicator3_cut = null;
        target.linear_detail_indicator4 = null;
        target.tv_detail_indicator4 = null;
        target.view_detail_indicator4 = null;
        target.v_detail_indicator3_cut2 = null;
    }
}
