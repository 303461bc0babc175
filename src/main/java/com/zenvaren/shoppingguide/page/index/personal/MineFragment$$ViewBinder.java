package com.zenvaren.shoppingguide.page.index.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.zenvaren.shoppingguide.widget.CircleImageView;
import com.zenvaren.shoppingguide.widget.PersonalProxyLevelRemindView;

/**
 * 我的 ViewBinder
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.skeleton_root = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.skeleton_root, "field 'skeleton_root'"), R.id.skeleton_root, "field 'skeleton_root'");
        target.load_status_view = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'"), R.id.load_status_view, "field 'load_status_view'");
        target.layout_content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_content, "field 'layout_content'"), R.id.layout_content, "field 'layout_content'");
        target.layoutAuthTip = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_auth_tip, "field 'layoutAuthTip'"), R.id.layout_auth_tip, "field 'layoutAuthTip'");
        target.tvGoAuth = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_go_auth, "field 'tvGoAuth'"), R.id.tv_go_auth, "field 'tvGoAuth'");
        target.nested_scroll_view = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.nested_scroll_view, "field 'nested_scroll_view'"), R.id.nested_scroll_view, "field 'nested_scroll_view'");
        target.layout_personal_module_user = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_personal_module_user, "field 'layout_personal_module_user'"), R.id.layout_personal_module_user, "field 'layout_personal_module_user'");
        target.layout_user_info = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_user_info, "field 'layout_user_info'"), R.id.layout_user_info, "field 'layout_user_info'");
        target.img_personal_user_logo = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_personal_user_logo, "field 'img_personal_user_logo'"), R.id.img_personal_user_logo, "field 'img_personal_user_logo'");
        target.tv_personal_login_register = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_personal_login_register, "field 'tv_personal_login_register'"), R.id.tv_personal_login_register, "field 'tv_personal_login_register'");
        target.tv_user_alias = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_alias, "field 'tv_user_alias'"), R.id.tv_user_alias, "field 'tv_user_alias'");
        target.tv_user_level = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_level, "field 'tv_user_level'"), R.id.tv_user_level, "field 'tv_user_level'");
        target.smart_divider = (View) finder.castView((View) finder.findRequiredView(source, R.id.smart_divider, "field 'smart_divider'"), R.id.smart_divider, "field 'smart_divider'");
        target.tv_tip2 = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tip2, "field 'tv_tip2'"), R.id.tv_tip2, "field 'tv_tip2'");
        target.relative_card = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_card, "field 'relative_card'"), R.id.relative_card, "field 'relative_card'");
        target.layout_invite_input = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_invite_input, "field 'layout_invite_input'"), R.id.layout_invite_input, "field 'layout_invite_input'");
        target.layout_invite_copy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_invite_copy, "field 'layout_invite_copy'"), R.id.layout_invite_copy, "field 'layout_invite_copy'");
        target.tv_invite_code_copy = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invite_code_copy, "field 'tv_invite_code_copy'"), R.id.tv_invite_code_copy, "field 'tv_invite_code_copy'");
        target.tv_invite_code_input = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invite_code_input, "field 'tv_invite_code_input'"), R.id.tv_invite_code_input, "field 'tv_invite_code_input'");
        target.tv_invite_code = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invite_code, "field 'tv_invite_code'"), R.id.tv_invite_code, "field 'tv_invite_code'");
        target.tv_mine_title = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mine_title, "field 'tv_mine_title'"), R.id.tv_mine_title, "field 'tv_mine_title'");
        target.appBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'"), R.id.app_bar, "field 'appBarLayout'");
        target.icon_setting = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon_setting, "field 'icon_setting'"), R.id.icon_setting, "field 'icon_setting'");
        target.layout_proxy_control = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_proxy_control, "field 'layout_proxy_control'"), R.id.layout_proxy_control, "field 'layout_proxy_control'");
        target.layout_proxy_control1 = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_proxy_control1, "field 'layout_proxy_control1'"), R.id.layout_proxy_control1, "field 'layout_proxy_control1'");
        target.layout_proxy_control2 = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_proxy_control2, "field 'layout_proxy_control2'"), R.id.layout_proxy_control2, "field 'layout_proxy_control2'");
        target.layout_proxy_control3 = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_proxy_control3, "field 'layout_proxy_control3'"), R.id.layout_proxy_control3, "field 'layout_proxy_control3'");
        target.tv_money_can_get = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money_can_get, "field 'tv_money_can_get'"), R.id.tv_money_can_get, "field 'tv_money_can_get'");
        target.linear_personal_to_setting1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_personal_to_setting1, "field 'linear_personal_to_setting1'"), R.id.linear_personal_to_setting1, "field 'linear_personal_to_setting1'");
        target.relativeSignBase = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_sign_base, "field 'relativeSignBase'"), R.id.relative_sign_base, "field 'relativeSignBase'");
        target.linearNotSignRemind = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_not_sign_remind, "field 'linearNotSignRemind'"), R.id.linear_not_sign_remind, "field 'linearNotSignRemind'");
        target.tvNotSignRemind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_not_sign_remind, "field 'tvNotSignRemind'"), R.id.tv_not_sign_remind, "field 'tvNotSignRemind'");
        target.tvSignRemind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_remind, "field 'tvSignRemind'"), R.id.tv_sign_remind, "field 'tvSignRemind'");
        target.linearPersonalSignIn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_personal_sign_in, "field 'linearPersonalSignIn'"), R.id.linear_personal_sign_in, "field 'linearPersonalSignIn'");
        target.mine_topbar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_topbar, "field 'mine_topbar'"), R.id.mine_topbar, "field 'mine_topbar'");
        target.proxyLevelRemindView = (PersonalProxyLevelRemindView) finder.castView((View) finder.findRequiredView(source, R.id.proxy_level_remind, "field 'proxyLevelRemindView'"), R.id.proxy_level_remind, "field 'proxyLevelRemindView'");
        view = (View) finder.findRequiredView(source, R.id.tv_personal_login_register, "method 'toLogin'");
        view.setOnClickListener(v -> target.toLogin());
        view = (View) finder.findRequiredView(source, R.id.layout_auth_tip, "method 'toTbAuth'");
        view.setOnClickListener(v -> target.toTbAuth());
        view = (View) finder.findRequiredView(source, R.id.linear_personal_sign_in, "method 'toSign'");
        view.setOnClickListener(v -> target.toSign());
        view = (View) finder.findRequiredView(source, R.id.layout_money_withdraw, "method 'toWithDraw'");
        view.setOnClickListener(v -> target.toWithDraw());
        view = (View) finder.findRequiredView(source, R.id.layout_invite_input, "method 'toInvite'");
        view.setOnClickListener(v -> target.toInvite());
        view = (View) finder.findRequiredView(source, R.id.tv_invite_code_copy, "method 'copyCode'");
        view.setOnClickListener(v -> target.copyCode());
        view = (View) finder.findRequiredView(source, R.id.linear_personal_to_setting, "method 'intentSetting'");
        view.setOnClickListener(v -> target.intentSetting());
        view = (View) finder.findRequiredView(source, R.id.icon_setting, "method 'intentSetting'");
        view.setOnClickListener(v -> target.intentSetting());
    }

    @Override
    public void unbind(T target) {
        target.skeleton_root = null;
        target.load_status_view = null;
        target.layout_content = null;
        target.layoutAuthTip = null;
        target.tvGoAuth = null;
        target.nested_scroll_view = null;
        target.layout_personal_module_user = null;
        target.layout_user_info = null;
        target.img_personal_user_logo = null;
        target.tv_personal_login_register = null;
        target.tv_user_alias = null;
        target.tv_user_level = null;
        target.smart_divider = null;
        target.tv_tip2 = null;
        target.relative_card = null;
        target.layout_invite_input = null;
        target.layout_invite_copy = null;
        target.tv_invite_code_copy = null;
        target.tv_invite_code_input = null;
        target.tv_invite_code = null;
        target.tv_mine_title = null;
        target.appBarLayout = null;
        target.icon_setting = null;
        target.layout_proxy_control = null;
        target.layout_proxy_control1 = null;
        target.layout_proxy_control2 = null;
        target.layout_proxy_control3 = null;
        target.tv_money_can_get = null;
        target.linear_personal_to_setting1 = null;
        target.relativeSignBase = null;
        target.linearNotSignRemind = null;
        target.tvNotSignRemind = null;
        target.tvSignRemind = null;
        target.linearPersonalSignIn = null;
        target.mine_topbar = null;
        target.proxyLevelRemindView = null;
    }
}
