package com.zenvaren.shoppingguide.page.index.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import android.support.v7.widget.AppCompatButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cunoraz.gifview.library.GifView;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.zenvaren.shoppingguide.widget.HomeFloatMsgView;
import com.zenvaren.shoppingguide.widget.HomeLoginTipView;
import com.zenvaren.shoppingguide.widget.MyGridView;

/**
 * 首页 ViewBinder
 */
public class IndexHomeNewFragment$$ViewBinder<T extends IndexHomeNewFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.imgIndexHomeDeploy = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_category_pick_pic, "field 'imgIndexHomeDeploy'"), R.id.img_index_home_category_pick_pic, "field 'imgIndexHomeDeploy'");
        target.viewIndexHomePopClose = (View) finder.castView((View) finder.findRequiredView(source, R.id.index_home_v_pop_close, "field 'viewIndexHomePopClose'"), R.id.index_home_v_pop_close, "field 'viewIndexHomePopClose'");
        target.gidViewIndexHomePop = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.index_home_grid_pop_category, "field 'gidViewIndexHomePop'"), R.id.index_home_grid_pop_category, "field 'gidViewIndexHomePop'");
        target.indexHomeViewPager = (HackyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.index_home_view_pager, "field 'indexHomeViewPager'"), R.id.index_home_view_pager, "field 'indexHomeViewPager'");
        target.indexHomeNewTopBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.index_home_search_base, "field 'indexHomeNewTopBase'"), R.id.index_home_search_base, "field 'indexHomeNewTopBase'");
        target.linear_index_home_search_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_search_base, "field 'linear_index_home_search_base'"), R.id.linear_index_home_search_base, "field 'linear_index_home_search_base'");
        target.relative_index_home_sign_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_index_home_sign_base, "field 'relative_index_home_sign_base'"), R.id.relative_index_home_sign_base, "field 'relative_index_home_sign_base'");
        target.linear_index_home_msg_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_msg_base, "field 'linear_index_home_msg_base'"), R.id.linear_index_home_msg_base, "field 'linear_index_home_msg_base'");
        target.v_index_home_msg_point = (View) finder.castView((View) finder.findRequiredView(source, R.id.v_index_home_msg_point, "field 'v_index_home_msg_point'"), R.id.v_index_home_msg_point, "field 'v_index_home_msg_point'");
        target.img_index_home_not_sign_pic = (AppCompatButton) finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_not_sign_pic, "field 'img_index_home_not_sign_pic'"), R.id.img_index_home_not_sign_pic, "field 'img_index_home_not_sign_pic'");
        target.tv_index_home_not_sign_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_index_home_not_sign_remind, "field 'tv_index_home_not_sign_remind'"), R.id.tv_index_home_not_sign_remind, "field 'tv_index_home_not_sign_remind'");
        target.search_edit_border_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.search_edit_border_layout, "field 'search_edit_border_layout'"), R.id.search_edit_border_layout, "field 'search_edit_border_layout'");
        target.tv_index_home_search_recommend = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_index_home_search_recommend, "field 'tv_index_home_search_recommend'"), R.id.tv_index_home_search_recommend, "field 'tv_index_home_search_recommend'");
        target.homeFloatMsg = (HomeFloatMsgView) finder.castView((View) finder.findRequiredView(source, R.id.home_float_msg, "field 'homeFloatMsg'"), R.id.home_float_msg, "field 'homeFloatMsg'");
        target.linear_index_home_msg_base2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_msg_base2, "field 'linear_index_home_msg_base2'"), R.id.linear_index_home_msg_base2, "field 'linear_index_home_msg_base2'");
        target.img_index_home_not_sign_pic2 = (AppCompatButton) finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_not_sign_pic2, "field 'img_index_home_not_sign_pic2'"), R.id.img_index_home_not_sign_pic2, "field 'img_index_home_not_sign_pic2'");
        target.gf_index_home_sign_pic = (GifView) finder.castView((View) finder.findRequiredView(source, R.id.gf_index_home_sign_pic, "field 'gf_index_home_sign_pic'"), R.id.gf_index_home_sign_pic, "field 'gf_index_home_sign_pic'");
        target.linear_index_home_not_sign_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_not_sign_base, "field 'linear_index_home_not_sign_base'"), R.id.linear_index_home_not_sign_base, "field 'linear_index_home_not_sign_base'");
        target.linear_index_home_sign_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_sign_base, "field 'linear_index_home_sign_base'"), R.id.linear_index_home_sign_base, "field 'linear_index_home_sign_base'");
        target.frame_index_home_tab_base = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_index_home_tab_base, "field 'frame_index_home_tab_base'"), R.id.frame_index_home_tab_base, "field 'frame_index_home_tab_base'");
        target.linearIndexHomeCategoryPickRemind = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_category_pick_remind, "field 'linearIndexHomeCategoryPickRemind'"), R.id.linear_index_home_category_pick_remind, "field 'linearIndexHomeCategoryPickRemind'");
        target.linearIndexHomePopBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.index_home_category_pop_base, "field 'linearIndexHomePopBase'"), R.id.index_home_category_pop_base, "field 'linearIndexHomePopBase'");
        target.index_home_category_root = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.index_home_category_root, "field 'index_home_category_root'"), R.id.index_home_category_root, "field 'index_home_category_root'");
        target.index_home_new_sub_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.index_home_new_sub_base, "field 'index_home_new_sub_base'"), R.id.index_home_new_sub_base, "field 'index_home_new_sub_base'");
        target.layoutTitleStyle4Base = (View) finder.castView((View) finder.findRequiredView(source, R.id.layout_title_style4_base, "field 'layoutTitleStyle4Base'"), R.id.layout_title_style4_base, "field 'layoutTitleStyle4Base'");
        target.linearFloatClose = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_float_close, "field 'linearFloatClose'"), R.id.linear_float_close, "field 'linearFloatClose'");
        target.linear_index_home_strategy_btn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_strategy_btn, "field 'linear_index_home_strategy_btn'"), R.id.linear_index_home_strategy_btn, "field 'linear_index_home_strategy_btn'");
        target.index_home_strategy_sub_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.index_home_strategy_sub_base, "field 'index_home_strategy_sub_base'"), R.id.index_home_strategy_sub_base, "field 'index_home_strategy_sub_base'");
        target.imageFloatContent = (SuperDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.image_float_index_ad, "field 'imageFloatContent'"), R.id.image_float_index_ad, "field 'imageFloatContent'");
        target.load_status_view = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'"), R.id.load_status_view, "field 'load_status_view'");
        target.homeLoginTipView = (HomeLoginTipView) finder.castView((View) finder.findRequiredView(source, R.id.login_tip_view, "field 'homeLoginTipView'"), R.id.login_tip_view, "field 'homeLoginTipView'");
    }

    @Override
    public void unbind(T target) {
        target.imgIndexHomeDeploy = null;
        target.viewIndexHomePopClose = null;
        target.gidViewIndexHomePop = null;
        target.indexHomeViewPager = null;
        target.indexHomeNewTopBase = null;
        target.linear_index_home_search_base = null;
        target.relative_index_home_sign_base = null;
        target.linear_index_home_msg_base = null;
        target.v_index_home_msg_point = null;
        target.img_index_home_not_sign_pic = null;
        target.tv_index_home_not_sign_remind = null;
        target.search_edit_border_layout = null;
        target.tv_index_home_search_recommend = null;
        target.homeFloatMsg = null;
        target.linear_index_home_msg_base2 = null;
        target.img_index_home_not_sign_pic2 = null;
        target.gf_index_home_sign_pic = null;
        target.linear_index_home_not_sign_base = null;
        target.linear_index_home_sign_base = null;
        target.frame_index_home_tab_base = null;
        target.linearIndexHomeCategoryPickRemind = null;
        target.linearIndexHomePopBase = null;
        target.index_home_category_root = null;
        target.index_home_new_sub_base = null;
        target.layoutTitleStyle4Base = null;
        target.linearFloatClose = null;
        target.linear_index_home_strategy_btn = null;
        target.index_home_strategy_sub_base = null;
        target.imageFloatContent = null;
        target.load_status_view = null;
        target.homeLoginTipView = null;
    }
}
