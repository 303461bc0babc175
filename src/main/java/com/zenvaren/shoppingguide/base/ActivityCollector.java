/*
 * Keeps one process-wide stack of live activities so code can find the current screen or close
 * groups of screens. The base activity classes push each instance near the end of onCreate and
 * remove it in onDestroy, so the stack holds activities in creation order with the newest last.
 * The finish methods only call finish() and leave removal to that onDestroy path. The stack is a
 * static field created on the first add, so every reader treats a null stack as empty.
 */
package com.zenvaren.shoppingguide.base;

import android.app.Activity;

import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.launcher.LauncherAdActivity;
import com.zenvaren.shoppingguide.page.personal.cancle_account.CanCelAccountActivity;
import com.zenvaren.shoppingguide.page.personal.cancle_account.CanCelAccountVerifyActivity;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.lordatix.lib_base.log.Logger;

import java.util.Stack;

/**
 * 堆栈式管理 Activity
 */
public class ActivityCollector {

    /**
     * Created lazily by getInstance. The instance holds no state of its own; all data lives in the
     * static stack.
     */
    private static ActivityCollector instance;

    private static Stack<Activity> activityStack;

    private ActivityCollector() {

    }

    /**
     * 获取单例
     *
     * @return the instance
     */
    public static ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
        }
        return instance;
    }

    /**
     * 添加 Activity
     *
     * @param activity the activity
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Duplicates are not checked, so adding the same activity twice leaves two entries, and
        // remove() takes out only the first of them.
        activityStack.add(activity);

        Logger.log("ActivityCollector---addActivity---->" + activity);
    }

    /**
     * 移除 Activity
     *
     * @param activity the activity
     */
    public void removeActivity(Activity activity) {
        if (activityStack != null) {
            activityStack.remove(activity);
            Logger.log("ActivityCollector---removeActivity---->" + activity);
        }
    }

    /**
     * 关闭除 IndexActivity 外的所有 Activity
     */
    public void finishAll() {
        if (activityStack != null) {
            // finish() only schedules destruction, so removeActivity runs later from onDestroy and
            // the stack does not change while this loop iterates.
            for (Activity activity : activityStack) {
                // Activities that are already finishing are skipped. IndexActivity is logged but
                // kept open.
                if (!activity.isFinishing()) {

                    Logger.log("ActivityCollector---finishAll---->" + activity);

                    if (!(activity instanceof IndexActivity)) {
                        activity.finish();
                    }
                }
            }
        }
    }

    // 获取当前页面
    public Activity getCurrentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        // The last element is the most recently added live activity. For example, after Index and
        // then Login were created, Login is returned.
        Activity lastElement = activityStack.lastElement();

        Logger.log("ActivityCollector---getCurrentActivity---->" + lastElement.getClass().getName());

        return lastElement;
    }

    /**
     * 是否存在 IndexActivity
     *
     * @return the boolean
     */
    public boolean containsIndexActivity() {
        boolean isContainsIndexActivity = false;

        if (activityStack != null) {
            // Stops at the first IndexActivity found, and returns false when the stack was never
            // created.
            for (Activity activity : activityStack) {
                if (activity instanceof IndexActivity) {
                    isContainsIndexActivity = true;
                    break;
                }
            }
        }
        return isContainsIndexActivity;
    }

    /**
     * 关闭登录及注销账号相关 Activity
     */
    public void finishLoginActivities() {
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                if (!activity.isFinishing() && (activity instanceof LoginActivity
                        || activity instanceof CanCelAccountVerifyActivity
                        || activity instanceof CanCelAccountActivity)) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 判断是否是启动页
     *
     * @param activity the activity
     * @return the boolean
     */
    public boolean isLauncherAdActivity(Activity activity) {

        // instanceof is false for null, so a null argument returns false.
        return activity instanceof LauncherAdActivity;
    }

}
