/*
 * Gates user actions behind three checks in order: login, an invite code (hasMtaId) and Taobao
 * authorization (isRegistered). Each public entry point reads the same switches in the same order:
 * the force-login channel flag first, then app mode 0, then the user hierarchy, with hierarchy 0
 * meaning checks apply. The outcome is either a LoginCallback method or, when a check fails, a
 * started LoginActivity or InputInviteCodeActivity, the Taobao authorization flow, or a
 * NormalDialog; on those paths the callback is not called. The only shared state is the
 * SHOW_DIALOG_KEY preference, written when the user picks direct buy and read to suppress the
 * later login dialog.
 */
package com.zenvaren.shoppingguide.util.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.UserLevelManager;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.personal.verify.InputInviteCodeActivity;
import com.zenvaren.shoppingguide.widget.dialog.NormalDialog;
import com.lordatix.lib_base.storage.SharedPrefUtil;
import com.lordatix.lib_base.channel.ChannelUtil;

/**
 * 登录检查工具
 * - 检查登录、邀请码及淘宝授权，并显示相关弹框
 */
public class LoginGuard {

    /**
     * Values 10 and 11 select the login dialog in showLoginOrAuthDialog, 20 and 21 the
     * authorization dialog; 11 and 21 each add a second message line.
     */
    public static final int TYPE_LOGIN_DIRECT_BUY = 10;
    public static final int TYPE_LOGIN_THEN_TAOBAO = 11;
    public static final int TYPE_AUTH_PROMPT = 20;
    public static final int TYPE_AUTH_WITHDRAW = 21;

    /**
     * Stored with SharedPrefUtil: 0, the default, lets checkLoginShowDialog show its dialog; 1 is
     * written after the user picks direct buy there.
     */
    public static final String SHOW_DIALOG_KEY = "show_dialog_type_login_pure_status";

    /**
     * 检查结果的回调接口
     * - onVerified: 验证通过或用户选择直接购买
     * - onSkipped: 检查通过或无需检查
     * - onCancel: 需要登录检查时由 ensureLoginOrCancel 回调
     */
    public interface LoginCallback {
        default void onVerified() {
        }

        default void onProceed() {
        }

        /**
         * The only abstract method, so every implementer must handle it while the other three
         * default to doing nothing.
         */
        void onSkipped();

        default void onCancel() {
        }
    }

    /**
     * 简单的登录检查
     * - 强制检查或层级为 0：检查登录和邀请码
     * - 模式为 0 或其他层级：直接 onSkipped
     */
    public static void ensureLogin(Context context, LoginCallback callback) {
        // The force-login flag overrides both app mode and hierarchy. callback is called here
        // without a null check, so it must be non-null.
        if (ChannelUtil.isForceLoginEnabled(context.getApplicationContext())) {
            checkLoginAndInvite(context, callback);
            return;
        }
        if (ChannelUtil.getAppMode(context.getApplicationContext()) == 0) {
            callback.onSkipped();
            return;
        }
        // Hierarchy 0 sends the user through login and invite-code checks; any other value, e.g.
        // 1, skips them.
        int hierarchy = UserLevelManager.getInstance().getHierarchy();
        if (hierarchy == 0) {
            checkLoginAndInvite(context, callback);
        } else {
            callback.onSkipped();
        }
    }

    /**
     * 与 ensureLogin 相同，isPublic 为 false 时还检查淘宝授权
     */
    public static void ensureLoginWithMode(Context context, LoginCallback callback, boolean isPublic) {
        // Example: force login on, isPublic false, user logged in with an invite code but not
        // registered, so checkLoginAuthorized opens Taobao authorization and no callback method
        // runs.
        if (ChannelUtil.isForceLoginEnabled(context.getApplicationContext())) {
            if (isPublic) {
                checkLoginAndInvite(context, callback);
            } else {
                checkLoginAuthorized(context, callback);
            }
            return;
        }
        if (ChannelUtil.getAppMode(context.getApplicationContext()) == 0) {
            callback.onSkipped();
            return;
        }
        int hierarchy = UserLevelManager.getInstance().getHierarchy();
        if (hierarchy == 0) {
            if (isPublic) {
                checkLoginAndInvite(context, callback);
            } else {
                checkLoginAuthorized(context, callback);
            }
        } else {
            callback.onSkipped();
        }
    }

