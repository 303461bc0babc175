/*
 * Shows a bottom sheet of share targets in a grid, dims the activity and recolors the navigation
 * bar while it is open, and hands a tapped target to DialogHelper. showSharePop builds four
 * default rows from the app config's share model URL, while showSharePopWithItems takes the
 * caller's list; both construct the window and call show2. The constructor saves the current
 * navigation bar color before initView builds the PopupWindow. The DismissListener set in show2
 * restores that color and full opacity on every dismissal.
 */
package com.zenvaren.shoppingguide.widget.popshare;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.InitDataManager;
import com.zenvaren.shoppingguide.model.db.App_Config;
import com.zenvaren.shoppingguide.widget.popshare.helper.DialogHelper;
import com.zenvaren.shoppingguide.widget.popshare.bean.PopShareBean;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class SharePopWindow implements AdapterView.OnItemClickListener {

    protected PopupWindow popupWindow;

    private Activity activity;
    private Context context;
    private View anchorView;
    private GridView gridView;
    private LinearLayout cancelView;
    private LinearLayout titleLayout;
    private TextView titleView;
    private String title;
    private SharePopAdapter adapter;

    private static App_Config appConfig = new App_Config();

    private List<PopShareBean> items;

    /**
     * Captured in the constructor on API 21 and later, before show2 recolors the bar; below API 21
     * it stays 0 and is never read.
     */
    private int savedNavBarColor;//保存之前的导航栏颜色

    public SharePopWindow(Activity activity, View anchorView, List<PopShareBean> items) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.anchorView = anchorView;
        this.items = items;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            savedNavBarColor = this.activity.getWindow().getNavigationBarColor();
        }

        initView();
    }

    /**
     * 分享
     *
     * @param activity
     * @param view
     */
    public static void showSharePop(final Activity activity, View view) {

        // 获取数据
        appConfig = InitDataManager.getInstance().getAppConfig();
        // A null config ends with a toast before any window is built. Otherwise all four default
        // rows share the same share-model URL and differ only by item type 1 to 4 and icon.
        if (appConfig == null) {
            Toast.makeText(activity, "未找到分享数据", Toast.LENGTH_SHORT).show();
            return;
        }

        String url = appConfig.getApp_share_model();
        appConfig.getApp_share_model();

        List<PopShareBean> list = new ArrayList<>();
        PopShareBean entity = new PopShareBean();
        PopShareBean bean1 = new PopShareBean();
        bean1.setItemName("QQ");
        bean1.setIsVisible(1);
        bean1.setItemType(1);
        bean1.setClickUrl(url);
        bean1.setItemIcon(R.drawable.share_qq);
        list.add(bean1);

        PopShareBean bean2 = new PopShareBean();
        bean2.setItemName("微信");
        bean2.setIsVisible(1);
        bean2.setItemType(2);
        bean2.setClickUrl(url);
        bean2.setItemIcon(R.drawable.share_weixin);
        list.add(bean2);

        PopShareBean bean3 = new PopShareBean();
        bean3.setItemName("微博");
        bean3.setIsVisible(1);
        bean3.setItemType(3);
        bean3.setClickUrl(url);
        bean3.setItemIcon(R.drawable.share_weibo);
        list.add(bean3);

        PopShareBean bean4 = new PopShareBean();
        bean4.setItemName("复制链接");
        bean4.setIsVisible(1);
        bean4.setItemType(4);
        bean4.setClickUrl(url);
        bean4.setItemIcon(R.drawable.share_copy_link);
        list.add(bean4);

        SharePopWindow sharePop = new SharePopWindow(activity, view, list);
        sharePop.show2();
    }

    public static void showSharePopWithItems(final Activity activity, View view, List<PopShareBean> list) {

        // The caller's list is shown as given; an empty list yields a sheet with a title and
        // cancel row but no grid cells.
        SharePopWindow sharePop = new SharePopWindow(activity, view, list);
        sharePop.show2();
    }

    private void initView() {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.layout_pop_share, null, false);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full width and content height; with the BOTTOM gravity used in show2 it sits along the
        // screen's bottom edge.
        popupWindow = new PopupWindow(contentView, width, height);

        Resources res = context.getResources();
        popupWindow.setAnimationStyle(R.style.SharePopStyle);

        gridView = (GridView) contentView.findViewById(R.id.grid_pop_share);
        adapter = new SharePopAdapter(context, items);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(this);

        titleView = (TextView) contentView.findViewById(R.id.tv_pop_share_title);
        titleLayout = (LinearLayout) contentView.findViewById(R.id.linear_pop_share_title_base);
        cancelView = (LinearLayout) contentView.findViewById(R.id.linear_pop_share_cancel);
        // The cancel row only dismisses; the restore of alpha and bar color happens in
        // DismissListener.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Takes effect only if called before show2, which reads the field to decide whether the title
     * row is shown.
     */
    public void setTitle(String s) {
        this.title = s;
    }

    public void show2() {
        // An empty or null title hides the whole title row rather than showing a blank one.
        if (TextUtils.isEmpty(title)) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Dims the whole activity window to 70% opacity; DismissListener sets it back to 1.
        setWindowAlpha(0.7f);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.color_xbtj_goods_bac));
        }
        // 在父容器底部显示
        popupWindow.showAtLocation(anchorView,
                Gravity.BOTTOM, 0, 0);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new SharePopWindow.DismissListener());
    }

    /**
     * The isShowing guard lets both the cancel row and onItemClick call this without a second
     * dismissal.
     */
    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // DialogHelper gets the bean before dismiss runs, and dismissing then fires
        // DismissListener's restore.
        PopShareBean bean = adapter.getBean(i);
        DialogHelper.handleShareItem(activity, bean);
        dismiss();
    }

    /**
     * The alpha applies to the activity's entire window, not just a scrim behind the popup.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 添加pop窗口关闭事件
     */
    class DismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // The same API 21 check as in the constructor and show2, so the saved color is only
            // written back when it was captured.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().getNavigationBarColor();
                activity.getWindow().setNavigationBarColor(savedNavBarColor);
            }
            Logger.log("onSharePopDismissListener_onDismiss---->关闭事件");
            setWindowAlpha(1);
        }

    }

}
