/*
 * Builds the personal-center tab from a server page configuration and fills it with user,
 * earnings, tool and sign-in data that MinePresenter delivers through the MineView callbacks.
 * initView shows a skeleton, wires the collapsing header and calls requestHomeData. renderHomeData
 * sorts the returned modules into puzzle, navigation, header and other groups, and turns puzzle
 * and navigation content into HomePickData entries in moduleDataMap. renderModules then inflates
 * one view per kept module into skeleton_root and registers the views that presenter callbacks
 * update in moduleViewMap under the TYPE_ codes, so a callback that arrives before rendering finds
 * no view and is dropped. Login state is re-read on resume, on LoginPoster events and after each
 * render; a logged-in state triggers the presenter requests through loadData, and most taps send a
 * logged-out user to LoginActivity first.
 */
package com.zenvaren.shoppingguide.page.index.personal;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.ConfigDataCache;
import com.zenvaren.shoppingguide.config.UserLevelManager;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.model.ActivityListVo;
import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.detail.GoodsShareListActivity;
import com.zenvaren.shoppingguide.page.favorite.CollectGoodsListActivity;
import com.zenvaren.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MGuidanceData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTopBannerData;
import com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.zenvaren.shoppingguide.page.index.home.tmp.PictureNavigationData;
import com.zenvaren.shoppingguide.page.index.home.tmp.PicturePuzzleData;
import com.zenvaren.shoppingguide.page.index.personal.components.ActivitiesView;
import com.zenvaren.shoppingguide.page.index.personal.components.BannerView;
import com.zenvaren.shoppingguide.page.index.personal.components.EarningsView;
import com.zenvaren.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.zenvaren.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;
import com.zenvaren.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View;
import com.zenvaren.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;
import com.zenvaren.shoppingguide.page.index.personal.components.MineToolsView;
import com.zenvaren.shoppingguide.page.index.personal.components.PersonalTKToolsView;
import com.zenvaren.shoppingguide.page.index.personal.components.PictureNavigationView;
import com.zenvaren.shoppingguide.page.index.personal.contract.MineContract;
import com.zenvaren.shoppingguide.page.index.personal.presenter.MinePresenter;
import com.zenvaren.shoppingguide.page.index.shogakuin.NewCourseActivity;
import com.zenvaren.shoppingguide.page.order.OrderListActivity;
import com.zenvaren.shoppingguide.page.order.OrderSearchActivity;
import com.zenvaren.shoppingguide.page.personal.fans.FansTabActivity;
import com.zenvaren.shoppingguide.page.personal.intro.NewUserIntroActivity;
import com.zenvaren.shoppingguide.page.personal.invite.InviteActivity;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.zenvaren.shoppingguide.page.personal.verify.InputInviteCodeActivity;
import com.zenvaren.shoppingguide.page.point.PointStoreNewActivity;
import com.zenvaren.shoppingguide.page.proxy.EarningsDetailActivity;
import com.zenvaren.shoppingguide.page.proxy.EarningsWithdrawActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.cloudbill.CloudBillActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.firstenter.FirstEnterCloudActivity;
import com.zenvaren.shoppingguide.page.user0719.page.personal.UserFeedbackActivity;
import com.zenvaren.shoppingguide.page.user0719.page.personal.UserMarketingMaterialActivity;
import com.zenvaren.shoppingguide.page.user0719.page.user.SignInNewActivity;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.list.group.OtherBuyUtil;
import com.zenvaren.shoppingguide.util.login.JumpNavigator;
import com.zenvaren.shoppingguide.util.navigate.IntentNavigator;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.update.ApkPathProvider;
import com.zenvaren.shoppingguide.util.update.AppUpdateManager;
import com.zenvaren.shoppingguide.util.update.DownloadTask;
import com.zenvaren.shoppingguide.util.update.UpdateApkChecker;
import com.zenvaren.shoppingguide.widget.CircleImageView;
import com.zenvaren.shoppingguide.widget.PersonalProxyLevelRemindView;
import com.zenvaren.shoppingguide.widget.dialog.CommonShareDialogFragment1;
import com.zenvaren.shoppingguide.widget.dialog.NormalDialog;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.prefs.PointInfoCache;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.CloudBillStatusBean;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.entity.LoginPoster;
import com.lordatix.lib_base.entity.PersonalTkConfigBean;
import com.lordatix.lib_base.entity.PersonalToolsBean;
import com.lordatix.lib_base.entity.PointInfoBean;
import com.lordatix.lib_base.entity.ProxyMineEarningsModel;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.entity.ResponseSearchBanner;
import com.lordatix.lib_base.entity.ShareContentBean;
import com.lordatix.lib_base.entity.user.User_Info;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_base.text.StringUtil;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.dialog.home.AppUpdateRemindDialogFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.share.ShareManager;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bound to MinePresenter through BaseMvpFragment and fed by the MineContract.MineView callbacks;
 * it must be attached to an IndexActivity, because onAttach casts its context to that type.
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.MineView {

    /**
     * Codes 111 to 114 become the HomePickData module type of puzzle modules whose style number is
     * 1 to 4; a puzzle with any other style gets 0 instead.
     */
    private static final int TYPE_JIGSAW_1 = 111;  //模块类型拼图1
    private static final int TYPE_JIGSAW_2 = 112;  //模块类型拼图2
    private static final int TYPE_JIGSAW_3 = 113;  //模块类型拼图3
    private static final int TYPE_JIGSAW_4 = 114;  //模块类型拼图4
    /**
     * Module type given to each picture-navigation module built by buildGuidanceModule.
     */
    private static final int TYPE_GUIDANCE = 115;  //模块类型指南
    /**
     * Codes 116 to 120 serve only as moduleViewMap keys, one per kind of dynamically built view,
     * so presenter callbacks can find the view they refresh.
     */
    private static final int TYPE_EARNINGS = 116;  //模块类型预估收益
    private static final int TYPE_HOT_PROXY = 117; //模块类型热门代理
    private static final int TYPE_TK_TOOLS = 118;  //模块类型推客工具
    private static final int TYPE_ACTIVITIES = 119;  //模块类型热门活动
    private static final int TYPE_MINE_TOOLS = 120;  //模块类型我的工具

    /**
     * Values of PersonalToolsBean jump_type that handleToolClick switches on; mapJumpType turns a
     * module key from the page configuration into one of these.
     */
    public static final int JUMP_ORDER_SEARCH = -1;
    public static final int JUMP_WEB = 0;
    public static final int JUMP_CUSTOMER_SERVICE = 1;
    public static final int JUMP_SHARE = 2;
    public static final int JUMP_FEEDBACK = 3;
    public static final int JUMP_PAGE = 4;
    public static final int JUMP_PRESENTER = 5;
    public static final int JUMP_INVITE_FRIEND = 6;
    public static final int JUMP_GOODS_SHARE = 7;
    public static final int JUMP_INTEGRAL = 8;
    public static final int JUMP_COLLECT = 9;     // 我的收藏
    public static final int JUMP_BROWSE = 10;     // 浏览记录
    public static final int JUMP_POINT_STORE = 11; // 积分商城
    public static final int JUMP_MARKETING = 12; // 营销素材
    public static final int JUMP_TB_AUTH = 13; // 授权

    /**
     * Hosts the shimmer skeleton first; after renderModules clears it, it holds the views built
     * from the page configuration.
     */
    @Bind(R.id.skeleton_root)
    LinearLayout skeleton_root;

    /**
     * Switches between loading, success and the custom network error view, whose button retries
     * requestHomeData.
     */
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;

    @Bind(R.id.layout_content)
    LinearLayout layout_content;

    /**
     * Shown when the user's authorization flag is not 1; a tap leads to authorization or to login.
     */
    @Bind(R.id.layout_auth_tip)
    RelativeLayout layoutAuthTip;
    @Bind(R.id.tv_go_auth)
    AppCompatTextView tvGoAuth;

    //头部
    @Bind(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;

    /**
     * Gets top padding equal to the status bar height, and its background from the header module's
     * bg_img.
     */
    @Bind(R.id.layout_personal_module_user)
    RelativeLayout layout_personal_module_user;
    @Bind(R.id.layout_user_info)
    RelativeLayout layout_user_info;
    @Bind(R.id.img_personal_user_logo)
    CircleImageView img_personal_user_logo;
    @Bind(R.id.tv_personal_login_register)
    TextView tv_personal_login_register;
    @Bind(R.id.tv_user_alias)
    AppCompatTextView tv_user_alias;
    @Bind(R.id.tv_user_level)
    AppCompatTextView tv_user_level;
    @Bind(R.id.smart_divider)
    View smart_divider;
    @Bind(R.id.tv_tip2)
    AppCompatTextView tv_tip2;
    /**
     * Visible only when the header module has show_card set; otherwise INVISIBLE, so it keeps its
     * space.
     */
    @Bind(R.id.relative_card)
    RelativeLayout relative_card;

    /**
     * For a logged-in user with top user data, exactly one of the two invite layouts is shown:
     * input when no invite code exists, copy when one does. Both are hidden when the top user is
     * null.
     */
    @Bind(R.id.layout_invite_input)
    LinearLayout layout_invite_input;
    @Bind(R.id.layout_invite_copy)
    LinearLayout layout_invite_copy;
    @Bind(R.id.tv_invite_code_copy)
    AppCompatTextView tv_invite_code_copy;
    @Bind(R.id.tv_invite_code_input)
    AppCompatTextView tv_invite_code_input;
    @Bind(R.id.tv_invite_code)
    AppCompatTextView tv_invite_code;
    @Bind(R.id.tv_mine_title)
    AppCompatTextView tv_mine_title;

    // 第一层浮动topBar
    @Bind(R.id.app_bar)
    AppBarLayout appBarLayout;

    @Bind(R.id.icon_setting)
    ImageView icon_setting;

    /**
     * Proxy entry containers whose visibility initView sets from the channel proxy switch.
     */
    @Bind(R.id.layout_proxy_control)
    FrameLayout layout_proxy_control;
    @Bind(R.id.layout_proxy_control1)
    FrameLayout layout_proxy_control1;
    @Bind(R.id.layout_proxy_control2)
    FrameLayout layout_proxy_control2;
    @Bind(R.id.layout_proxy_control3)
    FrameLayout layout_proxy_control3;

    /**
     * Host activity, set in onAttach and cleared in onDetach; most navigation goes through it, and
     * it is null outside that window.
     */
    private IndexActivity indexActivity;

    /**
     * Set at the end of initView; loadData checks it so that personal requests go out only after
     * the views are bound and the first page request has started.
     */
    private boolean isInitialized = false;

    /**
     * Shows the account amount formatted by PriceUtils, or a formatted zero when there is no top
     * user.
     */
    @Bind(R.id.tv_money_can_get)
    AppCompatTextView tv_money_can_get;

    /**
     * Floating settings bar; initView hides it and the app bar offset listener shows it once the
     * header scrolls.
     */
    @Bind(R.id.linear_personal_to_setting1)
    LinearLayout linear_personal_to_setting1; // 浮动顶部状态栏

    @Bind(R.id.relative_sign_base)
    RelativeLayout relativeSignBase;
    @Bind(R.id.linear_not_sign_remind)
    LinearLayout linearNotSignRemind;
    @Bind(R.id.tv_not_sign_remind)
    TextView tvNotSignRemind;
    @Bind(R.id.tv_sign_remind)
    TextView tvSignRemind;
    @Bind(R.id.linear_personal_sign_in)
    LinearLayout linearPersonalSignIn;
    @Bind(R.id.mine_topbar)
    RelativeLayout mine_topbar;

    /**
     * 模块缓存类
     */
    private HomePageSelectedData.Data headerData = null;//头部模块数据
    /**
     * Modules that renderModules will build, in server order. It holds every returned module
     * except those whose type is neither official nor puzzle, navigation or header.
     */
    private List<HomePageSelectedData.Data> homeDataList = new ArrayList<>();//首页所有模块数据，包含类型（type）与主题色：color等
    /**
     * Keyed by module id; each value carries the Gson JSON of converted puzzle or navigation
     * content that the module views bind.
     */
    private Map<String, HomePickData> moduleDataMap = new HashMap<>();//容器模块数据，与类型（type）无关，统一放入。
    /**
     * Keyed by the TYPE_ codes. A later module of the same kind replaces the earlier entry, so
     * only the last such view receives presenter updates.
     */
    private Map<Integer, View> moduleViewMap = new HashMap<>();//所有创建的模块view
    /**
     * Maps a module id to the puzzle list's own module value, which style-2 puzzle rendering
     * reads; it is cleared at the start of each render.
     */
    private Map<String, Integer> puzzleModuleMap = new HashMap<>();

    /**
     * Invite code of the latest top user. copyCode copies it, and handleTkConfigClick uses its
     * emptiness to choose between code entry and the invite page.
     */
    private String inviteCode;
    /**
     * Latest tool list from the presenter; showMineTools merges it with cachedTools.
     */
    private List<PersonalToolsBean> serverTools;
    /**
     * Tools built from the configuration's collection list. Only entries flagged as shown are
     * kept, each with its jump type already mapped by mapJumpType.
     */
    private List<PersonalToolsBean> cachedTools;
    /**
     * Latest list passed to showActivities, where it is paired with activityList.
     */
    private List<PersonalTkConfigBean> tkConfigs;
    /**
     * Activity entries from the configuration's activity module; reset to a new empty list each
     * time such a module is rendered.
     */
    private List<ActivityListVo> activityList;
    /**
     * Images one and two from the tools module; showTkTools puts them back when the presenter
     * returns one or two tool entries.
     */
    private String imageOne;
    private String imageTwo;

    /**
     * Shown in initView and hidden by onLoadComplete after a successful render.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Product type and app id are read from ChannelUtil when the mine-tools module is rendered,
     * then handed to the presenter for the proxy-center jump.
     */
    private String productType;
    private String appId;

    /**
     * Shown only for app type 2 with proxy switch 1, after top user data has been rendered.
     */
    @Bind(R.id.proxy_level_remind)
    PersonalProxyLevelRemindView proxyLevelRemindView;

    /**
     * The arguments bundle is empty and is set so that the fragment has arguments.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 返回键返回 false，其余按键返回 true
     */
    public boolean onKey(int keyCode, KeyEvent event) {
        // Only the back key is reported as not handled, so the host can process it; every other
        // key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to newPresenter so that a subclass can supply a different MinePresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MinePresenter newPresenter() {
        return new MinePresenter();
    }

    /**
     * Opens the login screen; several handlers fall back to it for logged-out users.
     */
    @OnClick(R.id.tv_personal_login_register)
    void toLogin() {
        indexActivity.startActivity(LoginActivity.createIntent(indexActivity));
    }

    /**
     * A logged-in user goes to authorization; anyone else goes to login.
     */
    @OnClick(R.id.layout_auth_tip)
    void toTbAuth() {
        if (UserSession.getInstance().isLoggedIn(indexActivity)) {
            JumpNavigator.openTbAuth(indexActivity);
        } else {
            toLogin();
        }

    }

    /**
     * Sign-in needs login; otherwise the login screen opens.
     */
    @OnClick(R.id.linear_personal_sign_in)
    void toSign() {
        if (UserSession.getInstance().isLoggedIn(indexActivity)) {
            indexActivity.startActivity(SignInNewActivity.newIntent(indexActivity));
        } else {
            toLogin();
        }
    }

    /**
     * Withdrawal needs login; otherwise the login screen opens.
     */
    @OnClick(R.id.layout_money_withdraw)
    void toWithDraw() {
        if (UserSession.getInstance().isLoggedIn(indexActivity)) {
            indexActivity.startActivity(EarningsWithdrawActivity.newIntent(indexActivity));
        } else {
            toLogin();
        }
    }

    /**
     * Entering an invite code needs login; otherwise the login screen opens.
     */
    @OnClick(R.id.layout_invite_input)
    void toInvite() {
        if (UserSession.getInstance().isLoggedIn(indexActivity)) {
            toInputInviteCode();
        } else {
            toLogin();
        }
    }

    /**
     * Copies the invite code of the last top user as it stands, without checking for emptiness.
     */
    @OnClick(R.id.tv_invite_code_copy)
    void copyCode() {
        ClipboardHelper.copyToClipboard(inviteCode);
        ToastUtil.showShort("");
    }

    /**
     * Settings opens from either the header entry or the icon, without a login check.
     */
    @OnClick({R.id.linear_personal_to_setting, R.id.icon_setting})
    void intentSetting() {
        Intent intent = new Intent(indexActivity, UserSettingNewActivity.class);
        indexActivity.startActivity(intent);
    }

    /**
     * Runs on the main thread because refreshLoginState changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginPoster userLogin) {
        //刷新登录状态
        refreshLoginState();
    }

    /**
     * The cast throws ClassCastException if the host activity is not an IndexActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.indexActivity = (IndexActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.indexActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registers for LoginPoster events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Reading the login state on each resume picks up logins and logouts made in other screens
     * and, for a logged-in user, reloads the personal data.
     */
    @Override
    public void onResume() {
        super.onResume();
        //每次resume 检查登录状态，确保状态更新
        refreshLoginState();
    }

    /**
     * 返回键：我的页不拦截
     */
    public boolean onKeyBack(int keyCode, KeyEvent event) {
        // The personal tab does not intercept the back key.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_mine_new;
    }

    /**
     * The failed view is installed before requestHomeData so that an early failure shows the retry
     * button. isInitialized is set last, so loadData calls made before this point send nothing.
     */
    @Override
    protected void initView(View rootView) {
        // The skeleton stays until onLoadComplete hides it; renderModules also removes every child
        // of skeleton_root before adding module views.
        skeletonScreen = Skeleton.bind(skeleton_root)
                .load(R.layout.view_layout_skeleton_person_center)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
        //android 4.4 以上沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Pads the header and title by the status bar height so that their content starts
            // below the translucent status bar on API 19 and above.
            int statusHeight = DensityUtils.getStatusBarHeight(indexActivity.getApplicationContext());
            layout_personal_module_user.setPadding(0, statusHeight, 0, 0);
            tv_mine_title.setPadding(0, statusHeight, 0, 0);
        }

        // The floating bar starts hidden; the offset listener reveals it as the header scrolls
        // away.
        linear_personal_to_setting1.setVisibility(View.GONE);
        ImmersiveBarUtils.setStatusBarPadding(indexActivity, linear_personal_to_setting1, false);

        //首页滚动监听 (第一层topAppBar透明度)
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fade covers the first half of the scroll range. For example, a range of 400
                // gives top 200, so an offset of -100 gives alpha 0.5, and any offset past 200
                // pixels shows the bar fully opaque and clickable.
                int top = appBarLayout.getTotalScrollRange() / 2;// 取appbar 的一半

                // The offset is negative while the bar collapses, so its absolute value measures
                // how far the header has scrolled.
                int abs = Math.abs(verticalOffset);
                if (abs <= top) {
                    float alpha = (float) abs / top;
                    //下拉 appBar 逐渐现身
                    mine_topbar.setClickable(abs >= 0.15);
                    linear_personal_to_setting1.setVisibility(abs < 0.15 ? View.GONE : View.VISIBLE);
                    mine_topbar.setAlpha(alpha);
                } else {
                    mine_topbar.setAlpha(1f);
                    mine_topbar.setClickable(true);
                    linear_personal_to_setting1.setVisibility(View.VISIBLE);
                }
            }

        });

        // The error layout is inflated without a parent and handed to load_status_view; its button
        // retries the page configuration request.
        View networkErrorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_network_error_view, null);
        networkErrorView.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestHomeData();
            }
        });
        load_status_view.setCustomFailedView(networkErrorView);

        // Proxy switch 0 hides the first three proxy entries; layout_proxy_control3 is visible in
        // both branches.
        if (ChannelUtil.getProxySwitch(getActivity().getApplicationContext()) == 0) {
            // 屏蔽会员中心，代理中心入口
            layout_proxy_control.setVisibility(View.GONE);
            layout_proxy_control1.setVisibility(View.GONE);
            layout_proxy_control2.setVisibility(View.GONE);
            layout_proxy_control3.setVisibility(View.VISIBLE);
        } else {
            layout_proxy_control.setVisibility(View.VISIBLE);
            layout_proxy_control1.setVisibility(View.VISIBLE);
            layout_proxy_control2.setVisibility(View.VISIBLE);
            layout_proxy_control3.setVisibility(View.VISIBLE);
        }

        // Requests the page configuration; the success and error handlers both go on to request
        // personal data.
        requestHomeData();

        isInitialized = true;
    }

    /**
     * Called by the base fragment, possibly before initView; the flag skips the requests until
     * initialization has finished.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if (isInitialized) {
            loadPersonalData();
        }
    }

    /**
     * Sends each personal request through the presenter. Each result arrives in one of the show
     * callbacks and updates a view only if the matching module has been rendered. Earnings are
     * first requested with 0, and showTopUser requests them again with a flag derived from the
     * identity.
     */
    private void loadPersonalData() {
        getPresenter().requestUserInfo(indexActivity.getApplicationContext());
        getPresenter().requestHotProxy(indexActivity.getApplicationContext());
        getPresenter().requestTkTools(indexActivity.getApplicationContext());
        getPresenter().requestEarnings(indexActivity.getApplicationContext(), 0);
        getPresenter().requestActivities(indexActivity.getApplicationContext());
        getPresenter().requestMineTools(indexActivity.getApplicationContext());
        getPresenter().requestSearchBanner(indexActivity.getApplicationContext());
        getPresenter().requestPointInfo(indexActivity.getApplicationContext());
        getPresenter().requestSignInfo(getContext());

    }

    @Override
    protected void stopLoad() {
        super.stopLoad();
    }

    /**
     * true, meaning authorized, hides the tip; false shows it.
     */
    public void setAuthTipVisible(boolean isAuth) {
        //是否展示授权组件
        layoutAuthTip.setVisibility(!isAuth ? View.VISIBLE : View.GONE);
    }

    /**
     * Renders the proxy user's profile. A null topUser, which refreshLoginState passes for a
     * logged-out user, resets the header to its logged-out look instead.
     */
    @Override
    public void showTopUser(ProxyMineTopUserModel topUser) {
        if (topUser != null) {
            // Authorization counts only when the flag equals exactly 1.
            setAuthTipVisible(topUser.getIsAuthorized() == 1);
            // The top user is also saved in UserSession, so it stays available outside this
            // fragment.
            UserSession.getInstance().saveProxyUser(indexActivity.getApplicationContext(), topUser);
            // Identity above 1 requests earnings with flag 1, otherwise with 0; for example
            // identity 3 sends 1 and identity 1 sends 0.
            getPresenter().requestEarnings(indexActivity.getApplicationContext(), (topUser.getIdentity() > 1) ? 1 : 0);

            tv_money_can_get.setText(PriceUtils.formatPrice(topUser.getAccountAmount()));
            int level = topUser.getIdentity();
            // Identity 1 hides the level badge. Identities 2 to 4 show it with their own
            // background drawable and the level name from UserLevelManager. Any other identity
            // leaves the badge as it was.
            switch (level) {
                case 1:
                    tv_user_level.setVisibility(View.GONE);
                    break;
                case 2:
                    tv_user_level.setVisibility(View.VISIBLE);
                    tv_user_level.setTextColor(Color.parseColor(""));
                    tv_user_level.setBackgroundResource(R.drawable.view_user_level_ic2);
                    tv_user_level.setText(UserLevelManager.getInstance().getUserLevel(level + ""));
                    break;
                case 3:
                    tv_user_level.setVisibility(View.VISIBLE);
                    tv_user_level.setTextColor(Color.parseColor(""));
                    tv_user_level.setBackgroundResource(R.drawable.view_user_level_ic3);
                    tv_user_level.setText(UserLevelManager.getInstance().getUserLevel(level + ""));
                    break;
                case 4:
                    tv_user_level.setVisibility(View.VISIBLE);
                    tv_user_level.setTextColor(Color.parseColor("#FFEEB5"));
                    tv_user_level.setBackgroundResource(R.drawable.view_user_level_ic4);
                    tv_user_level.setText(UserLevelManager.getInstance().getUserLevel(level + ""));
                    break;
            }

            // The code goes into the field and into UserSession, so other screens can read it as
            // well.
            inviteCode = topUser.getInviteCode();
            //添加邀请码
            UserSession.getInstance().setInviteCode(indexActivity.getApplicationContext(), inviteCode);

            // A null or empty code shows the input entry and hides the copy entry and its tip.
            if (TextUtils.isEmpty(inviteCode)) {
                layout_invite_input.setVisibility(View.VISIBLE);
                layout_invite_copy.setVisibility(View.GONE);
                tv_tip2.setVisibility(View.GONE);
            } else {
                tv_invite_code.setText(inviteCode);
                tv_tip2.setVisibility(View.VISIBLE);
                layout_invite_input.setVisibility(View.GONE);
                layout_invite_copy.setVisibility(View.VISIBLE);
            }

            // Avatar order: the user's own image first, then the header module's head image, then
            // a local resource. ChannelUtil.useDefaultAvatar picks that resource and also the
            // placeholder.
            if (!TextUtils.isEmpty(topUser.getImg())) {
                Glide.with(indexActivity)
                        .load(topUser.getImg())
                        .apply(new RequestOptions().placeholder(ChannelUtil.useDefaultAvatar(getActivity()) ? R.mipmap.ic_default_avater : R.mipmap.icon))
                        .into(img_personal_user_logo);
            } else if (headerData != null
                    && headerData.getContent() != null
                    && headerData.getContent().getHead_Img() != null && !headerData.getContent().getHead_Img().isEmpty()) {
                Glide.with(indexActivity)
                        .load(headerData.getContent().getHead_Img())
                        .apply(new RequestOptions().placeholder(ChannelUtil.useDefaultAvatar(getActivity()) ? R.mipmap.ic_default_avater : R.mipmap.icon))
                        .into(img_personal_user_logo);
            } else {
                Glide.with(indexActivity)
                        .load(ChannelUtil.useDefaultAvatar(indexActivity.getApplicationContext()) ? R.mipmap.ic_default_avater : R.mipmap.icon)
                        .into(img_personal_user_logo);
            }

            // 渲染完成再来决定是否展示代理等级提升模块
            if (ChannelUtil.getAppType(getActivity().getApplicationContext()) == 2
                    && ChannelUtil.getProxySwitch(getActivity().getApplicationContext()) == 1) {
                proxyLevelRemindView.setVisibility(View.VISIBLE);

                String mainText = "升级--获得更多收益与特权。";
                String subtext = "";
                // Identities 1 to 3 name the next level up, looked up as identity plus 1, so
                // identity 2 asks UserLevelManager for level "3". Identity 4 gets the top-level
                // message, and other values keep the default text.
                switch (level) {
                    case 1:
                    case 2:
                    case 3:
                        mainText = "" + UserLevelManager.getInstance().getUserLevel((level + 1) + "") + "获得更多收益与特权。";
                        subtext = "";
                        break;
                    case 4:
                        mainText = "您已享受最高等级收益和特权。";
                        subtext = "";
                        break;
                    default:
                        break;
                }
                proxyLevelRemindView.setRemindText(mainText, subtext);
                // A tap opens the rights URL from ConfigDataCache in a web page through
                // IntentNavigator.
                proxyLevelRemindView.setOnRemindClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentDataBean dataBean = new IntentDataBean();
                        dataBean.setUrl(ConfigDataCache.getInstance().getRightsUrl());
                        dataBean.setTitle("");
                        IntentNavigator.openEasyWebTop(getActivity(), true, null, dataBean);
                    }
                });
            } else {
                proxyLevelRemindView.setVisibility(View.GONE);
            }
        } else {
            // Earnings are still requested with flag 0, so the earnings view refreshes for the
            // logged-out state.
            getPresenter().requestEarnings(indexActivity.getApplicationContext(), 0);
            //清空
            tv_money_can_get.setText(PriceUtils.formatPrice("0"));
            tv_user_level.setVisibility(View.GONE);
            layout_invite_input.setVisibility(View.GONE);
            layout_invite_copy.setVisibility(View.GONE);
            // Without top user data the avatar falls back to the header module's head image, then
            // to the local default.
            if (headerData != null
                    && headerData.getContent() != null
                    && headerData.getContent().getHead_Img() != null && !headerData.getContent().getHead_Img().isEmpty()) {
                Glide.with(indexActivity)
                        .load(headerData.getContent().getHead_Img())
                        .apply(new RequestOptions().placeholder(ChannelUtil.useDefaultAvatar(getActivity()) ? R.mipmap.ic_default_avater : R.mipmap.icon))
                        .into(img_personal_user_logo);
            } else {
                Glide.with(indexActivity)
                        .load(ChannelUtil.useDefaultAvatar(indexActivity.getApplicationContext()) ? R.mipmap.ic_default_avater : R.mipmap.icon)
                        .into(img_personal_user_logo);
            }
        }
    }

    /**
     * Passes the model straight to setEarningsData, which does nothing when no earnings module was
     * rendered.
     */
    @Override
    public void showEarnings(ProxyMineEarningsModel earnings) {
        setEarningsData(earnings);
    }

    /**
     * Updates the hot-proxy view only when a hot-proxy module exists; otherwise the list is
     * dropped.
     */
    @Override
    public void showHotProxyList(ArrayList<PersonalTkConfigBean> tkConfigs) {
        if (moduleViewMap.containsKey(TYPE_HOT_PROXY)) {
            HotProxyAreaView view = (HotProxyAreaView) moduleViewMap.get(TYPE_HOT_PROXY);
            if (view != null) {
                view.setNewData(tkConfigs);
            }

        }
    }

    /**
     * Replaces the images of one or two returned tools with the configured ones; a list of three
     * or more keeps the server images. The tools view is hidden when the list is null or empty.
     */
    @Override
    public void showTkTools(List<PersonalTkConfigBean> configResultBeans) {
        if (configResultBeans != null) {
            // Example: with two entries, entry 0 gets imageOne and entry 1 gets imageTwo; either
            // may be null if the tools module had no such image.
            if (configResultBeans.size() == 1) {
                configResultBeans.get(0).setImg(imageOne);
            }
            if (configResultBeans.size() == 2) {
                configResultBeans.get(0).setImg(imageOne);
                configResultBeans.get(1).setImg(imageTwo);
            }
        }


        // Without a rendered tools module the list is neither shown nor stored.
        if (moduleViewMap.containsKey(TYPE_TK_TOOLS)) {

            PersonalTKToolsView personalTKToolsView = (PersonalTKToolsView) moduleViewMap.get(TYPE_TK_TOOLS);

            if (configResultBeans != null && configResultBeans.size() > 0) {
                personalTKToolsView.setVisibility(View.VISIBLE);
                personalTKToolsView.setData(configResultBeans);
            } else {
                personalTKToolsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Combines each configured activity with each returned config whose name matches. Each pair
     * yields a new bean that takes its picture and texts from the activity and its jump from the
     * config.
     */
    @Override
    public void showActivities(List<PersonalTkConfigBean> list) {
        tkConfigs = list;
        List<PersonalTkConfigBean> showConfigs = new ArrayList<>();
        // If either list is null nothing is combined, and the activities view is hidden.
        if (activityList != null && tkConfigs != null) {
            for (int i = 0; i < activityList.size(); i++) {
                ActivityListVo vo = activityList.get(i);
                // The loops visit every activity–config pair, so an activity with key 1, 2 or 3
                // gets one entry per matching config; two such activities and two matching configs
                // give four entries.
                for (PersonalTkConfigBean bean : tkConfigs) {
                    //这里先转换一下
                    PersonalTkConfigBean personalTkConfigBean = new PersonalTkConfigBean();
                    personalTkConfigBean.setImg(vo.getImg());
                    personalTkConfigBean.setName(vo.getTitle());
                    personalTkConfigBean.setText(vo.getInput());
                    personalTkConfigBean.setJump(bean.getJump());
                    // Keys outside 1 to 3 never produce an entry.
                    if (vo.getKey() == 1 && bean.getName().equals("")) {
                        showConfigs.add(personalTkConfigBean);
                    } else if (vo.getKey() == 2 && bean.getName().equals("")) {
                        showConfigs.add(personalTkConfigBean);
                    } else if (vo.getKey() == 3 && bean.getName().equals("")) {
                        showConfigs.add(personalTkConfigBean);
                    }
                }
            }
        }

        // Without a rendered activities module the combined list is discarded, though tkConfigs
        // keeps the input.
        if (moduleViewMap.containsKey(TYPE_ACTIVITIES)) {
            ActivitiesView mActivitiesView = (ActivitiesView) moduleViewMap.get(TYPE_ACTIVITIES);
            if (showConfigs != null && showConfigs.size() > 0) {
                mActivitiesView.setVisibility(View.VISIBLE);
                mActivitiesView.setData(showConfigs);
            } else {
                mActivitiesView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Merges the server tools with the configured ones. The order follows cachedTools, and each
     * server tool whose jump type equals a cached one is kept.
     */
    @Override
    public void showMineTools(ArrayList<PersonalToolsBean> list) {
        serverTools = list;
        List<PersonalToolsBean> showConfig = new ArrayList<>();
        if (serverTools != null && cachedTools != null) {
            for (PersonalToolsBean cache : cachedTools) {
                for (PersonalToolsBean server : serverTools) {
                    // Matching uses only the jump type, so two server tools with the same type
                    // both match the same cached tool and both appear.
                    if (cache.getJump_type() == server.getJump_type()) {
                        //这里转换一下
                        server.setName(cache.getName());
                        server.setPicResourceUrl(cache.getPicResourceUrl());
                        server.setShow(cache.isShow());
                        showConfig.add(server);
                    }
                }
            }
        }

        // An empty merge hides the view. Before a tools module is rendered there is no view, and
        // the result survives only in serverTools.
        if (moduleViewMap.containsKey(TYPE_MINE_TOOLS)) {
            MineToolsView mMineToolsView = (MineToolsView) moduleViewMap.get(TYPE_MINE_TOOLS);
            if (showConfig != null && showConfig.size() > 0) {
                mMineToolsView.setVisibility(View.VISIBLE);
                mMineToolsView.setData(showConfig);
            } else {
                mMineToolsView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showSearchBanner(ResponseSearchBanner searchBanner) {
    }

    @Override
    public void hideSearchBanner(ResponseSearchBanner searchBanner) {
    }

    /**
     * A logged-in user sees their name and gets data reloaded through loadData. A logged-out user
     * sees the login prompt, and the earnings and top-user views are reset with null.
     */
    private void refreshLoginState() {
        if (UserSession.getInstance().isLoggedIn(indexActivity.getApplicationContext())) {
            User_Info userInfo = User_Info.findUserInfo(indexActivity.getApplicationContext());
            tv_personal_login_register.setVisibility(View.GONE);
            layout_user_info.setVisibility(View.VISIBLE);
            // If no stored user info exists, the name field keeps its previous text.
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.getU_nickname())) {
                    // Nicknames longer than 8 characters are cut to 8 plus an ellipsis, so
                    // "abcdefghij" becomes "abcdefgh..."; an empty nickname falls back to the
                    // phone masked by PriceUtils.hidePhone.
                    tv_user_alias.setText(userInfo.getU_nickname().length() > 8 ? userInfo.getU_nickname().substring(0, 8) + "..." : userInfo.getU_nickname());

                } else {
                    tv_user_alias.setText(PriceUtils.hidePhone(userInfo.getU_phone()));
                }
            }
            // loadData sends requests only after initView has finished.
            loadData();
        } else {
            layout_user_info.setVisibility(View.GONE);
            tv_personal_login_register.setVisibility(View.VISIBLE);
            tv_personal_login_register.setText("");
            // Nulls are passed so that the earnings and profile views return to their logged-out
            // content.
            setEarningsData(null);
            showTopUser(null);
        }
    }

    private void goLogin() {
        indexActivity.startActivity(LoginActivity.createIntent(indexActivity));
    }

    private void toInputInviteCode() {
        indexActivity.startActivity(InputInviteCodeActivity.createIntent(indexActivity));
    }

    /**
     * Dispatches a tool tap by jump type. An unmapped type, such as -10000 from mapJumpType,
     * matches no case, and the tap does nothing.
     */
    private void handleToolClick(PersonalToolsBean personalToolsBean) {
        int jumpType = personalToolsBean.getJump_type();
        String jumpValue = personalToolsBean.getJump_value();
        switch (jumpType) {
            case JUMP_ORDER_SEARCH:
                // 订单查询
                openOrderSearch();
                break;
            case JUMP_WEB:
                openWebUrl(jumpValue);
                break;
            case JUMP_CUSTOMER_SERVICE:
                openCustomerService();
                break;
            case JUMP_SHARE:
                shareApp(jumpValue);
                break;
            case JUMP_FEEDBACK:
                openFeedback();
                break;
            case JUMP_PAGE:
                openPage(jumpValue);
                break;
            case JUMP_PRESENTER:
                // The proxy-center jump uses the productType and appId captured when the tools
                // module was rendered.
                getPresenter().openProxyCenter(indexActivity, this, productType, appId);
                break;
            case JUMP_INVITE_FRIEND:
                openInviteFriend(jumpValue);
                break;
            case JUMP_GOODS_SHARE:
                indexActivity.startActivity(GoodsShareListActivity.createIntent(indexActivity));
                break;
            case JUMP_INTEGRAL:
                openIntegral();
                break;
            case JUMP_COLLECT:
                openCollect();
                break;
            case JUMP_BROWSE:
                openBrowse();
                break;
            case JUMP_POINT_STORE:
                openPointStore();
                break;
            case JUMP_MARKETING:
                openMarketingMaterial();
                break;
            case JUMP_TB_AUTH:
                handleTbAuthRequired(jumpValue);
                break;

        }
    }

    /**
     * Marketing material needs login; otherwise the login screen opens.
     */
    private void openMarketingMaterial() {
        //营销素材
        if (UserSession.getInstance().isLoggedIn(indexActivity.getApplicationContext())) {
            indexActivity.startActivity(UserMarketingMaterialActivity.createIntent(indexActivity));
        } else {
            goLogin();
        }
    }

    /**
     * An unregistered user gets a dialog whose button opens authorization. A registered user
     * triggers a cloud bill status request, which ends in showCloudBillStatus or hideLoading.
     */
    private void handleTbAuthRequired(String jumpValue) {
        if (!UserSession.getInstance().isRegistered(getContext())) {
            NormalDialog.Builder norDialogBuilder = new NormalDialog.Builder(getContext());
            norDialogBuilder.setCancelableOnTouchOutside(true);
            //设置图标
            norDialogBuilder.setIcon(R.drawable.icon_norm_dialog_remind_tb);
            norDialogBuilder.setMessage1("请先完成淘宝授权");
            norDialogBuilder.setNegativeText("去授权");
            norDialogBuilder.setNegativeListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    JumpNavigator.openTbAuth(getActivity().getApplicationContext());
                    dialog.dismiss();
                }
            });
            norDialogBuilder.setCloseTopListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            NormalDialog norDialog = norDialogBuilder.create();
            // Set after create, so an outside touch does not cancel the dialog, whatever the
            // builder was given.
            norDialog.setCanceledOnTouchOutside(false);
            norDialog.show();
        } else {
            // The loading dialog goes up first to cover the wait; both response paths close it.
            showLoadingDialog();
            getPresenter().requestCloudBillStatus(getContext(), jumpValue);
        }

    }

    /**
     * Requests the integral center data directly through ApiClient, outside the presenter, with
     * the route passed as the "r" parameter.
     */
    private void openIntegral() {
        Map<String, String> map = new HashMap<>();
        String s = "integral/get-center-integral";
        map.put("r", s);
        ApiClient.getApi("http://mapi.guide.example/")
                .getCenterIntegral(RequestParams.build(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a response whose status or code is 0 and that carries data opens the
                    // next screen; any other response, or an error, leaves the user here, and
                    // errors are only printed.
                    if (response != null && (response.getStatus() == 0 || response.getCode() == 0)) {
                        PointInfoBean integralBean = response.getData();
                        if (integralBean != null) {
                            int switchIntegral = integralBean.getShareGoodsSwitch();
                            // Tells the intro screen whether the share-goods switch equals 1.
                            indexActivity.startActivity(NewUserIntroActivity.newIntent(indexActivity, switchIntegral == 1));
                        }
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * The point store needs login; otherwise the login screen opens.
     */
    private void openPointStore() {
        if (UserSession.getInstance().isLoggedIn(indexActivity.getApplicationContext())) {
            indexActivity.startActivity(PointStoreNewActivity.createIntent(indexActivity));
        } else {
            goLogin();
        }
    }

    /**
     * Order search needs login; otherwise the login screen opens.
     */
    private void openOrderSearch() {
        //订单查询
        if (UserSession.getInstance().isLoggedIn(indexActivity.getApplicationContext()))
            indexActivity.startActivity(OrderSearchActivity.createIntent(indexActivity));
        else
            goLogin();
    }

    /**
     * Passes the tool's jump value to JumpHelper under jump type -100.
     */
    private void openWebUrl(String jumpValue) {
        JumpBean bean = new JumpBean();
        bean.setJump_title("");
        bean.setJump_type(-100);
        bean.setJump_value(jumpValue);
        JumpHelper.jump(indexActivity, bean, "");
    }

    /**
     * Favorites need login, unlike browsing history below.
     */
    private void openCollect() {
        //我的收藏
        if (UserSession.getInstance().isLoggedIn(indexActivity.getApplicationContext())) {
            Intent intentCollect = new Intent(indexActivity, CollectGoodsListActivity.class);
            indexActivity.startActivity(intentCollect);
        } else {
            goLogin();
        }
    }

    /**
     * Browsing history opens without a login check.
     */
    private void openBrowse() {
        //浏览记录
        Intent intent = new Intent(indexActivity, BrowseGoodsActivity.class);
        indexActivity.startActivity(intent);
    }

    /**
     * Customer service goes through JumpHelper with jump type 4 and the value "CustomerService".
     */
    private void openCustomerService() {
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_type(4);
        jumpBean.setJump_value("CustomerService");
        jumpBean.setJump_title("");
        JumpHelper.jump(indexActivity, jumpBean, "");
    }

    /**
     * The share dialog opens only when both storage permissions are granted; a refusal shows a
     * long toast. The subscription is kept through addDisposable.
     */
    private void shareApp(String jumpValue) {
        //由存储权限触发
        RxPermissions rxPermissions = new RxPermissions(this);
        addDisposable(rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        //申请权限成功
                        ShareContentBean shareBean = new ShareContentBean();
                        // The title combines the app name from ChannelUtil with the presenter's
                        // shareUrl, which also serves as the short URL of the shared page.
                        shareBean.setTitle(String.format("【%1s】每日万款品质尖货，独家优惠券，抢到手软赶快下载畅享优惠吧\n%2s",
                                ChannelUtil.getAppName(getActivity().getApplicationContext()),
                                getPresenter().shareUrl));
                        shareBean.setShortUrl(getPresenter().shareUrl);
                        shareBean.setAbs(" ");
                        showShareDialog(getActivity(), shareBean);
                    } else {
                        //申请权限失败，提醒用户手动开启
                        Toast.makeText(
                                getActivity().getApplicationContext(),
                                "",
                                Toast.LENGTH_LONG)
                                .show();
                    }
                }));
    }

    /**
     * Shows the share dialog and maps the chosen platform id. Ids 1, 2, 3 and 7 share the web page
     * to the matching SHARE_MEDIA target, 4 copies the title to the clipboard, and any other id
     * only closes the dialog.
     */
    private void showShareDialog(
            FragmentActivity shareActivity,
            ShareContentBean shareBean) {


        // The dialog is created with its copy option enabled, which makes platform id 4 available.
        final CommonShareDialogFragment1 shareDialogFragment = CommonShareDialogFragment1.newInstanceWithCopy(true);
        shareDialogFragment.show(shareActivity.getSupportFragmentManager(), "CommonShareDialogFragment");
        shareDialogFragment.setShareListener(new CommonShareDialogFragment1.ShareListener() {
            @Override
            public void onChoosePlatform(int platformId) {
                // The dialog is dismissed before the platform switch and again after it.
                shareDialogFragment.dismiss();
                switch (platformId) {
                    case 1:
                        ShareManager.getInstance().shareWebPageWithText(shareActivity,
                                SHARE_MEDIA.QQ,
                                shareBean.getShortUrl(),
                                shareBean.getTitle(),
                                shareBean.getAbs(),
                                R.mipmap.icon,
                                shareBean.getTitle(),
                                new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                    }


                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                    }

                                    // A share error shows the throwable's message as a toast;
                                    // start, result and cancel are ignored.
                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        ToastUtil.showShort(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                    }
                                });
                        break;
                    case 2:
                        ShareManager.getInstance().shareWebPageWithText(shareActivity,
                                SHARE_MEDIA.WEIXIN,
                                shareBean.getShortUrl(),
                                shareBean.getTitle(),
                                shareBean.getAbs(),
                                R.mipmap.icon,
                                shareBean.getTitle(),
                                new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                    }


                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        ToastUtil.showShort(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                    }
                                });
                        break;
                    case 3:
                        // For SHARE_MEDIA.SINA the text passed on is the app-name sentence without
                        // the URL, while the other targets pass the full title.
                        String weiBoAbs = String.format("【%1s】每日万款品质尖货，独家优惠券，抢到手软赶快下载畅享优惠吧\n",
                                ChannelUtil.getAppName(getActivity().getApplicationContext()));
                        ShareManager.getInstance().shareWebPageWithText(shareActivity,
                                SHARE_MEDIA.SINA,
                                shareBean.getShortUrl(),
                                shareBean.getTitle(),
                                shareBean.getAbs(),
                                R.mipmap.icon,
                                weiBoAbs,
                                new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                    }


                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        ToastUtil.showShort(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                    }
                                });
                        break;
                    case 4:
                        // Copying puts the whole title, URL included, on the clipboard.
                        ClipboardHelper.copyToClipboard(shareBean.getTitle());
                        ToastUtil.showShort("");
                        break;
                    case 7:
                        ShareManager.getInstance().shareWebPageWithText(shareActivity,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                shareBean.getShortUrl(),
                                shareBean.getTitle(),
                                shareBean.getAbs(),
                                R.mipmap.icon,
                                shareBean.getTitle(),
                                new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                    }


                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        ToastUtil.showShort(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                    }
                                });
                        break;

                }
                shareDialogFragment.dismiss();
            }
        });
    }

    /**
     * Needs login; the invite page opens through JumpHelper with type -100 and the tool's jump
     * value.
     */
    private void openInviteFriend(String jumpValue) {
        //邀请好友
        if (UserSession.getInstance().isLoggedIn(indexActivity.getApplicationContext())) {
            JumpBean jumpBean = new JumpBean();
            jumpBean.setJump_title("邀请好友赠好礼");
            jumpBean.setJump_type(-100);
            jumpBean.setJump_value(jumpValue);
            JumpHelper.jump(indexActivity, jumpBean, "");
        } else {
            goLogin();
        }
    }

    /**
     * Passes jump type 15 with the tool's jump value.
     */
    private void openPage(String jumpValue) {
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_type(15);
        jumpBean.setJump_value(jumpValue);
        jumpBean.setJump_title("");
        JumpHelper.jump(indexActivity, jumpBean, "");
    }

    /**
     * Opens feedback with 0 and null as arguments, without a login check.
     */
    private void openFeedback() {
        Intent intent = UserFeedbackActivity.newIntent(indexActivity, 0, null);
        // The new-task flag is set on the intent before it is started from the activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        indexActivity.startActivity(intent);
    }

    /**
     * Shows the update dialog. Confirming installs an already downloaded package, or else starts a
     * download carrying the file name, URL, MD5 and version code from updateInfoBean.
     */
    @Override
    public void showUpdateRemind(final Update_Info_Bean updateInfoBean) {
        final AppUpdateRemindDialogFragment updateRemindDialogFragment = AppUpdateRemindDialogFragment.newInstance();
        // The dialog text is the latest version name, a line break, then the update description.
        String content1 = "" + updateInfoBean.getLatest_version_name() + "\n" + updateInfoBean.getUpdate_description();
        SpannableString content = new SpannableString(content1);
        updateRemindDialogFragment.setContent(content);
        // Force update applies only when is_force equals 1; unboxing needs is_force to be
        // non-null.
        final boolean forceUpdate = updateInfoBean.getIs_force().intValue() == 1;
        updateRemindDialogFragment.setForceUpdate(forceUpdate);
        updateRemindDialogFragment.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateRemindDialogFragment.dismiss();
                // UpdateApkChecker decides whether the matching package is already on disk; if so,
                // ApkPathProvider supplies the path to install.
                boolean isExist = UpdateApkChecker.isApkDownloaded(indexActivity.getApplicationContext(), updateInfoBean);
                if (isExist) {
                    String apkFilePath = ApkPathProvider.getApkFilePath();
                    AppUpdateManager.installApk(indexActivity, apkFilePath);
                } else {
                    DownloadTask downloadTask = new DownloadTask();
                    // The file name is the server's apk name plus ".apk", so a name of "guide"
                    // gives "guide.apk".
                    downloadTask.setFileName(updateInfoBean.getApk_name() + ".apk");
                    downloadTask.setDownloadUrl(updateInfoBean.getApk_download());
                    downloadTask.setMd5(updateInfoBean.getMd5_file());
                    downloadTask.setVersionCode(updateInfoBean.getLatest_version_code());
                    downloadTask.setForceUpdate(forceUpdate);
                    // The download runs through the child fragment manager, like the dialog
                    // itself.
                    AppUpdateManager.startDownload(indexActivity, getChildFragmentManager(), downloadTask);
                }
            }
        });
        updateRemindDialogFragment.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateRemindDialogFragment.dismiss();
            }
        });
        updateRemindDialogFragment.show(getChildFragmentManager(), "appUpdateRemindDialogFragment");
    }

    /**
     * Point info is only cached through PointInfoCache; no view changes.
     */
    @Override
    public void showPointInfo(PointInfoBean pointInfoBean) {
        PointInfoCache.save(getActivity().getApplicationContext(), pointInfoBean);
    }

    /**
     * Controls whether the sign-in area shows and which reminder it carries.
     */
    @Override
    public void showSignInfo(PointInfoBean signInfoBean) {
        // A null result leaves the sign-in area unchanged.
        if (signInfoBean != null) {
            if (signInfoBean.getDisplaySign() == 1) {
                // 显示模块
                relativeSignBase.setVisibility(View.VISIBLE);
            } else {
                // 不显示模块
                relativeSignBase.setVisibility(View.GONE);
            }
            if (signInfoBean.getHasSign() == 1) {
                // 已经签到
                linearNotSignRemind.setVisibility(View.GONE);
                tvSignRemind.setText("");
            } else {
                // 没有签到
                int notSignDays = signInfoBean.getNotSignDays();
                // The reminder appears only for a positive count of missed days, formatted by
                // PriceUtils.formatText; zero or a negative count hides it.
                if (notSignDays > 0) {
                    linearNotSignRemind.setVisibility(View.VISIBLE);
                    String strNotSignRemind = "" + PriceUtils.formatText(notSignDays + "") + "天没签到了～";
                    tvNotSignRemind.setText(strNotSignRemind);
                } else {
                    // 没有未签到信息
                    linearNotSignRemind.setVisibility(View.GONE);
                }
                tvSignRemind.setText("");
            }
        }
    }

    /**
     * Opens the first-entry screen when is_effective is 0 and the cloud bill screen otherwise,
     * passing the tool's jump value as an integer extra named "id".
     */
    @Override
    public void showCloudBillStatus(CloudBillStatusBean bean, String id) {
        hideLoadingDialog();
        Intent cloudIntent;
        if (bean.getIs_effective() == 0) { // 第一次进入
            cloudIntent = new Intent(getContext(), FirstEnterCloudActivity.class);
        } else {  //不是第一次
            cloudIntent = new Intent(getContext(), CloudBillActivity.class);
        }
        // A null id is sent as 0; a non-numeric id makes Integer.parseInt throw
        // NumberFormatException.
        cloudIntent.putExtra("id", id == null ? 0 : Integer.parseInt(id));
        startActivity(cloudIntent);
    }

    /**
     * Lets the presenter close the loading dialog opened in handleTbAuthRequired.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * Forwards the model, null included for a logged-out user, to the earnings view when one was
     * rendered.
     */
    private synchronized void setEarningsData(ProxyMineEarningsModel earningsModel) {
        if (moduleViewMap.containsKey(TYPE_EARNINGS)) {

            EarningsView earningsView = (EarningsView) moduleViewMap.get(TYPE_EARNINGS);
            if (earningsView != null) {
                earningsView.setData(earningsModel);
            }

        }
    }

    /**
     * Keys 1 and 2 open orders and fans and need login. Key 3 opens code entry when inviteCode is
     * empty and the invite page otherwise, without a login check. Key 4 opens the course screen,
     * and other keys or a null bean do nothing.
     */
    private void handleTkConfigClick(PersonalTkConfigBean tkConfigBean) {
        if (tkConfigBean != null) {
            switch (tkConfigBean.getKey()) {
                case 1:
                    if (UserSession.getInstance().isLoggedIn(indexActivity)) {
                        indexActivity.startActivity(OrderListActivity.newIntent(indexActivity));
                    } else {
                        indexActivity.startActivity(LoginActivity.createIntent(indexActivity));
                    }
                    break;
                case 2:
                    if (UserSession.getInstance().isLoggedIn(indexActivity)) {
                        indexActivity.startActivity(FansTabActivity.newIntent(indexActivity));
                    } else {
                        indexActivity.startActivity(LoginActivity.createIntent(indexActivity));
                    }
                    break;
                case 3:
                    if (TextUtils.isEmpty(inviteCode)) {
                        indexActivity.startActivity(InputInviteCodeActivity.createIntent(indexActivity));
                    } else {
                        indexActivity.startActivity(InviteActivity.newIntent(indexActivity));
                    }
                    break;
                case 4:
                    indexActivity.startActivity(NewCourseActivity.createIntent(indexActivity));
                    break;
            }
        }
    }


    /**
     * Resets every module cache before the request, so stale views stop receiving presenter
     * updates and a retry rebuilds the page from scratch.
     */
    private void requestHomeData() {
        load_status_view.showLoading();
        homeDataList.clear();
        moduleDataMap.clear();
        moduleViewMap.clear();

        // Parameters sent: terminal id 1, the channel user id, update time 0 and the app version.
        Map<String, String> map = new HashMap<String, String>();
        map.put("terminalId", 1 + "");
        map.put("userId", ChannelUtil.getUserId(getContext()));
        map.put("updateTime", 0 + "");
        map.put("appVersion", ChannelUtil.getAppVersion(getContext()));

        // The request runs on the IO scheduler and delivers on the main thread; bindLifecycle from
        // the base fragment ties the subscription to the fragment lifecycle.
        ApiClient.getApi("http://customapi.guide.example/")
                .getPersonalPageConfig(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle())
                .subscribe(new io.reactivex.observers.DisposableObserver<HomePageSelectedData>() {
                    // Each emission renders the whole page.
                    @Override
                    public void onNext(HomePageSelectedData mHomePageSelectedData) {
                        renderHomeData(mHomePageSelectedData);
                    }

                    // Splits the modules, builds puzzle and navigation data, renders the kept
                    // modules, then requests personal data whatever the outcome. An exception
                    // thrown while rendering shows the failed state.
                    public void renderHomeData(HomePageSelectedData data) {
                        try {

                            // A null data list counts as empty, which leads to the failed state
                            // below.
                            List<HomePageSelectedData.Data> mDatas = new ArrayList<>();
                            if (data.getData() != null) {
                                mDatas.addAll(data.getData());
                            }
                            List<HomePageSelectedData.Data> puzzleData = new ArrayList<>();
                            List<HomePageSelectedData.Data> guidanceData = new ArrayList<>();
                            List<HomePageSelectedData.Data> filterData = new ArrayList<>();
                            //首次渲染前清空
                            clearPuzzleModules();
                            if (!mDatas.isEmpty()) {
                                //拆分数据
                                for (int i = 0; i < mDatas.size(); i++) {
                                    // A module can land in more than one group; for example, a
                                    // header module is stored as headerData and kept, and is never
                                    // added to filterData.
                                    HomePageSelectedData.Data module = mDatas.get(i);
                                    boolean isPuzzle = "".equals(module.getType());
                                    boolean isGuidance = "picture_navigation".equals(module.getType());
                                    boolean isHeader = "header".equals(module.getType());
                                    if (isGuidance) {
                                        guidanceData.add(module);
                                    }
                                    if (isPuzzle) {
                                        puzzleData.add(module);
                                    }
                                    if (isHeader) {
                                        headerData = module;
                                    }
                                    // Modules that are not official and not puzzle, navigation or
                                    // header are removed from homeDataList later, so they are
                                    // never rendered.
                                    boolean isFilter = !"official".equals(module.getType());
                                    if (isPuzzle || isGuidance || isHeader) {
                                        isFilter = false;
                                    }
                                    if (isFilter) {
                                        filterData.add(module);
                                    }
                                    //顶部背景颜色设置
                                    if (!TextUtils.isEmpty(module.getColor())) {
                                        // Every module with a color sets the scroll view
                                        // background, so the last colored module wins. A malformed
                                        // color throws here, and the outer catch shows the failed
                                        // state.
                                        nested_scroll_view.setBackgroundColor(Color.parseColor(module.getColor()));
                                    }
                                }

                                // headerData is not reset by this method, so a response without a
                                // header module keeps the previous one.
                                if (headerData != null) {

                                    // The image goes into a SimpleTarget so it can be set as the
                                    // view background rather than an image source.
                                    if (headerData.getContent() != null && headerData.getContent().getBg_img() != null && !headerData.getContent().getBg_img().isEmpty()) {
                                        Glide.with(indexActivity)
                                                .load(headerData.getContent().getBg_img())
                                                .into(new SimpleTarget<Drawable>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                        layout_personal_module_user.setBackground(resource);
                                                    }
                                                });
                                    }

                                    if (headerData.getContent() != null
                                            && headerData.getContent().isShow_card()) {
                                        relative_card.setVisibility(View.VISIBLE);
                                        if (!StringUtil.isEmpty(headerData.getContent().getCard_bg_img())) {
                                            Glide.with(indexActivity)
                                                    .load(headerData.getContent().getCard_bg_img())
                                                    .into(new SimpleTarget<Drawable>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                            relative_card.setBackground(resource);
                                                        }
                                                    });
                                        }
                                    } else {
                                        // INVISIBLE rather than GONE keeps the card's space in the
                                        // layout.
                                        relative_card.setVisibility(View.INVISIBLE);
                                    }

                                    if (headerData.getContent() != null
                                            && headerData.getContent().getHead_color() != null && !headerData.getContent().getHead_color().isEmpty()

                                    ) {
                                        // A malformed head color is caught here and leaves the
                                        // previous text colors in place.
                                        try {
                                            int theme_color = Color.parseColor(headerData.getContent().getHead_color());
                                            tv_personal_login_register.setTextColor(theme_color);
                                            tv_user_alias.setTextColor(theme_color);
                                            tv_user_level.setTextColor(theme_color);
                                            tv_tip2.setTextColor(theme_color);
                                            tv_invite_code.setTextColor(theme_color);
                                            tv_invite_code_copy.setTextColor(theme_color);
                                            tv_invite_code_input.setTextColor(theme_color);
                                            smart_divider.setBackgroundColor(theme_color);

                                            // Image tint lists exist from API 21, so on older
                                            // versions the settings icon keeps its own color.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                icon_setting.setImageTintList(ColorStateList.valueOf(theme_color));
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }

                                //创建所有拼图数据
                                if (!puzzleData.isEmpty()) {
                                    for (HomePageSelectedData.Data puzzle : puzzleData) {
                                        int moduleType = 0;
                                        // Puzzle styles 1 to 4 map to TYPE_JIGSAW_1 to 4; any
                                        // other style leaves moduleType at 0.
                                        switch (puzzle.getModule()) {
                                            case 1:
                                                moduleType = TYPE_JIGSAW_1;
                                                break;
                                            case 2:
                                                moduleType = TYPE_JIGSAW_2;
                                                break;
                                            case 3:
                                                moduleType = TYPE_JIGSAW_3;
                                                break;
                                            case 4:
                                                moduleType = TYPE_JIGSAW_4;
                                                break;
                                        }
                                        buildPuzzleModule(puzzle, moduleType);
                                    }
                                }
                                //创建所有导航数据
                                if (!guidanceData.isEmpty()) {
                                    for (HomePageSelectedData.Data guidance : guidanceData) {
                                        buildGuidanceModule(guidance);
                                    }
                                }

                                // Copying the whole list and then removing the filtered modules
                                // keeps server order for renderModules.
                                if (!mDatas.isEmpty()) {
                                    homeDataList.addAll(mDatas);
                                    homeDataList.removeAll(filterData);
                                }

                                renderModules();

                                // Success also hides the skeleton through onLoadComplete.
                                load_status_view.showSuccess();
                                onLoadComplete();
                            } else {
                                // An empty module list counts as a failure.
                                load_status_view.showFailed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            load_status_view.showFailed();
                        }

                        // Runs after success and after failure alike.
                        loadPersonalData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Personal data is still requested when the configuration request fails;
                        // the presenter callbacks then run but find no rendered module views.
                        loadPersonalData();
                        load_status_view.showFailed();
                    }

                    @Override
                    public void onComplete() {

                    }


                });

    }

    /**
     * 清除拼图模块及其类型数据
     */
    public void clearPuzzleModules() {
        // Cleared before each render, so puzzle values from an earlier response do not carry over.
        puzzleModuleMap.clear();
    }

    /**
     * Converts a puzzle module into banner items and stores them as JSON in moduleDataMap under
     * the module id.
     */
    private void buildPuzzleModule(HomePageSelectedData.Data puzzle, int dataType) {
        String moduleId = puzzle.getId();

        MTopBannerData bannerData = new MTopBannerData();
        List<PicturePuzzleData.ImgData> imgData = new ArrayList<>();


        if (puzzle.getContent() != null) {

            if (puzzle.getContent().getPicturePuzzle_list() != null) {

                // Records the puzzle list's module value for the style-2 rendering in
                // renderModules.
                puzzleModuleMap.put(puzzle.getId(), puzzle.getContent().getPicturePuzzle_list().getModule());

                // A non-empty data list is used as it is. Otherwise up to four items are built
                // from the fixed img_one to img_four fields, each only when its image is non-null;
                // for example, img_one and img_three alone give two items.
                if (puzzle.getContent().getPicturePuzzle_list().getData() != null && !puzzle.getContent().getPicturePuzzle_list().getData().isEmpty()) {
                    imgData.addAll(puzzle.getContent().getPicturePuzzle_list().getData());
                } else {

                    if (puzzle.getContent().getPicturePuzzle_list().getImg_one() != null) {

                        PicturePuzzleData.ImgData img = new PicturePuzzleData.ImgData();
                        img.setRotation_img(puzzle.getContent().getPicturePuzzle_list().getImg_one());
                        img.setRotation_url(puzzle.getContent().getPicturePuzzle_list().getUrl_one());

                        imgData.add(img);

                    }
                    if (puzzle.getContent().getPicturePuzzle_list().getImg_two() != null) {

                        PicturePuzzleData.ImgData img = new PicturePuzzleData.ImgData();
                        img.setRotation_img(puzzle.getContent().getPicturePuzzle_list().getImg_two());
                        img.setRotation_url(puzzle.getContent().getPicturePuzzle_list().getUrl_two());

                        imgData.add(img);

                    }
                    if (puzzle.getContent().getPicturePuzzle_list().getImg_three() != null) {

                        PicturePuzzleData.ImgData img = new PicturePuzzleData.ImgData();
                        img.setRotation_img(puzzle.getContent().getPicturePuzzle_list().getImg_three());
                        img.setRotation_url(puzzle.getContent().getPicturePuzzle_list().getUrl_three());

                        imgData.add(img);

                    }
                    if (puzzle.getContent().getPicturePuzzle_list().getImg_four() != null) {

                        PicturePuzzleData.ImgData img = new PicturePuzzleData.ImgData();
                        img.setRotation_img(puzzle.getContent().getPicturePuzzle_list().getImg_four());
                        img.setRotation_url(puzzle.getContent().getPicturePuzzle_list().getUrl_four());

                        imgData.add(img);

                    }

                }


            }
        }

        // With no items, bannerData gets no item list.
        if (!imgData.isEmpty()) {
            List<MTopBannerData.BannerItem> bannerItems = new ArrayList<>();
            for (PicturePuzzleData.ImgData data : imgData) {
                MTopBannerData.BannerItem bannerItem = new MTopBannerData.BannerItem();
                bannerItem.setBannerImgUrl(data.getRotation_img());
                bannerItem.setWidth(data.getWidth());
                bannerItem.setHeight(data.getHeight());
                // Items without a jump target get no JumpBean.
                PicturePuzzleData.Data picData = data.getRotation_url();
                if (picData != null) {
                    JumpBean jumpBean = new JumpBean();
                    jumpBean.setJump_value(picData.getJump_value());
                    jumpBean.setJump_sub_column(picData.getJump_sub_column());
                    jumpBean.setJump_type(picData.getJump_type());
                    jumpBean.setJump_title(picData.getJump_title());
                    // This second setJump_type replaces the value set three lines above, so the
                    // stored jump type is picData.getType().
                    jumpBean.setJump_type(picData.getType());
                    bannerItem.setJumpBean(jumpBean);
                }
                bannerItems.add(bannerItem);
            }
            bannerData.setBannerItemList(bannerItems);
        }

        HomePickData homePickData = new HomePickData();
        homePickData.setModuleTitle("");
        homePickData.setModuleId(moduleId);
        homePickData.setModuleType(dataType);//VIEWTYPE
        homePickData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        // Reads the puzzle list's module directly. When content or the list is null, the resulting
        // NullPointerException is caught in renderHomeData, and the page shows as failed.
        homePickData.setModule(puzzle.getContent().getPicturePuzzle_list().getModule());
        homePickData.setModuleDataJsonStr(new Gson().toJson(bannerData));
        // A later module with the same id replaces this entry.
        moduleDataMap.put(moduleId, homePickData);

    }


    /**
     * 构造导航模块
     */
    private void buildGuidanceModule(HomePageSelectedData.Data guidance) {
        // Converts navigation entries into items with a JumpBean and stores them, grouped for
        // paging, as JSON in moduleDataMap under the module id.
        String moduleId = guidance.getId();
        MGuidanceData recommendTagsData = new MGuidanceData();
        recommendTagsData.setRowQuantity(2);//行数为两行
        if (guidance.getContent() != null) {
            if (guidance.getContent().getImageText_list() != null) {
                List<List<MGuidanceData.GuidanceItem>> itemListList = new ArrayList<>();
                List<MGuidanceData.GuidanceItem> itemList = new ArrayList<>();
                // Each entry becomes one item; entries without a URL object get no JumpBean.
                for (int i = 0; i < guidance.getContent().getImageText_list().size(); i++) {
                    PictureNavigationData pictureNavigationData = guidance.getContent().getImageText_list().get(i);
                    MGuidanceData.GuidanceItem guidanceItem = new MGuidanceData.GuidanceItem();
                    guidanceItem.setItemIconUrl(pictureNavigationData.getImageText_img());
                    guidanceItem.setItemTitle(pictureNavigationData.getImageText_name());
                    PictureNavigationData.Data urlData = pictureNavigationData.getImageText_url();
                    if (urlData != null) {
                        JumpBean jumpBean = new JumpBean();
                        jumpBean.setJump_type(urlData.getJump_type());
                        jumpBean.setJump_title(urlData.getJump_title());
                        jumpBean.setJump_sub_column(urlData.getJump_sub_column());
                        jumpBean.setJump_value(urlData.getJump_value());
                        guidanceItem.setJumpBean(jumpBean);
                    }
                    itemList.add(guidanceItem);
                }
                // With no items, the grouped list stays empty.
                if (itemList.size() > 0) {
                    // 样式2每组8个，其余每组10个
                    itemListList = OtherBuyUtil.splitList(itemList, guidance.getModule() == 2 ? 8 : 10);
                }
                recommendTagsData.setGuidanceItemSplitList(itemListList);
            }
        }

        HomePickData homePickData = new HomePickData();
        homePickData.setModuleTitle("");
        homePickData.setModuleId(moduleId);
        homePickData.setModuleType(TYPE_GUIDANCE);
        homePickData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        homePickData.setModule(guidance.getModule());
        homePickData.setModuleDataJsonStr(new Gson().toJson(recommendTagsData));
        moduleDataMap.put(moduleId, homePickData);

        Logger.debug("HomePickFgNewPresenter--assembleHomeModule-assembleGuidanceModules--moduleId-->" + moduleId);

    }

    /**
     * Rebuilds skeleton_root from homeDataList, creating one view per module and registering the
     * presenter-updated ones in moduleViewMap. It ends by refreshing login state, which reloads
     * personal data for a logged-in user.
     */
    private void renderModules() {

        // Removing all children drops the skeleton layout and any views from an earlier render.
        skeleton_root.removeAllViews();

        for (int i = 0; i < homeDataList.size(); i++) {
            HomePageSelectedData.Data data = homeDataList.get(i);
            // For puzzle and other modules, the style number selects the view class.
            int moduleType = data.getModule();//样式

            String type = data.getType();

            if ("picture_navigation".equals(type)) {
                PictureNavigationView view = new PictureNavigationView(getActivity());
                skeleton_root.addView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                // The list index is passed as the module's position.
                view.bindData(moduleDataMap.get(data.getId()), i, false);

            } else if ("".equals(type)) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                switch (moduleType) {
                    case 1:
                        BannerView view = new BannerView(getActivity());
                        skeleton_root.addView(view, lp);
                        // Reads getModule from the stored HomePickData, so a puzzle id absent from
                        // moduleDataMap throws here, and rendering ends in renderHomeData's catch.
                        view.bindData(moduleDataMap.get(data.getId()), i, moduleDataMap.get(data.getId()).getModule());
                        break;
                    case 2:
                        JigsawPuzzleStyle2View style2View = new JigsawPuzzleStyle2View(getActivity());
                        skeleton_root.addView(style2View, lp);
                        // Style value defaults to 4. An absent map entry makes the unboxing throw,
                        // which is caught here, and a stored 0 is also replaced by 4; a stored 2
                        // passes through unchanged.
                        int module = 4;
                        try {
                            module = puzzleModuleMap.get(data.getId());
                        } catch (Exception e) {
                            //ignore
                        }
                        style2View.bindData(moduleDataMap.get(data.getId()), module == 0 ? 4 : module);

                        break;
                    case 3:
                        JigsawPuzzleStyle3View style3View = new JigsawPuzzleStyle3View(getActivity());
                        skeleton_root.addView(style3View, lp);
                        style3View.bindData(moduleDataMap.get(data.getId()), i);
                        break;
                    case 4:
                        JigsawPuzzleStyle4View style4View = new JigsawPuzzleStyle4View(getActivity());
                        skeleton_root.addView(style4View, lp);
                        style4View.bindData(moduleDataMap.get(data.getId()), i);
                        break;
                }
            } else {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Modules that are neither puzzle nor navigation get 5 dp top and bottom margins
                // and 10 dp side margins.
                int heightBottom = DisplayHelper.dpToPx(5);
                int widthHorizontal = DisplayHelper.dpToPx(5 + 5);
                lp.setMargins(widthHorizontal, heightBottom, widthHorizontal, heightBottom);

                // Styles 1 to 5 build the earnings, hot proxy, tools, activities and my-tools
                // views; any other style adds nothing.
                switch (moduleType) {
                    case 1:
                        {
                            EarningsView earningsView = new EarningsView(getContext());
                            skeleton_root.addView(earningsView, lp);
                            if (data.getContent() != null) {
                                earningsView.setColorString(data.getContent().getBg_color());
                            }
                            // Registered so that setEarningsData can fill it when earnings arrive.
                            moduleViewMap.put(TYPE_EARNINGS, earningsView);
                            earningsView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (UserSession.getInstance().isLoggedIn(getActivity())) {
                                        indexActivity.startActivity(EarningsDetailActivity.newIntent(indexActivity));
                                    } else {
                                        toLogin();
                                    }
                                }
                            });
                        }
                        break;
                    case 2:
                        //热门代理
                        List<PersonalTkConfigBean> heartConfig = new ArrayList<>();
                        // Only information entries flagged as shown are listed; each keeps its
                        // key, which handleTkConfigClick uses on tap.
                        if (data.getContent() != null) {
                            if (data.getContent().getInformation_list() != null) {
                                for (int i1 = 0; i1 < data.getContent().getInformation_list().size(); i1++) {
                                    ActivityListVo vo = data.getContent().getInformation_list().get(i1);
                                    PersonalTkConfigBean bean = new PersonalTkConfigBean();
                                    bean.setImg(vo.getImg());
                                    bean.setName(vo.getTitle());
                                    bean.setText(vo.getInput());
                                    bean.setKey(vo.getKey());
                                    if (vo.isShow()) {
                                        heartConfig.add(bean);
                                    }

                                }
                            }
                        }

                        final HotProxyAreaView hotProxyAreaView = new HotProxyAreaView(getContext());
                        skeleton_root.addView(hotProxyAreaView, lp);
                        moduleViewMap.put(TYPE_HOT_PROXY, hotProxyAreaView);
                        // The view is filled from the configuration first; showHotProxyList later
                        // replaces its data with the presenter's list.
                        hotProxyAreaView.setNewDataWithLock(heartConfig, true);
                        hotProxyAreaView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                PersonalTkConfigBean configResultBean = hotProxyAreaView.getItem(position);
                                handleTkConfigClick(configResultBean);
                            }
                        });
                        break;

                    case 3:
                        //推客工具
                        List<PersonalTkConfigBean> tkConfigBeans = new ArrayList<>();
                        if (data.getContent() != null && !StringUtil.isEmpty(data.getContent().getImg_one())) {
                            // The images are also kept in imageOne and imageTwo for showTkTools.
                            imageOne = data.getContent().getImg_one();

                            PersonalTkConfigBean bean = new PersonalTkConfigBean();
                            bean.setImg(data.getContent().getImg_one());
                            tkConfigBeans.add(bean);

                        }

                        if (data.getContent() != null && !StringUtil.isEmpty(data.getContent().getImg_two())) {
                            imageTwo = data.getContent().getImg_two();

                            PersonalTkConfigBean bean = new PersonalTkConfigBean();
                            bean.setImg(data.getContent().getImg_two());
                            tkConfigBeans.add(bean);

                        }


                        final PersonalTKToolsView personalTKToolsView = new PersonalTKToolsView(getContext());
                        skeleton_root.addView(personalTKToolsView, lp);
                        moduleViewMap.put(TYPE_TK_TOOLS, personalTKToolsView);
                        // With neither image present, the view is added without data.
                        if (tkConfigBeans.size() != 0) {
                            personalTKToolsView.setData(tkConfigBeans);
                        }
                        personalTKToolsView.setOnItemClickListener((view, position) -> {
                            PersonalTkConfigBean configResultBean = personalTKToolsView.getItem(position);
                            final JumpBean jumpBean = configResultBean.getJump();
                            // Taps on entries without a JumpBean do nothing; the others need login
                            // before JumpHelper handles them.
                            if (jumpBean != null) {
                                if (UserSession.getInstance().isLoggedIn(indexActivity.getApplicationContext()))
                                    JumpHelper.handleJump(jumpBean, "", configResultBean.getName(), indexActivity);
                                else
                                    goLogin();
                            }
                        });
                        break;
                    case 4:
                        //活动信息
                        activityList = new ArrayList<>();
                        // Without an activity list no view is added or registered, so
                        // showActivities has nothing to update.
                        if (data.getContent() != null) {
                            if (data.getContent().getActivity_list() != null) {
                                // activityList now refers to the configuration's own list, which
                                // showActivities pairs with the presenter's configs.
                                activityList = data.getContent().getActivity_list();
                                List<PersonalTkConfigBean> activityConfig = new ArrayList<>();
                                PersonalTkConfigBean bean = new PersonalTkConfigBean();
                                for (int i1 = 0; i1 < activityList.size(); i1++) {
                                    // These beans carry no jump, so taps do nothing until
                                    // showActivities replaces the data with combined beans that
                                    // have one.
                                    PersonalTkConfigBean configBean = new PersonalTkConfigBean();
                                    configBean.setImg(activityList.get(i1).getImg());
                                    configBean.setName(activityList.get(i1).getTitle());
                                    configBean.setText(activityList.get(i1).getInput());
                                    activityConfig.add(configBean);
                                }
                                final ActivitiesView mActivitiesView = new ActivitiesView(getContext());
                                skeleton_root.addView(mActivitiesView, lp);
                                moduleViewMap.put(TYPE_ACTIVITIES, mActivitiesView);
                                mActivitiesView.setData(activityConfig);
                                mActivitiesView.setOnItemClickListener((view, position) -> {
                                    PersonalTkConfigBean configResultBean = mActivitiesView.getItem(position);
                                    final JumpBean jumpBean = configResultBean.getJump();
                                    if (jumpBean != null) {
                                        JumpHelper.handleJump(jumpBean, "", configResultBean.getName(), indexActivity);
                                    }
                                });

                            }
                        }
                        break;
                    case 5:
                        //我的工具
                        cachedTools = new ArrayList<>();
                        PersonalToolsBean personalToolsBean = new PersonalToolsBean();
                        if (data.getContent() != null) {
                            if (data.getContent().getMyCollection_List() != null) {
                                for (int i1 = 0; i1 < data.getContent().getMyCollection_List().size(); i1++) {
                                    PersonalToolsBean bean = new PersonalToolsBean();
                                    bean.setPicResourceUrl(data.getContent().getMyCollection_List().get(i1).getImg());
                                    bean.setName(data.getContent().getMyCollection_List().get(i1).getTitle());
                                    bean.setShow(data.getContent().getMyCollection_List().get(i1).isShow());
                                    // The configuration key is translated here, so cachedTools
                                    // carries the jump types that handleToolClick and
                                    // showMineTools compare.
                                    bean.setJump_type(mapJumpType(data.getContent().getMyCollection_List().get(i1).getKey()));
                                    if (data.getContent().getMyCollection_List().get(i1).isShow()) {
                                        cachedTools.add(bean);
                                    }

                                }
                            }
                        }
                        final MineToolsView mMineToolsView = new MineToolsView(getContext());
                        skeleton_root.addView(mMineToolsView, lp);
                        moduleViewMap.put(TYPE_MINE_TOOLS, mMineToolsView);
                        // The configured tools are shown at once; showMineTools later swaps in the
                        // merged list.
                        mMineToolsView.setData(cachedTools);
                        productType = ChannelUtil.getProductType(indexActivity.getApplicationContext());
                        appId = ChannelUtil.getAppId(indexActivity.getApplicationContext());
                        mMineToolsView.setOnItemClickListener((view, position) -> {
                            PersonalToolsBean personalToolsBeen = mMineToolsView.getItem(position);
                            handleToolClick(personalToolsBeen);
                        });
                        break;
                    default:
                        break;
                }
            }
        }
        // Calling this after rendering fills the new views with login-dependent data.
        refreshLoginState();
    }

    /**
     * Maps a configuration key to a jump type; for example, key 7 gives JUMP_ORDER_SEARCH (-1) and
     * key 10 gives JUMP_POINT_STORE (11).
     */
    private int mapJumpType(int key) {
        switch (key) {
            case 1:
                return JUMP_COLLECT;
            case 2:
                return JUMP_BROWSE;
            case 3:
                return JUMP_SHARE;
            case 4:
                return JUMP_FEEDBACK;
            case 5:
                return JUMP_PRESENTER;
            case 6:
                return JUMP_PAGE;
            case 7:
                return JUMP_ORDER_SEARCH;
            case 8:
                return JUMP_CUSTOMER_SERVICE;
            case 9:
                return JUMP_TB_AUTH;
            case 10:
                return JUMP_POINT_STORE;
        }
        // Unknown keys return -10000, which handleToolClick ignores.
        return -10000;
    }

    /**
     * Hides the skeleton once the page has rendered successfully.
     */
    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when the registration in onCreateView never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
