/*
 * Turns a routing key or ID carried in an IntentDataBean into the matching screen, web page,
 * dialog or network-backed redirect; the class holds no state, and every method is static. Most
 * openers build one Intent for the target page and add FLAG_ACTIVITY_NEW_TASK when the caller says
 * it is not an Activity. They then pass it to startActivitiesSafe, which can put a caller-supplied
 * base Intent under the target in the back stack. Some routes are gated on login, either through
 * UserSession checks that fall back to LoginActivity or through LoginGuard callbacks. Cloud-bill,
 * coupon and JD/PDD routes make an RxJava request on the io scheduler and open the next page in
 * the main-thread callback.
 */
package com.zenvaren.shoppingguide.util.navigate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.GuideApplication;
import com.zenvaren.shoppingguide.config.ConfigDataCache;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.network.ApiFactory;
import com.zenvaren.shoppingguide.page.brand.BrandActivity;
import com.zenvaren.shoppingguide.page.brand.BrandDetailActivity;
import com.zenvaren.shoppingguide.page.custom.CustomAlbumActivity;
import com.zenvaren.shoppingguide.page.custompage.CustomPageActivity;
import com.zenvaren.shoppingguide.page.detail.GoodsShareActivity;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsShareBean;
import com.zenvaren.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.zenvaren.shoppingguide.page.index.nine.NineGatherSnapGoodsListActivity;
import com.zenvaren.shoppingguide.page.index.shogakuin.ShogakuinDetailWebActivity;
import com.zenvaren.shoppingguide.page.list.APIGoodsListActivity;
import com.zenvaren.shoppingguide.page.list.ForecastGoodsListActivity;
import com.zenvaren.shoppingguide.page.list.GatherGoodsListActivity;
import com.zenvaren.shoppingguide.page.mrbj.HalfFareNewActivity;
import com.zenvaren.shoppingguide.page.mt.MtListActivity;
import com.zenvaren.shoppingguide.page.order.OrderListActivity;
import com.zenvaren.shoppingguide.page.personal.cancle_account.CanCelAccountActivity;
import com.zenvaren.shoppingguide.page.personal.invite.InviteActivity;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.personal.msg.MessageActivity;
import com.zenvaren.shoppingguide.page.personal.msg.MsgDetailActivity;
import com.zenvaren.shoppingguide.page.personal.setting.PersonalAboutUsActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingAccountSafeActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingNotificationActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingUserInfoActivity;
import com.zenvaren.shoppingguide.page.personal.tools.CustomServiceActivity;
import com.zenvaren.shoppingguide.page.personal.verify.InputVerifyPhoneActivity;
import com.zenvaren.shoppingguide.page.pin.PinWebActivity;
import com.zenvaren.shoppingguide.page.point.PointDetailActivity;
import com.zenvaren.shoppingguide.page.rank.SnapUpActivity;
import com.zenvaren.shoppingguide.page.redpacket.SuperRedPacketActivity;
import com.zenvaren.shoppingguide.page.tlj.ShareActivity;
import com.zenvaren.shoppingguide.page.tlj.bean.ResponseTljEnable;
import com.zenvaren.shoppingguide.page.user0719.net.ApiService;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillWebActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.cloudbill.CloudBillActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.firstenter.FirstEnterCloudActivity;
import com.zenvaren.shoppingguide.page.user0719.page.personal.UserFeedbackActivity;
import com.zenvaren.shoppingguide.page.web.EasyWebActivity;
import com.zenvaren.shoppingguide.page.web.TbWebAuthActivity;
import com.zenvaren.shoppingguide.util.DtkApiRepository;
import com.zenvaren.shoppingguide.util.cache.CacheCleanUtil;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.login.CloudBillNavigator;
import com.zenvaren.shoppingguide.util.login.CouponNavigator;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.util.login.LoginGuard;
import com.zenvaren.shoppingguide.util.login.SearchNavigator;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.zenvaren.shoppingguide.widget.dialog.CommonDialog;
import com.zenvaren.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.zenvaren.shoppingguide.widget.popshare.SharePopWindow;
import com.zenvaren.shoppingguide.widget.popshare.bean.PopShareBean;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CloudBillStatusBean;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.MyCloudBillListBean;
import com.lordatix.lib_base.entity.PddRedBean;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.entity.ShareContentBean;
import com.lordatix.lib_base.entity.user.UserInfoBiz;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.prefs.UserUtils;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_net.api.DtkApi;
import com.lordatix.lib_view.dialog.TipDialog;
import com.lordatix.share.ShareManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Every member is a static helper; callers pass the Context, an optional base Intent and the route
 * data on each call rather than setting up an instance.
 */
public class IntentNavigator {

