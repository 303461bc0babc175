/*
 * Hosts the app's home screen: a paged view whose pages, indicator and ad area are driven by an
 * IndexPresenter built in initView and reached back through the IndexView getters. The launch
 * Intent is read three ways, in this order: typed extras pick a starting page, a commonJump Uri
 * parameter and a serialized JumpBean extra each trigger JumpHelper; onNewIntent repeats the same
 * three steps. Every onResume ends in checkShowedVersion, which either loads the main content
 * directly or first fetches the switch config when the installed version name has not been shown
 * yet. loadMainContent fetches user info, which can post a LoginPoster that this class receives
 * over EventBus to upload the push client id. Key presses go to the current page's fragment before
 * a back press returns to page 0 or, on the home fragment, exits on a second press.
 */
package com.zenvaren.shoppingguide.page.index.aindex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.base.BaseIndexActivity;
import com.zenvaren.shoppingguide.config.DialogManager;
import com.zenvaren.shoppingguide.config.InitDataManager;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.zenvaren.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.zenvaren.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.zenvaren.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.zenvaren.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.zenvaren.shoppingguide.page.index.personal.IndexPersonalCenterFragment;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.page.web.EasyWebFragment;
import com.zenvaren.shoppingguide.dao.record.PageTracker;
import com.zenvaren.shoppingguide.util.apk.ApkPathProvider;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.zenvaren.shoppingguide.widget.NoScrollViewPager;
import com.zenvaren.shoppingguide.widget.dialog.global.popup.SearchProDialogManager;
import com.zenvaren.shoppingguide.widget.recycler.RecyclerIndicatorView;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.AppConstants;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GetuiMetaData;
import com.lordatix.lib_base.entity.HomeAdSuperDialogPoster;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.entity.LoginPoster;
import com.lordatix.lib_base.entity.NewIntroControlBean;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.entity.ProxySysSwitchBean;
import com.lordatix.lib_base.entity.ProxySysUserConfigBean;
import com.lordatix.lib_base.entity.SearchCpsSwitchBean;
import com.lordatix.lib_base.entity.user.UserInfoBiz;
import com.lordatix.lib_base.entity.user.User_Info;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_base.prefs.IntroPrefs;
import com.lordatix.lib_base.prefs.SharedPrefsHelper;
import com.lordatix.lib_base.prefs.SysSwitchPrefs;
import com.lordatix.lib_base.prefs.UserUtils;
import com.lordatix.lib_base.statusbar.ImmersiveUtils;
import com.lordatix.lib_base.text.Base64Util;
import com.lordatix.lib_net.api.ApiClient;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.igexin.sdk.PushManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc : 首页
 */
public final class IndexActivity extends BaseIndexActivity implements IndexView {

    // 用户是否退出了登录
    public static final String LOGOFF_STATUS_KEY = "do_logoff_status";
    //返回计时, 连续返回两次退出
    private long lastBackPressTime;
    /**
     * Set after the first presenter.runFirstLoad; loadMainContent runs on every resume, so this
     * keeps the first load to once per activity instance.
     */
    private boolean initialized = false;

    /**
     * Holds the same object as this; applyStatusBar reads the window through it, so it must be
     * assigned before that call in onCreate.
     */
    private Activity activity;

    // 启动首页的Intent（推送、Uri跳转携带的数据）
    private Intent indexIntent;

    /**
     * Log tag used when handleUriJump logs the incoming Uri.
     */
    public static String TAG = IndexActivity.class.getSimpleName();

