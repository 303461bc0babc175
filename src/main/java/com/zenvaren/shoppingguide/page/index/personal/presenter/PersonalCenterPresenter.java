/*
 * Runs the personal-center screen. It attaches click handlers to the views that PersonalCenterView
 * exposes, fills the header, points panel, banner and three lists, and opens other activities,
 * many of them only after a login check. init() creates the adapters and listeners and must run
 * before refresh(). refresh() starts three network loads (point info, banner and center
 * activities), which run on the RxJava io scheduler and deliver their results on the main thread.
 * The point and activities callbacks set shared fields such as hasCustomerService, helpCenterUrl
 * and inviteUrl, and both call rebuildToolsList, which turns those fields and the stored update
 * record into tool entries. The update tool asks the server for a newer version, stores the
 * answer, and offers an install or a download in a dialog.
 */
package com.zenvaren.shoppingguide.page.index.personal.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.biz.UpdateInfoBiz;
import com.zenvaren.shoppingguide.biz.api.UpdateInfoBizApi;
import com.zenvaren.shoppingguide.dao.cache.ContentCache;
import com.zenvaren.shoppingguide.config.InitDataManager;
import com.zenvaren.shoppingguide.manager.UserStateManager;
import com.zenvaren.shoppingguide.model.db.App_Config;
import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;
import com.zenvaren.shoppingguide.model.response.ResponseAppUpdate;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.detail.GoodsShareListActivity;
import com.zenvaren.shoppingguide.page.favorite.CollectGoodsListActivity;
import com.zenvaren.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.zenvaren.shoppingguide.page.index.personal.PersonalCenterView;
import com.zenvaren.shoppingguide.page.index.personal.adapter.PersonalActivityAdapter;
import com.zenvaren.shoppingguide.page.index.personal.adapter.PersonalTkConfigAdapter;
import com.zenvaren.shoppingguide.page.index.personal.adapter.PersonalToolsAdapter;
import com.zenvaren.shoppingguide.page.personal.intro.NewUserIntroActivity;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingUserInfoActivity;
import com.zenvaren.shoppingguide.page.point.MyOrderActivity;
import com.zenvaren.shoppingguide.page.point.MyOrderSearchActivity;
import com.zenvaren.shoppingguide.page.point.PointDetailActivity;
import com.zenvaren.shoppingguide.page.point.PointStoreActivity;
import com.zenvaren.shoppingguide.page.point.PointWithdrawActivity;
import com.zenvaren.shoppingguide.page.point.bean.ResponsePointInfo;
import com.zenvaren.shoppingguide.page.user0719.page.personal.UserFeedbackActivity;
import com.zenvaren.shoppingguide.page.user0719.page.user.SignInNewActivity;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.permission.PermissionChecker;
import com.zenvaren.shoppingguide.util.update.ApkPathProvider;
import com.zenvaren.shoppingguide.util.update.AppUpdateManager;
import com.zenvaren.shoppingguide.util.update.AppUpdateManager.AppUpdateCallback;
import com.zenvaren.shoppingguide.util.update.DownloadTask;
import com.zenvaren.shoppingguide.util.update.UpdateApkChecker;
import com.zenvaren.shoppingguide.widget.dialog.CommonDialog2;
import com.zenvaren.shoppingguide.widget.popshare.SharePopWindow;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.ContactBean;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.entity.PersonalTkConfigBean;
import com.lordatix.lib_base.entity.PersonalToolsBean;
import com.lordatix.lib_base.entity.PointInfoBean;
import com.lordatix.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.lordatix.lib_base.entity.ResponseSearchBanner;
import com.lordatix.lib_base.entity.user.IUserInfoBiz;
import com.lordatix.lib_base.entity.user.UserInfoBiz;
import com.lordatix.lib_base.entity.user.User_Info;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.prefs.PointInfoCache;
import com.lordatix.lib_base.prefs.UserUtils;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.dialog.home.AppUpdateRemindDialogFragment;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter holds the view and its activity for its whole life. The lists, adapters and flags
 * declared further down are part of the same state. Click listeners read the list fields at click
 * time, so replacing a list changes which item a tapped position refers to.
 */
public class PersonalCenterPresenter implements PersonalCenterContract {
    /**
     * This is the application context taken from the view's activity. It is used for login checks,
     * preferences and adapters, while activity is used wherever another screen is started.
     */
    private Context context;
    private Activity activity;
    private PersonalCenterView view;
    /**
     * Holds the record last loaded by refreshUserHeader. It is only assigned while a user is
     * logged in.
     */
    private User_Info userInfo;
    private Handler handler;

    private IUserInfoBiz userInfoBiz = new UserInfoBiz();

    /**
     * The view must already be attached to an activity, because getApplicationContext is called on
     * it at once; a null activity throws here.
     */
    public PersonalCenterPresenter(PersonalCenterView personalView) {
        view = personalView;
        activity = view.getActivity();
        context = activity.getApplicationContext();
    }