    /**
     * 需要登录的功能检查
     * - 强制检查或层级为 0：直接取消
     * - 模式为 0 或其他层级：直接跳过
     */
    public static void ensureLoginOrCancel(Context context, LoginCallback callback) {
        // Never opens a screen or dialog: wherever login would be required it only reports
        // onCancel to the caller.
        if (ChannelUtil.isForceLoginEnabled(context.getApplicationContext())) {
            callback.onCancel();
            return;
        }
        if (ChannelUtil.getAppMode(context.getApplicationContext()) == 0) {
            callback.onSkipped();
            return;
        }
        int hierarchy = UserLevelManager.getInstance().getHierarchy();
        if (hierarchy == 0) {
            callback.onCancel();
        } else {
            callback.onSkipped();
        }
    }

    /**
     * 登录+邀请码检查
     */
    private static void checkLoginAndInvite(Context context, LoginCallback callback) {
        // Each failing step starts a screen and returns, so the callback is not called on that
        // path.
        if (UserSession.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (UserSession.getInstance().hasMtaId(context.getApplicationContext())) {
                callback.onSkipped();
            } else {
                startInviteCodeActivity(context);
            }
        } else {
            startLoginActivity(context);
        }
    }

    /**
     * 登录+授权检查
     * - 检查登录+邀请码+淘宝授权
     */
    private static void checkLoginAuthorized(Context context, LoginCallback callback) {
        if (UserSession.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (UserSession.getInstance().hasMtaId(context.getApplicationContext())) {
                // Authorization is checked only after login and invite code pass; an unauthorized
                // user goes straight to the authorization flow without a dialog.
                if (UserSession.getInstance().isRegistered(context)) {
                    callback.onSkipped();
                } else {
                    JumpNavigator.toTaobaoAuth(context);
                }
            } else {
                startInviteCodeActivity(context);
            }
        } else {
            startLoginActivity(context);
        }
    }

    /**
     * 复杂登录检查：包括弹窗
     * - 强制检查或层级为 0：登录+邀请码+淘宝授权检查
     * - 模式为 0：登录检查 + "立即登录/直接购买"弹窗
     * - 其他层级：登录+淘宝授权检查 + 弹窗
     */
    public static void checkLoginWithFallback(Context context, LoginCallback callback) {
        // Unlike the methods above, these paths null-check callback. Example: force login off, app
        // mode 1 and hierarchy 2 reach checkLoginAuthDialog, which skips the invite-code step.
        if (ChannelUtil.isForceLoginEnabled(context.getApplicationContext())) {
            checkLoginAuthCallback(context, callback);
            return;
        }
        if (ChannelUtil.getAppMode(context.getApplicationContext()) == 0) {
            checkLoginShowDialog(context, callback);
            return;
        }
        int hierarchy = UserLevelManager.getInstance().getHierarchy();
        if (hierarchy == 0) {
            checkLoginAuthCallback(context, callback);
        } else {
            checkLoginAuthDialog(context, callback);
        }
    }

    /**
     * 登录+邀请码+淘宝授权检查，未授权时弹出"去授权"弹框
     */
    private static void checkLoginAuthCallback(Context context, LoginCallback callback) {
        if (UserSession.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (UserSession.getInstance().hasMtaId(context.getApplicationContext())) {
                if (UserSession.getInstance().isRegistered(context)) {
                    if (callback != null) {
                        callback.onVerified();
                    }
                } else {
                    // Null is passed for the direct-buy callback because the authorization dialog
                    // has no direct-buy button; callback is not reached from this dialog.
                    showLoginOrAuthDialog(context, null, TYPE_AUTH_WITHDRAW);
                }
            } else {
                startInviteCodeActivity(context);
            }
        } else {
            startLoginActivity(context);
        }
    }

