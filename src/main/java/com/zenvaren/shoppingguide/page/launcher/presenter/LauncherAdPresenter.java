/*
 * Drives the launch screen behind LauncherAdView. start fires background requests for home module
 * ids and a one-time device report, forwards any push payload to an album page, then picks one of
 * two flows. When the installed version name matches the one saved in AppSettings, it shows the
 * app icon and name and fetches a splash ad. The ad's display time feeds a Timer that posts once a
 * second to a main-thread Handler, which updates the countdown text and opens the index page when
 * the count ends. Otherwise it shows swipeable guide pages, asks for permissions and saves the new
 * version name, and the index page opens only from the enter button. The adClicked flag keeps
 * openIndex from starting the index page after an ad tap has already done so, and onDestroy stops
 * the timer and drops queued messages.
 */
package com.zenvaren.shoppingguide.page.launcher.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.PagerLauncherGuideAdapter;
import com.zenvaren.shoppingguide.biz.TodayClassifyBiz;
import com.zenvaren.shoppingguide.biz.dao.ClassifyDao;
import com.zenvaren.shoppingguide.config.HomeModelIds;
import com.zenvaren.shoppingguide.dao.prefs.AppSettings;
import com.zenvaren.shoppingguide.dao.prefs.ClassifyStatus;
import com.zenvaren.shoppingguide.dao.prefs.PhoneInfoStatus;
import com.zenvaren.shoppingguide.model.db.Today_Classify;
import com.zenvaren.shoppingguide.model.response.ResponseMessage;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.custom.CustomAlbumActivity;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.zenvaren.shoppingguide.page.index.home.bean.ResponseHomeModuleList;
import com.zenvaren.shoppingguide.page.launcher.LauncherAdActivity;
import com.zenvaren.shoppingguide.page.launcher.LauncherAdView;
import com.zenvaren.shoppingguide.page.launcher.bean.LauncherAdBean;
import com.zenvaren.shoppingguide.page.launcher.bean.ResponseLauncherAdPage;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.permission.PermissionChecker;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_net.params.ParamsUtil;
import com.lordatix.lib_stat.utils.PhoneInfoUtil;
import com.lordatix.lib_view.dialog.home.PermissionDialogFragment;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

/**
 * mvp - 启动页业务
 */

public class LauncherAdPresenter implements BasePresenter {
    // 页面
    private LauncherAdView launcherView;
    private Activity activity;
    private Context appContext;
    //分类表
    private ClassifyDao classifyDao;

    private final int pageType = 2;
    /**
     * Set once the splash ad image is tapped; openIndex reads it so the index page is not started
     * a second time.
     */
    boolean adClicked = false;

    // 用于接受推送返回的数据bean
    private IntentDataBean pushData = null;

    // 开屏广告计时
    private int countdownSeconds;
    /**
     * Created on the first countdown and cancelled on skip, on finish, on destroy, or when the
     * count ends.
     */
    private Timer countdownTimer;
    /**
     * Receives the remaining seconds from the timer thread and does all countdown view work on its
     * own looper.
     */
    private Handler countdownHandler;

    // 引导页
    private List<Integer> guideResIds = new ArrayList<>();
    /**
     * Holds the version name that AppSettings saved on the previous launch.
     */
    private String currentVersion;
    /**
     * Holds the installed version name read through ChannelUtil.
     */
    private String storedVersion;
    private PagerLauncherGuideAdapter guideAdapter;

