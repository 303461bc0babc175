/*
 * Builds a configurable page from server data and manages a collect toggle and share flow around
 * it. On load it signs a request with a user id and token parsed from the launch intent's URL.
 * Each returned section becomes a typed list item in a six-column grid, with span sizes taken from
 * the items. A 0/1 collect flag is kept in step with add and remove requests and with outside
 * notifications, and the toolbar is redrawn after each change. Network calls run on the io
 * scheduler and deliver results on the main thread, so the view is only touched there.
 */
package com.zenvaren.shoppingguide.page.custompage.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.biz.AppConfigBiz;
import com.zenvaren.shoppingguide.biz.FootGoodsBiz;
import com.zenvaren.shoppingguide.biz.GoodsSearchHistoryBiz;
import com.zenvaren.shoppingguide.biz.api.AppConfigBizApi;
import com.zenvaren.shoppingguide.biz.api.FootGoodsBizApi;
import com.zenvaren.shoppingguide.biz.api.GoodsSearchHistoryBizApi;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.db.App_Config;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.custompage.adapter.CustomPageAdapter;
import com.zenvaren.shoppingguide.page.custompage.CustomPageView;
import com.zenvaren.shoppingguide.page.custompage.obj.CustomPageData;
import com.zenvaren.shoppingguide.page.custompage.obj.Module1;
import com.zenvaren.shoppingguide.page.custompage.obj.Module2;
import com.zenvaren.shoppingguide.page.custompage.obj.Module34;
import com.zenvaren.shoppingguide.page.custompage.obj.Module5;
import com.zenvaren.shoppingguide.page.custompage.obj.MultiplePageItem;
import com.zenvaren.shoppingguide.page.custompage.obj.PageData;
import com.zenvaren.shoppingguide.page.detail.GoodsShareActivity;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsShareBean;
import com.zenvaren.shoppingguide.page.detail.presenter.PosterCollectView;
import com.zenvaren.shoppingguide.page.index.home.bean.MGoodsData;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.util.login.JumpNavigator;
import com.zenvaren.shoppingguide.widget.dialog.NormalDialog;
import com.zenvaren.shoppingguide.widget.popmore.PopMoreWindow;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.config.AppSwitchUtil;
import com.lordatix.lib_base.entity.CollectPoster;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.ProxySysSwitchBean;
import com.lordatix.lib_base.entity.ResponseUserCenter;
import com.lordatix.lib_base.log.LogUtil;
import com.lordatix.lib_base.text.StringUtil;
import com.lordatix.lib_base.util.AppInfoUtil;
import com.lordatix.lib_net.param.RequestParamUtil;
import com.lordatix.lib_view.dialog.LoadingDialog;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the page's presenter and also as a PosterCollectView, so collect notifications and share
 * callbacks arrive through the same object that loads the page.
 */
public class CustomPagePresenter implements PosterCollectView {

    private Context context;
    private Activity activity;
    private CustomPageView view;
    /**
     * Set only in the constructor from the launch URL; stays null when the intent carries no bean
     * or an empty URL, and is then passed as-is into the request parameters.
     */
    private String token;
    private String userId;

    /**
     * Taken from the view in the constructor, so its lifetime follows the view's.
     */
    protected CompositeDisposable disposables; // RxJava

    private String goodsId = "";
    private String title = "";
    private String subtitle = "";
    private String extra = "";
    /**
     * Replaced in showLoading by the first stored config row when at least one exists; otherwise
     * this default instance stays.
     */
    private App_Config appConfig = new App_Config(); //app_config

    /**
     * Holds the dialog created by showDialog so that pause and dismissDialog can close it later.
     */
    LoadingDialog dialog;

    private GoodsDetailNewBean goodsDetailBean = new GoodsDetailNewBean();
    private GoodsShareBean shareBean = new GoodsShareBean();

    private IntentGoodsDetailBean goodsDetail;

    /**
     * Values other than 0 or 1 leave the toolbar icon unchanged in updateCollectState and make
     * onCollectClick send nothing.
     */
    private int collected = 0; // 0: not collected, 1: collected

    private List<MGoodsData> goodsList = new ArrayList<>();
    private int pageIndex = 1;
    private String pageName = "";
    private String shareTitle;


    /**
     * Both caches are emptied at the start of every load, so earlier loads leave nothing behind.
     */
    private List<HomePageSelectedData.Data> selectedDataList = new ArrayList<>();
    private Map<String, HomePickData> pickDataMap = new HashMap<>();


    private GoodsSearchHistoryBizApi goodsSearchHistoryBizApi;
    private FootGoodsBizApi footGoodsBizApi;

