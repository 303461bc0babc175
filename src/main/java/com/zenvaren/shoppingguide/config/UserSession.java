/*
 * Keeps the signed-in user's state as one process-wide singleton: identity and commission rate
 * live in memory and fall back to the values persisted through UserUtils while the in-memory copy
 * is zero. saveLogin and saveProxyUser copy server responses into preferences, the user-info table
 * and ContentCache. logout clears the token, bindings, identity, rate and related flags and resets
 * the cache. refreshPoints fetches point totals on an IO thread, updates ContentCache on the main
 * thread and reports to a PointsCallback. Login state is read from the stored user record, so
 * isLoggedIn is true only once a record with a uid has been saved.
 */
package com.zenvaren.shoppingguide.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.data.cache.ContentCache;
import com.zenvaren.shoppingguide.widget.dialog.global.popup.InvitationDialogs;
import com.lordatix.lib_base.entity.AuthPointResponse;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.entity.ResponseUser;
import com.lordatix.lib_base.entity.user.UserInfoBiz;
import com.lordatix.lib_base.entity.user.User_Info;
import com.lordatix.lib_base.prefs.UserUtils;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_net.api.UserApi;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_stat.db.helper.StatDataConstructBI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserSession {

    /**
     * Preferences file used in this class only for the per-phone cloud-bill flag.
     */
    private static final String PREFS_NAME = "user_session";
    /**
     * Key prefix; the real key appends the current phone number, so each saved phone number gets
     * its own flag.
     */
    private static final String KEY_CLOUD_BILL = "has_cloud_bill";

    /**
     * In-memory identity; 0 means unset, so getIdentity then reads the persisted value.
     */
    public int identity = 0;
    /**
     * In-memory commission rate; 0 also means unset, so a real rate of 0 always causes a re-read
     * from preferences.
     */
    public double commissionRate = 0d;
    // 返利比例（与佣金比例同步）
    public double rebateRatio = 0d;

    /**
     * The holder class creates the singleton lazily on the first getInstance call, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static class InstanceHolder {
        public static UserSession instance = new UserSession();
    }

    /**
     * Private so that getInstance is the only way to reach the shared session.
     */
    private UserSession() {}

    public static UserSession getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * Returns the cached identity when it is nonzero, otherwise the stored one; for example, after
     * a process restart identity is 0, so the persisted value is read.
     */
    public int getIdentity(Context context) {
        return identity != 0 ? identity : UserUtils.getIdentity(context);
    }


    /**
     * Changes memory only; callers that need the value to survive a restart also call
     * UserUtils.saveIdentity, as saveProxyUser and logout do.
     */
    public void setIdentity(int identity) {
        this.identity = identity;
    }


    /**
     * Same fallback as getIdentity: a cached 0.0 sends the read to preferences.
     */
    public double getCommissionRate(Context context) {
        return commissionRate != 0 ? commissionRate : UserUtils.getCommissionRate(context);
    }


    /**
     * Sets rebateRatio to the same value so the two fields stay equal through this setter; memory
     * only.
     */
    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
        this.rebateRatio = commissionRate;
    }


    /**
     * True only when the stored authorization flag equals 1; any other stored value reads as not
     * authorized.
     */
    public boolean isTaobaoAuthorized(Context context) {
        return UserUtils.getTaobaoAuth(context) == 1;
    }


    /**
     * Alias of isTaobaoAuthorized.
     */
    public boolean isTbAuthorized(Context context) {
        return isTaobaoAuthorized(context);
    }


    /**
     * The stored bind flag must equal exactly 1.
     */
    public boolean isAlipayBound(Context context) {
        return UserUtils.getAlipayBind(context) == 1;
    }


    public boolean isRegistered(Context context) {
        return UserUtils.getRegisterFlag(context) == 1;
    }


    public boolean isFirstLaunch(Context context) {
        return UserUtils.getFirstLaunchFlag(context) == 1;
    }


    /**
     * Persists a login response. It does nothing unless both model and phone are present, and it
     * saves only the phone when the response carries no data. The user-info table is emptied
     * before the new record is written, and points are refreshed afterwards with a callback that
     * ignores both outcomes.
     */
    public void saveLogin(Context context, ResponseUser model, String phone) {
        if (model != null) {
            if (!TextUtils.isEmpty(phone)) {
                UserUtils.savePhone(context, phone);
                User_Info userInfo = new User_Info();
                userInfo.setU_phone(phone);
                ResponseUser.Data data = model.getData();
                if (data != null) {
                    // 网点 id
                    if (!TextUtils.isEmpty(data.getNeighbourSiteId())) {
                        // The site id is stored only when it is non-empty, so an empty value
                        // leaves any earlier id in place.
                        UserUtils.saveNeighbourSiteId(context.getApplicationContext(), data.getNeighbourSiteId());
                    }

                    // 邀请码
                    getInstance().setInviteCode(context.getApplicationContext(), data.getInviteCode());
                    // 用户 id
                    userInfo.setU_id(data.getUid());
                    // 用户性别
                    userInfo.setU_gender(data.getSex());
                    // 用户昵称
                    userInfo.setU_nickname(data.getNick());
                    // 用户头像
                    userInfo.setU_pic(data.getAvatar());
                    // 淘宝授权
                    UserUtils.saveTaobaoAuth(context, data.getIsAuthorized());
                    // Authorization and bind flags go both to preferences, which
                    // isTaobaoAuthorized and isAlipayBound read, and into the stored user record.
                    userInfo.setTb_auth(data.getIsAuthorized());
                    // 支付宝绑定
                    UserUtils.saveAlipayBind(context, data.getIsBindAlipay());
                    userInfo.setAlipay_bind(data.getIsBindAlipay());
                    userInfo.setAlipay_account(data.getAlipayAccount());
                    userInfo.setAlipay_name(data.getAlipayName());
                    // 用户登录Token
                    userInfo.setInvoke_token(data.getInvokeToken());
                    // The token is kept both in the record and in preferences.
                    UserUtils.saveToken(context.getApplicationContext(), data.getInvokeToken());
                    // 删除无效用户信息
                    UserInfoBiz userInfoBiz = new UserInfoBiz();
                    // Deleting first means the table holds only this login's record when
                    // isLoggedIn looks it up.
                    userInfoBiz.deleteAllUserInfo();
                    // 存储用户信息
                    userInfoBiz.saveUserInfo(userInfo);
                    // 设置统计id
                    UserUtils.saveMtaId(context, data.getMtaId());
                    // 更新缓存
                    ContentCache.updateUserInfo(1, data.getIntegral(), data.getRatio(), data.getShow_regret_window());
                    // Refresh whose result is discarded; on success refreshPoints itself still
                    // updates ContentCache and shows the invitation dialog.
                    refreshPoints(context, new PointsCallback() {
                        @Override
                        public void onSuccess(Object value) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Applies a proxy profile: invite code, identity, commission rate, Taobao authorization and
     * site id are persisted, and identity and rate are also mirrored in memory. A null model
     * changes nothing.
     */
    public void saveProxyUser(Context context, ProxyMineTopUserModel model) {
        if (model != null) {
            // 邀请码
            UserUtils.saveInviteCode(context, model.getInviteCode());
            UserUtils.saveIdentity(context, model.getIdentity());
            setIdentity(model.getIdentity());

            // 佣金比例
            UserUtils.saveCommissionRate(context, model.getYongjinRate());
            setCommissionRate(model.getYongjinRate());
            // When the channel's commission switch is 0, the rate just saved is overwritten with 0
            // in both places; for example, a server rate of 0.3 ends as 0.
            if (ChannelUtil.getCommissionSwitch(context) == 0) {
                UserUtils.saveCommissionRate(context, 0d);
                setCommissionRate(0d);
            }

            // 淘宝授权
            UserUtils.saveTaobaoAuth(context, model.getIsAuthorized());

            // A non-empty site id updates both the stored value and the static stats id; an empty
            // one leaves both as they were.
            if (!TextUtils.isEmpty(model.getNeighbourSiteId())) {
                UserUtils.saveNeighbourSiteId(context.getApplicationContext(), model.getNeighbourSiteId());
                StatDataConstructBI.LJXH_APP_ID = model.getNeighbourSiteId();
            }
        }
    }


    /**
     * Logged in means the stored user record has a non-empty uid; a missing record yields the
     * empty string and so false.
     */
    public boolean isLoggedIn(Context context) {
        User_Info user_info = User_Info.findUserInfo(context);
        String uid = user_info != null ? user_info.getU_id() : "";
        return !TextUtils.isEmpty(uid);
    }


    /**
     * Alias of isLoggedIn.
     */
    public boolean isLogin(Context context) {
        return isLoggedIn(context);
    }


    /**
     * 是否开通了云发单
     */
    public boolean hasCloudBill(Context context) {
        // Reads the flag under prefix plus current phone, defaulting to false when it was never
        // set for that phone.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_CLOUD_BILL + UserUtils.getPhone(context), false);
    }


    public void setCloudBill(Context context, boolean hasCloudBill) {
        // apply() writes to disk asynchronously, but a read straight afterwards already sees the
        // new value through the in-memory preferences.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_CLOUD_BILL + UserUtils.getPhone(context), hasCloudBill).apply();
    }


    /**
     * True once a non-empty stats id has been saved, as saveLogin does.
     */
    public boolean hasMtaId(Context context) {
        return !TextUtils.isEmpty(UserUtils.getMtaId(context));
    }


    /**
     * Thin wrappers over UserUtils with no in-memory copy.
     */
    public void setInviteCode(Context context, String inviteCode) {
        UserUtils.saveInviteCode(context, inviteCode);
    }


    public String getInviteCode(Context context) {
        return UserUtils.getInviteCode(context);
    }


    public void setAlipayBind(Context context, String stateCode) {
        UserUtils.saveAlipayBind(context, stateCode);
    }


    /**
     * Alias of logout.
     */
    public void clearLoginInfo(Context context) {
        logout(context);
    }


    /**
     * Clears persisted login fields and zeroes identity and rate in both preferences and memory.
     * It sets the site id and stats id to empty, then calls ContentCache.updateUserInfo with 0 and
     * empty values, where saveLogin passes 1 and the response values.
     */
    public void logout(Context context) {
        // 清空用户登录Token
        UserUtils.clearToken(context);
        // 清空支付宝绑定信息
        UserUtils.clearAlipayBind(context);
        // 邀请码
        UserUtils.clearInviteCode(context);
        // 用户身份
        UserUtils.saveIdentity(context, 0);
        // Memory must be reset too; otherwise getIdentity would keep returning the old nonzero
        // identity.
        setIdentity(0);
        // 佣金比例
        UserUtils.clearCommissionRate(context);
        // Also zeroes rebateRatio through the setter, so getCommissionRate falls back to the
        // cleared preference.
        setCommissionRate(0d);
        // 淘宝授权标记
        UserUtils.clearTaobaoAuth(context);
        // 是否是邀新 新用户标记
        UserUtils.clearInviteNewUserFlag(context);
        // 手机号码
        UserUtils.clearPhone(context);
        // 最新注册标记
        UserUtils.clearRegisterFlag(context);
        // 佣金返现
        UserUtils.clearCommissionRebate(context);
        // 消息中心开关
        UserUtils.clearMessageSwitch(context);
        // 邻接星火id
        UserUtils.saveNeighbourSiteId(context,"");
        // The static stats id is reset together with the stored site id, so later stats no longer
        // carry the old site.
        StatDataConstructBI.LJXH_APP_ID = "";
        // 更新缓存
        ContentCache.updateUserInfo(0, "", "", 0);
    }


    /**
     * Sends an empty parameter map, plus whatever RequestParams.buildParams adds, to fetch point
     * totals. The request runs on the IO scheduler and results are delivered on the main thread,
     * so the cache update, dialog and callbacks all run on the UI thread.
     */
    @SuppressLint("CheckResult")
    public void refreshPoints(Context context, UserSession.PointsCallback callback) {
        // 请求参数
        HashMap<String, String> params = new HashMap<>();
        // 请求头部与参数
        UserApi.INSTANCE.fetchAuthPoints(RequestParams.buildParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<AuthPointResponse>>() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void accept(BaseResult<AuthPointResponse> result) {
                        // Code 0 means success; any other code goes to onError as a Throwable
                        // whose message is the code, so code 401 gives the message "401".
                        if (result.getCode() == 0) {
                            AuthPointResponse pointResponse = result.getData();
                            // Null data still counts as success: the cache update and dialog are
                            // skipped, but onSuccess receives null.
                            if (pointResponse != null) {
                                // 更新缓存
                                ContentCache.updatePoints(1,"" + pointResponse.getSendPoints(), "" + pointResponse.getPoints());
                                // 邀请奖励弹框
                                InvitationDialogs.showInvitationAward();
                            }
                            // The callback may be null; without it the result is only applied to
                            // the cache.
                            if (callback != null) {
                                callback.onSuccess(result.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(new Throwable("" + result.getCode()));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void accept(Throwable throwable) throws Exception {
                        // Request or delivery failures print their stack trace and reach onError;
                        // with a null callback they are only printed.
                        throwable.printStackTrace();
                        if (callback != null) {
                            callback.onError(throwable);
                        }
                    }
                });
    }


    /**
     * Generic result callback; refreshPoints uses it raw, passing AuthPointResponse data to
     * onSuccess or a Throwable to onError.
     */
    public interface PointsCallback <T> {
        void onSuccess(T data);
        void onError(Throwable throwable);
    }
}
