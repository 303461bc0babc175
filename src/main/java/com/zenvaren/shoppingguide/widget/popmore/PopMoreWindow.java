/*
 * Builds a small dropdown menu under an anchor view and sends each tapped row to a navigation
 * action. showMorePop assembles five PopMoreNewBean rows. The constructor stores them, and
 * initView wraps a ListView backed by PopMoreAdapter in a PopupWindow before showAtAnchor places
 * it. onItemClick reads the tapped bean's item type and calls the matching jump method, and each
 * jump method dismisses the popup either before or after starting its screen. The static appConfig
 * is shared by every instance and is overwritten on each showMorePop call.
 */
package com.zenvaren.shoppingguide.widget.popmore;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.config.InitDataManager;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.db.App_Config;
import com.zenvaren.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.user0719.page.personal.UserFeedbackActivity;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.login.SearchNavigator;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.popmore.bean.PopMoreNewBean;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class PopMoreWindow implements AdapterView.OnItemClickListener {

    protected PopupWindow popupWindow;
    private Activity activity;
    private Context context;
    private View anchorView;
    private ListView listView;
    private IntentGoodsDetailBean goodsBean;
    private PopMoreAdapter adapter;

    /**
     * Static, so it holds whichever config the latest showMorePop call fetched; here it is read
     * only to set the customer-service row's click URL.
     */
    private static App_Config appConfig = new App_Config();

    private List<PopMoreNewBean> items;

    public PopMoreWindow(Activity activity, View anchorView, IntentGoodsDetailBean goodsBean, List<PopMoreNewBean> items) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.anchorView = anchorView;
        this.goodsBean = goodsBean;
        this.items = items;
        initView();
    }

    /**
     * 显示更多下拉框
     *
     * @param activity
     * @param goodsBean
     * @param view
     */
    public static void show(Activity activity, IntentGoodsDetailBean goodsBean, View view) {
        showMorePop(activity, goodsBean, view);
    }

    /**
     * The item types set here (1, 2, 4, 6, 7) are the keys onItemClick switches on, so a type
     * changed here without a matching branch there leaves its row doing nothing. List order is
     * display order.
     */
    public static void showMorePop(Activity activity, IntentGoodsDetailBean goodsBean, View view) {
        appConfig = InitDataManager.getInstance().getAppConfig();
        List<PopMoreNewBean> list = new ArrayList<>();

        PopMoreNewBean bean1 = new PopMoreNewBean();
        bean1.setItemName("首页");
        bean1.setItemIconRes(R.drawable.icon_more_pop_home);
        bean1.setIsVisible(1);
        bean1.setItemType(1);
        bean1.setClickUrl("");
        list.add(bean1);

        PopMoreNewBean bean2 = new PopMoreNewBean();
        bean2.setItemName("搜索");
        bean2.setItemIconRes(R.drawable.icon_more_pop_search);
        bean2.setIsVisible(1);
        bean2.setItemType(2);
        bean2.setClickUrl("");
        list.add(bean2);

        PopMoreNewBean bean3 = new PopMoreNewBean();
        bean3.setItemName("客服");
        bean3.setItemIconRes(R.drawable.icon_more_pop_service);
        bean3.setIsVisible(1);
        bean3.setItemType(4);
        bean3.setClickUrl(appConfig.getApp_server());
        list.add(bean3);

        PopMoreNewBean bean4 = new PopMoreNewBean();
        bean4.setItemName("反馈");
        bean4.setItemIconRes(R.drawable.icon_more_pop_feed);
        bean4.setIsVisible(1);
        bean4.setItemType(6);
        bean4.setClickUrl("");
        list.add(bean4);

        PopMoreNewBean bean5 = new PopMoreNewBean();
        bean5.setItemName("我的");
        bean5.setItemIconRes(R.drawable.icon_more_pop_wode);
        bean5.setIsVisible(1);
        bean5.setItemType(7);
        bean5.setClickUrl("");
        list.add(bean5);

        // The constructor inflates and wires the view at once; showAtAnchor then displays it.
        PopMoreWindow morePop = new PopMoreWindow(activity, view, goodsBean, list);
        morePop.showAtAnchor();
    }

    private void initView() {
        // Inflated with a null parent, so the layout's root size attributes are not applied; the
        // PopupWindow constructor below fixes the size instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_more_new, null,
                false);
        int height1 = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Despite its name, this value is passed as the width, so the popup is a fixed 120dp wide
        // and wraps its content vertically.
        int height2 = DisplayHelper.dpToPx(120.0);

        popupWindow = new PopupWindow(contentView, height2, height1);

        Resources res = context.getResources();
        popupWindow.setBackgroundDrawable(res.getDrawable(R.drawable.detail_more_bg));

        listView = (ListView) contentView.findViewById(R.id.list_view_more_pop_new);

        // The adapter shares the list given to the constructor, and onItemClick resolves taps
        // through it.
        adapter = new PopMoreAdapter(context, items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);
    }

    /**
     * Finishes every activity tracked by ActivityCollector before starting IndexActivity, with an
     * IntentDataBean (url HomePage, type -1) serialized under the key intentBean.
     */
    private void jumpHome() {
        // 关闭所有已打开页面，跳转到主页面首页
        ActivityCollector.getInstance().finishAll();

        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("HomePage");
        bean.setType(-1);
        Intent intent = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", bean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        // CLEAR_TOP finishes any activities above an existing IndexActivity in the task instead of
        // stacking a new one on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        dismiss();
    }

    /**
     * Dismisses first, records a click event, then opens search with a from_id made by joining the
     * tracking entity's source and page id through TrackingUtil.joinWithSeparator.
     */
    private void jumpSearch() {
        dismiss();
        TrackingEntity entity = new TrackingEntity();
        entity.setEventName("click");
        entity.setPageId("更多展开搜索");
        entity.setSource("");
        entity.setTitle("normal");

        TrackingUtil.trackClick(
                activity.getApplicationContext(),
                entity.getEventName(),
                entity.getPageId(),
                entity.getSource(),
                entity.getTitle(),
                entity.getExtras());

        String from_id;

        String source = entity.getSource();
        String pageId = entity.getPageId();
        from_id = TrackingUtil.joinWithSeparator(false, source, pageId);
        SearchNavigator.startSearch(activity, "intent_search_from_normal_start", from_id, null);

    }

    /**
     * Starts BrowseGoodsActivity with CLEAR_TOP, then dismisses the popup.
     */
    private void jumpBrowse() {
        Intent intent = new Intent(activity, BrowseGoodsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        dismiss();
    }

    /**
     * Routes through JumpHelper with a JumpBean of type 4 whose value is CustomerService, then
     * dismisses.
     */
    private void jumpService(String url) {
        JumpBean bean = new JumpBean();
        bean.setJump_type(4);
        bean.setJump_value("CustomerService");
        bean.setJump_title("客服服务");
        JumpHelper.jump(activity, bean, "");
        dismiss();
    }

    private void jumpFeedback() {
        dismiss();

        Intent intent = UserFeedbackActivity.newIntent(activity, 0, null);
        // setFlags replaces any flags newIntent may have put on the intent, leaving only NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Launches the same way as jumpHome but with url OwnPage and type 3, and without finishing the
     * other open activities first.
     */
    private void jumpMine() {
        dismiss();
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("OwnPage");
        bean.setType(3);
        Intent intent = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", bean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @TargetApi(19)
    public void showAtAnchor() {
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        int dx = DisplayHelper.dpToPx(0.0);
        // Lines the popup's right edge up with the anchor's right edge. For example, a 400px-wide
        // anchor and a 120dp popup at 3x density (360px) give offSetX = 400 - 360 - 0 = 40. An
        // anchor not yet laid out reports width 0.
        int offSetX = anchorView.getWidth() - popupWindow.getWidth() - dx;
        Logger.log("PopupWindowMoreNew---offSetX->" + offSetX);
        // The negative offset lifts the popup 7dp so it overlaps the anchor's bottom edge.
        int offSetY = DisplayHelper.dpToPx(-7.0);

        Logger.log("PopupWindowMoreNew---offSetX->" + offSetX);
        // The showAsDropDown overload that takes a gravity exists only from API 19, so older
        // devices fall back to the three-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAsDropDown(anchorView, offSetX, offSetY, Gravity.LEFT);
        } else {
            popupWindow.showAsDropDown(anchorView, offSetX, offSetY);
        }
    }

    public void dismiss() {
        // The isShowing guard makes repeated dismiss calls harmless, which matters because the
        // jump methods call dismiss before or after other work.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the adapter's list directly; types with no branch below do nothing.
        PopMoreNewBean bean = adapter.getBean(i);
        int item_type = bean.getItemType();

        if (item_type == 1) {
            // 首页
            jumpHome();
        } else if (item_type == 2) {
            // 搜索
            jumpSearch();
        } else if (item_type == 3) {
            // 最近浏览
            jumpBrowse();
        } else if (item_type == 4) {
            // 客服
            jumpService(bean.getClickUrl());
        } else if (item_type == 6) {
            // 反馈
            jumpFeedback();
        } else if (item_type == 7) {
            // 我的
            jumpMine();
        }
    }

}
