package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.cloudbill;

import android.content.Context;

import com.lordatix.lib_base.entity.MyCloudServiceInfoBean;
import com.lordatix.lib_base.entity.MyCloudServiceLoginInfoBean;
import com.lordatix.lib_base.entity.MyGroupListBean;
import com.lordatix.lib_base.entity.SourceGroupListBean;
import com.lordatix.lib_base.entity.WxEmpowerBean;
import com.lordatix.lib_base.mvp.BaseMvpView;

import java.util.List;

/**
 * 我的云账单
 *
 */

public interface CloudBillContract {

    /**
     * Screen side of the cloud bill page. The presenter reads the service sid, slot id and wechat
     * id through these getters on every request, so they must return current values each time they
     * are called.
     */
    interface View2 extends BaseMvpView {
        /**
         * 获取服务sid
         *
         * @return
         */
        String getSid();

        /**
         * 获取孵化槽id
         *
         * @return
         */
        String getSlotId();


        /**
         * 获取微信id
         *
         * @return
         */
        String getWechatId();


        /**
         * 上架/下架 成功
         *
         * @param up true 上架成功
         */
        void onSlotStatusChanged(boolean up);

        /**
         * 上架下架失败
         *
         * @param up      true 上架失败，false 下架失败
         * @param message 错误信息
         */
        void onSlotStatusFailed(boolean up, String message);

        //显示服务信息
        void showCloudServiceInfo(MyCloudServiceInfoBean data);

        //显示孵化槽登录信息
        void showSlotLoginInfo(MyCloudServiceLoginInfoBean data);

        //显示状态信息
        void showLoginStatus(MyCloudServiceLoginInfoBean data);

        //加载失败（网络异常，服务端异常）
        void showLoadError();

        //显示群列表
        void showGroupList(List<MyGroupListBean> groups);

        // 显示提示信息
        void showMessage(String message);

        //微信授权失败
        void showWechatAuthError(String message);

        //加载源头群列表失败
        void showSourceGroupError(String message);

        //显示源头群列表
        void showSourceGroups(List<SourceGroupListBean> groups);

        //微信授权成功
        void showWxEmpower(WxEmpowerBean wxEmpowerBean);

        //设置源头群成功
        void showSourceHeadGroup(SourceGroupListBean sg);

        //设置源头群失败
        void showSourceHeadError(String message);


        //退出登录失败
        void showLogoutError(String message);

        //退出成登录成功
        void onLogoutSuccess();

        //微信授权状态改变 newStatus true 开启，false 关闭；result 是否成功
        void onWxStatusChanged(boolean newStatus, boolean result, String id);
    }

    /**
     * Actions for the cloud bill page. Each call starts one request and reports the result later
     * through the matching View2 callbacks. A call never returns data directly. The Context is
     * passed down to the repository only to build request parameters.
     */
    interface Presenter {
        /**
         * 获取服务信息
         */
        void loadCloudServiceInfo(Context context);

        //获取孵化槽的登录信息
        void loadSlotLoginInfo(Context context);

        //获取状态信息
        void loadLoginStatus(Context context);

        //获取群列表
        void loadGroupList(Context context);

        /**
         * 上架/下架
         *
         * @param context      context
         * @param groupId      群id
         * @param slotStatusOn true 上架
         */
        void setSlotStatus(Context context, int groupId, boolean slotStatusOn);

        /**
         * 微信授权/取消微信授权
         *
         * @param context      context
         * @param wx_id        当前的wxid
         * @param wxStatusOn   true 开启授权 false 取消授权
         */
        void setWxEmpowerStatus(Context context, String wx_id, boolean wxStatusOn);


        /**
         * 微信授权
         *
         * @param code 授权码
         */
        void authorizeWechat(Context context, String code);

        //加载源头群列表
        void loadSourceGroupList(Context context);

        /**
         * @param context 上下文
         * @param groupId 需要设置的群id
         * @param sourceGroupListBean 选择的源头群
         */
        void setSourceHeadGroup(Context context, int groupId, SourceGroupListBean sourceGroupListBean);

        //退出登录
        void logout(Context context);
    }

}