    @Override
    public void checkLogin() {
        // The check runs once per presenter. loginChecked becomes true on the first call whether
        // or not the user is logged in, so later calls do nothing and this path opens the login
        // screen at most once.
        if (!loginChecked) {
            if (!UserStateManager.getInstance().isLoggedIn(context)) {
                if (activity != null) {
                    openLogin();
                }
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }

    private void openLogin() {
        activity.startActivity(LoginActivity.createIntent(activity));
    }

    /**
     * Returns six permissions at API level 16 and above, where READ_EXTERNAL_STORAGE exists, and
     * only two below that level.
     */
    protected String[] getStoragePermissions() {
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.INTERNET
            };
        }

        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET
        };
    }

    @Override
    public void init() {
        // Listeners and adapters are set up here. The three lists start empty and hidden, and only
        // refresh() fills them. hideBanner keeps the banner area gone until the advertisement
        // response arrives.
        bindHeaderClicks();
        bindMenuClicks();
        bindOrderClicks();
        initTkConfigGrid();
        initActivityList();
        initToolsList();
        hideBanner();
    }

    @Override
    public void refresh() {
        // Rebuilds the header from local state, then starts the network loads. loadPersonalData
        // issues two requests itself, so three callbacks can arrive in any order.
        refreshUserHeader();
        loadPointInfo();
        loadPersonalData();
    }

    private void bindHeaderClicks() {
        // The nickname and the avatar follow the same rule: a logged-out user goes to login and a
        // logged-in user goes to the profile settings screen.
        view.getNicknameText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserStateManager.getInstance().isLoggedIn(context)) {
                    openLogin();
                } else {
                    openUserSettings();
                }
            }
        });
        view.getHeadImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserStateManager.getInstance().isLoggedIn(context)) {
                    openLogin();
                } else {
                    openUserSettings();
                }
            }
        });

        // Fills the header once at bind time, so it is correct before the first refresh.
        refreshUserHeader();
    }

    private void openUserSettings() {
        Intent intent = new Intent(activity, UserSettingUserInfoActivity.class);
        activity.startActivity(intent);
    }

    private void refreshUserHeader() {
        if (UserStateManager.getInstance().isLoggedIn(context)) {
            // The stored user record is looked up with a query of the form u_phone=<phone>, using
            // the phone saved in preferences.
            String params = "u_phone=" + UserUtils.getUserPhone(context);
            userInfo = userInfoBiz.findUserInfo(params);
            String nickName = userInfo.getU_nickname();

            // The nickname read first is kept only when it is non-empty. Otherwise the header
            // shows the user's phone as masked by PriceUtils.maskPhone.
            if (!TextUtils.isEmpty(userInfo.getU_nickname())) {
                nickName = userInfo.getU_nickname();
            } else {
                nickName = PriceUtils.maskPhone(userInfo.getU_phone());
            }

            view.getNicknameText().setText(nickName);
            view.getHeadImage().setBackgroundResource(R.drawable.image_personal_head_colorful);
        } else {
            // When logged out, the nickname is cleared but the avatar uses the same drawable as
            // the logged-in branch.
            view.getNicknameText().setText("");
            view.getHeadImage().setBackgroundResource(R.drawable.image_personal_head_colorful);
        }
    }

    private void bindMenuClicks() {
        // Sign-in, points detail, withdraw and mall each send a logged-out user to login instead
        // of their own screen.
        view.getSignLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserStateManager.getInstance().isLoggedIn(context)) {
                    openLogin();
                } else {
                    openSignIn();
                }
            }
        });

        // The about dialog opens for everyone, with no login check.
        view.getAboutButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAboutDialog();
            }
        });

        view.getUserIntegralText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserStateManager.getInstance().isLoggedIn(context)) {
                    openLogin();
                } else {
                    openPointDetail();
                }
            }
        });

        view.getWithdrawButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserStateManager.getInstance().isLoggedIn(context)) {
                    openLogin();
                } else {
                    openPointWithdraw();
                }
            }
        });

        view.getMallButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserStateManager.getInstance().isLoggedIn(context)) {
                    openLogin();
                } else {
                    openPointStore();
                }
            }
        });
        // The sign display flag cached from the last point response is applied right after
        // updateSignLayout. The order matters: updateSignLayout makes the sign view visible for
        // authorized users, and this call then hides it again unless the flag is 1. loadPointInfo
        // then refreshes both values from the server.
        int signDisplay = UserUtils.getSignDisplay(context);
        updateSignLayout();
        setSignVisibility(signDisplay);
        loadPointInfo();
    }

    private void showAboutDialog() {
        // Only a positive button is set, and it dismisses the dialog. Touches outside are disabled
        // after build, so that button is the on-screen way to close it.
        CommonDialog2.Builder builder = new CommonDialog2.Builder(activity);
        builder.setCancelable(true);
        builder.setTitle("");
        builder.setMessage("");
        builder.setPositiveButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        CommonDialog2 dialog = builder.build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void openSignIn() {
        activity.startActivity(SignInNewActivity.newIntent(activity));
    }

    private void openPointDetail() {
        Intent intent = new Intent(activity, PointDetailActivity.class);
        activity.startActivity(intent);
    }

    private void openPointWithdraw() {
        Intent intent = new Intent(activity, PointWithdrawActivity.class);
        activity.startActivity(intent);
    }

    private void openPointStore() {
        Intent intent = new Intent(activity, PointStoreActivity.class);
        activity.startActivity(intent);
    }

    private void loadPointInfo() {
        Map<String, String> paramMap = new HashMap<>();
        // The r entry names the server route. The map goes through RequestParams.buildParams
        // together with the activity before it is sent.
        paramMap.put("r", "integral/get-center-integral");

        ApiClient.create("http://mapi.app.example/")
                .getCenterIntegral(com.lordatix.lib_net.api.RequestParams.buildParams(paramMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointInfo>() {
                    @Override
                    public void accept(ResponsePointInfo resp) throws Exception {
                        // A response counts as success when either status or code is 0, so a body
                        // that reports success in only one of them still passes.
                        if (resp != null && (resp.getStatus() == 0 || resp.getCode() == 0)) {
                            PointInfoBean bean = resp.getData();

                            // Each switch is saved to preferences before the UI uses it. The next
                            // bind can then show the last known state before the server answers.
                            int mainSwitch = bean.getMainSwitch();
                            UserUtils.setMainSwitch(context, mainSwitch);
                            updateSignLayout();
                            int displaySign = bean.getDisplaySign();
                            UserUtils.setSignDisplay(context, displaySign);
                            setSignVisibility(displaySign);
                            // The tools list is rebuilt here as well. If the activities response
                            // has not arrived yet, the rebuild uses whatever customer-service and
                            // help-center values are set so far.
                            shareGoodsOpen = (bean.getShareGoodsSwitch() == 1);
                            rebuildToolsList();

                            // The score, the monthly totals and the sign reminder are filled and
                            // cached only when the main switch is 1. Otherwise those views keep
                            // their previous text.
                            if (mainSwitch == 1) {
                                applyPointInfo(bean);
                            }

                            // Withdraw and mall are shown only when their flag is exactly 1.
                            int withdrawStatus = bean.getWithdrawStatus();
                            setWithdrawVisibility(withdrawStatus);

                            int hasMallGoods = bean.getHasMallGoods();
                            setMallVisibility(hasMallGoods);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged. The sign, withdraw and mall views keep the
                        // state they got from preferences or from the last successful response.
                        Logger.error("IndexPersonalCenterFgPresenter--setPointSign---Throwable->" + Log.getStackTraceString(throwable));
                    }
                });
    }

    /**
     * Flag 1 shows the button and any other value, such as 0 or -1, removes it with GONE. A null
     * view is skipped.
     */
    private void setWithdrawVisibility(int flag) {
        if (view.getWithdrawButton() != null) {
            if (flag == 1) {
                view.getWithdrawButton().setVisibility(View.VISIBLE);
            } else {
                view.getWithdrawButton().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Follows the same rule as withdraw: only 1 makes the mall entry visible.
     */
    private void setMallVisibility(int flag) {
        if (view.getMallButton() != null) {
            if (flag == 1) {
                view.getMallButton().setVisibility(View.VISIBLE);
            } else {
                view.getMallButton().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Follows the same rule for the sign view. updateSignLayout may have made it visible just
     * before this call, and a flag other than 1 hides it again.
     */
    private void setSignVisibility(int flag) {
        if (view.getSignView() != null) {
            if (flag == 1) {
                view.getSignView().setVisibility(View.VISIBLE);
            } else {
                view.getSignView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the header between two layouts based on the authorization check in
     * UserStateManager. When authorized, the sign view, header, sign background and orders entry
     * are shown, and the header is pulled up 10dp. Otherwise the sign view and orders entry go
     * away, the background collapses to zero height, and the header is pulled up only 2dp.
     */
    private void updateSignLayout() {
        if (view.getSignView() != null) {
            if (UserStateManager.getInstance().isTaobaoAuthorized(context)) {
                view.getSignView().setVisibility(View.VISIBLE);
                view.getHeaderLayout().setVisibility(View.VISIBLE);
                view.getSignBgView().setVisibility(View.VISIBLE);
                // Layout 背景
                RelativeLayout.LayoutParams sbl = (RelativeLayout.LayoutParams) view.getSignBgView().getLayoutParams();
                sbl.width = MarginLayoutParams.MATCH_PARENT;
                sbl.height = MarginLayoutParams.WRAP_CONTENT;
                view.getSignBgView().setLayoutParams(sbl);

                // 头像
                RelativeLayout.LayoutParams hlp = (RelativeLayout.LayoutParams) view.getHeaderLayout().getLayoutParams();
                hlp.width = MarginLayoutParams.MATCH_PARENT;
                hlp.height = MarginLayoutParams.WRAP_CONTENT;
                // The negative top margin makes the header overlap the sign background above it by
                // 10dp converted to pixels.
                hlp.setMargins(0, DisplayHelper.dpToPx(-10.0), 0, 0);
                view.getHeaderLayout().setLayoutParams(hlp);
                //订单
                view.getOrdersView().setVisibility(View.VISIBLE);
            } else {
                view.getSignView().setVisibility(View.GONE);

                // Layout 背景
                RelativeLayout.LayoutParams sbl = (RelativeLayout.LayoutParams) view.getSignBgView().getLayoutParams();
                sbl.width = MarginLayoutParams.MATCH_PARENT;
                // A height of zero removes the background's vertical space even though its
                // visibility is left unchanged.
                sbl.height = 0;
                view.getSignBgView().setLayoutParams(sbl);

                // 头像
                RelativeLayout.LayoutParams hlp = (RelativeLayout.LayoutParams) view.getHeaderLayout().getLayoutParams();
                hlp.width = MarginLayoutParams.MATCH_PARENT;
                hlp.height = MarginLayoutParams.WRAP_CONTENT;
                hlp.setMargins(0, DisplayHelper.dpToPx(-2.0), 0, 0);
                view.getHeaderLayout().setLayoutParams(hlp);
                //订单
                view.getOrdersView().setVisibility(View.GONE);
            }
        }
    }

    private void applyPointInfo(PointInfoBean pointInfo) {
        // The whole bean is cached before any view is filled.
        PointInfoCache.save(context, pointInfo);

        // 签到
        if (pointInfo.getHasSign() == 1) {
            view.getSignRemindIcon().setVisibility(View.GONE);
            view.getSignHintText().setText("");
        } else {
            int days = pointInfo.getNotSignDays();

            if (days > 0) {
                view.getSignRemindIcon().setVisibility(View.VISIBLE);
                String daysStr = "" + PriceUtils.formatPrice("" + days) + "";
                view.getSignDaysText().setText(daysStr);
                view.getSignView().setPadding(0, 0, 0, DisplayHelper.dpToPx(2.0));
            } else {
                view.getSignRemindIcon().setVisibility(View.GONE);
                view.getSignView().setPadding(0, 0, 0, DisplayHelper.dpToPx(10.0));
            }
            view.getSignHintText().setText("");
        }

        // 积分
        String score = "" + pointInfo.getUserIntegral();
        // The score and the two monthly figures are shown as the numbers from the bean, turned
        // into text by string concatenation.
        view.getUserIntegralText().setText(score);

        // 上月
        String last = "" + pointInfo.getLastMonthIntegral();
        view.getLastMonthText().setText(last);

        // 本月
        String cur = "" + pointInfo.getMonthIntegral();
        view.getMonthText().setText(cur);
    }


    private void bindOrderClicks() {
        // Orders and favorites both require login.
        view.getOrdersView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserStateManager.getInstance().isLoggedIn(context)) {
                    openLogin();
                } else {
                    openOrders();
                }
            }
        });

        view.getCollectView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserStateManager.getInstance().isLoggedIn(context)) {
                    openLogin();
                } else {
                    openCollect();
                }
            }
        });

        // Browse history opens without a login check.
        view.getBrowseView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowse();
            }
        });
    }

    private void openOrders() {
        Intent intent = new Intent(activity, MyOrderActivity.class);
        activity.startActivity(intent);
    }

    private void openCollect() {
        Intent intent = new Intent(activity, CollectGoodsListActivity.class);
        activity.startActivity(intent);
    }

    private void openBrowse() {
        Intent intent = new Intent(activity, BrowseGoodsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The activities response replaces this list rather than changing it. Because the click
     * listener reads the field at click time, positions always index the latest list.
     */
    private List<PersonalTkConfigBean> tkConfigs;
    private PersonalTkConfigAdapter tkConfigAdapter;

    private void initTkConfigGrid() {
        tkConfigs = new ArrayList<>();
        // The container starts INVISIBLE. The refreshTkConfigGrid call at the end of this method
        // turns it GONE while the list is still empty.
        view.getTkConfigContainer().setVisibility(View.INVISIBLE);

        tkConfigAdapter = new PersonalTkConfigAdapter(context, tkConfigs);
        view.getTkConfigRecycler().setAdapter(tkConfigAdapter);
        tkConfigAdapter.setOnItemClickListener(new PersonalTkConfigAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PersonalTkConfigBean bean = tkConfigs.get(position);
                openTkConfigItem(bean);
            }
        });
        // The negative spacing draws grid cells 8dp closer together.
        view.getTkConfigRecycler().setHorizontalSpacing(DisplayHelper.dpToPx(-8.0));

        refreshTkConfigGrid();
    }

    /**
     * Shows the container and hands the current list to the adapter only when the list has
     * entries. When it is empty or null, the container goes GONE and the adapter keeps whatever it
     * showed before.
     */
    private void refreshTkConfigGrid() {
        if (view.getTkConfigContainer() != null) {
            if (tkConfigs != null && tkConfigs.size() > 0) {
                view.getTkConfigContainer().setVisibility(View.VISIBLE);
                tkConfigAdapter.setData(tkConfigs);
            } else {
                view.getTkConfigContainer().setVisibility(View.GONE);
            }
        }
    }

    /**
     * An item without a jump does nothing. An item with a jump needs login first, unlike activity
     * items.
     */
    private void openTkConfigItem(PersonalTkConfigBean bean) {
        final JumpBean jump = bean.getJump();
        if (jump != null) {
            if (UserStateManager.getInstance().isLoggedIn(context)) {
                JumpHelper.jump(jump, "", bean.getName(), activity);
            } else {
                openLogin();
            }
        }
    }

    private List<PersonalTkConfigBean> activityConfigs;
    private PersonalActivityAdapter activityAdapter;

    /**
     * Built the same way as the tool-config grid: the container starts INVISIBLE, and the click
     * listener reads activityConfigs at click time.
     */
    private void initActivityList() {
        activityConfigs = new ArrayList<>();
        view.getActivityContainer().setVisibility(View.INVISIBLE);

        activityAdapter = new PersonalActivityAdapter(context, activityConfigs);
        view.getActivityRecycler().setAdapter(activityAdapter);
        activityAdapter.setOnItemClickListener(new PersonalActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PersonalTkConfigBean bean = activityConfigs.get(position);
                openActivityItem(bean);
            }
        });

        refreshActivityList();
    }

    private void refreshActivityList() {
        if (view.getActivityContainer() != null) {
            if (activityConfigs != null && activityConfigs.size() > 0) {
                view.getActivityContainer().setVisibility(View.VISIBLE);
                activityAdapter.setData(activityConfigs);
            } else {
                view.getActivityContainer().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Activity items jump without a login check.
     */
    private void openActivityItem(PersonalTkConfigBean bean) {
        final JumpBean jump = bean.getJump();
        if (jump != null) {
            JumpHelper.jump(jump, "", bean.getName(), activity);
        }
    }

    /**
     * Stays false until the activities request first delivers a response, and is reset on failure.
     * While it is false, every refresh shows the skeleton placeholder again.
     */
    private boolean activitiesLoaded = false;
    /**
     * The first entry of the last successful advertisement response. The banner click listener
     * reads it when tapped.
     */
    private ResponseSearchBanner.DataBean banner;

    /**
     * Starts the banner and activities requests in parallel. Only the activities callbacks hide
     * the skeleton.
     */
    private void loadPersonalData() {
        if (!activitiesLoaded) {
            showSkeleton();
        }

        //① 获取 banner 数据
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("r", "category/get-advertisement");
        paramMap.put("advertiseType", "2");

        ApiClient.create("http://mapi.app.example/")
                .getAdvertisement(com.lordatix.lib_net.api.RequestParams.buildParams(paramMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseSearchBanner>() {
                               @Override
                               public void accept(ResponseSearchBanner responseBanner) throws Exception {
                                   // A banner appears only for code 0 with a non-empty list, and
                                   // only the first entry is used. A non-zero code, an empty or
                                   // null list, or an error hides the area.
                                   if (responseBanner.getCode() == 0) {
                                       List<ResponseSearchBanner.DataBean> dataBeanList = responseBanner.getData();
                                       if (dataBeanList != null && dataBeanList.size() > 0) {
                                           banner = dataBeanList.get(0);
                                           showBanner();
                                       } else {
                                           hideBannerArea();
                                       }
                                   } else {
                                       hideBannerArea();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   hideBannerArea();
                               }
                           }
                );


        //② 获取 工具、活动数据
        Map<String, String> paramMap_1 = new HashMap<>();
        paramMap_1.put("r", "center/activities");

        ApiClient.create("http://mapi.app.example/")
                .getCenterActivities(com.lordatix.lib_net.api.RequestParams.buildParams(paramMap_1, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePersonalTkConfigActivity>() {
                               @Override
                               public void accept(ResponsePersonalTkConfigActivity response) throws Exception {
                                   // The skeleton is hidden and activitiesLoaded is set on any
                                   // delivered response, even one whose status is not 0, so later
                                   // refreshes skip the placeholder.
                                   hideSkeleton();
                                   activitiesLoaded = true;

                                   // When the status is not 0 or there is no data, all lists and
                                   // flags keep their previous values.
                                   if (response != null && response.getStatus() == 0) {
                                       ResponsePersonalTkConfigActivity.DataBean bean = response.getData();
                                       if (bean != null) {
                                           tkConfigs = bean.getTools();
                                           activityConfigs = bean.getActivities();
                                           List<ContactBean> contacts = bean.getCustomer_service();
                                           // Customer service counts as available only when the
                                           // contact list has at least one entry. The flag adds or
                                           // removes that tool on the next rebuild.
                                           hasCustomerService = (contacts != null && contacts.size() > 0);
                                           // The share switch is stored in ContentCache and kept
                                           // in this presenter. Only the value 1 counts as open.
                                           shareSwitch = bean.getSetting().getIs_share_open();

                                           ContentCache.setShareSwitch(shareSwitch);

                                           shareOpen = (shareSwitch == 1);
                                           inviteUrl = bean.getSetting().getShare_url();
                                           helpCenterUrl = bean.getHelp_center();

                                           // The lists are refreshed after every field is
                                           // assigned, so the tools rebuild sees the new
                                           // customer-service and help-center values.
                                           refreshTkConfigGrid();
                                           refreshActivityList();

                                           rebuildToolsList();
                                       }
                                   }
                               }

                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // On error the lists keep their earlier contents. Refreshing
                                   // them only re-applies visibility, which hides a container that
                                   // was never filled.
                                   throwable.printStackTrace();
                                   hideSkeleton();
                                   activitiesLoaded = false;

                                   refreshTkConfigGrid();
                                   refreshActivityList();
                               }
                           }
                );
    }

    /**
     * Used by init so the banner stays hidden until an advertisement response is handled.
     */
    private void hideBanner() {
        if (view.getBannerContainer() != null) {
            view.getBannerContainer().setVisibility(View.GONE);
        }
    }

    private void showBanner() {
        if (banner != null) {
            final String pic = banner.getPic();
            if (!TextUtils.isEmpty(pic)) {
                // The width is the screen width minus 10dp on each side, and the height keeps the
                // image's width-to-height ratio. For example, a 1080px screen at 3x density gives
                // 1080 - 60 = 1020px. A 750 x 300 image has ratio 2.5, so 1020 / 2.5 + 0.5 =
                // 408.5, which rounds to 409px.
                double ratio = (banner.getWidth() * 1.0) / (banner.getHeight() * 1.0);

                int width = DisplayHelper.getDisplayWidth() - DisplayHelper.dpToPx(10.0) * 2;
                int height = (int) Math.round(width / ratio + 0.5);

                setBannerSize(width, height);

                ImageLoader.with(context).load(pic, view.getBannerImage(), 10.0F);

                showBannerArea();
                view.getBannerImage().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The jump is read from banner when tapped. After a later response
                        // replaces banner, the same listener follows the new entry.
                        final JumpBean jump = banner.getJump();
                        if (jump != null) {
                            JumpHelper.jump(jump, "", activity);
                        }
                    }
                });
            } else {
                hideBannerArea();
            }
        } else {
            hideBannerArea();
        }
    }

    private void showBannerArea() {
        if (view.getBannerContainer() != null) {
            view.getBannerContainer().setVisibility(View.VISIBLE);
        }
    }

    private void hideBannerArea() {
        if (view.getBannerContainer() != null) {
            view.getBannerContainer().setVisibility(View.GONE);
        }
    }

    /**
     * The image must sit inside a LinearLayout, because its layout params are cast to
     * LinearLayout.LayoutParams.
     */
    private void setBannerSize(int width, int height) {
        LinearLayout.LayoutParams layoutParams_1 = (LinearLayout.LayoutParams) view.getBannerImage().getLayoutParams();
        layoutParams_1.width = width;
        layoutParams_1.height = height;
        view.getBannerImage().setLayoutParams(layoutParams_1);
    }

    /**
     * These are tool jump types, compared with PersonalToolsBean.getJump_type in handleToolClick.
     * The tools built in rebuildToolsList use only URL, customer service, share, feedback, help
     * center and update.
     */
    public static final int JUMP_URL = 0;
    public static final int JUMP_CUSTOMER_SERVICE = 1;
    public static final int JUMP_SHARE_APP = 2;
    public static final int JUMP_FEEDBACK = 3;
    public static final int JUMP_HELP_CENTER = 4;
    public static final int JUMP_APP_UPDATE = 5;
    public static final int JUMP_INVITE = 6;
    public static final int JUMP_GOODS_SHARE = 7;
    public static final int JUMP_NEW_USER_INTRO = 8;
    public static final int JUMP_ORDER_SEARCH = -1;

    /**
     * channelName and versionCode are read once in initToolsList and sent with every update check.
     */
    private String channelName;
    // 当前程序的版本信息
    private int versionCode;
    // 默认情况下登录未校验
    private boolean loginChecked = false;
    private boolean pointsLoaded = false;
    private boolean hasCustomerService = false;
    private boolean shareOpen = false;
    private boolean shareGoodsOpen = false;
    private String inviteUrl;
    private int shareSwitch;
    private String helpCenterUrl;
    private String aboutText;
    private App_Config appConfig;
    /**
     * Local store of the last update response. rebuildToolsList reads its first record, and
     * handleUpdateInfo replaces its contents.
     */
    private UpdateInfoBizApi updateInfoStore = new UpdateInfoBiz();
    private SkeletonScreen skeletonScreen;
    /**
     * Replaced with a new list on every rebuild. The adapter's click listener reads this field at
     * click time.
     */
    private List<PersonalToolsBean> tools;
    private PersonalToolsAdapter toolsAdapter;

    private void initToolsList() {
        // 工具列表
        tools = new ArrayList<>();

        view.getToolsContainer().setVisibility(View.INVISIBLE);

        toolsAdapter = new PersonalToolsAdapter(context, tools);
        view.getToolsRecycler().setAdapter(toolsAdapter);

        // Both values are read before the first rebuild, because rebuildToolsList compares the
        // stored latest version with versionCode.
        versionCode = ChannelUtil.getVersionCode(context);
        channelName = ChannelUtil.getChannelName(context);
        toolsAdapter.setOnItemClickListener(new PersonalToolsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PersonalToolsBean bean = tools.get(position);
                handleToolClick(bean);
            }
        });

        rebuildToolsList();
    }

    private void handleToolClick(PersonalToolsBean bean) {
        int action = bean.getJump_type();
        String value = bean.getJump_value();
        // A jump type with no matching case is ignored. Only order search and invite check login
        // themselves; the other actions open for everyone.
        switch (action) {
            case JUMP_ORDER_SEARCH:
                openOrderSearch();
                break;
            case JUMP_URL:
                openJumpUrl(value);
                break;
            case JUMP_CUSTOMER_SERVICE:
                openCustomerService();
                break;
            case JUMP_FEEDBACK:
                openFeedback();
                break;
            case JUMP_SHARE_APP:
                openShare();
                break;
            case JUMP_INVITE:
                openInvite();
                break;
            case JUMP_GOODS_SHARE:
                activity.startActivity(GoodsShareListActivity.createIntent(activity));
                break;
            case JUMP_NEW_USER_INTRO:
                activity.startActivity(NewUserIntroActivity.newIntent(activity, false));
                break;
            case JUMP_HELP_CENTER:
                openHelpCenter(value);
                break;
            case JUMP_APP_UPDATE:
                checkAppUpdate();
                break;
        }
    }

    /**
     * Order search opens only for logged-in users and otherwise sends the user to login.
     */
    private void openOrderSearch() {
        if (UserStateManager.getInstance().isLoggedIn(context)) {
            Intent intent = new Intent(activity, MyOrderSearchActivity.class);
            intent.putExtra("intent_title", "");
            activity.startActivity(intent);
        } else {
            openLogin();
        }
    }

    /**
     * Wraps a plain URL into a JumpBean with type -100 and passes it to JumpHelper. The about
     * entry sends appConfig's about text through here.
     */
    private void openJumpUrl(String url) {
        JumpBean bean = new JumpBean();
        bean.setJump_title("");
        bean.setJump_type(-100);
        bean.setJump_value(url);
        JumpHelper.jump(activity, bean, "");
    }

    /**
     * Customer service uses a JumpBean of type 4 whose value is the literal CustomerService.
     */
    private void openCustomerService() {
        JumpBean bean = new JumpBean();
        bean.setJump_type(4);
        bean.setJump_value("CustomerService");
        bean.setJump_title("");
        JumpHelper.jump(activity, bean, "");
    }

    private void openShare() {
        // The share popup is anchored to the tools list view.
        SharePopWindow.showSharePop(activity, view.getToolsRecycler());
    }

    /**
     * inviteUrl is only set by a successful activities response, so before that the jump carries a
     * null value.
     */
    private void openInvite() {
        if (UserStateManager.getInstance().isLoggedIn(context)) {
            JumpBean bean = new JumpBean();
            bean.setJump_title("邀请好友赠好礼");
            bean.setJump_type(-100);
            bean.setJump_value(inviteUrl);
            JumpHelper.jump(activity, bean, "");
        } else {
            openLogin();
        }
    }

    /**
     * The help-center URL comes from the tool entry, which exists only when helpCenterUrl was
     * non-empty.
     */
    private void openHelpCenter(String url) {
        JumpBean bean = new JumpBean();
        bean.setJump_type(15);
        bean.setJump_value(url);
        bean.setJump_title("");
        JumpHelper.jump(activity, bean, "");
    }

    private void openFeedback() {
        Intent intent = UserFeedbackActivity.newIntent(activity, 0, null);
        // setFlags replaces any flags the intent already had with FLAG_ACTIVITY_NEW_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Builds a new list on each call, then hands it to the adapter. The order is fixed: about,
     * customer service when hasCustomerService is true, share, feedback, help center when
     * helpCenterUrl is non-empty, and check update.
     */
    private void rebuildToolsList() {
        tools = new ArrayList<>();

        // aboutText keeps its previous value when no app config is available.
        appConfig = InitDataManager.getInstance().getAppConfig();
        if (appConfig != null) {
            aboutText = appConfig.getAbout();
        }

        PersonalToolsBean bean = new PersonalToolsBean();

        // item: 关于我们
        PersonalToolsBean introBean = new PersonalToolsBean();
        introBean.setPicResourceId(R.drawable.icon_personal_center_intro);
        introBean.setName("关于我们");
        introBean.setJump_type(JUMP_URL);
        introBean.setJump_value(aboutText);
        tools.add(introBean);

        //Item: 客服
        if (hasCustomerService) {
            PersonalToolsBean customerServiceBean = new PersonalToolsBean();
            customerServiceBean.setPicResourceId(R.drawable.icon_personal_center_custom_service);
            customerServiceBean.setName("联系客服");
            customerServiceBean.setJump_type(JUMP_CUSTOMER_SERVICE);
            tools.add(customerServiceBean);
        }

        //Item: 推荐给好友
        PersonalToolsBean shareBean = new PersonalToolsBean();
        shareBean.setPicResourceId(R.drawable.icon_personal_center_share_app);
        shareBean.setName("推荐给好友");
        shareBean.setJump_type(JUMP_SHARE_APP);
        tools.add(shareBean);

        //Item: 意见反馈
        PersonalToolsBean feedbackBean = new PersonalToolsBean();
        feedbackBean.setPicResourceId(R.drawable.icon_personal_center_feedback);
        feedbackBean.setName("意见反馈");
        feedbackBean.setJump_type(JUMP_FEEDBACK);
        tools.add(feedbackBean);

        //Item: 帮助中心
        if (!TextUtils.isEmpty(helpCenterUrl)) {
            PersonalToolsBean helpCenterBean = new PersonalToolsBean();
            helpCenterBean.setPicResourceId(R.drawable.icon_personal_center_help_center);
            helpCenterBean.setName("帮助中心");
            helpCenterBean.setJump_type(JUMP_HELP_CENTER);
            helpCenterBean.setJump_value(helpCenterUrl);
            tools.add(helpCenterBean);
        }

        //Item: 下载APP
        PersonalToolsBean downloadBean = new PersonalToolsBean();
        downloadBean.setPicResourceId(R.drawable.icon_personal_center_download);
        downloadBean.setName("检查更新");
        downloadBean.setJump_type(JUMP_APP_UPDATE);

        // 检查更新，添加“New”标志
        Update_Info_Bean infoBean = new Update_Info_Bean();
        // Only the first stored record is used. When nothing is stored, a new empty bean is
        // compared, so the label depends on that bean's default version code.
        List<Update_Info_Bean> infos = updateInfoStore.find("", "");
        if (infos.size() > 0) {
            infoBean = infos.get(0);
        }
        // The New label appears when the stored latest version is above the installed one, for
        // example installed 12 and stored 13. An equal or lower version shows no label.
        if (versionCode < infoBean.getLatest_version_code()) {
            String updateVersionName = infoBean.getLatest_version_name();
            downloadBean.setNewLab("New");
        }
        tools.add(downloadBean);

        // The list always holds at least four entries at this point, so the container becomes
        // visible after every rebuild.
        if (tools != null && tools.size() > 0) {
            view.getToolsContainer().setVisibility(View.VISIBLE);
            toolsAdapter.setData(tools);
        } else {
            view.getToolsContainer().setVisibility(View.GONE);
        }
    }

    /**
     * Holds the callback of the most recent update check; each check replaces it.
     */
    private AppUpdateCallback callback;

    /**
     * 检查更新
     */
    private void checkAppUpdate() {
        // Without the update permissions the method only requests them and does not start the
        // check. The user taps the tool again after granting them.
        if (PermissionChecker.hasPermissions(activity, getUpdatePermissions())) {
            callback = new AppUpdateCallback() {
                @Override
                public void onSuccess(ResponseAppUpdate resp) {
                    Update_Info_Bean bean = resp.getData();
                    handleUpdateInfo(bean);
                }

                @Override
                public void onFailure() {
                    dismissUpdateLoading();
                }
            };
            AppUpdateManager.checkUpdate(activity, versionCode, channelName, callback, 60001);
        } else {
            PermissionChecker.requestPermissions(activity, getUpdatePermissions());
        }
    }

    /**
     * Three permissions at API level 16 and above, two below it; this is the set checkAppUpdate
     * both checks and requests.
     */
    protected String[] getUpdatePermissions() {
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET
            };
        }
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET
        };
    }

    private void handleUpdateInfo(Update_Info_Bean bean) {
        // Both branches delete every stored record and save this response, leaving it as the only
        // record. When it is newer, the dialog opens and the tools are rebuilt so the check-update
        // entry picks up the New label.
        if (bean.getLatest_version_code() > versionCode) {
            // 删除所有旧数据，并保存最新数据
            updateInfoStore.deleteAll();
            updateInfoStore.save(bean);
            showUpdateDialog(bean);

            rebuildToolsList();
        } else {
            updateInfoStore.deleteAll();
            updateInfoStore.save(bean);
            ToastUtil.showShort("");
        }
    }

    /**
     * Called when the update check fails; it only shows a short toast.
     */
    private void dismissUpdateLoading() {
        ToastUtil.showShort("");
    }

    private void showUpdateDialog(final Update_Info_Bean bean) {
        final AppUpdateRemindDialogFragment dialog = AppUpdateRemindDialogFragment.newInstance();
        // The dialog text is the version name and the update description on separate lines.
        String updateDes = ""
                + bean.getLatest_version_name()
                + "\n"
                + bean.getUpdate_description();
        dialog.setContent(new SpannableString(updateDes));
        // An is_force of 1 marks a forced update. The flag goes both to the dialog and to any
        // download task.
        final boolean forced = bean.getIs_force() == 1;
        dialog.setForce(forced);

        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first. A package already downloaded for this record is
                // installed from ApkPathProvider's path; otherwise a download starts.
                dialog.dismissDialog();

                if (UpdateApkChecker.isApkDownloaded(context, bean)) {
                    // 已下载，安装
                    String apkPath = ApkPathProvider.getApkPath();
                    AppUpdateManager.install(activity, apkPath);
                } else {
                    // 未下载，下载即安装
                    DownloadTask task = new DownloadTask();
                    // The file name is apk_name plus .apk. The URL, MD5, version code and force
                    // flag are all copied from the same record.
                    task.setFileName(bean.getApk_name() + ".apk");
                    task.setUrl(bean.getApk_download());
                    task.setMd5(bean.getMd5_file());
                    task.setVersionCode(bean.getLatest_version_code());
                    task.setForce(forced);
                    AppUpdateManager.download(activity, view.getFragment().getChildFragmentManager(), task);
                }
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
            }
        });
        // Shown through the fragment's child fragment manager under a fixed tag, the same manager
        // the download uses.
        dialog.showDialog(view.getFragment().getChildFragmentManager(), "appUpdateRemindDialogFragment");
    }

    private void showSkeleton() {
        // Hides any earlier skeleton before binding a new one, so repeated calls leave a single
        // placeholder on screen.
        hideSkeleton();
        skeletonScreen = Skeleton.bind(view.getSkeletonContainer())
                .load(R.layout.view_layout_skeleton_home_personal)
                .shimmer(false)
                .show();
    }

    private void hideSkeleton() {
        // Does nothing when no skeleton has been shown yet. After hiding, the reference is kept,
        // so a later call hides that same screen again.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }
}