    private AppConfigBizApi appConfigBizApi;

    /**
     * Recreated on every showLoading call and attached to the recycler at once, so a reload always
     * starts from an empty list.
     */
    private CustomPageAdapter adapter;

    /**
     * Needs a view whose activity is already available, because the application context and the
     * launch intent are read from it here.
     */
    public CustomPagePresenter(CustomPageView customPageView) {
        view = customPageView;
        activity = customPageView.getActivity();
        context = activity.getApplicationContext();
        // The bean is optional; without it, userId and token keep their null defaults.
        IntentDataBean intentDataBean = (IntentDataBean) customPageView.getLaunchIntent().getSerializableExtra("intentBean");
        if (intentDataBean != null) {
            // The user id and token are read from the launch url
            String url = intentDataBean.getUrl();
            if (!StringUtil.isEmpty(url)) {
                if (url.contains("userId")) {
                    // Skips the seven characters of "userId=" to reach the value. For a URL ending
                    // in "?userId=42&x=1", the start points at "4" and the end at the next "&",
                    // giving "42"; with no "&" after it, the value runs to the end of the URL.
                    int userIdStart = url.indexOf("userId=") + 7;
                    int userIdEnd = url.indexOf("&", userIdStart);
                    userId = url.substring(userIdStart, userIdEnd == -1 ? url.length() : userIdEnd);
                }
                if (url.contains("")) {
                    token = url.substring(url.indexOf("") + 4);
                }
            }
        }


        // Network subscriptions can share this view-owned container instead of one the presenter
        // creates.
        disposables = customPageView.getDisposables();

        goodsSearchHistoryBizApi = new GoodsSearchHistoryBiz();
        footGoodsBizApi = new FootGoodsBiz();
        appConfigBizApi = new AppConfigBiz();
    }

    /**
     * 加载页面数据
     */
    public void requestData() {
        // Delegates to showLoading, which performs the whole load.
        showLoading();
    }

    /**
     * 收藏状态变化（EventBus 通知）
     */
    public void handleCollectPoster(CollectPoster po) {
        // Forwards outside collect notifications to showPoster, which applies its own goods-id
        // filter.
        showPoster(po);
    }

    public void resume() {
        // Redraws the collect icon on return to the screen so it matches the current flag.
        updateCollectState();
    }

    public void pause() {
        // Closes any visible loading dialog while the activity is pausing, so no dialog window
        // remains attached to an activity that may go away.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showPoster(CollectPoster po) {
        // Ignores notifications while this page has no goods id, and notifications about other
        // goods; only an exact id match updates the flag and the icon.
        if (!TextUtils.isEmpty(goodsId)) {
            if (!TextUtils.isEmpty(po.getGoodsId()) && TextUtils.equals(po.getGoodsId(), goodsId)) {
                collected = po.getCollected();
                updateCollectState();
            }
        }
    }


