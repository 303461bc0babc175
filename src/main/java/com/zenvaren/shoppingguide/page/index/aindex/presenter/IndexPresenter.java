package com.zenvaren.shoppingguide.page.index.aindex.presenter;

import android.support.v4.app.Fragment;

import com.lordatix.lib_base.entity.HomeAdSuperDialogPoster;
import com.lordatix.lib_base.mvp.BaseFragment;

/**
 * 首页容器（底部Tab）-P层
 */
public interface IndexPresenter {

    /** 请求底部Tab配置并装载页面 */
    void requestConfig();

    /** 请求首页附加数据（广告提醒） */
    void requestData();

    /** 页面回到前台时刷新Tab状态 */
    void refresh();

    /** 准备页面切换监听 */
    void prepare();

    /** 首次加载 */
    void runFirstLoad();

    /** 按优先级弹出弹窗 */
    void showDialogs();

    /** 首页广告弹窗 */
    void showAdDialog(HomeAdSuperDialogPoster poster);

    /** 取得底部Tab对应的页面（基于 BaseFragment 的页面） */
    BaseFragment getFragment(int position);

    /** 取得底部Tab对应的页面 */
    Fragment getPageFragment(int position);
}