    /**
     * 登录检查 + "立即登录/直接购买"弹窗
     * - 已登录时回调，未登录时弹窗让用户选择；选择直接购买后不再弹出
     */
    private static void checkLoginShowDialog(Context context, LoginCallback callback) {
        if (UserSession.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (callback != null) {
                callback.onVerified();
            }
        } else {
            // 0 means the user has not yet chosen direct buy here, so the dialog is shown; 1 means
            // they have, and calls go straight to onVerified while logged out.
            int value = SharedPrefUtil.getInstance(context).getInt(SHOW_DIALOG_KEY, 0);
            if (value == 0) {
                showLoginOrAuthDialog(context, new DirectBuyCallback() {
                    @Override
                    public void onDirectBuy() {
                        if (callback != null) {
                            callback.onVerified();
                        }
                    }
                }, TYPE_LOGIN_DIRECT_BUY);
            } else {
                if (callback != null) {
                    callback.onVerified();
                }
            }
        }
    }

    /**
     * 登录+淘宝授权检查，未登录时弹出"立即登录/直接购买"弹框
     */
    private static void checkLoginAuthDialog(Context context, LoginCallback callback) {
        if (UserSession.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (UserSession.getInstance().isRegistered(context)) {
                if (callback != null) {
                    callback.onVerified();
                }
            } else {
                showLoginOrAuthDialog(context, null, TYPE_AUTH_WITHDRAW);
            }
        } else {
            // This dialog type never writes SHOW_DIALOG_KEY, so it appears on every call while the
            // user is logged out.
            showLoginOrAuthDialog(context, new DirectBuyCallback() {
                @Override
                public void onDirectBuy() {
                    if (callback != null) {
                        callback.onVerified();
                    }
                }
            }, TYPE_LOGIN_THEN_TAOBAO);
        }
    }

    /**
     * 显示登录或授权弹框
     */
    private static void showLoginOrAuthDialog(Context context, DirectBuyCallback directBuyCallback, int dialogType) {
        // 10 and 11 share the login layout, 20 and 21 the authorization layout; any other value
        // shows nothing.
        if (dialogType == LoginGuard.TYPE_LOGIN_DIRECT_BUY || dialogType == LoginGuard.TYPE_LOGIN_THEN_TAOBAO) {
            final NormalDialog.Builder builder = new NormalDialog.Builder(context);
            builder.setCancelableOnTouchOutside(true);
            builder.setIcon(R.drawable.icon_norm_dialog_remind_login);
            builder.setMessage1("您还未登录，请先去登录吧！");

            if (dialogType == LoginGuard.TYPE_LOGIN_THEN_TAOBAO) {
                builder.setMessage2("登录后再跳转淘宝，可获得订单收益哦 ~");
            }

            builder.setPositiveText("立即登录");
            // Starts login and closes the dialog without calling directBuyCallback, so the pending
            // action does not run from this button.
            builder.setPositiveListener((dialog, which) -> {
                startLoginActivity(context);
                dialog.dismiss();
            });

            builder.setNegativeText("直接购买");
            // The caller's action runs before the dialog closes, and only the
            // TYPE_LOGIN_DIRECT_BUY dialog records the choice that stops checkLoginShowDialog from
            // showing it again.
            builder.setNegativeListener((dialog, which) -> {
                if (directBuyCallback != null) {
                    directBuyCallback.onDirectBuy();
                }
                dialog.dismiss();
                if (dialogType == LoginGuard.TYPE_LOGIN_DIRECT_BUY) {
                    SharedPrefUtil.getInstance(context).putInt(SHOW_DIALOG_KEY, 1);
                }
            });

            NormalDialog normalDialog = builder.create();
            normalDialog.setCanceledOnTouchOutside(false);
            normalDialog.show();

        } else if (dialogType == LoginGuard.TYPE_AUTH_WITHDRAW || dialogType == LoginGuard.TYPE_AUTH_PROMPT) {
            final NormalDialog.Builder builder = new NormalDialog.Builder(context);
            builder.setCancelableOnTouchOutside(true);
            builder.setIcon(R.drawable.icon_norm_dialog_remind_tb);
            builder.setMessage1("请先完成淘宝授权");

            if (dialogType == LoginGuard.TYPE_AUTH_WITHDRAW) {
                builder.setMessage2("淘宝授权后购买商品可获得收益。获得的收益可提现哦~");
            }

            // The single action button is the negative one; the top close button only dismisses,
            // so nothing else follows from closing.
            builder.setNegativeText("去授权");
            builder.setNegativeListener((dialog, which) -> {
                JumpNavigator.toTaobaoAuth(context);
                dialog.dismiss();
            });

            builder.setCloseTopListener((dialog, which) -> dialog.dismiss());

            NormalDialog normalDialog = builder.create();
            normalDialog.setCanceledOnTouchOutside(false);
            normalDialog.show();
        }
    }