    /**
     * Routes on the exact value of bean.getUrl(). A null value throws NullPointerException,
     * because switching on a null String does so, and any value that matches no case does nothing.
     * isActivity tells the branches whether FLAG_ACTIVITY_NEW_TASK is needed, and baseIntent, when
     * not null, is started beneath the target page.
     */
    public static void dispatchUrl(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {

        switch (bean.getUrl()) {
            case "HomePage" :
            case "CategoryPage" :
            case "EditorSay" :
            case "OwnPage" :
                // The bean is changed in place before it is serialized, so IndexActivity always
                // receives type 3 for these four keys, and the caller's bean also keeps that type
                // afterwards.
                bean.setType(3);
                Intent indexIntent = new Intent(context, IndexActivity.class);
                Bundle bundleStart = new Bundle();
                bundleStart.putSerializable("intentBean", bean);
                indexIntent.putExtras(bundleStart);
                indexIntent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                // FLAG_ACTIVITY_CLEAR_TOP makes an IndexActivity already in the task come forward
                // with the activities above it removed, instead of a second home page being
                // stacked on top.
                indexIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (!isActivity) {
                    indexIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // This home route, like the other cases that reach startActivitiesSafe, launches
                // baseIntent first when it is given, so Back from the index page lands on the base
                // page.
                startActivitiesSafe(context, baseIntent, indexIntent);
                break;

            case "Commercial" :
                openShogakuinHome(context);
                break;
            case "Ingredient" :
                openIngredientHome(context);
                break;
            case "Nine" :
                // The four login-gated cases share one pattern: onProceed, onVerified and onCancel
                // are empty, so a page opens here only when LoginGuard calls onSkipped.
                LoginGuard.ensureLogin(context, new LoginGuard.LoginCallback() {
                    @Override
                    public void onProceed() {}

                    @Override
                    public void onVerified() {}

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onSkipped() {
                        // The caller's bean has its url replaced by the configured page address,
                        // and openEasyWebTop then sets its type to 4 before opening it.
                        String url = ConfigDataCache.getInstance().getNinePackageUrl();
                        bean.setUrl(url);
                        openEasyWebTop(context, isActivity, baseIntent, bean);
                    }
                });

                break;

            case "DdqList" :
                LoginGuard.ensureLogin(context, new LoginGuard.LoginCallback() {
                    @Override
                    public void onProceed() {}

                    @Override
                    public void onVerified() {}

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onSkipped() {
                        // Builds the page address by appending "?" to the configured base and then
                        // adding optional parameters. Example: base B, sub_column "1530" and
                        // sub_column1 "7" give "B?&hour=15&id=7". With both columns empty, the
                        // result is just "B?".
                        StringBuilder urlSB = new StringBuilder(ConfigDataCache
                                .getInstance().getThumpGrabUrl())
                                .append("?");
                        // Only the first two characters of sub_column are used, so it must have at
                        // least two characters; shorter or empty values leave out the hour
                        // parameter rather than making substring throw.
                        String subColumnStr = bean.getSub_column();
                        if (!TextUtils.isEmpty(subColumnStr) && subColumnStr
                                .length() >= 2) {
                            urlSB.append("&hour=").append(subColumnStr.substring(0,
                                    2));
                        }
                        String subColumn1Str = bean.getSub_column1();
                        if (!TextUtils.isEmpty(subColumn1Str)) {
                            urlSB.append("&id=").append(subColumn1Str);
                        }
                        String intentUlr = urlSB.toString();
                        bean.setUrl(intentUlr);
                        openEasyWebTop(context, isActivity, baseIntent, bean);
                    }
                });
                break;

            case "DeepDiscount" :
                LoginGuard.ensureLogin(context, new LoginGuard.LoginCallback() {
                    @Override
                    public void onProceed() {}

                    @Override
                    public void onVerified() {}

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onSkipped() {
                        String url = ConfigDataCache.getInstance().getDiscountUrl();
                        bean.setUrl(url);
                        openEasyWebTop(context, isActivity, baseIntent, bean);
                    }
                });

                break;

            case "SnapUpList" :
                LoginGuard.ensureLogin(context, new LoginGuard.LoginCallback() {
                    @Override
                    public void onProceed() {}

                    @Override
                    public void onVerified() {}

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onSkipped() {
                        // SnapUpActivity.createIntent already receives the bean, and the same bean
                        // is also put in a Bundle under "intentBean", like the other list pages.
                        Intent startIntent = SnapUpActivity.createIntent(context, bean);
                        // Sets the list type code 20002 along with the title and tag; the
                        // receiving activity reads these extras by name, so the keys must match
                        // what it expects.
                        startIntent.putExtra("intent_type", 20002);
                        startIntent.putExtra("intent_title", "实时疯抢");
                        startIntent.putExtra("intent_tag", "实时疯抢");
                        Bundle bundleStart = new Bundle();
                        bundleStart.putSerializable("intentBean", bean);
                        startIntent.putExtras(bundleStart);
                        if (!isActivity) {
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        startActivitiesSafe(context, baseIntent, startIntent);
                    }
                });

                break;

            case "HalfPrice" :
                LoginGuard.ensureLogin(context, new LoginGuard.LoginCallback() {
                    @Override
                    public void onProceed() {}

                    @Override
                    public void onVerified() {}

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onSkipped() {
                        // Same shape as the SnapUpList case but with no intent_type extra; the
                        // half-price page gets only title, tag and the serialized bean.
                        Intent startIntent = new Intent(context, HalfFareNewActivity.class);
                        startIntent.putExtra("intent_title", "每日半价");
                        startIntent.putExtra("intent_tag", "每日半价");
                        Bundle bundleStart = new Bundle();
                        bundleStart.putSerializable("intentBean", bean);
                        startIntent.putExtras(bundleStart);
                        if (!isActivity) {
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        startActivitiesSafe(context, baseIntent, startIntent);
                    }
                });


                break;

            case "BrandColumn" :
                LoginGuard.ensureLogin(context, new LoginGuard.LoginCallback() {
                    @Override
                    public void onProceed() {}

                    @Override
                    public void onVerified() {}

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onSkipped() {
                        // The brand sale page is opened the same way: gated by LoginGuard, with a
                        // title, a tag and the bean under "intentBean".
                        Intent startIntent = new Intent(context, BrandActivity.class);
                        startIntent.putExtra("intent_title", "品牌特卖");
                        startIntent.putExtra("intent_tag", "品牌特卖");
                        Bundle bundleStart = new Bundle();
                        bundleStart.putSerializable("intentBean", bean);
                        startIntent.putExtras(bundleStart);
                        if (!isActivity) {
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        startActivitiesSafe(context, baseIntent, startIntent);
                    }
                });

                break;
            case "JhsGroup" :
                // Unlike the neighbouring cases, this route has no login gate and does not pass
                // the bean; the page gets only a title and a tag.
                Intent groupIntent = new Intent(context, PinWebActivity.class);
                groupIntent.putExtra("intent_title", "聚划算拼团");
                groupIntent.putExtra("intent_tag", "聚划算拼团");
                if (!isActivity) {
                    groupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesSafe(context, baseIntent, groupIntent);
                break;

            // UserFeedbackActivity.newIntent is called with 0 and null, and no bean data is passed
            // on to the feedback page.
            case "SyntheticFeedback" :
                // 综合反馈
                Intent feedbackIntent = UserFeedbackActivity.newIntent(context, 0, null);
                if (!isActivity) {
                    feedbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesSafe(context, baseIntent,feedbackIntent);
                break;

            case "SearchHome" :
            case "SearchPage" :
                // Hands over to SearchNavigator with sub_column and the event route; isActivity
                // and baseIntent are not used on this path.
                SearchNavigator.openSearch(context, bean.getSub_column(), bean
                        .getEventRoute(), null);
                break;

            case "CustomerService" :
                Intent customerIntent = new Intent(context, CustomServiceActivity.class);
                customerIntent.putExtra("intent_title", "客服服务");
                if (!isActivity) {
                    customerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesSafe(context, baseIntent,customerIntent);
                break;

            // Both this key and DDWL below are matched but start nothing, so they are silent
            // no-ops that behave the same as an unknown key.
            case "GoodsFeedback" :
                break;

            case "BrowsingPage" :
                Intent browseIntent = new Intent(context, BrowseGoodsActivity.class);
                if (!isActivity) {
                    browseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesSafe(context, baseIntent,browseIntent);
                break;

            case "AdvanceList" :
                Intent forecastIntent = new Intent(context, ForecastGoodsListActivity.class);
                forecastIntent.putExtra("intent_type", 20004);
                forecastIntent.putExtra("intent_title", "上线预告");
                forecastIntent.putExtra("intent_tag", "上线预告");
                if (!isActivity) {
                    forecastIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesSafe(context, baseIntent,forecastIntent);
                break;

            case "IntegralDetail" :
                // The login state is read through the application context. When it is false,
                // startLoginForResult is used, which opens the login page only when context is an
                // Activity.
                if (UserSession.getInstance().isLoggedIn(context
                        .getApplicationContext())) {
                    // 已经登录
                    // 进入积分明细
                    if (context != null) {
                        startActivitiesSafe(context, baseIntent, new Intent(context, PointDetailActivity.class));
                    }
                } else {
                    // Request code 100 is the same code used by every login redirect in this
                    // class, so an Activity that handles the result cannot tell these routes apart
                    // by the code alone.
                    startLoginForResult(context, 100);
                }
                break;

            case "TakeOutFood" :
                // This case and the YQHB, CJHB, FDZS and OrderRights cases call helpers that take
                // only the context, so baseIntent and isActivity are ignored on those paths.
                openMtList(context);
                break;
            case "YQHB" :
                openInvitePage(context);
                break;

            case "messageList" :
                if (context != null) {
                    Intent messageIntent = new Intent(context, MessageActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is added whatever isActivity says, unlike most other
                    // cases, which add it only when isActivity is false.
                    messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitiesSafe(context, baseIntent,messageIntent);
                }
                break;
            case "CJHB" :
                openSuperRedPacket(context);
                break;
            case "FDZS" :
                // 返点助手
                openRebateAssistant(context);
                break;
            case "OrderRights" :
                openRightsPage(context);
                break;
            // Matched but empty; like GoodsFeedback, it does nothing.
            case "DDWL" :

                break;
        }
    }

    /**
     * 决策去哪里
     *
     * @param context
     * @param isActivity
     * @param baseIntent
     * @param bean
     */
    public static void openGoodsDetail(Context context, boolean isActivity, Intent baseIntent, IntentDataBean
            bean) {

        // The url field holds a goods ID with a platform prefix here, not an address. The method
        // gets its result by stripping the prefix and filling an IntentGoodsDetailBean. Examples:
        // "mm123" and "m123" both give id "123"; "jd789" gives "789" with detail type 1; "pdd42"
        // gives "42" with detail type 2; "12345" has no known prefix and is used whole with
        // fromType 20011. An empty url opens nothing, and isActivity and baseIntent are not used.
        String idStr = bean.getUrl();
        if (!TextUtils.isEmpty(idStr)) {
            // 判断是淘宝还是其他平台
            if (idStr.startsWith("m")) {
                // 淘宝
                if (idStr.startsWith("mm")) {
                    // A bare "mm" is too short to carry an ID, so nothing opens. "mm" has to be
                    // tested inside the "m" branch, because every "mm…" string also starts with
                    // "m".
                    int length = idStr.length();
                    if (length > 2) {
                        String substring = idStr.substring(2);
                        IntentGoodsDetailBean detailBean = new
                                IntentGoodsDetailBean();
                        detailBean.setId(substring);
                        detailBean.setTbGoodsId(substring);
                        detailBean.setGoodsType(1);
                        detailBean.setEventRoute(bean.getEventRoute());
                        GoodsDetailNavigator.openGoodsDetail((Activity) context, detailBean);
                    }
                } else {
                    // Single "m" prefix: one character is stripped, and a string that is only "m"
                    // opens nothing.
                    int length = idStr.length();
                    if (length > 1) {
                        String substring = idStr.substring(1);
                        IntentGoodsDetailBean detailBean = new
                                IntentGoodsDetailBean();
                        detailBean.setId(substring);
                        detailBean.setTbGoodsId(substring);
                        detailBean.setGoodsType(1);
                        detailBean.setEventRoute(bean.getEventRoute());
                        GoodsDetailNavigator.openGoodsDetail((Activity) context, detailBean);
                    }
                }
            } else if (idStr.startsWith("jd")) {
                // jd
                int length = idStr.length();
                // The "jd" branch is reached only when the string does not start with "m"; the ID
                // is copied into both id and tbGoodsId, as in the other branches.
                if (length > 2) {
                    String substring = idStr.substring(2);
                    IntentGoodsDetailBean detailBean = new
                            IntentGoodsDetailBean();
                    detailBean.setId(substring);
                    detailBean.setTbGoodsId(substring);

                    detailBean.setGoodsDetailType(1);
                    detailBean.setGoodsType(1);
                    detailBean.setEventRoute(bean.getEventRoute());
                    GoodsDetailNavigator.openGoodsDetail((Activity) context, detailBean);
                }
            } else if (idStr.startsWith("pdd")) {
                // pdd
                int length = idStr.length();
                // "pdd" takes three characters, so the length must be over 3. This branch alone
                // also copies sub_column into search_id.
                if (length > 3) {
                    String substring = idStr.substring(3);
                    IntentGoodsDetailBean detailBean = new
                            IntentGoodsDetailBean();
                    detailBean.setId(substring);
                    detailBean.setTbGoodsId(substring);

                    detailBean.setGoodsDetailType(2);
                    detailBean.setGoodsType(1);
                    detailBean.setEventRoute(bean.getEventRoute());
                    detailBean.setSearch_id(bean.getSub_column());
                    GoodsDetailNavigator.openGoodsDetail((Activity) context, detailBean);
                }
            } else {
                // An ID with no known prefix is passed as is, and tbGoodsId and goodsType are left
                // unset. Every branch casts context to Activity, so a non-Activity context throws
                // ClassCastException.
                IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
                detailBean.setId(idStr);
                detailBean.setFromType(20011);
                detailBean.setEventRoute(bean.getEventRoute());
                GoodsDetailNavigator.openGoodsDetail((Activity) context, detailBean);
            }
        }
    }

    /**
     * Opens EasyWebActivity with the bean as given; openWebPage below has the same body.
     */
    public static void openEasyWeb(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        Intent eIntent = EasyWebActivity.newIntent(context, bean);
        if (!isActivity) {
            eIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesSafe(context, baseIntent,eIntent);
    }

    public static void openWebPage(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        Intent eIntent = EasyWebActivity.newIntent(context, bean);
        if (!isActivity) {
            eIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesSafe(context, baseIntent,eIntent);
    }

    /**
     * Same launch pattern as the web openers, but the page is BuyCloudBillWebActivity built from
     * the bean.
     */
    public static void openBuyCloudBillWeb(Context context, boolean
            isActivity, Intent baseIntent, IntentDataBean bean) {
        Intent eIntent = BuyCloudBillWebActivity.createIntent(context, bean);
        if (!isActivity) {
            eIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesSafe(context, baseIntent, eIntent);
    }

    // 从外部导流进入主页
    public static void openIndexFromPush(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        // Differs from the home branch in dispatchUrl: the tag is "intent_tag_push_start", no
        // FLAG_ACTIVITY_CLEAR_TOP is added, and the bean's type is left as the caller set it.
        Intent indexIntent = new Intent(context, IndexActivity.class);
        Bundle bundleStart = new Bundle();
        bundleStart.putSerializable("intentBean", bean);
        indexIntent.putExtras(bundleStart);
        indexIntent.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        if (!isActivity) {
            indexIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesSafe(context, baseIntent,indexIntent);
    }

    public static void openIndexFromPushAlt(Context context, boolean isActivity,
                                            Intent baseIntent, IntentDataBean bean) {
        // Same body as openIndexFromPush, so the two produce identical Intents.
        Intent indexIntent = new Intent(context, IndexActivity.class);
        Bundle bundleStart = new Bundle();
        bundleStart.putSerializable("intentBean", bean);
        indexIntent.putExtras(bundleStart);
        indexIntent.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        if (!isActivity) {
            indexIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesSafe(context, baseIntent,indexIntent);
    }

    /**
     * The bean's url is passed on as the list tag and its title as the page title, with list type
     * 7, along with the whole bean under "intentBean".
     */
    public static void openGatherGoodsList(Context context, boolean isActivity,
                                           Intent baseIntent, IntentDataBean bean) {
        Intent gatherIntent = new Intent(context, GatherGoodsListActivity.class);
        Bundle bundleStart = new Bundle();
        bundleStart.putSerializable("intentBean", bean);
        gatherIntent.putExtras(bundleStart);
        gatherIntent.putExtra("intent_tag", bean.getUrl());
        gatherIntent.putExtra("intent_type", 7);
        gatherIntent.putExtra("intent_title", bean.getTitle());
        if (!isActivity) {
            gatherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesSafe(context, baseIntent,gatherIntent);
    }

    /**
     * Builds the list handed to startIntentList, with baseIntent first so that it sits below the
     * list page. A null baseIntent is dropped there, so only the list opens. bean.getUrl() must
     * not be null, because equals is called on it.
     */
    public static void openNineGather(Context context, boolean isActivity, Intent
            baseIntent, boolean isPush,
                                      IntentDataBean bean) {

        List<Intent> intentList = new ArrayList<>();
        intentList.add(baseIntent);
        // 判断进入哪个界面
        if (bean.getUrl().equals("-1")) {
            // 九块九-抢购
            Intent gatherIntent = new Intent(context, NineGatherSnapGoodsListActivity.class);
            Bundle bundleStart = new Bundle();
            bundleStart.putSerializable("intentBean", bean);
            gatherIntent.putExtras(bundleStart);
            gatherIntent.putExtra("intent_tag", bean.getUrl());
            gatherIntent.putExtra("intent_title", bean.getTitle());
            if (!isActivity) {
                gatherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intentList.add(gatherIntent);
            startIntentList(context, intentList);
        } else {
            // 九块九-商品列表
            Intent gatherIntent = new Intent(context, NineGatherGoodsListActivity.class);
            Bundle bundleStart = new Bundle();
            bundleStart.putSerializable("intentBean", bean);
            gatherIntent.putExtras(bundleStart);
            gatherIntent.putExtra("intent_tag", bean.getUrl());
            gatherIntent.putExtra("intent_title", bean.getTitle());
            if (!isActivity) {
                gatherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intentList.add(gatherIntent);
            startIntentList(context, intentList);
        }
    }

    public static void openEasyWebTop(Context context, boolean isActivity,
                                      Intent baseIntent, IntentDataBean bean) {
        // The bean is changed to type 4 before it is wrapped, so callers such as dispatchUrl and
        // openRightsPage see the new type on their bean too.
        bean.setType(4);
        Intent eIntent = EasyWebActivity.newIntent(context, bean);
        // FLAG_ACTIVITY_NEW_TASK is always added here; isActivity does not change the result.
        eIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitiesSafe(context, baseIntent,eIntent);
    }

    public static void openCouponPage(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        // Logged-out users go to the login page only when context is an Activity; otherwise
        // nothing happens. Logged-in users have the bean's url passed to CouponNavigator as both
        // link arguments.
        if (!UserSession.getInstance().isLoggedIn(context
                .getApplicationContext())) {
            // 去登录
            startLoginForResult(context, 100);
        } else {
            // 已经登录
            String urlStr = bean.getUrl();
            CouponNavigator.openCouponLink(context, urlStr, urlStr, 30000,
                    0);
        }

    }

    /**
     * msgId travels as "intent_param", and NEW_TASK is always set, so isActivity does not change
     * the result.
     */
    public static void openMsgDetail(Context context, boolean isActivity, Intent baseIntent, String msgId) {
        Intent msgIntent = new Intent(context, MsgDetailActivity.class);
        msgIntent.putExtra("intent_param", msgId);
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitiesSafe(context, baseIntent,msgIntent);
    }

    /**
     * Starts the detail page only from an Activity context; any other context gives a silent
     * no-op. The bean supplies the title and url, and id is passed through.
     */
    public static void openShogakuinDetail(Context context, IntentDataBean bean,
                                           int id) {
        if (context instanceof Activity) {
            context.startActivity(ShogakuinDetailWebActivity.createIntent
                    (context, bean.getTitle(), bean.getUrl(), id));
        }

    }

    public static void openShogakuinHome(Context context) {
        // The fixed bean (type 3, url "SHOG") is put straight on the Intent as a Serializable
        // extra under "intentBean"; the Bundle added just before it is empty.
        IntentDataBean bean = new IntentDataBean();
        bean.setType(3);
        bean.setUrl("SHOG");

        Intent indexIntent = new Intent(context, IndexActivity.class);
        Bundle bundleStart = new Bundle();
        indexIntent.putExtras(bundleStart);
        indexIntent.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        indexIntent.putExtra("intentBean", bean);
        indexIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // No base Intent is used, so only IndexActivity is started, and always with NEW_TASK.
        startActivitiesSafe(context, null, indexIntent);
    }

    public static void openIngredientHome(Context context) {
        // Same construction as openShogakuinHome except that the url is "Ingredient".
        IntentDataBean bean = new IntentDataBean();
        bean.setType(3);
        bean.setUrl("Ingredient");

        Intent indexIntent = new Intent(context, IndexActivity.class);
        Bundle bundleStart = new Bundle();
        indexIntent.putExtras(bundleStart);
        indexIntent.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        indexIntent.putExtra("intentBean", bean);
        indexIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivitiesSafe(context, null, indexIntent);
    }

    //邀请界面
    public static void openInvitePage(Context context) {
        // Opens the invite page only from an Activity context; anything else does nothing.
        if (context instanceof Activity) {
            context.startActivity(InviteActivity.newIntent((Activity) context));
        }
    }

    /**
     * A logged-out user is sent to LoginActivity, with baseIntent beneath it when given. Otherwise
     * checkTljEnable runs right away when checkTbAuth returns true, or from the onAuthorized
     * callback when authorization completes later.
     */
    public static void openTljPage(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        if (!UserSession.getInstance().isLoggedIn(context.getApplicationContext())) {
            // 去登录
            if (context != null) {
                startActivitiesSafe(context, baseIntent, LoginActivity.createIntent(context));
            }
        } else if (CouponNavigator.checkTbAuth(context, new CouponNavigator.AuthCallback() {
            @Override
            public void onAuthorized() {
                checkTljEnable(context, bean);
            }
        })) {
            checkTljEnable(context, bean);
        }
    }

    public static void checkCloudBillLogin(Context context) {
        // 仅做判断，暂无后续操作
        if (UserSession.getInstance().isLoggedIn(context.getApplicationContext())
                && UserSession.getInstance().hasCloudBill(context.getApplicationContext())) {
        }
    }

    /**
     * Posts the route "center/enable-get-tlj" with the bean's url as id. Status 0 opens the
     * returned url as a coupon link. Status 1251 shows the server message in a dialog. Any other
     * status, or a null body or data, does nothing, and request errors are only printed.
     */
    public static void checkTljEnable(Context context, IntentDataBean bean) {
        String title = bean.getTitle();
        Map<String, String> map = new HashMap<>();
        map.put("r", "center/enable-get-tlj");
        map.put("id", bean.getUrl());
        ApiFactory.getService("http://api.guide.example/").enableGetTlj(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseTljEnable>() {
                    @Override
                    public void accept(ResponseTljEnable enable) {
                        if (enable != null && enable.getData() != null) {
                            ResponseTljEnable.ResponseData data = enable.getData();
                            String url = data.getUrl();
                            String msg = data.getMsg();
                            int status = enable.getStatus();
                            if (status == 0) {
                                CouponNavigator.openCouponLink(context, url, "", 30000, 0);
                            } else if (status == 1251) {
                                // The bean's title is passed as showTljDialog's url argument, and
                                // that dialog's positive button later sends it to ShareActivity as
                                // intent_param.
                                showTljDialog(context, msg, title);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    public static void openShareActivity(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        // The bean's url becomes "intent_param" and its int type becomes "intent_type". The bean
        // itself is not attached, unlike the brand and custom pages below.
        Intent shareIntent = new Intent(context, ShareActivity.class);
        shareIntent.putExtra("intent_param", bean.getUrl());
        shareIntent.putExtra("intent_type", bean.getType());
        if (!isActivity) {
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesSafe(context, baseIntent, shareIntent);
    }

    public static void openBrandDetail(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        // The brand ID from the bean's url is sent twice, as "intent_param" and inside the
        // serialized bean, and openCustomAlbum and openCustomPage follow the same layout.
        Intent brandIntent = new Intent(context, BrandDetailActivity.class);
        brandIntent.putExtra("intent_param", bean.getUrl());
        Bundle bundleStart = new Bundle();
        bundleStart.putSerializable("intentBean", bean);
        brandIntent.putExtras(bundleStart);
        if (!isActivity) {
            brandIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesSafe(context, baseIntent, brandIntent);
    }

    public static void openCustomAlbum(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        Intent albumIntent = new Intent(context, CustomAlbumActivity.class);
        albumIntent.putExtra("intent_param", bean.getUrl());
        Bundle bundleStart = new Bundle();
        bundleStart.putSerializable("intentBean", bean);
        albumIntent.putExtras(bundleStart);
        if (!isActivity) {
            albumIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesSafe(context, baseIntent, albumIntent);
    }

    public static void openCustomPage(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        Intent pageIntent = new Intent(context, CustomPageActivity.class);
        pageIntent.putExtra("intent_param", bean.getUrl());
        Bundle bundleStart = new Bundle();
        bundleStart.putSerializable("intentBean", bean);
        pageIntent.putExtras(bundleStart);
        if (!isActivity) {
            pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesSafe(context, baseIntent, pageIntent);
    }

    /**
     * Casts context to Activity so that the login result can come back with requestCode. Any other
     * context throws, and the exception is swallowed, so no login page appears and the caller gets
     * no sign of it.
     */
    private static void startLoginForResult(Context context, int requestCode) {
        Intent loginIntent = new Intent(context, LoginActivity.class);
        try {
            ((Activity) context).startActivityForResult(loginIntent, requestCode);
        } catch (Exception e) {
            // 非 Activity 时忽略
        }
    }

    public static void openUserInfoSetting(Context context) {
        // This and the other settings openers below act only for an Activity context and call
        // startActivity directly, with no base Intent or extra flags.
        if (context instanceof Activity) {
            context.startActivity(new Intent(context, UserSettingUserInfoActivity.class));
        }
    }

    public static void openAccountSafe(Context context) {
        if (context instanceof Activity) {
            context.startActivity(new Intent(context, UserSettingAccountSafeActivity.class));
        }
    }

    /**
     * 退出登录确认框
     *
     * @param context
     */
    public static void showLogoutDialog(Context context) {
        // The confirm handler runs its steps in a fixed order: track the logout, delete the stored
        // user info, clear the session, finish every tracked Activity, and then start a fresh home
        // page. Cancel only dismisses.
        if (context instanceof Activity) {
            TipDialog.Builder builder = new TipDialog.Builder(context);
            builder.setMessage("确定退出登录？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Tracking runs before the delete and clear calls below, so it gets the user
                    // id from UserUtils while the login data has not yet been removed.
                    TrackingHelper.trackUserCase(context, UserUtils.getUserId(context), "logout");
                    new UserInfoBiz().deleteAllUserInfo();
                    UserSession.getInstance().clearLoginInfo(context);
                    // 关闭所有界面，进入主页
                    ActivityCollector.getInstance().finishAll();
                    IntentDataBean bean = new IntentDataBean();
                    bean.setUrl("HomePage");
                    bean.setType(-1);
                    Intent homeIntent = new Intent(context, IndexActivity.class);
                    Bundle bundleHome = new Bundle();
                    bundleHome.putSerializable("intentBean", bean);
                    homeIntent.putExtras(bundleHome);
                    homeIntent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(homeIntent);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * 清除缓存确认框
     *
     * @param context
     */
    public static void showClearCacheDialog(Context context) {
        if (context instanceof Activity) {
            TipDialog.Builder builder = new TipDialog.Builder(context);
            builder.setMessage("是否清除缓存？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog is dismissed first, and the clearing then runs inside the click
                    // callback. The new Handler is created on the thread running the click, which
                    // is the main thread for dialog clicks. The Fresco memory and disk caches are
                    // cleared as well as the app cache.
                    dialog.dismiss();
                    CacheCleanUtil.clearCache(context, new Handler());
                    Fresco.getImagePipeline().clearMemoryCaches();
                    Fresco.getImagePipeline().clearDiskCaches();
                    Fresco.getImagePipeline().clearCaches();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    public static void openVerifyPhone(Context context) {
        if (context instanceof Activity) {
            context.startActivity(InputVerifyPhoneActivity.newIntent(context, 1));
        }
    }

    public static void openUserFeedback(Context context) {
        if (context instanceof Activity) {
            context.startActivity(new Intent(context, UserFeedbackActivity.class));
        }
    }

    public static void openAboutUs(Context context) {
        if (context instanceof Activity) {
            context.startActivity(new Intent(context, PersonalAboutUsActivity.class));
        }
    }

    public static void openCancelAccount(Context context) {
        if (context instanceof Activity) {
            context.startActivity(CanCelAccountActivity.newIntent(context));
        }
    }

    public static void openNotificationSetting(Context context) {
        if (context instanceof Activity) {
            context.startActivity(new Intent(context, UserSettingNotificationActivity.class));
        }
    }

    public static void openEasyWebWithLogin(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        // Gated like openCouponPage: a logged-out user gets the login page only from an Activity
        // context. Otherwise the bean opens in EasyWebActivity.
        if (!UserSession.getInstance().isLoggedIn(context.getApplicationContext())) {
            // 去登录
            startLoginForResult(context, 100);
        } else {
            Intent eIntent = EasyWebActivity.newIntent(context, bean);
            if (!isActivity) {
                eIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivitiesSafe(context, baseIntent, eIntent);
        }
    }

    public static void openApiGoodsList(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        // The bean is attached, and its url and title are copied into "intent_tag" and
        // "intent_title" for the list page.
        Intent listIntent = new Intent(context, APIGoodsListActivity.class);
        Bundle bundleStart = new Bundle();
        bundleStart.putSerializable("intentBean", bean);
        listIntent.putExtras(bundleStart);
        listIntent.putExtra("intent_tag", bean.getUrl());
        listIntent.putExtra("intent_title", bean.getTitle());
        if (!isActivity) {
            listIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesSafe(context, baseIntent, listIntent);
    }


    /**
     * 此方法用于淘宝授权的url过滤
     *
     * @param context
     * @param isActivity
     * @param baseIntent
     * @param bean
     */
    public static void checkTaobaoAuth(Context context, boolean
            isActivity, Intent baseIntent, IntentDataBean bean) {

        // Only the url "is_authority" triggers the authorization query. Whatever the url, context
        // is finished at the end of this method.
        String code = bean.getUrl();
        if (TextUtils.isEmpty(code) == false && code.equals("is_authority")) {
            Map<String, String> map = new HashMap<>();
            // The request runs on the io scheduler, and its result is handled on the main thread
            // after this method has already returned and finished the Activity.
            DtkApi.INSTANCE.getProxyMineTopUser(RequestParams.buildParams(map, context.getApplicationContext())).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(result -> {
                        // The proxy user is saved even when getData() is null. Only a non-null
                        // user goes on to store its authorization flag, and only the value 1 takes
                        // the success path.
                        if (result.getStatus() == ApiCode.CODE_SUCCESS) {
                            ProxyMineTopUserModel pu = result.getData();
                            UserSession.getInstance().saveProxyUser(context, pu);
                            if (pu != null) {
                                int isAuthorized = pu.getIsAuthorized();
                                UserUtils.setAuthorized(context, isAuthorized);
                                // 判断是否授权
                                if (isAuthorized == 1) {

                                    try {
                                        // 授权成功
                                        ToastUtil.showShort("淘宝授权成功");

                                        // Starts the avatar sync and the points refresh without
                                        // waiting. The points callbacks are empty, so their
                                        // outcome has no effect here.
                                        syncAvatar(context);

                                        // 更新积分
                                        UserSession.getInstance().refreshPoints(context, new UserSession.PointsCallback() {
                                            @Override
                                            public void onSuccess(Object o) {}

                                            @Override
                                            public void onError(Throwable e) {}
                                        });

                                        Activity authActivity = (Activity) context;
                                        Intent intent = authActivity.getIntent();
                                        // A missing "intent_tag" leaves tagStr null. The exception
                                        // this causes, and any failed cast, is swallowed by the
                                        // catch below, so no share page opens and there is no
                                        // toast.
                                        String tagStr = intent.getStringExtra("intent_tag");
                                        GoodsShareBean goodsShareBean = (GoodsShareBean) intent.getSerializableExtra("intentGoodsShareBean");
                                        // The share page opens only when the finishing Activity
                                        // was started with the goods-share tag and carries a
                                        // GoodsShareBean.
                                        if (tagStr.equals("intent_tag_tb_auth_goods_share")) {
                                            if (goodsShareBean != null) {

                                                Intent share = new Intent(authActivity, GoodsShareActivity.class);
                                                share.putExtra("intent_title", "商品分享");

                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("intentGoodsShareBean", goodsShareBean);
                                                share.putExtras(bundle);
                                                authActivity.startActivity(share);

                                            } else {
                                                ToastUtil.showShort("获取分享失败");
                                            }
                                        }

                                    } catch (Throwable t) {
                                    }

                                }
                            }

                        }
                    }, err -> {
                        Log.i("", err.toString());
                    });
        }

        // The cast and finish run right after the request is sent, so the auth screen closes
        // before the reply. A non-Activity context makes the cast throw, and that is swallowed.
        try {
            Activity activity = (Activity) context;
            activity.finish();
        } catch (Throwable t) {
        }

    }

    //授权成功后同步头像
    private static void syncAvatar(Context context) {
        // Sends the value from UserSession.getInviteCode under the key "avatarUrl". Both the
        // success check and the error handler leave the result unused.
        Map<String, String> map = new HashMap<>();
        map.put("avatarUrl", UserSession.getInstance().getInviteCode
                (context));
        DtkApi.INSTANCE.updateAvatar(RequestParams.buildParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(avatarBean -> {
                    if (avatarBean.getCode() == ApiCode.CODE_SUCCESS) {
                    }
                }, err -> {
                    //nothing
                });
    }


    /**
     * 展示新的分享界面
     *
     * @param activity
     * @param bean
     */
    public static void showShareDialog(FragmentActivity activity, IntentDataBean bean, View rootView) {
        // 分享
        ShareContentBean shareBean = new ShareContentBean();
        // The title and abstract are fixed strings; only the short url comes from the bean, and
        // rootView is not used.
        shareBean.setTitle("跟我买，一个月至少省500！网购达人的省钱秘笈，不知道的人都亏了…");
        shareBean.setShortUrl(bean.getUrl());
        shareBean.setAbs("想要网购更省钱，想要购物还返钱？加入我们，不仅东西买到爽，还能把花出去的钱赚回来，下载送大礼包！");
        showCommonShareDialog(activity, shareBean);
    }

    private static void showCommonShareDialog(FragmentActivity activity, ShareContentBean bean) {
        // The listener is set right after show(). The fragment transaction is committed from
        // show(), so the user cannot pick an item before the listener is in place.
        CommonShareDialogFragment dialogFragment = CommonShareDialogFragment.newInstance();

        dialogFragment.show(activity.getSupportFragmentManager(), "CommonShareDialogFragment");

        dialogFragment.setShareListener(new CommonShareDialogFragment.ShareListener() {
            @Override
            public void onShareTypeSelected(int type) {
                // Type codes map to targets: 4 copies the short url, 2 is WeChat, 7 is WeChat
                // Moments, 1 is QQ and 3 is Sina Weibo. Any other code does nothing.
                switch (type) {
                    case 4:
                        // Copy only needs the short url; the title and abstract are used only by
                        // the social-share branches.
                        ClipboardHelper.copyToClipboard(bean.getShortUrl());
                        ToastUtil.showShort("复制成功");
                        break;
                    case 2:
                        // Each share branch passes the same url, title, abstract and the app icon
                        // resource, and differs only in SHARE_MEDIA. Every listener method is
                        // empty, so success, failure and cancel give the user no feedback.
                        ShareManager.getInstance().shareWebPageWithResId(activity, SHARE_MEDIA.WEIXIN, bean.getShortUrl(), bean.getTitle(), bean.getAbs(), R.mipmap.icon, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                        break;
                    case 7:
                        ShareManager.getInstance().shareWebPageWithResId(activity, SHARE_MEDIA.WEIXIN_CIRCLE, bean.getShortUrl(), bean.getTitle(), bean.getAbs(), R.mipmap.icon, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                        break;
                    case 1:
                        ShareManager.getInstance().shareWebPageWithResId(activity, SHARE_MEDIA.QQ, bean.getShortUrl(), bean.getTitle(), bean.getAbs(), R.mipmap.icon, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                        break;
                    case 3:
                        ShareManager.getInstance().shareWebPageWithResId(activity, SHARE_MEDIA.SINA, bean.getShortUrl(), bean.getTitle(), bean.getAbs(), R.mipmap.icon, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });

    }


    /**
     * 展示分享dialog
     *
     * @param context
     * @param bean
     */
    public static void showPopShare(Activity context, IntentDataBean bean, View rootView) {

        String urlStr = bean.getUrl();
        String titleStr = bean.getTitle();
        StringBuilder sb = new StringBuilder();
        // Share text is the title, a newline and the url. Example: title "Deal" and url "u" give
        // "Deal\nu", and a null title appears as "null".
        sb.append(bean.getTitle()).append("\n").append(urlStr);
        String shareContent = sb.toString();
        List<PopShareBean> itemList = new ArrayList<>();
        PopShareBean itemBean = new PopShareBean();

        // 处理图标都是一个处理逻辑
        itemBean = new PopShareBean();
        // The four items are built the same way and differ only in name, type code (QQ 1, WeChat
        // 2, Weibo 3, copy 6) and icon. The list order sets their order in the popup.
        itemBean.setItemName("QQ");
        itemBean.setIsVisible(1);
        itemBean.setItemType(1);
        itemBean.setClickUrl(urlStr);
        itemBean.setShareTitle(titleStr);
        itemBean.setShareContent(shareContent);
        itemBean.setItemIcon(R.drawable.share_qq);
        itemList.add(itemBean);
        itemBean = new PopShareBean();
        // 微信
        itemBean.setItemName("微信");
        itemBean.setIsVisible(1);
        itemBean.setItemType(2);
        itemBean.setClickUrl(urlStr);
        itemBean.setShareTitle(titleStr);
        itemBean.setShareContent(shareContent);
        itemBean.setItemIcon(R.drawable.share_weixin);
        itemList.add(itemBean);
        // weibo
        itemBean = new PopShareBean();
        itemBean.setItemName("微博");
        itemBean.setIsVisible(1);
        itemBean.setItemType(3);
        itemBean.setClickUrl(urlStr);
        itemBean.setShareTitle(titleStr);
        itemBean.setShareContent(shareContent);
        itemBean.setItemIcon(R.drawable.share_weibo);
        itemList.add(itemBean);
        // COPY
        itemBean = new PopShareBean();
        itemBean.setItemName("复制链接");
        itemBean.setIsVisible(1);
        itemBean.setItemType(6);
        itemBean.setClickUrl(urlStr);
        itemBean.setShareTitle(titleStr);
        itemBean.setShareContent(shareContent);
        itemBean.setItemIcon(R.drawable.share_copy_link);
        itemList.add(itemBean);
        // The popup is anchored to rootView, and show2() displays it after the title is set.
        SharePopWindow pop = new SharePopWindow(context, rootView, itemList);
        pop.setTitle("分享到");
        pop.show2();

    }

    // ********************************************* 工具区域 ****************************************************

    // 启动目标界面，baseIntent 不为空时一并启动
    private static void startActivitiesSafe(Context context, Intent baseIntent, Intent toIntent) {
        // Builds the array passed to startActivities. The last Intent ends on top, so a non-null
        // baseIntent sits directly under the target, and Back from the target returns to it.
        Intent[] intents = null;
        if (baseIntent != null) {
            intents = new Intent[]{baseIntent, toIntent};
        } else {
            intents = new Intent[]{toIntent};
        }
        // Callers add FLAG_ACTIVITY_NEW_TASK to the target when isActivity is false, because
        // starting activities from a non-Activity context requires a new task.
        context.startActivities(intents);
    }

    private static void startIntentList(Context context, List<Intent>
            intentListt) {
        // Logs the size of the list as passed in, before nulls are removed, so the logged count
        // can be larger than the number actually started.
        Logger.debug("OnIntentNextUtil-----startActivities--intentList-->" +
                intentListt.size());
        // Null entries, such as a null baseIntent from openNineGather, are dropped. If nothing is
        // left, no activity is started.
        List<Intent> intentList = new ArrayList<>();
        for (Intent intent : intentListt)
            if (intent != null) {
                intentList.add(intent);
            }
        if (intentList.size() > 0) {
            Intent[] intents = new Intent[intentList.size()];
            intentList.toArray(intents); //将集合内容添加到intents中
            context.startActivities(intents);
        }
    }

    public static String joinWithSlash(List<String> strList) {
        return joinWith(strList, "/");
    }

    public static String joinWithUnderscore(List<String> strList) {
        return joinWith(strList, "_");
    }

    /**
     * Puts joinTag between elements but not at the ends. Example: ["a","b","c"] with "/" gives
     * "a/b/c", and ["a"] gives "a". A null or empty list gives "", and a null element becomes the
     * text "null" through concatenation.
     */
    public static String joinWith(List<String> strList, String joinTag) {
        String resutStr = "";
        if (strList != null && strList.size() > 0) {
            for (int i = 0; i < strList.size(); i++) {
                if (i == 0) {
                    resutStr += strList.get(i);
                } else {
                    resutStr += (joinTag + strList.get(i));
                }
            }
        }
        return resutStr;
    }

    /**
     * 提示框
     *
     * @param context
     * @param msg
     */
    private static void showTljDialog(final Context context, String msg, String url) {

        // Negative closes every tracked Activity and returns home; positive opens the share page
        // for url. The builder is set not cancelable, and then outside-touch cancel is turned on
        // for the created dialog.
        CommonDialog.Builder builder = new CommonDialog.Builder(context);
        builder.setPositiveText("推荐给朋友");
        builder.setNegativeText("返回首页");
        Logger.debug("OnIntentNextUtil----showTljDialog--msg->" + msg);
        builder.setMessage(msg);
        builder.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 关闭所有界面，进入主页
                ActivityCollector.getInstance().finishAll();
                IntentDataBean bean = new IntentDataBean();
                bean.setUrl("HomePage");
                bean.setType(-1);
                Intent shareIntent = new Intent(context, IndexActivity.class);
                Bundle bundleShare = new Bundle();
                bundleShare.putSerializable("intentBean", bean);
                shareIntent.putExtras(bundleShare);
                shareIntent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(shareIntent);
                dialog.dismiss();
            }
        });

        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 打开分享界面
                IntentDataBean bean = new IntentDataBean();
                bean.setUrl(url);
                // isActivity is true and there is no base Intent, so ShareActivity starts without
                // NEW_TASK and receives the passed url as intent_param.
                openShareActivity(context, true, null, bean);
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        CommonDialog tmp = builder.create();
        tmp.setCanceledOnTouchOutside(true);
        tmp.show();

    }

    public static void openOrderList(Context context, boolean isActivity, Intent
            baseIntent, IntentDataBean bean) {
        // A logged-in user gets the order list, with the base Intent under it when given.
        // Otherwise the login page opens only when context is an Activity.
        if (UserSession.getInstance().isLoggedIn(context.getApplicationContext())) {
            if (context != null) {
                Intent orderIntent = new Intent(context, OrderListActivity.class);
                if (!isActivity) {
                    orderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesSafe(context, baseIntent, orderIntent);
            }
        } else {
            startLoginForResult(context, 100);
        }
    }

    public static void openRebateAssistant(Context context) {
        // The login check comes first. Without a cloud bill, a logged-in user sees the intro page;
        // with one, the main service list is fetched and its status checked before any page opens.
        if (UserSession.getInstance().isLoggedIn(context)) {
            if (UserSession.getInstance().hasCloudBill(context)) {
                openMainServiceBill(context);
            } else {
                CloudBillNavigator.openIntro(context);
            }
        } else {
            startLoginForResult(context, 100);
        }
    }

    public static void openTbWebAuth(Context context, String url) {
        context.startActivity(TbWebAuthActivity.newIntent(context, url));
    }

    public static void openSuperRedPacket(Context context) {
        context.startActivity(SuperRedPacketActivity.newIntent(context));
    }


    /**
     * 主服务列表
     *
     * @param context
     */
    private static void openMainServiceBill(Context context) {

        // Sends an empty parameter map. The first bill with status 1 is chosen and its id is
        // passed to openCloudBillStatus. A null reply, another code, an empty list, no status-1
        // entry or a request error all show the same toast.
        Map<String, String> map = new HashMap<>();
        ApiService.INSTANCE.getMyCloudBillList(RequestParams.buildParams(map, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myCloudBillListEntity -> {
                    if (myCloudBillListEntity != null) {
                        if (myCloudBillListEntity.getCode() == ApiCode.CODE_SUCCESS_CLOUD) {
                            // 转换成功，获取数据
                            List<MyCloudBillListBean> list = myCloudBillListEntity.getData();
                            if (list != null && !list.isEmpty()) {
                                MyCloudBillListBean varBean = null;
                                for (MyCloudBillListBean bean1 : list) {
                                    if (bean1.getStatus() == 1) {
                                        varBean = bean1;
                                        break;
                                    }
                                }
                                if (varBean != null) {
                                    openCloudBillStatus(context, varBean.getId());
                                } else {
                                    ToastUtil.showShort("没有获取到主服务列表");
                                }
                            } else {
                                ToastUtil.showShort("没有获取到主服务列表");
                            }
                        } else {
                            ToastUtil.showShort("没有获取到主服务列表");
                        }
                    } else {
                        ToastUtil.showShort("没有获取到主服务列表");
                    }
                }, err -> {
                    ToastUtil.showShort("没有获取到主服务列表");
                });
    }

    private static void openCloudBillStatus(Context context, int id) {
        Map<String, String> map = new HashMap<>();
        // The service id is sent as the string parameter "sid". Example: id 12 is sent as "12",
        // and on a request error the toast shows "(12)".
        map.put("sid", id + "");
        ApiService.INSTANCE
                .getCloudBillStatus(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Intent intent;
                    if (result != null && result.getCode() == ApiCode.CODE_SUCCESS_CLOUD) {
                        // 转换成功，获取数据
                        CloudBillStatusBean cloudBillShowBean2 =
                                result.getData();
                        // is_effective 0 opens the first-entry page, and any other value opens the
                        // bill page. Both carry the id and NEW_TASK, so they can start from a
                        // non-Activity context.
                        if (cloudBillShowBean2.getIs_effective() == 0) {
                            intent = new Intent(context, FirstEnterCloudActivity.class);
                        } else {
                            intent = new Intent(context, CloudBillActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", id);
                        context.startActivity(intent);
                    } else {
                        // A reply with another code shows the server message as a toast.
                        ToastUtil.showShort(result.getMsg());
                    }
                }, err -> {
                    Log.e("1111", err.toString());
                    ToastUtil.showShort(String.format("获取主服务(%d)状态失败，请重试", id));
                });
    }

    /**
     * 打开购买连接
     *
     * @param context
     * @param url
     * @param isAuth
     */
    public static void openGoodsLink(Context context, String url, String isAuth) {

        // The channel type matters only in the non-auth branch: any nonzero channel requires login
        // before the JD conversion, while channel 0 skips the login check.
        int channel = ChannelUtil.getChannelType(context.getApplicationContext());
        // When isAuth is exactly "1", the url opens directly as a Taobao auth link through
        // CouponNavigator. The current app Context is preferred when there is one; otherwise the
        // passed context is used.
        if (!TextUtils.isEmpty(isAuth) && TextUtils.equals("1", isAuth)) {
            // 打开淘宝授权链接
            CouponNavigator.openCouponLinkDirect(GuideApplication.getCurrentContext() != null ? GuideApplication.getCurrentContext() : context,
                    url, url, 1, 1);
        } else {
            if (channel != 0) {
                if (!UserSession.getInstance().isLoggedIn(context.getApplicationContext())) {
                    // 去登录Activity
                    if (context != null) {
                        Intent loginIntent = LoginActivity.createIntent
                                (context);
                        // The login page is started with NEW_TASK and plain startActivity, so no
                        // login result comes back to the caller, unlike startLoginForResult.
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(loginIntent);
                    }
                } else {
                    // 进入京东
                    openJdLink(context, url);
                }
            } else {
                // 进入京东
                openJdLink(context, url);
            }
        }
    }

    /**
     * 打开购买连接
     *
     * @param context
     * @param url
     * @param isAuth
     */
    public static void openGoodsLinkAuth(Context context, String url, String isAuth) {

        int channel = ChannelUtil.getChannelType(context.getApplicationContext());
        // Same decision tree as openGoodsLink, with two differences: the auth link goes through
        // openCouponLink with the arguments 30000 and 2, and the non-auth path converts the link
        // through PDD.
        if (!TextUtils.isEmpty(isAuth) && TextUtils.equals("1", isAuth)) {
            // 打开淘宝授权链接
            CouponNavigator.openCouponLink(GuideApplication.getCurrentContext() != null ? GuideApplication.getCurrentContext() : context,
                    url, url, 30000, 2);
        } else {
            if (channel != 0) {
                if (!UserSession.getInstance().isLoggedIn(context.getApplicationContext())) {
                    // 去登录Activity
                    if (context != null) {
                        Intent loginIntent = LoginActivity.createIntent
                                (context);
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(loginIntent);
                    }
                } else {
                    // 进入拼多多
                    openPddLink(context, url);
                }
            } else {
                // 进入拼多多
                openPddLink(context, url);
            }
        }
    }


    /**
     * JD转链
     *
     * @param context
     * @param activeLink
     */
    private static void openJdLink(Context context, String activeLink) {

        // Sends the link as "activeLink". Code 1 opens the converted clickURL directly, and any
        // other code or a request error shows a toast that includes the server message or the
        // error text.
        Map<String, String> map = new HashMap<>();

        map.put("activeLink", activeLink);
        DtkApiRepository.INSTANCE.convertJdLink(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<BaseResult<JdShareBean>>) result -> {
                    if (result.getCode() == 1) {
                        // 获取转链后的地址，进行跳转
                        String clickURL = result.getData().getClickURL();
                        CouponNavigator.openCouponLinkDirect(GuideApplication.getCurrentContext() != null ? GuideApplication.getCurrentContext() : context,
                                clickURL, clickURL, 1, 1);
                    } else {
                        ToastUtil.showShort("JD转链失败，" + result.getMsg());
                    }
                }, (Consumer<Throwable>) err -> {
                    ToastUtil.showShort("JD转链异常，请重试" + err.toString());
                });
    }

    /**
     * PDD转链
     *
     * @param context
     * @param activeLink
     */
    private static void openPddLink(Context context, String activeLink) {

        // Sends the link as "url". On code 1, the reply's schema url and mobile url become the two
        // link arguments of openCouponLink. Other codes and errors show toasts.
        Map<String, String> map = new HashMap<>();

        map.put("url", activeLink);
        DtkApiRepository.INSTANCE.convertPddLink(RequestParams.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<BaseResult<PddRedBean>>) dataBeanBaseResult -> {
                    if (dataBeanBaseResult.getCode() == 1) {
                        CouponNavigator.openCouponLink(GuideApplication.getCurrentContext() != null ? GuideApplication.getCurrentContext() : context,
                                dataBeanBaseResult.getData().getResource_url_response().getSingle_url_list().getSchema_url(),
                                dataBeanBaseResult.getData().getResource_url_response().getSingle_url_list().getMobile_url(), 30000, 2);
                    } else {
                        ToastUtil.showShort("PDD转链失败，" + dataBeanBaseResult.getMsg());
                    }
                }, (Consumer<Throwable>) err -> {
                    ToastUtil.showShort("PDD转链异常，请重试" + err.toString());
                });
    }

    /**
     * 没有专区跳转时回到首页
     */
    public static void toDefaultZone(Context context) {
        // The fresh bean has type -1 and url "HomePage". isActivity is worked out from the
        // context, so NEW_TASK is added only when the context is not an Activity.
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("HomePage");
        bean.setType(-1);
        openIndexFromPush(context, context instanceof Activity, null, bean);
    }

    public static void openMtList(Context context){
        // Starts the list page directly, with no flag and no base Intent.
        context.startActivity(MtListActivity.newIntent(context));
    }

    /**
     * 跳转权益特权页面
     * 随逻辑变化
     * @param context
     */
    public static void openRightsPage(Context context){
        IntentDataBean bean = new IntentDataBean();
        // The address comes from the config cache at call time. openEasyWebTop then sets type 4
        // and always adds NEW_TASK, so passing false for isActivity does not change the launch.
        bean.setUrl(ConfigDataCache.getInstance().getRightsUrl());
        bean.setTitle("权益特权");
        openEasyWebTop(context,false,null,bean);
    }

}