    @Override
    public void showLoading() {
        // Sets up the view before the request: loading indicator, visible content and full
        // opacity, then config lookup and a fresh grid and adapter.
        view.showLoading("");
        showContent();

        setPageAlpha(1);

        if (appConfigBizApi.find("", "").size() > 0) {
            appConfig = appConfigBizApi.find("", "").get(0);
        }

        // Six columns let each item claim its own width through getSpanSize; for example, a span
        // of 6 fills the row, 3 takes half and 2 takes a third.
        GridLayoutManager goodsGridManager = new GridLayoutManager(context, 6);
        view.getGoodsRecycler().setLayoutManager(goodsGridManager);
        adapter = new CustomPageAdapter();
        view.getGoodsRecycler().setAdapter(adapter);
        pickDataMap.clear();
        selectedDataList.clear();

        // updateTime is sent as "0" and the app version comes from the installed package,
        // alongside the encoded token and user id.
        Map<String, String> signParamsMap = new HashMap<>();
        signParamsMap.put("", RequestParamUtil.encodeParam(token));
        signParamsMap.put("userId", RequestParamUtil.encodeParam(userId));
        signParamsMap.put("updateTime", "0");
        signParamsMap.put("appVersion", AppInfoUtil.getAppVersion(context));
        // The response is cast to CustomPageData in onNext, so the service must emit that type.
        ApiClient.getService("http://customapi.shop.example/").getCustomPage(signParamsMap).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {

            public void onNext(Object o) {
                handleData((CustomPageData) o);
            }

            // Wraps the whole mapping in a try, so a parse or null error in any section reports
            // through view.showError and stops the list update.
            public void handleData(CustomPageData customPageData) {
                try {

                    // With no data, the adapter keeps its empty list, but refreshPageLayout still
                    // runs, so the loading state is still cleared.
                    if (customPageData.getData() != null) {
                        List<MultiplePageItem> newData = new ArrayList<MultiplePageItem>();
                        for (PageData pageData : customPageData.getData()) {

                            // Maps section module numbers to item view types: module 1 gives type
                            // 1; module 2 gives 2, or 5 for picture_navigation; module 3 gives 3,
                            // or 6 for picture_navigation; module 4 gives 4. Other modules are
                            // skipped. Each handled section also sets the title and status color,
                            // so the last such section wins.
                            switch (pageData.getModule()) {
                                case 1:
                                    view.setTitle(pageData.getName());
                                    view.setStatusBackground(pageData.getBgcolor());
                                    Module1 module1 = new Gson().fromJson(pageData.getContent(), Module1.class);
                                    MultiplePageItem item1 = new MultiplePageItem(1);
                                    item1.setModule1(module1);
                                    newData.add(item1);
                                    break;
                                case 2:

                                    view.setTitle(pageData.getName());
                                    view.setStatusBackground(pageData.getBgcolor());
                                    // Calls equals on the type itself, so a section with no type
                                    // throws here and the catch below shows the error.
                                    if (pageData.getType().equals("")) {
                                        final Module2 module2 = new Gson().fromJson(pageData.getContent(), Module2.class);
                                        MultiplePageItem item2 = new MultiplePageItem(2);
                                        item2.setModule2(module2);

                                        // Copies the puzzle list's own module value onto the item
                                        // so the adapter can read it without unpacking Module2.
                                        item2.setModule2module(module2.getPicturePuzzle_list().getModule());
                                        newData.add(item2);

                                    } else {
                                        if (pageData.getType().equals("picture_navigation")) {
                                            Module5 module5 = new Gson().fromJson(pageData.getContent(), Module5.class);
                                            MultiplePageItem item5 = new MultiplePageItem(5);
                                            item5.setModule5(module5);
                                            newData.add(item5);
                                        }
                                    }
                                    break;
                                case 3:
                                    view.setTitle(pageData.getName());
                                    view.setStatusBackground(pageData.getBgcolor());
                                    if (pageData.getType().equals("")) {
                                        final Module34 module3 = new Gson().fromJson(pageData.getContent(), Module34.class);
                                        MultiplePageItem item3 = new MultiplePageItem(3);
                                        item3.setModule3(module3);
                                        newData.add(item3);
                                    } else {
                                        if (pageData.getType().equals("picture_navigation")) {
                                            Module5 module5 = new Gson().fromJson(pageData.getContent(), Module5.class);
                                            // Uses the same Module5 content as the module 2 branch
                                            // but view type 6 instead of 5, so the adapter can lay
                                            // out navigation under module 3 differently.
                                            MultiplePageItem item5 = new MultiplePageItem(6);
                                            item5.setModule5(module5);
                                            newData.add(item5);
                                        }
                                    }
                                    break;
                                case 4:
                                    view.setTitle(pageData.getName());
                                    view.setStatusBackground(pageData.getBgcolor());
                                    // Module 4 reuses the Module34 model and setModule3, and only
                                    // the view type 4 tells it apart from module 3.
                                    if (pageData.getType().equals("")) {
                                        final Module34 module3 = new Gson().fromJson(pageData.getContent(), Module34.class);
                                        MultiplePageItem item4 = new MultiplePageItem(4);
                                        item4.setModule3(module3);
                                        newData.add(item4);
                                    }
                                    break;


                            }


                        }

                        // The lookup reads newData by position, so it stays valid only while the
                        // adapter holds exactly this list; that is why it is set next to
                        // setNewData.
                        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                                return newData.get(position).getSpanSize();
                            }
                        });
                        adapter.setNewData(newData);
                    }


                    // Runs after a successful mapping and also when data is null; it does not run
                    // when an exception was caught.
                    refreshPageLayout();
                } catch (Exception e) {
                    // Reports to the view first, then logs; Log.e gets the exception message,
                    // which can be null.
                    view.showError(e);
                    e.printStackTrace();
                    Log.e("MSG", e.getMessage());

                }
            }

            // Network or stream errors reach the view as the same showError call used for mapping
            // failures.
            public void onError(Throwable e) {
                Log.e("MSG", e.getMessage());
                e.printStackTrace();
                view.showError(e);
            }

            public void onComplete() {
            }
        });

    }

    /**
     * Returns the list to the top for the new data, then ends the view's loading state through the
     * view's own hideLoading, not this presenter's.
     */
    private void refreshPageLayout() {
        if (view.getGoodsRecycler() != null)

            view.getGoodsRecycler().scrollToPosition(0);
        view.hideLoading();
    }


    /**
     * Shows the current collect state and binds the collect click.
     */
    private void updateCollectState() {
        // Pages without a toolbar layout return before any click listener is bound, so collecting
        // cannot be triggered there.
        if (view.getToolbarLayout() == null) {
            return; // 自定义页没有收藏栏
        }
        // Both states swap the icon, clear the subtitle and replay the scale animation; only the
        // drawable differs.
        if (collected == 0) {
            view.getCloseImage().setBackgroundResource(R.drawable.icon_detail_tab_collect_default);
            view.getSubtitleText().setText("");
            playScaleAnimation(view.getToolbarLayout());
        } else if (collected == 1) {
            view.getCloseImage().setBackgroundResource(R.drawable.icon_detail_tab_collect_selected);
            view.getSubtitleText().setText("");
            playScaleAnimation(view.getToolbarLayout());
        }
        // Rebinding on each call replaces the previous listener, so repeated redraws never stack
        // handlers.
        view.getToolbarLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCollectClick();
            }
        });
    }


    private void playScaleAnimation(View mAnimationView) {
        // Scales from 80% to 100% around the view's center over 200 ms, giving a short pop when
        // the state changes.
        Animation mScaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(200);
        // Attaches the animation through setAnimation instead of starting it directly.
        mAnimationView.setAnimation(mScaleAnimation);
    }


    /**
     * Only logged-in users send a request; others are sent to the login screen and the flag is
     * left as it is.
     */
    private void onCollectClick() {
        if (UserSession.getInstance().isLoggedIn(context)) {
            // Disables the toolbar while a request is in flight so extra taps cannot send
            // duplicates; the success and error handlers below both enable it again.
            view.getToolbarLayout().setEnabled(false);
            Map<String, String> signParamsMap;
            if (collected == 0) {
                signParamsMap = new HashMap<>();
                signParamsMap.put("", RequestParamUtil.encodeParam("center/add-collection"));
                signParamsMap.put("", RequestParamUtil.encodeParam(goodsId));

                ApiClient.getService("http://mapi.shop.example/")
                        .postForm(RequestParamUtil.createFormBody(signParamsMap, activity))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ResponseUserCenter>() {
                                       @Override
                                       public void accept(ResponseUserCenter call) {
                                           view.getToolbarLayout().setEnabled(true);
                                           if (call != null) {
                                               // Status 0 and status 1272 both mark the goods as
                                               // collected and redraw. Any other status shows the
                                               // "msg" field of the first element in the response
                                               // data array.
                                               switch (call.getStatus()) {
                                                   case 0:
                                                       ToastUtil.showShort("");
                                                       collected = 1;
                                                       goodsDetailBean.setCollected(collected);
                                                       updateCollectState();
                                                       break;
                                                   case 1272:
                                                       ToastUtil.showShort("");
                                                       collected = 1;
                                                       goodsDetailBean.setCollected(collected);
                                                       updateCollectState();
                                                       break;
                                                   default:
                                                       ToastUtil.showShort(call.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString() + "");
                                                       break;
                                               }
                                           } else {
                                               // A null response leaves the flag unchanged and only
                                               // shows a toast.
                                               ToastUtil.showShort("");
                                           }
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        LogUtil.log("GoodsDetailAcPresenter---setCollectClick--do--throwable--->HTTP_ERROR-\u5f02\u5e38");
                                        LogUtil.log("GoodsDetailAcPresenter---setCollectClick--do--throwable--->" + throwable.toString());
                                        throwable.printStackTrace();
                                        view.getToolbarLayout().setEnabled(true);
                                        ToastUtil.showShort("");
                                    }
                                });
            } else if (collected == 1) {
                // Mirrors the add branch with the removal endpoint; only status 0 clears the flag.
                signParamsMap = new HashMap<>();
                signParamsMap.put("", RequestParamUtil.encodeParam("center/del-collection"));
                signParamsMap.put("", RequestParamUtil.encodeParam(goodsId));

                ApiClient.getService("http://mapi.shop.example/")
                        .postForm(RequestParamUtil.createFormBody(signParamsMap, activity))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ResponseUserCenter>() {
                                       @Override
                                       public void accept(ResponseUserCenter call) {
                                           view.getToolbarLayout().setEnabled(true);
                                           if (call != null) {
                                               if (call.getStatus() == 0) {
                                                   collected = 0;
                                                   goodsDetailBean.setCollected(collected);
                                                   updateCollectState();
                                               } else {
                                                   // Failure statuses show the server message and keep
                                                   // the item collected.
                                                   ToastUtil.showShort(call.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString() + "");
                                               }
                                           }
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        LogUtil.log("GoodsDetailAcPresenter---setCollectClick--cancel--throwable--->HTTP_ERROR-\u5f02\u5e38");
                                        LogUtil.log("GoodsDetailAcPresenter---setCollectClick--cancel--throwable--->" + throwable.toString());
                                        throwable.printStackTrace();
                                        view.getToolbarLayout().setEnabled(true);
                                        ToastUtil.showShort("");
                                    }
                                });
            }
        } else {
            activity.startActivity(LoginActivity.createIntent(activity));
        }
    }

    /**
     * Opens the share flow when a switch bean exists. Only when the origin-share switch is 1, the
     * user is logged in and not registered does it show the authorization dialog instead; every
     * other case goes straight to the share screen. With no switch bean, nothing happens.
     */
    @Override
    public void hideLoading() {
        ProxySysSwitchBean appSwitchBean = AppSwitchUtil.getSwitchBean(context);
        if (appSwitchBean != null) {
            boolean shareGoodsOriginSwitch = appSwitchBean.getShareGoodsOriginSwitch() == 1;
            if (shareGoodsOriginSwitch) {
                if (UserSession.getInstance().isLoggedIn(context)) {
                    if (!UserSession.getInstance().isRegistered(context)) {
                        showAuthDialog();
                    } else {
                        openShareActivity();
                    }
                } else {
                    openShareActivity();
                }
            } else {
                openShareActivity();
            }
        }
    }

    @Override
    public void showError() {

    }


    @Override
    public void onStartCollect() {
    }

    /**
     * Shows the "more" popup anchored to the view's header container once collecting finishes.
     */
    @Override
    public void onFinishCollect() {
        PopMoreWindow.showMorePop(activity, goodsDetail, view.getHeaderContainer());
    }

    /**
     * The negative button opens the authorization page before dismissing, and the top close button
     * only dismisses.
     */
    private void showAuthDialog() {
        NormalDialog.Builder builder = new NormalDialog.Builder(activity);
        builder.setCancelableOnTouchOutside(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_tb);
        builder.setMessage1("\u8bf7\u5148\u5b8c\u6210\u6dd8\u5b9d\u6388\u6743");
        builder.setNegativeText("");
        builder.setNegativeListener((dialoging, which) -> {
            JumpNavigator.jumpToTaobaoAuth(activity);
            dialoging.dismiss();
        });
        builder.setCloseTopListener((dialog, which) -> {
            dialog.dismiss();
        });
        NormalDialog normalDialog = builder.create();
        // This call on the built dialog comes after the builder's
        // setCancelableOnTouchOutside(true).
        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.show();
    }

    /**
     * Passes shareBean to the share screen in a Bundle under "intentGoodsShareBean"; the else
     * branch runs only if shareBean has been set to null.
     */
    private void openShareActivity() {
        if (shareBean != null) {
            Intent goodsIntent = new Intent(activity, GoodsShareActivity.class);
            goodsIntent.putExtra("intent_title", "");
            Bundle shareBundleBean = new Bundle();
            shareBundleBean.putSerializable("intentGoodsShareBean", shareBean);
            goodsIntent.putExtras(shareBundleBean);
            activity.startActivity(goodsIntent);
        } else {
            ToastUtil.showShort("");
        }
    }

    /**
     * Keeps the new dialog in the field, replacing any earlier reference, so pause and
     * dismissDialog act on the latest one.
     */
    private void showDialog(Activity activity, String msg) {
        LoadingDialog.LoadingDialogBuilder loadingDialogBuilder = new LoadingDialog.LoadingDialogBuilder(activity);
        loadingDialogBuilder.setMessage(msg);
        dialog = loadingDialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Dismisses the loading dialog if one was shown.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Sets the alpha of the content layout and the divider.
     */
    private void setPageAlpha(@FloatRange(from = 0.0, to = 1.0) float alphaPercent) {

        // The divider's alpha is set only when the content layout exists, so both fade together.
        if (view.getContentLayout() != null) {
            view.getContentLayout().setAlpha(alphaPercent);
            view.getDividerView().setAlpha(alphaPercent);
        }
    }

    /**
     * Shows the main layout and hides the empty-state layout, so a reload recovers from an earlier
     * no-data state.
     */
    private void showContent() {

        view.getTopBaseLayout().setVisibility(View.VISIBLE);

        view.getNoDataLayout().setVisibility(View.GONE);
    }


}
