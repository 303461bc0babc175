/*
 * Shows a full-screen drop-down PopupWindow below an anchor view, listing type beans through a
 * TypePickerAdapter. The caller sets a listener and a list with setTypes, then calls show. The
 * list reaches the adapter only inside show, which also sizes and places the popup. Tapping a row
 * passes the adapter's bean at that position to the listener and closes the popup; tapping the
 * surrounding container closes it with no selection. On dismissal the window alpha is reset to 1.
 */
package com.zenvaren.shoppingguide.page.point.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.point.bean.PointDetailTypeBean;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：Popup，积分选择类型的弹窗
 */
public class TypePickerPopup {

    //================================================== POPUP的属性定义 =================================================
    // 锚定View
    private View anchorView;
    // 类型Picker
    protected PopupWindow popup; //--Picker
    //--系统
    private Activity activity;
    private Context context;


    //--Picker的底层布局，点击关闭
    private LinearLayout container;
    // 类型列表的相关逻辑
    private ListView listView; //--类型列表
    private List<PointDetailTypeBean> types; //--数据源
    private int selectedIndex = 0;
    //--适配器
    private TypePickerAdapter adapter;

    //================================================ POPUP回调类型选择的事件 =============================================
    private TypePickerPopup.TypeSelectListener listener;

    public interface TypeSelectListener {
        void onTypeSelected(View view, int position, PointDetailTypeBean bean);
    }

    public void setListener(TypePickerPopup.TypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the list; the adapter keeps its previous list until show passes this one on.
     */
    public void setTypes(List<PointDetailTypeBean> types) {
        this.types = types;
    }

    //=================================================== 构造初始化 =====================================================
    public TypePickerPopup(Activity activity, View anchorView) {
        //--请求Popup必须的条件
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.anchorView = anchorView;
        //--InitializeView
        initView();
    }

    //=================================================== 为PopupWindow指定锚定的View ======================================
    public void showDropDown(PopupWindow popupWindow, View anchor, int xOff, int yoff) {
        //--7.0及以上先计算高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the height is set to the distance from the anchor's bottom edge to the
            // screen bottom, plus |yoff|. For example, a screen height of 2000 px, an anchor
            // bottom at 300 and a yoff of 0 give 1700. While the keyboard is shown, the
            // display-metrics height replaces DisplayHelper.getRealScreenHeight.
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = 0;
            if (DisplayHelper.isKeyboardShown()) {
                //--取坐标高度的差值作为这个PopupWindow的高度
                height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + Math.abs(yoff);
            } else {
                height = DisplayHelper.getRealScreenHeight() - visibleFrame.bottom + Math.abs(yoff);
            }
            // Set before showAsDropDown so the popup is shown at this height.
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xOff, yoff);
        } else {
            // Below API 24 the popup keeps the MATCH_PARENT height given in initView.
            popupWindow.showAsDropDown(anchor, xOff, yoff);
        }
    }

    //============================================= 状态的监听逻辑 ===================================================
    private void initView() {
        // Inflated with the activity, while the adapter below gets the application context.
        View lowerView = LayoutInflater.from(activity).inflate(R.layout.layout_point_detail_picker_type, null, false);
        //--PopWindow
        popup = new PopupWindow(lowerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        context.getResources();
        //--动画
        popup.setAnimationStyle(R.style.TypePopStyle);
        //--基础的数据源
        types = new ArrayList<>();

        //======================== 持有TypePicker底层布局View =============================
        container = lowerView.findViewById(R.id.linear_type_pick_base);
        // The base layout fills the popup, so a tap anywhere the list does not handle closes it
        // without a selection.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //======================== 持有ListView，设置适配器和回调 =======================
        listView = lowerView.findViewById(R.id.lv_type_pick);
        adapter = new TypePickerAdapter(context, types);
        listView.setAdapter(adapter);
        adapter.setListener(new TypePickerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Reads from the adapter's list, which is the one last passed in by show;
                // setListener must have been called before any tap.
                PointDetailTypeBean bean = (PointDetailTypeBean) adapter.getItem(position);
                listener.onTypeSelected(v,position,bean);
                dismiss();
            }
        });
    }

    //============================================= 展示POPUP =========================================================
    public void show() {
        popup.setOutsideTouchable(true);
        // Not focusable, so the popup does not take input focus from the activity window.
        popup.setFocusable(false);
        popup.setBackgroundDrawable(new BitmapDrawable());
        // Shows first, then hands the stored list to the adapter, whose setTypes calls
        // notifyDataSetChanged to redraw the rows.
        showDropDown(popup, anchorView, 0, 0);
        //--刷新视图
        adapter.setTypes(types);

        // Registered on each show; it only resets the window alpha to 1.
        popup.setOnDismissListener(new TypeDismissListener());
    }

    //============================================= Popup的隐藏监听 ===================================================
    class TypeDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            //--弹窗背景色恢复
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
        // Changes the alpha of the whole activity window, not only the popup.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
