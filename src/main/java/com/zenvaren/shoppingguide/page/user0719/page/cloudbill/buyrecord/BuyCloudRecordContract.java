package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;

import com.lordatix.lib_base.entity.BuyCloudBillRecordBean;
import com.lordatix.lib_base.mvp.BaseMvpView;

import java.util.ArrayList;

/**
 * Declares both sides of the purchase record screen. The view shows records, a load failure, a
 * blocking loading dialog and the paid state. The presenter loads records and syncs one order's
 * payment status. The activity implements View2 and calls Presenter, which drives View2 in return.
 */
public interface BuyCloudRecordContract {

    interface View2 extends BaseMvpView {
        /**
         * 展示数据
         *
         * @param list
         */
        void showRecords(ArrayList<BuyCloudBillRecordBean> list);

        /**
         * 加载失败，尚未加载到数据时展示失败状态页
         */
        void showLoadFailed();

        /**
         * 显示loading
         */
        void showLoadingDialog(String txt);

        /**
         * 隐藏loading
         */
        void hideLoadingDialog();

        /**
         * 标记订单已支付完成
         */
        void markPaid();
    }


    interface Presenter {

        /**
         * 加载记录，在有订单编号且尚未同步的情况下会去同步订单
         *
         * @param context
         * @param orderNumber
         */
        void loadRecords(Context context, String orderNumber);

        /**
         * 用于同步订单数据
         *
         * @param context
         * @param number
         */
        void syncOrder(Context context, String number);
    }

}