    /**
     * Views bound from activity_index; the presenter receives them only through the getters at the
     * end of this class.
     */
    @Bind(R.id.linear_index_indicator_base)
    LinearLayout linearIndexIndicatorBase;
    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.index_view_pager)
    NoScrollViewPager indexViewPager;

    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;

    @Bind(R.id.relative_index_ad_base)
    LinearLayout relativeIndexAdBase;
    @Bind(R.id.image_index_ad_reminder)
    ImageView imageIndexAdReminder;
    @Bind(R.id.linear_index_ad_close)
    LinearLayout linearIndexAdClose;

    /**
     * Created in initView; onCreate, onResume and onKeyDown null-check it, while the other call
     * sites use it directly.
     */
    private com.zenvaren.shoppingguide.page.index.aindex.presenter.IndexPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters with the same check.
        activity = this;
        indexIntent = getIntent();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 初始化StatusBar
        applyStatusBar(true);

        // 记录启动状态
        ApkPathProvider.setLaunchFlag(4096);

        // Paired with StatAgent.end in onPause and again in onDestroy.
        com.lordatix.lib_stat.agent.StatAgent.begin();

        // Runs before the Uri and push handlers, so the page chosen from extras is set before any
        // jump starts.
        handleIntentFrom(indexIntent, "onCreate");

        // Skipped when initView has not yet assigned the presenter.
        if (presenter != null) {
            presenter.refresh();
            presenter.prepare();
        }

        // 处理Uri
        handleUriJump(indexIntent);
        // 点击推送通知启动时
        handlePushIntent(indexIntent);
    }

    /**
     * Called only with true here, which selects ImmersiveUtils' default status text color instead
     * of the custom one.
     */
    private void applyStatusBar(boolean isDefaultTxtColor) {

        // On API 21 and above the app draws the status bar itself and makes it transparent; the
        // translucent flag is cleared because it would otherwise override the color.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else {
            // Below API 21 there is no setStatusBarColor, so a translucent status bar is the
            // fallback.
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (isDefaultTxtColor)
            ImmersiveUtils.setDefaultTextColor(activity);
        else
            ImmersiveUtils.setCustomTextColor(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initView() {

        presenter = new com.zenvaren.shoppingguide.page.index.aindex.presenter.IndexPresenterImpl(this);
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // Re-reads the pager by id so the field is set even if view binding has not filled it yet.
        indexViewPager = (NoScrollViewPager) findViewById(R.id.index_view_pager);

        presenter.requestConfig();

        presenter.requestData();

        // 处理登出
        if (TextUtils.isEmpty(UserUtils.getLocalUserInfo(getApplicationContext())) &&
                SharedPrefsHelper.getInstance(getApplicationContext()).getInt(LOGOFF_STATUS_KEY, 0) == 0) {

            logout();
            SharedPrefsHelper.getInstance(getApplicationContext()).putInt(LOGOFF_STATUS_KEY, 1);
        }

        // Retry only repeats requestConfig; requestData is not re-run from here.
        load_status_view.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.requestConfig();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to the home screen asks ActivityCollector to finish every activity it holds.
        ActivityCollector.getInstance().finishAll();

        // Both callbacks of these two fetches are empty, so neither success nor failure changes
        // anything in this class.
        InitDataManager.getInstance().fetchCpsSwitch(getApplicationContext(), new InitDataManager.InitCallback<SearchCpsSwitchBean>() {
            @Override
            public void onSuccess(SearchCpsSwitchBean data) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
        InitDataManager.getInstance().fetchUserConfig(getApplicationContext(), new InitDataManager.InitCallback<ProxySysUserConfigBean>() {
            @Override
            public void onSuccess(ProxySysUserConfigBean data) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

        if (presenter != null)
            presenter.refresh();

        // Always ends in loadMainContent, directly or after requestSwitchConfig, so the main
        // content steps repeat on each resume.
        checkShowedVersion();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // 去掉弹窗的恢复
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (list != null) {
            for (Fragment fragment : list) {
                if (fragment instanceof DialogFragment) {
                    DialogFragment dia = (DialogFragment) fragment;
                    if (dia != null) {
                        if (!dia.getTag().equals("cutPriceDialogFragment")) {
                            dia.dismissAllowingStateLoss();
                            // State-loss commits are used because this runs while the activity is
                            // saving its state.
                            getSupportFragmentManager().beginTransaction().remove(dia).commitAllowingStateLoss();
                        }
                    }
                }
            }
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Delivered on the main thread; a non-null poster is handed to the presenter to show the ad
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(HomeAdSuperDialogPoster poster) {
        if (poster != null) {
            presenter.showAdDialog(poster);
        }
    }

    /**
     * Posted by requestUserInfo when the push client id has not been uploaded yet; the id comes
     * from the push SDK for this application context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster poster) {
        uploadPushClientId(PushManager.getInstance().getClientid(getApplicationContext()));
    }

    /**
     * setIntent is not called and indexIntent is not updated, so getIntent2 still returns the
     * Intent stored in onCreate while these handlers work on the new one.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        handleIntentFrom(intent, "onNewIntent");

        // 处理Uri
        handleUriJump(intent);

        // 处理推送Intent
        handlePushIntent(intent);
    }

    /**
     * Only a Serializable extra under the key JumpBean is used; the jump is tagged with the source
     * push.
     */
    private void handlePushIntent(Intent intent) {

        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("JumpBean")) {
                    JumpBean bean = (JumpBean) bundle.getSerializable("JumpBean");
                    if (bean != null) {
                        JumpHelper.jump(this, bean, "push");
                    }
                }
            }
        }
    }

    /**
     * 处理Uri中commonJump参数携带的跳转数据
     */
    private void handleUriJump(Intent intent) {

        // The commonJump query parameter carries Base64-encoded JSON; it is decoded, parsed into a
        // JumpBean and jumped to with an empty source. A JSONException is swallowed, so a
        // malformed parameter leads to no jump.
        if (intent != null) {

            Uri uri = intent.getData();

            if (uri != null) {

                String uriString = uri.toString();

                // Logs the full Uri string at error level under TAG.
                Log.e(TAG, uriString);

                String code = uri.getQueryParameter("commonJump");

                if (!TextUtils.isEmpty(code)) {

                    String jsonStr = Base64Util.decode(code);

                    try {

                        JumpBean bean = JSON.parseObject(jsonStr, JumpBean.class);
                        if (bean != null) {
                            JumpHelper.jump(this, bean, "");
                        }

                    } catch (JSONException e) {

                    }
                }
            }
        }
    }

    /**
     * All three outcomes (success code, other code, stream error) add the new-intro dialog and
     * then call loadMainContent, so the home content still loads when this request fails.
     */
    private void requestSwitchConfig() {

        Map<String, String> params = new HashMap<>();

        ApiClient.INSTANCE.getProxySysSwitch(RequestParams.buildParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<ProxySysSwitchBean>>() {
                    @Override
                    public void accept(BaseResult<ProxySysSwitchBean> response) {

                        if (response != null &&
                                response.getCode() == ApiCode.SUCCESS) {

                            ProxySysSwitchBean bean = response.getData();

                            // Switch values are stored before the dialog is added and content
                            // loads, so the stored values reflect this response from here on.
                            SysSwitchPrefs.save(IndexActivity.this, bean);

                            // The dialog gets true only when shareGoodsOriginSwitch equals 1; the
                            // non-success and error paths always pass false.
                            DialogManager.getInstance()
                                    .addNewIntroDialog(IndexActivity.this,
                                            response.getData().getShareGoodsOriginSwitch() == 1);

                            // 正式加载首页主内容
                            loadMainContent();

                        } else {

                            DialogManager.getInstance()
                                    .addNewIntroDialog(IndexActivity.this, false);

                            // 正式加载首页主内容
                            loadMainContent();
                        }
                    }
                }, e -> {

                    // Errors are only logged; the fallback below proceeds as if the switch were
                    // off.
                    Log.e("eeee", e.toString());

                    DialogManager.getInstance()
                            .addNewIntroDialog(IndexActivity.this, false);

                    // 正式加载首页主内容
                    loadMainContent();
                });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with ClipboardHelper.addResumeListener in loadMainContent.
        ClipboardHelper.addPauseListener(getApplicationContext());

        com.lordatix.lib_stat.agent.StatAgent.end();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        com.lordatix.lib_stat.agent.StatAgent.end();

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // Cleared so getIntent2 returns null once the activity is destroyed.
        indexIntent = null;
    }

    /**
     * Invoked by the second back press on the home fragment. It resets PageTracker to -1, drops
     * the launch Intent, finishes collected activities, clears all queued dialogs and their
     * displaying flag, then finishes this activity last.
     */
    @Override
    public void initListener() {

        // 将untrack状态置为true
        PageTracker.setType("-1");

        // 清空可能带入的数据
        indexIntent = null;
        ActivityCollector.getInstance().finishAll();

        // 清空dialog
        DialogManager.getInstance().setDialogDisplaying(false);
        DialogManager.getInstance().clearAll();

        finish();
    }

    @Override
    public void onClick(View v) {


    }

    public void onPageReady() {

    }

    /**
     * 判断应用从何处跳转而来，主动跳转过来的进行相应页面跳转
     */
    private void handleIntentFrom(Intent intent, String from) {

        // The intent must be non-null since it is dereferenced at once. The INTENT_FROM_TYPE value
        // is only tested for null. When it or intentBean is missing, intentHandled is reset,
        // tracking returns to -1 and the page is left unchanged.
        String action = intent.getStringExtra("INTENT_FROM_TYPE");

        IntentDataBean bean = (IntentDataBean) intent.getSerializableExtra("intentBean");

        if (action == null || bean == null) {

            intentHandled = false;

            // 回归UnTrack状态栏
            PageTracker.setType("-1");

            return;
        }

        String type = bean.getUrl();

        // Types -1 and any unlisted value go to page 0; 6 and 13 go to page 0 and forward the
        // intent to presenter fragment 0; 12 goes to page 1 and forwards it to fragment 1; 3 picks
        // the page from the bean's url.
        switch (bean.getType()) {

            case -1:

                indexViewPager.setCurrentPage(0, false);
                break;

            case 6:
            case 13:

                indexViewPager.setCurrentPage(0, false);
                presenter.getFragment(0).handleIntent(intent);
                break;

            case 12:

                indexViewPager.setCurrentPage(1, false);
                presenter.getFragment(1).handleIntent(intent);
                break;


            case 3:

                // For type 3 the url names the page: HomePage 0, Nine 1, CategoryPage 2, DdqList
                // 3, OwnPage 4, SHOG also 2, anything else 0. Example: type 3 with url DdqList
                // opens page 3.
                if (type.equals("HomePage")) {

                    indexViewPager.setCurrentPage(0, false);

                } else if (type.equals("Nine")) {

                    indexViewPager.setCurrentPage(1, false);

                } else if (type.equals("CategoryPage")) {

                    indexViewPager.setCurrentPage(2, false);

                } else if (type.equals("DdqList")) {

                    indexViewPager.setCurrentPage(3, false);

                } else if (type.equals("OwnPage")) {

                    indexViewPager.setCurrentPage(4, false);

                } else if (type.equals("SHOG")) {

                    indexViewPager.setCurrentPage(2, false);

                } else {

                    indexViewPager.setCurrentPage(0, false);
                }

                break;

            default:
                indexViewPager.setCurrentPage(0, false);
        }

    }

    private void checkShowedVersion() {

        // TextUtils.equals treats two nulls as equal, so a null stored version against a non-null
        // installed one counts as not yet shown.
        NewIntroControlBean bean = IntroPrefs.getNewIntroControl(getApplicationContext());
        String showedVersion = bean.getShowedVersion();
        String instVersion = ChannelUtil.getVersionName(getApplicationContext());

        if (!TextUtils.equals(instVersion, showedVersion)) {

            // The installed version is stored before the request, so a failing request still marks
            // it shown. Example: stored 1.0, installed 1.1 saves 1.1 and requests switches; the
            // next resume finds them equal and loads directly.
            bean.setShowedVersion(instVersion);
            IntroPrefs.saveNewIntroControl(getApplicationContext(), bean);

            // 打开新手必看，正式加载主界面
            requestSwitchConfig();

        } else {

            // 正式加载首页主内容
            loadMainContent();
        }
    }

    private void loadMainContent() {

        // requestUserInfo is asynchronous; the steps after it do not wait for its result.
        ActivityCollector.getInstance().finishAll();

        requestUserInfo();

        try {

            // 弹出弹窗
            if (ApkPathProvider.getLaunchFlag() != 4098)
                presenter.showDialogs();

            // Steps share one try block; if one throws, the later steps are skipped and nothing is
            // logged.
            if (!initialized) {
                presenter.runFirstLoad();
                initialized = true;
            }

            SearchProDialogManager.showClipboardSearch(this);

            // Pairs with the pause listener added in onPause.
            ClipboardHelper.addResumeListener(getApplicationContext());

        } catch (Exception e) {
        }
    }

    private void requestUserInfo() {

        Map<String, String> params = new HashMap<>();

        ApiClient.INSTANCE.getProxyUserInfo(RequestParams.buildParams(params, getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    // Success is judged by getStatus here. The proxy user is saved even when data
                    // is null; the null check guards only the authorization, push and logoff
                    // steps.
                    if (result.getStatus() == ApiCode.SUCCESS) {

                        ProxyMineTopUserModel mineTopUserModel = result.getData();

                        UserSession.getInstance()
                                .saveProxyUser(getApplicationContext(), mineTopUserModel);

                        if (mineTopUserModel != null) {

                            int authorized =  mineTopUserModel.getIsAuthorized();

                            UserUtils.setAuthorized(getApplicationContext(), authorized);

                            // 如果没有激活再发送激活消息，避免重复推送
                            if (!com.lordatix.push.bind.PushBindManager.getInstance().isClientIdUploaded(getApplicationContext())) {
                                EventBus.getDefault().post(new com.lordatix.lib_base.entity.LoginPoster());
                            }

                            // A logoff value of 1 in the response clears the local user through
                            // logout.
                            if (mineTopUserModel.getLogoff() == 1) {
                                // 正常退出
                                logout();
                            }
                        }
                    }

                }, e -> {

                    // Failures are only logged; no user state changes.
                    Logger.log("IndexActivity--getUserInfoData->"
                            + android.util.Log.getStackTraceString(e));

                });


    }

    /**
     * 登出
     */
    private void logout() {

        // 退出的时机
        TrackingHelper.trackUserCase(this,
                UserUtils.getUserId(getApplicationContext()),
                "logout");

        // The logout is tracked with the current user id before stored user records are deleted,
        // so the id can still be read.
        new UserInfoBiz().deleteAllUserInfo();

        // 退出登录
        UserSession.getInstance()
                .logout(getApplicationContext());
    }

    /**
     * Reset to false when handleIntentFrom finds no typed extras.
     */
    private boolean intentHandled = false;

    /**
     * 音量键直接调节音量，其余按键先交给当前页的Fragment处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume keys always adjust the music stream with the system volume UI and are consumed,
        // so they never reach fragments.
        AudioManager audioManager =
                (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            default:

                // The current page's fragment gets the key first through its onKeyBack; if it
                // returns true the key is consumed. Otherwise a back press on any page except home
                // jumps to page 0, and other keys fall through to super.
                if (presenter != null) {

                    Fragment f = presenter.getPageFragment(indexViewPager.getCurrentItem());

                    if (f instanceof IndexHomeNewFragment) {

                        if (((IndexHomeNewFragment) f).onKeyBack(keyCode, event)) {
                            return true;

                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {

                            // Double press to exit: the first back press, or one more than 2000 ms
                            // after the last, shows a toast and records the time. Example: presses
                            // at 10000 and 11500 ms differ by 1500, so the second calls
                            // initListener; exactly 2000 ms also exits.
                            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                                ToastUtil.showShort("再按一次就退出");
                                lastBackPressTime = System.currentTimeMillis();
                            } else {

                                initListener();
                            }
                            return true;

                        }
                    } else if (f instanceof IndexNineNewFragment) {

                        if (((IndexNineNewFragment) f).onKeyBack(keyCode, event)) {
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {

                            indexViewPager.setCurrentPage(0, false);
                            return true;
                        }

                    } else if (f instanceof IndexCategoryPro2Fg) {

                        if (((IndexCategoryPro2Fg) f).onKeyBack(keyCode, event)) {
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {

                            indexViewPager.setCurrentPage(0, false);
                            return true;
                        }

                    } else if (f instanceof EasyWebFragment) {

                        if (((EasyWebFragment) f).onKeyBack(keyCode, event)) {
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {

                            indexViewPager.setCurrentPage(0, false);
                            return true;
                        }
                    } else if (f instanceof IndexDdqNewFragment) {

                        if (((IndexDdqNewFragment) f).onKeyBack(keyCode, event)) {
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {

                            indexViewPager.setCurrentPage(0, false);
                            return true;
                        }
                    } else if (f instanceof MineFragment) {

                        if (((MineFragment) f).onKeyBack(keyCode, event)) {
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {

                            indexViewPager.setCurrentPage(0, false);
                            return true;
                        }
                    } else if (f instanceof IndexCollectFragment) {

                        if (((IndexCollectFragment) f).onKeyBack(keyCode, event)) {
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {

                            indexViewPager.setCurrentPage(0, false);
                            return true;
                        }
                    } else if (f instanceof IndexPersonalCenterFragment) {
                        if (((IndexPersonalCenterFragment) f).onKeyBack(keyCode, event)) {
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {

                            indexViewPager.setCurrentPage(0, false);
                            return true;
                        }

                    }
                }
        }
        // Reached for keys no fragment consumed, for non-back keys, and for fragment types not
        // listed above.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 上传推送所需的参数
     */
    private void uploadPushClientId(String clientid) {

        // Nothing is sent for an empty client id or when no User_Info is stored. The request
        // combines Getui meta data, the app version, the channel's TUserId and the user id. Only
        // success stores the client id in PushBindManager; failure and error store nothing.
        if (!TextUtils.isEmpty(clientid)) {

            Map<String, String> params = new HashMap<>();

            GetuiMetaData metaData = UserUtils.getGetuiMetaData(getApplicationContext());

            User_Info user_info = User_Info.findUserInfo(getApplicationContext());

            if (user_info != null) {

                params.put("appId", metaData.getId());
                params.put("appKey", metaData.getKey());
                params.put("appVersion", ChannelUtil.getVersionName(getApplicationContext()));
                params.put("cid", clientid);
                params.put("masterSecret", metaData.getSecurity());
                params.put("osType", AppConstants.OS_TYPE);
                params.put("tuserId", ChannelUtil.getTUserId(getApplicationContext()));
                params.put("userId", user_info.getU_id());

                ApiClient.INSTANCE.bindPushClient(
                        RequestParams.buildBodyParams(params, getApplicationContext()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new com.lordatix.lib_net.request.ResultObserver() {

                            @Override
                            public void onSuccess(BaseResult<String> response) {

                                com.lordatix.push.bind.PushBindManager.getInstance().saveClientId(getApplicationContext(), clientid);
                            }

                            @Override
                            public void onFailure(BaseResult<String> response) {

                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results straight to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * IndexView accessors: the presenter reaches this activity, its bound views and the launch
     * Intent through them. getIntent2 becomes null after initListener or onDestroy.
     */
    @Override
    public BaseIndexActivity getActivity() {
        return this;
    }

    @Override
    public Intent getIntent2() {
        return indexIntent;
    }

    @Override
    public NoScrollViewPager getViewPager() {
        return indexViewPager;
    }

    @Override
    public LinearLayout getIndicatorBase() {
        return linearIndexIndicatorBase;
    }

    @Override
    public RecyclerIndicatorView getRecyclerIndicator() {
        return recIndicator;
    }

    @Override
    public LinearLayout getAdBase() {
        return relativeIndexAdBase;
    }

    @Override
    public ImageView getAdReminderImage() {
        return imageIndexAdReminder;
    }

    @Override
    public LinearLayout getAdCloseLayout() {
        return linearIndexAdClose;
    }

    @Override
    public LoadStatusView getLoadStatusView() {
        return load_status_view;
    }
}