    /**
     * 显示提示登录弹框
     */
    public static void showLoginDialog(Context context, String message) {
        // Same login layout as showLoginOrAuthDialog, but the second line comes from the caller
        // and there is no direct-buy button.
        final NormalDialog.Builder builder = new NormalDialog.Builder(context);
        builder.setCancelableOnTouchOutside(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_login);
        builder.setMessage1("您还未登录，请先去登录吧！");
        builder.setMessage2(message);

        builder.setPositiveText("立即登录");
        builder.setPositiveListener((dialog, which) -> {
            startLoginActivity(context);
            dialog.dismiss();
        });

        NormalDialog normalDialog = builder.create();
        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.show();
    }

    public interface PddFilingCallback {
        void onFilingConfirmed();
    }

    /**
     * Carries the caller's action out of the login dialog; checkLoginShowDialog and
     * checkLoginAuthDialog adapt it to LoginCallback.onVerified.
     */
    public interface DirectBuyCallback {
        void onDirectBuy();
    }

    /**
     * 显示"请先完成拼多多备案"弹框
     */
    public static void showPddFilingDialog(Context context, PddFilingCallback callback) {
        // callback runs only when the filing button is tapped; closing with the top button
        // dismisses without calling it.
        final NormalDialog.Builder builder = new NormalDialog.Builder(context);
        builder.setCancelableOnTouchOutside(true);
        builder.setIcon(R.drawable.goods_detail_pdd_icon);
        builder.setMessage1("请先完成拼多多备案");
        builder.setMessage2("备案后即可获得拼多多优惠");

        builder.setNegativeText("去备案");
        builder.setNegativeListener((dialog, which) -> {
            if (callback != null) {
                callback.onFilingConfirmed();
            }
            dialog.dismiss();
        });

        builder.setCloseTopListener((dialog, which) -> dialog.dismiss());

        NormalDialog normalDialog = builder.create();
        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.show();
    }

    private static void startLoginActivity(Context context) {
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK; an Activity context opens the screen in its own task
        // without it.
        if (context instanceof Activity) {
            context.startActivity(LoginActivity.createIntent(context));
        } else {
            context.startActivity(LoginActivity.createIntent(context)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Same context rule as startLoginActivity, for the screen reached when the user is logged in
     * but hasMtaId is false.
     */
    private static void startInviteCodeActivity(Context context) {
        if (context instanceof Activity) {
            context.startActivity(InputInviteCodeActivity.createIntent(context));
        } else {
            context.startActivity(InputInviteCodeActivity.createIntent(context)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
