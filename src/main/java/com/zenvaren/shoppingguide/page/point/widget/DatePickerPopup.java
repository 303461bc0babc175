/*
 * Shows a month picker pinned to the bottom of the window in a PopupWindow, with one wheel entry
 * per date bean. The constructor records the activity's navigation bar color and builds the view.
 * The caller then supplies data with setData, optionally a start index and a listener, and calls
 * show. show dims the activity window to 0.7 alpha and recolors the navigation bar, and a dismiss
 * listener puts both back. OK reports the bean at the wheel's current position before closing,
 * while Cancel just closes.
 */
package com.zenvaren.shoppingguide.page.point.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.point.bean.PointDetailDateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：Popup，积分详情选择日期的弹窗
 */
public class DatePickerPopup {


    //================================================== POPUP的属性定义 =================================================
    // 锚定View
    private View anchorView;
    // 日期Picker
    protected PopupWindow popup; //--Picker
    //--系统
    private Activity activity;
    private Context context;
    /**
     * Captured once in the constructor, so dismissal restores this value even if the bar color
     * changed afterwards; below API 21 it stays 0 and is not read.
     */
    private int originalNavBarColor;//--原始导航条的颜色

    // 确定按钮
    private LinearLayout okButton;
    // 取消按钮
    private LinearLayout cancelButton;

    // 滚动Pickerw的相关逻辑
    private WheelView wheelMonth; //--月份
    private int selectedIndex = 0; //--当前被选中的月份下标
    private List<PointDetailDateBean> dates; //--数据源
    /**
     * Parallel to dates: entry i is the display text of dates.get(i), so one wheel position
     * indexes both lists.
     */
    private List<String> months; //--用来在Picker上展示的数据

    //================================================ POPUP回调日期确认事件 =============================================
    private DateSelectListener listener;
    /**
     * Receives the tapped OK view, the wheel position and the bean at that position.
     */
    public interface DateSelectListener {
        void onDateSelected(View view, int position, PointDetailDateBean bean);
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    //=================================================== 设置Picker的数据 ===============================================
    public void setData(List<PointDetailDateBean> dates) {
        // months is rebuilt on each call, so old entries never linger; an empty list gives an
        // empty wheel.
        this.dates = dates;
        months = new ArrayList<>();
        for (PointDetailDateBean bean : dates) {
            months.add(bean.getMothShow());
        }
        wheelMonth.setData(months);
    }

    //=========================================== 设置initialized selected index =========================================
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Moves the wheel itself, because the OK handler reads the wheel position rather than this
        // field.
        wheelMonth.setSelectedItemPosition(selectedIndex);
    }

    //=================================================== 构造初始化 =====================================================
    public DatePickerPopup(Activity activity, View anchorView) {
        //--请求Popup必须的条件
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.anchorView = anchorView;
        //--特定于Android5.x获取到的原始的颜色，用于恢复BottomNavBar被覆盖的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            originalNavBarColor = this.activity.getWindow().getNavigationBarColor();
        }
        // Runs in the constructor so the wheel exists before setData or setSelectedIndex touch it.
        initView();
    }

    //============================================= 状态的监听逻辑 ===================================================
    private void initView() {
        // Inflated without a parent; the popup below spans the full width and wraps the layout's
        // height.
        View lowerView = LayoutInflater.from(context).inflate(R.layout.layout_point_detail_picker_date, null, false);
        //--PopWindow
        popup = new PopupWindow(lowerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        context.getResources();
        //--动画
        popup.setAnimationStyle(R.style.SharePopStyle);

        //--滚动View
        wheelMonth = lowerView.findViewById(R.id.wheel_month_picker);

        //--pop-cancel
        cancelButton = lowerView.findViewById(R.id.linear_pop_picker_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //--pop-ok
        okButton = lowerView.findViewById(R.id.linear_pop_picker_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setData and setListener must have been called first: the wheel position is used
                // directly as an index into dates, and the listener runs before the popup closes.
                int index = wheelMonth.getSelectedItemPosition();
                PointDetailDateBean bean = dates.get(index);
                //--回调更新label
                listener.onDateSelected(v, index, bean);
                dismiss();
            }
        });

    }

    //============================================= 展示POPUP =========================================================
    public void show() {
        // Set on every show; focusable lets the popup take input focus while shown.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        //--弹窗半背景化
        setWindowAlpha(0.7f);
        // Placed at the bottom of the window holding anchorView, with zero offsets so it sits
        // flush with the bottom edge.
        popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        //--展示Popup后改变导航条颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 and up only; DateDismissListener puts originalNavBarColor back.
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.color_xbtj_goods_bac));
        }
        // Runs for Cancel, OK and any other dismissal, so restoring alpha and bar color happens in
        // one place.
        popup.setOnDismissListener(new DateDismissListener());
    }

    //============================================= Popup的隐藏监听 ===================================================
    class DateDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            //--特定于Android5.x恢复之前的导航条的颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().getNavigationBarColor();
                activity.getWindow().setNavigationBarColor(originalNavBarColor);
            }
            // Undoes the 0.7 dimming applied in show.
            setWindowAlpha(1f);
        }
    }
    //--取消展示Popup
    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    //=================================================== 弹窗背景调节 ===============================================
    public void setWindowAlpha(float alpha) {
        // Alpha applies to the whole activity window, so 0.7 dims everything behind the popup and
        // 1 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
