/*
 * Queues pop-up requests from several screens and shows them one at a time, always choosing the
 * pending entry with the highest priority. Each add method stores the activity and data the dialog
 * needs in shared fields, then appends a DialogDisplayerBean, unless that style is already in the
 * shown list, and tries to display at once. The isDialogDisplaying flag blocks further displays.
 * The intro and update dialogs clear it and call displayDialogByPriority from their own listeners.
 * For the home ad and search dialogs nothing here clears it, so callers must call
 * setDialogDisplaying(false), the matching move or remove method and then displayDialogByPriority.
 */
package com.zenvaren.shoppingguide.config;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;

import com.alibaba.fastjson.JSON;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;
import com.zenvaren.shoppingguide.page.personal.intro.NewUserIntroActivity;
import com.zenvaren.shoppingguide.dao.prefs.AppSettings;
import com.zenvaren.shoppingguide.util.update.ApkDownloadChecker;
import com.zenvaren.shoppingguide.util.update.ApkFileHelper;
import com.zenvaren.shoppingguide.util.update.AppUpdateHelper;
import com.zenvaren.shoppingguide.util.update.DownloadTask;
import com.zenvaren.shoppingguide.widget.dialog.global.popup.SearchProDialogManager;
import com.lordatix.lib_base.entity.DialogDisplayerBean;
import com.lordatix.lib_base.entity.HomeAdSuperDialogPoster;
import com.lordatix.lib_base.entity.SearchProData;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_view.dialog.NewIntroTipDialogFragment;
import com.lordatix.lib_view.dialog.home.AppUpdateRemindDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialogManager {

    // TAG
    private static final String TAG = "DtkDialogManager";
    // 优先级
    public static final int PRIORITY_NEW_INTRO = 101;
    /**
     * A larger value wins in displayDialogByPriority: new intro 101, update 100, home ad 98,
     * search 97. The reserved 99 and the jump value 96 are not used by the add methods.
     */
    public static final int PRIORITY_APP_UPDATE = 100;
    public static final int PRIORITY_RESERVED = 99;
    public static final int PRIORITY_HOME_AD = 98;
    public static final int PRIORITY_SEARCH_PRO = 97;
    public static final int PRIORITY_SEARCH_PRO_JUMP = 96;

    // 样式
    public static final int STYLE_APP_UPDATE = 1;
    /**
     * Style codes pick the switch branch in displayDialogByPriority and are the key for the
     * duplicate check and for removal.
     */
    public static final int STYLE_HOME_AD = 2;
    public static final int STYLE_SEARCH_PRO = 3;
    public static final int STYLE_SEARCH_PRO_JUMP = 4;
    public static final int STYLE_NEW_INTRO = 5;
    //------------------外部数据
    private FragmentActivity activity;
    /**
     * These shared fields are overwritten by each add call, and every later display uses the most
     * recent activity, whichever dialog it belongs to.
     */
    private Update_Info_Bean updateInfo;
    private SearchProData searchProData;
    /**
     * Chooses between the open and close templates for the intro tip text.
     */
    private boolean isProxyEnabled;
    /**
     * 队列中的Dialog
     */
    private List<DialogDisplayerBean> pendingDialogs = Collections.synchronizedList(new ArrayList<>());
    /**
     * 已显示过的Dialog
     */
    private List<DialogDisplayerBean> shownDialogs = Collections.synchronizedList(new ArrayList<>());
    // 正在展示
    private boolean isDialogDisplaying;
    // AppUpdateDialog
    AppUpdateRemindDialogFragment appUpdateDialog;


    private DialogManager() {
        isProxyEnabled = false;
    }

    public static DialogManager getInstance() {
        return DialogManagerHolder.INSTANCE;
    }

    /**
     * 显示当前优先级最高的弹窗
     */
    public void displayDialogByPriority() {
        Logger.debug(TAG, "displayDialogByTypeWithPriority==" + isDialogDisplaying +
                "   " +
                JSON.toJSONString(pendingDialogs));
        // While a dialog is up, the new entry simply waits in the queue and is picked again when
        // some listener calls this method after the flag is cleared.
        if (pendingDialogs == null || pendingDialogs.isEmpty() || isDialogDisplaying)
            return;
        Logger.debug(TAG, "displayDialogByTypeWithPriority==" + JSON.toJSONString(pendingDialogs));
        // 计算优先级最大的 Dialog
        int maxPriority = -1;
        int theStyle = -1;
        // Worked example: pending [home ad 98, update 100, search 97] gives maxPriority 100 and
        // style 1, so the update dialog is shown. With equal priorities the earliest added wins
        // because the comparison is strict.
        for (DialogDisplayerBean dialog : pendingDialogs) {
            if (dialog.getPriority() > maxPriority) {
                maxPriority = dialog.getPriority();
                theStyle = dialog.getStyle();
            }
        }

        Logger.debug(TAG, "STYLE=" + theStyle);
        // theStyle stays -1 only when every pending priority is -1 or lower, in which case nothing
        // is shown.
        if (theStyle != -1) {
            switch (theStyle) {
                case STYLE_NEW_INTRO:
                    showNewIntroDialog(activity);
                    break;
                case STYLE_APP_UPDATE:
                    // 显示更新
                    showAppUpdateDialog(activity, updateInfo);
                    // The update entry leaves the pending list straight after showing, so another
                    // addAppUpdateDialog can queue it again. Other styles stay pending until their
                    // own remove or move call.
                    removeShownAppUpdate();
                    break;

                case STYLE_HOME_AD:
                    // 显示主页AD弹窗
                    showHomeAdDialog();
                    break;
                case STYLE_SEARCH_PRO:
                    // 显示搜索精选弹窗
                    showSearchProDialog(activity, searchProData);
                    break;
                case STYLE_SEARCH_PRO_JUMP:
                    // 显示搜索精选跳转
                    showSearchProJumpDialog(activity, searchProData);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Only flips the flag; it does not show the next dialog, so callers follow it with
     * displayDialogByPriority when they want the queue to continue.
     */
    public void setDialogDisplaying(boolean open) {
        isDialogDisplaying = open;
        Logger.debug(TAG, "setIsDialogDisplaying==" + open);
    }

    public void addNewIntroDialog(FragmentActivity activity, boolean isProxyEnabled) {
        this.activity = activity;
        this.isProxyEnabled = isProxyEnabled;
        addDialogDisplayer(new DialogDisplayerBean(PRIORITY_NEW_INTRO, STYLE_NEW_INTRO));
    }

    public void addAppUpdateDialog(FragmentActivity activity, Update_Info_Bean updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
        // An existing update dialog is dismissed and the flag cleared, so the display triggered by
        // the add below can show the new update info immediately.
        if (appUpdateDialog != null) {
            appUpdateDialog.dismiss();
            isDialogDisplaying = false;
        }
        addDialogDisplayer(new DialogDisplayerBean(PRIORITY_APP_UPDATE, STYLE_APP_UPDATE));
    }

    public void addHomeAdDialog() {
        addDialogDisplayer(new DialogDisplayerBean(PRIORITY_HOME_AD, STYLE_HOME_AD));
    }

    public void addSearchProDialog(FragmentActivity activity, SearchProData searchProData) {
        this.activity = activity;
        this.searchProData = searchProData;
        addDialogDisplayer(new DialogDisplayerBean(PRIORITY_SEARCH_PRO, STYLE_SEARCH_PRO));
    }

    public void addSearchProJumpDialog(FragmentActivity activity, SearchProData searchProData) {
        this.activity = activity;
        this.searchProData = searchProData;
        addDialogDisplayer(new DialogDisplayerBean(PRIORITY_SEARCH_PRO, STYLE_SEARCH_PRO_JUMP));
    }

    /**
     * 添加到显示队列
     */
    public void addDialogDisplayer(DialogDisplayerBean displayer) {
        Logger.debug(TAG, "addDialogDisplayer==" + JSON.toJSONString(pendingDialogs));
        // Null beans and styles already in the shown list are dropped. The pending list is not
        // checked, so repeated adds can queue several entries of one style, and
        // moveDisplayersToShown later removes them together.
        if (displayer == null || containsStyle(displayer)) return;
        Logger.debug(TAG, "addDialogDisplayer==" + JSON.toJSONString(displayer));
        pendingDialogs.add(displayer);
        displayDialogByPriority();
    }

    /**
     * 显示后从队列中删除
     */
    private void removeShownNewIntro() {
        // Net effect: pending intro entries are discarded and none remain in the shown list, so
        // containsStyle will not block a later intro request. The three methods below for the
        // other styles work the same way.
        moveDisplayersToShown(STYLE_NEW_INTRO);
        List<DialogDisplayerBean> newDialogs = new ArrayList<>();
        for (DialogDisplayerBean displayer : shownDialogs) {
            if (displayer.getStyle() != STYLE_NEW_INTRO)
                newDialogs.add(displayer);
        }
        shownDialogs = newDialogs;
    }

    /**
     * 显示后从队列中删除
     */
    private void removeShownAppUpdate() {
        moveDisplayersToShown(STYLE_APP_UPDATE);
        List<DialogDisplayerBean> newDialogs = new ArrayList<>();
        for (DialogDisplayerBean displayer : shownDialogs) {
            if (displayer.getStyle() != STYLE_APP_UPDATE)
                newDialogs.add(displayer);
        }
        shownDialogs = newDialogs;
    }

    /**
     * 主页AD显示后从队列中删除
     */
    public void moveHomeAdToShown() {
        // Unlike the other styles, home ad entries stay in the shown list, so containsStyle
        // rejects any later addHomeAdDialog until clearAll runs.
        moveDisplayersToShown(STYLE_HOME_AD);
    }

    /**
     * SearchPro显示后从队列中删除
     */
    public void removeShownSearchPro() {
        moveDisplayersToShown(STYLE_SEARCH_PRO);
        List<DialogDisplayerBean> newDialogs = new ArrayList<>();
        for (DialogDisplayerBean displayer : shownDialogs) {
            if (displayer.getStyle() != STYLE_SEARCH_PRO)
                newDialogs.add(displayer);
        }
        shownDialogs = newDialogs;
    }

    /**
     * SearchProJump显示后从队列中删除
     */
    public void removeShownSearchProJump() {
        moveDisplayersToShown(STYLE_SEARCH_PRO_JUMP);
        List<DialogDisplayerBean> newDialogs = new ArrayList<>();
        for (DialogDisplayerBean displayer : shownDialogs) {
            if (displayer.getStyle() != STYLE_SEARCH_PRO_JUMP)
                newDialogs.add(displayer);
        }
        shownDialogs = newDialogs;
    }

    /*
     *移除指定类型的弹框
     * @param style
     */
    private void moveDisplayersToShown(int style) {
        // Builds a new pending list instead of removing inside the for-each, which would throw
        // ConcurrentModificationException; beans of the matching style are appended to
        // shownDialogs.
        List<DialogDisplayerBean> newDialogs = new ArrayList<>();
        for (DialogDisplayerBean displayer : pendingDialogs) {
            if (displayer.getStyle() != style)
                newDialogs.add(displayer);
            else
                shownDialogs.add(displayer);
        }
        pendingDialogs = newDialogs;
        Logger.debug(TAG, "removeDisplayer==" + JSON.toJSONString(pendingDialogs));
    }

    /**
     * 是否已显示过相同样式的弹框
     */
    private boolean containsStyle(DialogDisplayerBean displayer) {
        // Checks every shown bean without an early exit; the result is true if any of them has the
        // same style.
        boolean contains = false;
        for (DialogDisplayerBean shownDialog : shownDialogs) {
            contains = shownDialog.getStyle() == displayer.getStyle()?true:contains;
        }
        return contains;
    }




    /**
     * 显示新手首次介绍弹框
     */
    private void showNewIntroDialog(FragmentActivity activity) {
        // Tip text: a proxy channel picks the open or close template by isProxyEnabled. Otherwise
        // proxy mode 0 picks the pure template, and any other mode makes the same open or close
        // choice. In each case the channel name is passed to String.format.
        String channel = ChannelUtil.getChannelName(activity.getApplicationContext());
        String tipStr = ChannelUtil.isProxyChannel(activity.getApplicationContext()) ?
                (isProxyEnabled ? String.format(activity.getString(R.string.view_dialog_new_intro_proxy_open_tip), channel)
                        : String.format(activity.getString(R.string.view_dialog_new_intro_proxy_close_tip), channel)) :
                (ChannelUtil.getProxyMode(activity.getApplicationContext()) == 0 ? String.format(activity.getString(R.string.view_dialog_new_intro_pure_tip), channel) :
                        (isProxyEnabled ? String.format(activity.getString(R.string.view_dialog_new_intro_proxy_open_tip), channel)
                                : String.format(activity.getString(R.string.view_dialog_new_intro_proxy_close_tip), channel)));
        // 显示 dialog
        isDialogDisplaying = true;
        Logger.debug(TAG, "显示介绍弹框");
        NewIntroTipDialogFragment newIntroTipDialogFragment = NewIntroTipDialogFragment.newInstance(tipStr);
        newIntroTipDialogFragment.show(activity.getSupportFragmentManager(), "newIntroTipDialogFragment");
        // Confirm closes the tip, opens the intro activity with the same proxy flag, clears the
        // flag and drops the intro entry; it does not call displayDialogByPriority itself.
        newIntroTipDialogFragment.setConfirmListener(v -> {
            newIntroTipDialogFragment.dismiss();
            activity.startActivity(NewUserIntroActivity.newIntent(activity, isProxyEnabled));
            DialogManager.getInstance().setDialogDisplaying(false);
            DialogManager.getInstance().removeShownNewIntro();
        });

        // The dismiss path repeats the cleanup, then shows the next highest pending dialog.
        newIntroTipDialogFragment.setDismissListener(dialog -> {
            DialogManager.getInstance().setDialogDisplaying(false);
            DialogManager.getInstance().removeShownNewIntro();
            isDialogDisplaying = false;
            displayDialogByPriority();
        });
    }

    /**
     * 显示APK升级弹框
     */
    private void showAppUpdateDialog(FragmentActivity activity, final Update_Info_Bean updateInfo) {
        // Any update dialog created earlier is dismissed before a new fragment replaces the
        // appUpdateDialog reference.
        if (!isDialogDisplaying) {
            if (null != appUpdateDialog) {
                appUpdateDialog.dismiss();
            }
            // 显示Dialog
            isDialogDisplaying = true;
            Logger.debug(TAG, "显示更新弹框");
            appUpdateDialog = AppUpdateRemindDialogFragment.create();
            String content = "最新版本：" + updateInfo.getLatest_version_name() + "\n" + updateInfo.getUpdate_description();
            SpannableString spanString = new SpannableString(content);

            appUpdateDialog.setContent(spanString);
            // An is_force value of 1 marks a forced update; the same flag is passed to the
            // download task as forceInstall.
            boolean isForce = updateInfo.getIs_force() == 1;
            appUpdateDialog.setForce(isForce);
            appUpdateDialog.setUpdateListener(v -> {
                appUpdateDialog.dismiss();
                // If the APK is already downloaded it is installed directly. Otherwise a
                // DownloadTask is built from the update info, with apk_name plus ".apk" as the
                // file name and md5_file for the checksum.
                if (ApkDownloadChecker.isDownloaded(activity.getApplicationContext(), updateInfo)) { // 如果已经下载完了就开启安装
                    AppUpdateHelper.installApk(activity, ApkFileHelper.getApkFile());
                } else {
                    DownloadTask apkDownloadBean = new DownloadTask();
                    apkDownloadBean.setFileName(updateInfo.getApk_name() + ".apk");
                    apkDownloadBean.setDownloadUrl(updateInfo.getApk_download());
                    apkDownloadBean.setMd5(updateInfo.getMd5_file());
                    apkDownloadBean.setVersionCode(updateInfo.getLatest_version_code());
                    apkDownloadBean.setForceInstall(isForce);
                    AppUpdateHelper.download(activity, activity.getSupportFragmentManager(), apkDownloadBean);
                }
            });
            // Close and ignore both clear the flag and move on to the next pending dialog; only
            // ignore records the update's time through AppSettings.
            appUpdateDialog.setCloseListener(v -> {
                appUpdateDialog.dismiss();
                isDialogDisplaying = false;
                displayDialogByPriority();
            });
            appUpdateDialog.setIgnoreListener(v -> {
                appUpdateDialog.dismiss();
                AppSettings.setUpdateIgnoreTime(updateInfo.getTime());
                isDialogDisplaying = false;
                displayDialogByPriority();
            });
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, at the cost that the fragment may not be restored afterwards.
            if (!appUpdateDialog.isAdded()) {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.add(appUpdateDialog, "appUpdateRemindDialogFragment");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * 显示主页AD弹框
     */
    public void showHomeAdDialog() {// 检查是否可以显示对话框
        // Public, so it can also be called outside the queue. It posts HomeAdSuperDialogPoster(2)
        // on the default EventBus for a subscriber to show the ad; the flag stays set until
        // someone clears it.
        Logger.debug(TAG, "showHomeAdDialog==" + isDialogDisplaying);
        if (!isDialogDisplaying) {
            isDialogDisplaying = true;
            org.greenrobot.eventbus.EventBus.getDefault().post(new HomeAdSuperDialogPoster(2));
            Logger.debug(TAG, "显示主页AD弹框");
        }
    }

    /**
     * 显示搜索精选弹框
     */
    public void showSearchProDialog(FragmentActivity activity, SearchProData data) {
        // 检查是否可以显示对话框
        if (!isDialogDisplaying) {
            // The flag is raised before SearchProDialogManager shows the dialog, and nothing in
            // this class clears it afterwards.
            isDialogDisplaying = true;
            SearchProDialogManager.showSearchDialog(activity, data);
        }
    }

    /**
     * 显示搜索精选带跳转的详情
     */
    public void showSearchProJumpDialog(FragmentActivity activity, SearchProData data) {
        // 检查是否可以显示对话框
        if (!isDialogDisplaying) {
            isDialogDisplaying = true;
            // Only the jump field of the data is passed on.
            SearchProDialogManager.showCutPriceDialog(activity, data.getJump());
        }
    }

    public void clearAll() {
        // Empties both lists but leaves isDialogDisplaying, the activity and the stored data
        // unchanged, so a dialog still flagged as showing keeps blocking displays.
        if (pendingDialogs != null)
            pendingDialogs.clear();
        if (shownDialogs != null)
            shownDialogs.clear();
    }

    //DialogManager单例对象
    private static class DialogManagerHolder {
        /**
         * Holder idiom: created on the first getInstance call, and JVM class initialisation makes
         * that creation happen once.
         */
        private static final DialogManager INSTANCE = new DialogManager();
    }
}