    /**
     * Reads the activity and application context from the view once, so the view must already be
     * tied to its activity. The Handler is built without a Looper argument, so it binds to the
     * looper of the constructing thread.
     */
    public LauncherAdPresenter(LauncherAdView launcherView) {
        this.launcherView = launcherView;
        activity = launcherView.getActivity();
        appContext = activity.getApplicationContext();
        classifyDao = new TodayClassifyBiz();

        countdownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // The value 1 ends the countdown. With 3 seconds the timer sends 3, then 2, then
                // 1, and on 1 the label shows "1", the index page opens and the timer is
                // cancelled.
                if (msg.what == 1) {
                    launcherView.getCountdownView().setText("" + msg.what);
                    openIndex(true);
                    countdownTimer.cancel();
                } else if (msg.what >= 0) {
                    if (launcherView.getCountdownView() != null) {
                        launcherView.getCountdownView().setText("" + msg.what);
                    }

                } else {
                    openIndex(true);
                    countdownTimer.cancel();
                }
            }
        };
    }

    /**
     * The two network calls start first and run in the background. Then the push payload is read,
     * and only after that is the flow chosen by comparing version names.
     */
    @Override
    public void start() {
        //请求栏目
        requestHomeModules();
        //上传启动信息
        feedbackPhoneInfo();
        // 接收推送跳转数据
        pushData = (IntentDataBean) activity.getIntent()
                .getSerializableExtra("launcher_push_intent_data_bean");

        // A push payload with a non-null url opens the album page after a one-second delay posted
        // on the icon view. The launcher flow below continues regardless and may still open the
        // index page.
        if (pushData != null) {
            String url = pushData.getUrl();
            Logger.log("LauncherAdAcPresenter---setLauncherAd--pushDataBean-getUrl->" + pushData.getUrl());

            if (url != null) {
                // 跳转到对应的地址
                launcherView.getIconView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openCustomAlbum(pushData);
                    }
                }, 1000);
            }
        } else {
            Logger.log("LauncherAdAcPresenter---setLauncherAd--pushDataBean->" + pushData);
        }

        // 获取当前的版本和缓存的版本，进行比较来显示引导页
        storedVersion = ChannelUtil.getVersionName(appContext);
        currentVersion = AppSettings.getVersion();//缓存的当前版本号
        // The names differ on a first install or an upgrade. When they match, the guide controls
        // are hidden, the icon and name are shown, and the splash ad request drives navigation.
        if (storedVersion.equals(currentVersion)) { // 版本一致
            launcherView.getBottomLayout().setVisibility(View.GONE);
            showDefaultAd();
            loadLauncherAd();

        } else { // 版本不一致
            // New version: show the guide pager and its controls and ask for permissions. Then
            // save the installed version name, so the next launch takes the ad branch.
            launcherView.getBottomLayout().setVisibility(View.VISIBLE);
            requestPermissions();
            bindEvents();
            initGuidePages();
            //缓存版本更新
            AppSettings.saveVersion(storedVersion);
        }
    }


    /**
     * Fetches the home module list and copies each entry's id into the static HomeModelIds field
     * chosen by its proModelId code. Codes not listed in the switch are ignored, and errors are
     * swallowed, so on failure the fields keep whatever values they held.
     */
    @Deprecated
    private void requestHomeModules() {
        //加载栏目信息
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/list-model-new");
        ApiClient.getApi("http://api.shop.example/")
                .getHomeModuleList(ParamsUtil.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        ResponseHomeModuleList list = (ResponseHomeModuleList) o;
                        saveModelIds(list);
                    }

                    public void saveModelIds(ResponseHomeModuleList list) {
                        // A response without data leaves HomeModelIds untouched. With data present
                        // every entry is visited, and a later entry with the same code overwrites
                        // an earlier one.
                        if (list.getData() != null) {
                            List<ResponseHomeModuleList.DataBean.ModelIdsBean> modelIdsBeans = list.getData().getModelIds();
                            for (ResponseHomeModuleList.DataBean.ModelIdsBean bean : modelIdsBeans) {
                                switch (bean.getProModelId()) {
                                    case 1:
                                        HomeModelIds.taobaoModelId = bean.getId();
                                        break;
                                    case 2:
                                        HomeModelIds.zhuanqianModelId = bean.getId();
                                        break;
                                    case 13:
                                        HomeModelIds.listModelId = bean.getId();
                                        break;
                                    case 20:
                                        HomeModelIds.freeModelId = bean.getId();
                                        break;
                                    case 21:
                                        HomeModelIds.todayForeverModelId = bean.getId();
                                        break;
                                    case 16:
                                        HomeModelIds.oneWingModelId = bean.getId();
                                        break;
                                    case 19:
                                        HomeModelIds.yuShouModelId = bean.getId();
                                        break;

                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    // 权限未全部授予时弹出说明框，关闭后申请权限
    private void requestPermissions() {
        // The explanation dialog appears only when at least one permission is missing. The system
        // request is made from the dismiss listener, so it fires however the dialog closes,
        // including through the confirm button, which just dismisses it.
        if (!PermissionChecker.hasPermissions(activity, requiredPermissions())) {
            // The cast requires the presenter's activity to be a LauncherAdActivity, whose support
            // fragment manager hosts the dialog.
            LauncherAdActivity launcherActivity = (LauncherAdActivity) activity;
            final PermissionDialogFragment fragment = PermissionDialogFragment.newInstance();
            fragment.setOnConfirmClickListener(view -> fragment.dismiss());
            fragment.setOnDismissListener(di -> PermissionChecker.requestPermissions(activity, requiredPermissions()));
            fragment.show(launcherActivity.getSupportFragmentManager(), "permissionDialogFragment");
        }
    }

    // 必要的权限
    protected String[] requiredPermissions() {
        String[] permissions;
        // The full list, with read storage, phone state and location, is used from API 16 up.
        // Older devices get only storage write and internet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };

        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET
            };
        }
        return permissions;
    }


    // 默认显示
    private void showDefaultAd() {
        // 加载APP ICON
        PicLoadUtil.loadResourceWithRadius(appContext, R.mipmap.icon, launcherView.getIconView(), 4);
        //设置应用名称
        String name = ChannelUtil.getAppName(appContext);
        launcherView.getNameView().setText(name);
        // 隐藏开屏广告跳过按钮
        launcherView.getSkipView().setVisibility(View.INVISIBLE);
    }

    /**
     * 开屏广告倒计时
     */
    private void startCountdown(boolean countdown, int seconds) {
        // The timer is created once and then reused. The task fires at once and then every 1000 ms
        // on the timer's own thread; it decrements countdownSeconds there and hands each value to
        // the Handler.
        countdownSeconds = seconds;
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }

        // 开始倒计时
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdownHandler.sendEmptyMessage(countdownSeconds--);
            }
        }, 0, 1000);

        // A true countdown flag also reveals the skip button, and the splash ad path always passes
        // true.
        if (countdown) {
            showSkipButton();
        }
    }


    // 显示跳过按钮
    private void showSkipButton() {
        // Skip cancels the timer before opening the index page, so no later tick can open it
        // again.
        launcherView.getSkipView().setVisibility(View.VISIBLE);
        launcherView.getSkipView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                openIndex(true);
            }
        });
    }


    // 加载启动广告
    private void loadLauncherAd() {
        // A network error, a null response, a non-zero status, an empty list or a null first entry
        // each open the index page at once rather than waiting.
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/flash-screen");
        ApiClient.getApi("http://api.shop.example/")
                .getLauncherAd(ParamsUtil.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleAdResponse((ResponseLauncherAdPage) o);
                    }

                    @Override
                    public void onComplete() {
                        Logger.log("LauncherAdAcPresenter--setLauncherAdData--onCompleted-->完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        openIndex(true);
                        Logger.log("LauncherAdAcPresenter--setLauncherAdData--onError-->"
                                + Log.getStackTraceString(e));
                    }

                    public void handleAdResponse(ResponseLauncherAdPage response) {
                        if (response != null) {
                            int status = response.getStatus();
                            if (status == 0) {
                                List<LauncherAdBean> launcherAdList = response.getData();
                                Logger.log("LauncherAdAcPresenter--setLauncherAdData--launcherAdList-->"
                                        + launcherAdList.size());
                                // Only the first ad in the list is shown, and the ad layout is
                                // made visible before its image loads.
                                if (launcherAdList.size() > 0) { // 取第一个广告
                                    LauncherAdBean launcherAdBean = response.getData().get(0);
                                    if (launcherAdBean != null) {
                                        launcherView.getAdLayout().setVisibility(View.VISIBLE);
                                        int splashDisplaySecond = launcherAdBean.getShow_time();
                                        Logger.log("LauncherAdAcPresenter--setLauncherAdData--splashDisplaySecond-->"
                                                + splashDisplaySecond);
                                        // show_time is raised to at least 3 seconds: a value of 1
                                        // becomes 3, while 5 stays 5.
                                        splashDisplaySecond = Math.max(splashDisplaySecond, 3);
                                        startCountdown(true, splashDisplaySecond);

                                        final String imageUrl = launcherAdBean.getImg_url();
                                        final LauncherAdBean ad = launcherAdBean;
                                        WeakReference<ImageView> weakAdImage
                                                = new WeakReference<>(launcherView.getAdImage());
                                        ImageView launcherAdImage = weakAdImage.get();
                                        // The close layout and the tap handler are set only once
                                        // the image is ready. If loading fails nothing is added,
                                        // and the countdown still ends on the index page.
                                        PicLoadUtil.loadImageWithCallbacks(appContext, imageUrl,
                                                launcherAdImage, new PicLoadUtil.ImageLoadCallback() {
                                                    @Override
                                                    public void onReady() {
                                                        if (launcherView.getAdImage() != null) {
                                                            launcherView.getAdCloseLayout().setVisibility(View.VISIBLE);
                                                            launcherView.getAdImage().setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // Setting adClicked before navigating makes any
                                                                    // later openIndex call do nothing.
                                                                    adClicked = true;
                                                                    openAdTarget(ad);
                                                                }
                                                            });
                                                        }
                                                    }

                                                    @Override
                                                    public void onError() {
                                                    }
                                                });
                                    } else {
                                        Logger.log("LauncherAdAcPresenter--setLauncherAdData--launcherAdBean-->" + launcherAdBean);
                                        openIndex(true);
                                    }
                                } else {
                                    openIndex(true);
                                }
                            } else {
                                openIndex(true);
                            }
                        } else {
                            openIndex(true);
                        }
                    }
                });
    }

    // 点击广告，跳转到指定地址
    private void openAdTarget(LauncherAdBean launcherAdBean) {
        // Opens the index page with from_type 1. When the ad has a jump target, it records a click
        // event and passes the JumpBean under the key "JumpBean"; without a target it opens the
        // index page with no tracking. finishLauncher then cancels the countdown and closes the
        // launcher.
        Intent intent = new Intent(activity, IndexActivity.class);
        intent.putExtra("from_type", 1);
        JumpBean jumpBean = launcherAdBean.getJump();
        if (jumpBean != null) {
            //埋点内容
            TrackingEntity trackingEntity = new TrackingEntity();
            trackingEntity.setEventName("click");
            trackingEntity.setPageId("开屏广告页");
            trackingEntity.setSource("");

            int jump_type = jumpBean.getJump_type();
            Properties extrasPropertites = new Properties();

            // jump_type 1 records only the target value, as gid, with the title goods. Any other
            // type merges the JumpBean's fields into the extras, with the title normal.
            if (jump_type == 1) { //商品
                trackingEntity.setTitle("goods");
                extrasPropertites.put("gid", jumpBean.getJump_value());
            } else { //不为商品
                trackingEntity.setTitle("normal");
                extrasPropertites = TrackingUtil.mergeJumpBean(extrasPropertites, jumpBean);
            }
            trackingEntity.setExtras(extrasPropertites);
            TrackingUtil.trackClick(appContext, trackingEntity.getEventName()
                    , trackingEntity.getPageId(), trackingEntity.getSource()
                    , trackingEntity.getTitle()
                    , trackingEntity.getExtras());


            Bundle bundle = new Bundle();
            // 跳转到对应的地址
            bundle.putSerializable("JumpBean", jumpBean);
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        finishLauncher();// 结束当前启动页activity
    }

    // 推送跳转：打开专辑页
    private void openCustomAlbum(IntentDataBean pushDataBean) {
        // Starts the album page with the whole push bean as the intentBean extra; the launcher is
        // not finished here.
        Intent intent = new Intent(activity, CustomAlbumActivity.class);
        intent.putExtra("intentBean", pushDataBean);
        activity.startActivity(intent);
    }


    // 上传设备信息
    private void feedbackPhoneInfo() {
        // The saved flag is 0 until a report succeeds. Only 0 triggers a new attempt, so after one
        // success no further reports are sent.
        int postInfoBackStatus = PhoneInfoStatus.getStatus();
        Logger.log("LauncherAcAdPresenter-feedbackPhoneInfo--postInfoBackStatus-->" + postInfoBackStatus);
        // 根据是否上传成功标志位的值，进行本次上传工作，只有成功上传过后不上传了
        if (postInfoBackStatus == 0) {

            String phoneImei = PhoneInfoUtil.getImei(appContext);
            Logger.log("LauncherAcAdPresenter-feedbackPhoneInfo--phoneImei-->" + phoneImei);
            String phoneModel = PhoneInfoUtil.getModel();
            Logger.log("LauncherAcAdPresenter-feedbackPhoneInfo--phoneModel-->" + phoneModel);
            String phoneOs = PhoneInfoUtil.getOsVersion();
            Logger.log("LauncherAcAdPresenter-feedbackPhoneInfo--phoneOs-->" + phoneOs);
            String phoneResolution = PhoneInfoUtil.getResolution(appContext);
            Logger.log("LauncherAcAdPresenter-feedbackPhoneInfo--phoneResolution1-->" + phoneResolution);
            int applicationVersionCode = ChannelUtil.getVersionCode(appContext);
            // 必要信息的上传
            if (!TextUtils.isEmpty(phoneImei)
                    && !phoneImei.startsWith("vr")
                    && !TextUtils.isEmpty(phoneModel)
                    && !TextUtils.isEmpty(phoneOs)
                    && !TextUtils.isEmpty(phoneResolution)
                    && !TextUtils.isEmpty(applicationVersionCode + "")) {

                // The install event is tracked on each attempt, before the request's outcome is
                // known.
                TrackingUtil.trackAppInstall(appContext);

                Map<String, String> params = new HashMap<>();
                // Each value is encoded on its own and the map goes through buildEncodedParams,
                // whereas the other requests pass raw values to buildParams.
                params.put("r", ParamsUtil.encode("center/count"));
                params.put("imei", ParamsUtil.encode(phoneImei));
                params.put("models", ParamsUtil.encode(phoneModel));
                params.put("phone_os", ParamsUtil.encode(phoneOs));
                params.put("resolution", ParamsUtil.encode(phoneResolution));
                params.put("version", ParamsUtil.encode(applicationVersionCode + ""));
                ApiClient.getApi("http://api.shop.example/")
                        .postPhoneInfo(ParamsUtil.buildEncodedParams(params, activity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Object o) {
                                handleFeedbackResponse((ResponseMessage) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.log("LauncherAcAdPresenter-feedbackPhoneInfo--call---HTTP--ERROR->异常");
                                e.printStackTrace();
                                PhoneInfoStatus.setStatus(0);
                            }

                            @Override
                            public void onComplete() {
                            }

                            // The flag becomes 1 only for status 0 with a non-empty data list. A
                            // non-zero status that carries messages just logs the first one and
                            // leaves the flag as it was; empty data or a null response resets it
                            // to 0.
                            public void handleFeedbackResponse(ResponseMessage response) {
                                if (response != null) { // 请求成功
                                    int status = response.getStatus();
                                    if (status == 0) {
                                        if (response.getData().size() > 0) {
                                            PhoneInfoStatus.setStatus(1);
                                            Logger.log("LauncherAcAdPresenter--feedbackPhoneInfo-call--Msg-->"
                                                    + response.getData().get(0).getMsg());
                                        } else {
                                            PhoneInfoStatus.setStatus(0);
                                        }

                                    } else {
                                        if (response.getData().size() > 0) {
                                            Logger.log("LauncherAcAdPresenter--feedbackPhoneInfo_call--Msg-->"
                                                    + response.getData().get(0).getMsg());
                                        } else {
                                            PhoneInfoStatus.setStatus(0);
                                        }

                                    }

                                } else { // 请求失败
                                    PhoneInfoStatus.setStatus(0);
                                }
                            }
                        });
            }
        }
    }

    // 绑定事件回调
    private void bindEvents() {
        // The enter button opens the index page with need_permission false, since this branch has
        // already called requestPermissions.
        launcherView.getEnterButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIndex(false);
            }
        });

        launcherView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // The indicator is hidden on the last guide page. With 4 pages, position 3 hides
                // it and positions 0 to 2 show it.
                int lastPosition = launcherView.getViewPager().getAdapter().getCount() - 1;
                if (position == lastPosition) {
                    launcherView.getIndicator().setVisibility(View.GONE);
                } else {
                    launcherView.getIndicator().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    // 加载分类
    private void loadCategories() {
        // The status is cleared to 0 before the request and set to 1 only after a non-empty list
        // has replaced the stored table. A status of 1 therefore means the table holds a full set
        // from the latest successful call.
        ClassifyStatus.setStatus(0);
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/agg-class");
        params.put("type", "1");
        ApiClient.getApi("http://api.shop.example/")
                .getCategoryPro(ParamsUtil.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleCategories((ResponseCategoryPro) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ClassifyStatus.setStatus(0);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleCategories(ResponseCategoryPro categoriesResponse) {
                        if (categoriesResponse != null) {
                            List<ResponseCategoryPro.DataBean> classifyList = categoriesResponse.getData();
                            if (classifyList.size() > 0) {
                                List<Today_Classify> classifyList_db = new ArrayList<>();
                                for (int p = 0; p < classifyList.size(); p++) {
                                    ResponseCategoryPro.DataBean bean = classifyList.get(p);
                                    Today_Classify classify = new Today_Classify();
                                    classify.setCid(bean.getCid());
                                    classify.setIcon(bean.getIcon());
                                    classify.setTitle(bean.getName());
                                    classify.setApp_pic(bean.getBanner());
                                    classify.setPageType(bean.getType());
                                    JumpBean jumpBean = bean.getJump();
                                    if (jumpBean != null) {
                                        classify.setPageValue(jumpBean.getJump_value());
                                    }
                                    // pic and sub_class are stored as JSON strings, and a category
                                    // without a jump keeps its page value unset.
                                    Gson gson = new Gson();
                                    classify.setPicJson(gson.toJson(bean.getPic()));
                                    classify.setSubclass(gson.toJson(bean.getSub_class()));
                                    classifyList_db.add(classify);
                                }
                                // deleteAll runs before saveAll, so stored categories are replaced
                                // rather than merged. An empty response leaves the old rows in
                                // place with status 0.
                                classifyDao.deleteAll();
                                classifyDao.saveAll(classifyList_db);
                                ClassifyStatus.setStatus(1);
                            } else {
                                ClassifyStatus.setStatus(0);
                            }

                        } else {
                            ClassifyStatus.setStatus(0);
                        }
                    }
                });

    }

    // 初始化引导页（适配插件化）
    private void initGuidePages() {
        // Reads the guide drawable ids from the app_intro_res_id array resource, and entries that
        // are not resources yield 0. The same view pager then feeds both the adapter and the page
        // indicator, so the listener in bindEvents counts this adapter's pages.
        TypedArray guideIds = appContext.getResources().obtainTypedArray(R.array.app_intro_res_id);
        if (guideIds != null && guideIds.length() > 0) {
            for (int i = 0; i < guideIds.length(); i++) {
                int resId = guideIds.getResourceId(i, 0);
                guideResIds.add(resId);
            }
        }

        guideAdapter = new PagerLauncherGuideAdapter(activity, null, guideResIds);
        launcherView.getViewPager().setAdapter(guideAdapter);
        launcherView.getIndicator().setViewPager(launcherView.getViewPager(), null);
    }


    /**
     * Stops the countdown first so no tick reaches the Handler after finish, then closes the
     * launcher.
     */
    private void finishLauncher() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Cancelling the timer stops new ticks, and clearing the Handler drops any that are already
     * queued, so openIndex cannot run after the view is destroyed.
     */
    @Override
    public void onDestroy() {
        // 注销handler
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Does nothing once an ad has been tapped, because openAdTarget has already started the index
     * page. Otherwise it starts the page with from_type 0 and need_permission, then finishes the
     * launcher. The ad branch passes true here because that branch never requested permissions.
     */
    private void openIndex(boolean needPermission) {
        if (!adClicked) {
            Intent intent = new Intent(activity, IndexActivity.class);
            intent.putExtra("from_type", 0);
            // 是否需要申请权限
            intent.putExtra("need_permission", needPermission);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
