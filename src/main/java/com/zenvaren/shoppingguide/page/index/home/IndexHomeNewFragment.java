/*
 * Builds and runs the home screen, which has a top search and sign-in bar, a tabbed view pager, a
 * category grid popup, a floating message strip, a login tip and a floating ad and button area.
 * The inflated layout's views are passed to IndexHomePresenter through the IndexHomeView getters,
 * and the presenter loads the data, fills the tabs, the search hint and the category grid, and
 * toggles the sign-in and message indicators. Several views are also kept in static fields, so
 * other classes can reach them through static getters without holding this fragment. The category
 * popup's open state lives in categoryPopState and the static isCategoryPopOpen flag. The floating
 * message and the login tip compete for the same space: the tip is only updated while the message
 * is not visible, and showing a message hides the tip.
 */
package com.zenvaren.shoppingguide.page.index.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.GuideApplication;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.dao.record.PageTracker;
import com.zenvaren.shoppingguide.model.SystemDt;
import com.zenvaren.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.personal.msg.MessageActivity;
import com.zenvaren.shoppingguide.page.user0719.page.user.SignInNewActivity;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.zenvaren.shoppingguide.widget.HomeFloatMsgView;
import com.zenvaren.shoppingguide.widget.HomeLoginTipView;
import com.zenvaren.shoppingguide.widget.MyGridView;
import com.lordatix.lib_base.entity.HomeMsgBean;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.LoginPoster;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_base.storage.ConfigCache;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.tablayout.CustomTabLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of IndexHomePresenter and as the click listener for the sign-in, message
 * and search areas.
 */
public class IndexHomeNewFragment extends BaseFragment implements View.OnClickListener, IndexHomeView {
    private CustomTabLayout tabLayout;
    @Bind(R.id.img_index_home_category_pick_pic)
    ImageView imgIndexHomeDeploy;
    @Bind(R.id.index_home_v_pop_close)
    View viewIndexHomePopClose;
    @Bind(R.id.index_home_grid_pop_category)
    MyGridView gidViewIndexHomePop;
    @Bind(R.id.index_home_view_pager)
    HackyViewPager indexHomeViewPager;
    @Bind(R.id.index_home_search_base)
    LinearLayout indexHomeNewTopBase;
    @Bind(R.id.linear_index_home_search_base)
    LinearLayout linear_index_home_search_base;
    @Bind(R.id.relative_index_home_sign_base)
    RelativeLayout relative_index_home_sign_base;
    @Bind(R.id.linear_index_home_msg_base)
    LinearLayout linear_index_home_msg_base;
    @Bind(R.id.v_index_home_msg_point)
    View v_index_home_msg_point;
    @Bind(R.id.img_index_home_not_sign_pic)
    AppCompatButton img_index_home_not_sign_pic;
    @Bind(R.id.tv_index_home_not_sign_remind)
    TextView tv_index_home_not_sign_remind;
    @Bind(R.id.search_edit_border_layout)
    LinearLayout search_edit_border_layout;
    @Bind(R.id.tv_index_home_search_recommend)
    TextView tv_index_home_search_recommend;
    @Bind(R.id.home_float_msg)
    HomeFloatMsgView homeFloatMsg;
    @Bind(R.id.linear_index_home_msg_base2)
    LinearLayout linear_index_home_msg_base2;
    @Bind(R.id.img_index_home_not_sign_pic2)
    AppCompatButton img_index_home_not_sign_pic2;
    @Bind(R.id.gf_index_home_sign_pic)
    GifView gf_index_home_sign_pic;
    @Bind(R.id.linear_index_home_not_sign_base)
    LinearLayout linear_index_home_not_sign_base;
    @Bind(R.id.linear_index_home_sign_base)
    LinearLayout linear_index_home_sign_base;
    @Bind(R.id.frame_index_home_tab_base)
    FrameLayout frame_index_home_tab_base;
    @Bind(R.id.linear_index_home_category_pick_remind)
    LinearLayout linearIndexHomeCategoryPickRemind;
    @Bind(R.id.index_home_category_pop_base)
    LinearLayout linearIndexHomePopBase;
    @Bind(R.id.index_home_category_root)
    RelativeLayout index_home_category_root;
    @Bind(R.id.index_home_new_sub_base)
    LinearLayout index_home_new_sub_base;
    @Bind(R.id.layout_title_style4_base)
    View layoutTitleStyle4Base;
    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose;
    @Bind(R.id.linear_index_home_strategy_btn)
    LinearLayout linear_index_home_strategy_btn;
    @Bind(R.id.index_home_strategy_sub_base)
    LinearLayout index_home_strategy_sub_base;
    @Bind(R.id.image_float_index_ad)
    SuperDraweeView imageFloatContent;
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.login_tip_view)
    HomeLoginTipView homeLoginTipView;

    private IndexHomePresenter presenter;

    /**
     * Set in onCreateView and public, so any class can read the float container of the most
     * recently created instance.
     */
    public static LinearLayout linearFloatBase;
    /**
     * These static views are filled in createRootView and always point at the views of the most
     * recently inflated instance. onDestroyView does not clear them.
     */
    static LinearLayout dragFloatViewIndexAd;
    private static TextView tvFloatBtnNumCurrent;
    private static TextView tvFloatBtnNumTotal;
    private static LinearLayout linearFloatBtnNum;
    private static LinearLayout linearFloatBtnToTop;
    private static RelativeLayout relativeFloatBtn;
    private static View indexHomeLineSnapTop;
    private static View indexHomeLineSnapBottom;
    private static View goodsLinkView;

    private Animation popAnimation;
    private int statusBarHeight;
    /**
     * In this file it is only ever written, to false, in onDestroyView.
     */
    public static boolean isShowing = false;
    /**
     * 0 means the category popup is closed and 1 means it is open. The deploy button's click
     * handler reads it to decide whether to open or close.
     */
    private int categoryPopState;
    /**
     * Mirrors the last requested popup state and is written on every toggle, including a close
     * request while the popup is not shown.
     */
    public static boolean isCategoryPopOpen = false;
    private VisibilityListener visibilityListener;

    /**
     * Stores the tag under "tag" in the arguments bundle, which this class does not read back.
     */
    public static IndexHomeNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeNewFragment fragment = new IndexHomeNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static View getIndexHomeLineSnapTop() {
        return indexHomeLineSnapTop;
    }

    /**
     * 顶部商品链接提示条（显示时精选列表下拉刷新的判定高度要加上它）
     */
    public static View getGoodsLinkView() {
        return goodsLinkView;
    }

    public static View getIndexHomeLineSnapBottom() {
        return indexHomeLineSnapBottom;
    }

    private static LinearLayout indexHomeStrategyBase;

    public static View getIndexHomeStrategyBase() {
        return indexHomeStrategyBase;
    }

    public static LinearLayout getDragFloatViewIndexAd() {
        return dragFloatViewIndexAd;
    }

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * Returns true when Back closes the shown popup and false when Back arrives with no popup
     * shown. It returns true for any other key, and also for Back when the lookup throws, for
     * example when linearIndexHomePopBase is not bound yet.
     */
    public boolean onKeyBack(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (linearIndexHomePopBase.isShown()) {
                    toggleCategoryPop(false);
                    return true;
                }
                return false;
            } catch (Exception e) {
            }
        }
        return true;
    }

    /**
     * The presenter is only created in initPresenter, so the null check makes these calls harmless
     * before then.
     */
    public void pausePresenter() {
        if (presenter != null)
            presenter.reset();
    }

    public void resumePresenter() {
        if (presenter != null)
            presenter.resume();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound to the view returned by the base class, and EventBus registration lets
        // Event receive LoginPoster posts. onDestroyView undoes both steps.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        linearFloatBase = view.findViewById(R.id.linear_float_base);
        linearFloatBase = view.findViewById(R.id.linear_float_base);
        // Gives the float container a right margin of 10dp. Existing margin params are changed in
        // place; any other params are wrapped in new MarginLayoutParams with only the right margin
        // set.
        ViewGroup.LayoutParams params = linearFloatBase.getLayoutParams();
        if (params == null) {
            //如果等于空，则使用默认值。
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //重新设置布局参数
        //判断实际类型，需要转换成适合自己当前布局的margin类型
        ViewGroup.MarginLayoutParams marginParams;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            //已经是ViewGroup.MarginLayoutParams，直接强转就可以。
            marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.rightMargin = DisplayHelper.dpToPx(10D);
        } else {
            //创建一个新的，设置一下rightMargin就可以了。
            marginParams = new ViewGroup.MarginLayoutParams(params);
            marginParams.setMargins(0, 0, DisplayHelper.dpToPx(10D), 0);
        }
        linearFloatBase.setLayoutParams(marginParams);
        // Runs after binding because updateLoginTip reads the bound homeFloatMsg and
        // homeLoginTipView.
        updateLoginTip();
        // Replaces the load failure view with a custom one whose button retries through
        // presenter.loadData.
        View codeErrorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_network_error_view, null);
        codeErrorView.findViewById(R.id.button).setOnClickListener(v -> presenter.loadData());
        load_status_view.setCustomFailedView(codeErrorView);
        return view;
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The snap lines, goods link bar, strategy
        // base and float button views are then published through the static fields.
        rootView = inflater.inflate(R.layout.fragment_index_home_new, container, false);
        indexHomeLineSnapTop = rootView.findViewById(R.id.index_home_line_snap_top);
        indexHomeLineSnapBottom = rootView.findViewById(R.id.index_home_line_snap_bottom);
        goodsLinkView = rootView.findViewById(R.id.linear_index_home_goods_link);
        indexHomeStrategyBase = rootView.findViewById(R.id.index_home_strategy_base);
        tvFloatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = rootView.findViewById(R.id.relative_float_btn);
        dragFloatViewIndexAd = rootView.findViewById(R.id.drag_float_view_index_ad);
        initHeaderViews();
    }

    @SuppressLint("RestrictedApi")
    private void initHeaderViews() {
        // Uses the back-to-top image URL cached under "backTopImg" when it is non-empty, and
        // otherwise the bundled icon_norm_to_top drawable.
        ImageView btnToTop = rootView.findViewById(R.id.backTopImg);
        String imgUrl = ConfigCache.getInstance(getContext()).getString("backTopImg");
        if (!TextUtils.isEmpty(imgUrl)) {
            PicLoadUtil.loadImageWithPlaceholder(getContext(), imgUrl, btnToTop);
        } else {
            PicLoadUtil.loadResourceImage(getContext(), R.drawable.icon_norm_to_top, btnToTop);
        }

        TextView appLabelText = rootView.findViewById(R.id.index_home_top_search_app_title);
        appLabelText.setText(ChannelUtil.getAppTitle(GuideApplication.getInstance()));

        // The custom color list needs at least three entries, and only the third (index 2) is
        // used, both as the button tint and as the text color. With fewer entries the default
        // layout colors stay.
        SystemDt.DataEntity.CustomColorEntity customColorEntity = GuideApplication.getSystemConfig().getCustomColor();
        if (customColorEntity != null && customColorEntity.getColor() != null && customColorEntity.getColor().size() >= 3) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(customColorEntity.getColor().get(2)));
            int textColor = Color.parseColor(customColorEntity.getColor().get(2));
            AppCompatButton msgImg1 = rootView.findViewById(R.id.msgImg);
            msgImg1.setSupportBackgroundTintList(colorStateList);
            TextView msgText1 = rootView.findViewById(R.id.msgText);
            msgText1.setTextColor(textColor);
            // These locals have the same names as bound fields but are looked up directly from
            // rootView.
            AppCompatButton img_index_home_not_sign_pic = rootView.findViewById(R.id.img_index_home_not_sign_pic);
            img_index_home_not_sign_pic.setSupportBackgroundTintList(colorStateList);
            TextView tv_index_home_not_sign_remind = rootView.findViewById(R.id.tv_index_home_not_sign_remind);
            tv_index_home_not_sign_remind.setTextColor(textColor);
            AppCompatButton img_index_home_not_sign_pic2 = rootView.findViewById(R.id.img_index_home_not_sign_pic2);
            img_index_home_not_sign_pic2.setSupportBackgroundTintList(colorStateList);
            AppCompatButton img_index_home_sign_pic2 = rootView.findViewById(R.id.style4_msg_img);
            img_index_home_sign_pic2.setSupportBackgroundTintList(colorStateList);
            appLabelText.setTextColor(textColor);
        }
    }

    /**
     * Returns null when the context is null or when the label lookup throws.
     */
    public String getAppName(Context context) {
        String appName = null;
        if (null != context) {
            try {
                appName = String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return appName;
    }

    @Override
    public void initPresenter() {
        presenter = new IndexHomePresenter(this);
    }

    @Override
    public void onResume() {
        // Refreshes the sign-in state and the unread message dot each time the fragment resumes. A
        // failure is logged and does not stop the resume.
        super.onResume();
        try {
            presenter.refreshSignState();
            presenter.refreshMsgPoint();
        } catch (Exception e) {
            Logger.logError(Log.getStackTraceString(e));
        }
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the search bar below the status bar.
        statusBarHeight = DisplayHelper.getStatusBarHeight();
        indexHomeNewTopBase.setPadding(0, statusBarHeight, 0, 0);
        //初始化自定义Tab
        frame_index_home_tab_base.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_index_home_indicator_tab, frame_index_home_tab_base, false));
        tabLayout = frame_index_home_tab_base.findViewById(R.id.index_home_custom_tab);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        // A negative offset of 28dp is passed to the tab layout as its scroll offset.
        int tabScrollOffset = -DisplayHelper.dpToPx(28D);
        tabLayout.setScrollOffset(tabScrollOffset);
        // The presenter is reset first, then sets up the search bar, loads the page data and
        // finally sets up the floating ad.
        presenter.reset();
        presenter.initSearchBar();
        presenter.loadData();
        presenter.initFloatAd();

        // 初始化功能按钮点击事件
        linear_index_home_search_base.setOnClickListener(this);
        relative_index_home_sign_base.setOnClickListener(this);
        img_index_home_not_sign_pic2.setOnClickListener(this);
        linear_index_home_msg_base.setOnClickListener(this);
        linear_index_home_msg_base2.setOnClickListener(this);

        // 初始化分类Pop
        imgIndexHomeDeploy.setImageResource(R.drawable.icon_index_home_category_btn);

        /** 设置默认显示状态 */
        categoryPopState = 0;

        viewIndexHomePopClose.setOnClickListener(v -> toggleCategoryPop(false));

        linearIndexHomePopBase.setOnClickListener(v -> toggleCategoryPop(false));

        // When closed, each tap rebuilds the category grid and its item listener before opening.
        // When open, the tap closes the popup and also makes the pager unfocusable.
        imgIndexHomeDeploy.setOnClickListener(view -> {
            if (categoryPopState == 0) {
                initCategoryPop();
                toggleCategoryPop(true);

            } else if (categoryPopState == 1) {
                toggleCategoryPop(false);
                indexHomeViewPager.setFocusable(false);
            }
        });

        // All three callbacks are empty, so page changes trigger nothing here.
        indexHomeViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        //设置本地gif资源
        gf_index_home_sign_pic.setGifResource(R.drawable.icon_index_home_sign_gif);
        // Closing the floating message clears and stops its scrolling text. updateLoginTip is
        // called afterwards so the login tip can take the freed space.
        homeFloatMsg.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeFloatMsg.setVisibility(View.GONE);
                homeFloatMsg.getHomeStvMsgContent().setText("");
                homeFloatMsg.getHomeStvMsgContent().setStopScroll(true);
                updateLoginTip();
            }
        });

        // Initial refresh of the sign-in state, the message dot and the home message. Any
        // exception is ignored silently.
        try {
            presenter.refreshSignState();
            presenter.refreshMsgPoint();
            presenter.loadHomeMsg();
            updateLoginTip();
        } catch (Exception e) {

        }
    }

    /**
     * 显示或隐藏分类Pop
     */
    private void toggleCategoryPop(boolean isOpen) {
        // Opening shows the popup with the show animation, switches the button icon to close,
        // shows the pick remind, sets the state to 1 and hides the float button and the floating
        // ad.
        isCategoryPopOpen = isOpen;
        if (isOpen) {
            imgIndexHomeDeploy.setImageResource(R.drawable.icon_index_home_category_close);
            linearIndexHomePopBase.setVisibility(View.VISIBLE);
            popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            gidViewIndexHomePop.startAnimation(popAnimation);
            linearIndexHomeCategoryPickRemind.setVisibility(View.VISIBLE);
            categoryPopState = 1;
            relativeFloatBtn.setVisibility(View.INVISIBLE);
            dragFloatViewIndexAd.setVisibility(View.GONE);
        } else {
            imgIndexHomeDeploy.setImageResource(R.drawable.icon_index_home_category_btn);
            // Closing only animates when the popup is currently shown. isShown is also false when
            // an ancestor is hidden, and in that case the state stays unchanged.
            if (linearIndexHomePopBase.isShown()) {
                dragFloatViewIndexAd.setVisibility(View.VISIBLE);
                popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                gidViewIndexHomePop.startAnimation(popAnimation);
                // The listener is attached right after startAnimation, and the animation only
                // begins on the next drawn frame, so onAnimationStart still reaches it. The popup
                // base becomes GONE only when the animation ends.
                popAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        linearIndexHomeCategoryPickRemind.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewIndexHomePopClose.setClickable(true);
                        linearIndexHomePopBase.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                // The state is reset before the dismiss animation finishes, so a quick second tap
                // starts opening again. The float button hidden on open is not restored here.
                categoryPopState = 0;
            }
        }
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // Sends a page-view event, then refreshes sign-in, message dot and login tip with
        // exceptions ignored, then reports visibility to the listener.
        TrackingHelper.track(activity.getApplicationContext(), "");
        try {
            presenter.refreshSignState();
            presenter.refreshMsgPoint();
            updateLoginTip();
        } catch (Exception e) {

        }
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        // The listener hears about hiding before the presenter's onHidden runs. A presenter
        // failure is ignored.
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        try {
            presenter.onHidden();
        } catch (Exception e) {

        }
    }

    /**
     * Only one listener is held. setVisibilityListener replaces it, and null stops notifications.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    public void setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Acts only when both the "INTENT_FROM_TYPE" string and the "intentBean" extra are present.
     * Type 6 closes the popup and opens the bean's URL, and type 13 jumps to page 0 without
     * animation and forwards the intent to that page's fragment. Every other type is ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        //根据推送类型做出处理
        Logger.logDebug("IndexHomeNewFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        Logger.logDebug("IndexHomeNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type != null) {
            if (intentDataBean != null) {
                int type = intentDataBean.getType();
                if (type == 6) {//二级页面
                    String url = intentDataBean.getUrl();
                    toggleCategoryPop(false);
                    presenter.openUrl(url);
                } else if (type == 13) {//一级页面
                    indexHomeViewPager.setCurrentItem(0, false);
                    presenter.getPageFragment(0).onNewIntent(intent);
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so any LoginPoster post can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster sticker) {
        updateLoginTip();
    }

    private void updateLoginTip() {
        // Acts only when the login tip is switched on for the channel or the tip mode is 1, and
        // only while no floating message is visible. Otherwise the tip keeps its current
        // visibility.
        if (ChannelUtil.isLoginTipOn(getActivity()) || ChannelUtil.getLoginTipMode(getActivity()) == 1) {
            if (homeFloatMsg.getVisibility() != View.VISIBLE) {
                // Visible only for a user who is not logged in. The click listener is set again on
                // every call and opens LoginActivity.
                homeLoginTipView.setVisibility(UserSession.getInstance()
                        .isLoggedIn(getActivity()) ? View.GONE : View.VISIBLE);
                homeLoginTipView.setOnLoginClickListener(v -> startActivity(LoginActivity.createIntent(getActivity())));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // ButterKnife.unbind clears the bound fields, so the IndexHomeView getters for bound views
        // return null after this point. The page tracker is set to "-1", and EventBus is
        // unregistered only if registered, which avoids the error for an unregistered subscriber.
        super.onDestroyView();
        ButterKnife.unbind(this);
        PageTracker.setCurrentPage("-1");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isShowing = false;
    }

    @Override
    protected void initData() {

    }

    /**
     * 切换到分类中指定位置的页面
     */
    private void switchToTab(int position) {
        // The popup is closed before the smooth scroll to the chosen page.
        toggleCategoryPop(false);
        indexHomeViewPager.setCurrentItem(position, true);
    }

    /**
     * 初始化分类Pop
     */
    private void initCategoryPop() {
        // The tapped grid position is used directly as the pager index, so the presenter must fill
        // the grid in the same order as the pager pages.
        presenter.initCategoryGrid();
        gidViewIndexHomePop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switchToTab(i);
                // Keeps the float button hidden after a category jump, even though the close
                // itself would leave it unchanged.
                relativeFloatBtn.setVisibility(View.INVISIBLE);
            }
        });

    }

    @Override
    public void onClick(View v) {

        // Two view ids lead to sign-in and two to messages, so both header styles share one
        // handler each.
        switch (v.getId()) {
            //签到
            case R.id.img_index_home_not_sign_pic2:
            case R.id.relative_index_home_sign_base:
                onSignInClick();
                break;
            //消息
            case R.id.linear_index_home_msg_base:
            case R.id.linear_index_home_msg_base2:
                onMessageClick();
                break;
            //搜索
            case R.id.linear_index_home_search_base:
                onSearchClick();
                break;
            default:
                break;
        }
    }

    /**
     * Each header action closes the category popup before leaving the screen.
     */
    private void onSearchClick() {
        toggleCategoryPop(false);
        presenter.toSearch();
    }

    private void onMessageClick() {
        toggleCategoryPop(false);
        // Logs a click with event "click", title "normal", and empty page id and source.
        TrackingEntity trackingEntity = new TrackingEntity();
        trackingEntity.setEventName("click");
        trackingEntity.setPageId("");
        trackingEntity.setSource("");
        trackingEntity.setTitle("normal");
        TrackingUtil.trackClick(getActivity().getApplicationContext(),
                trackingEntity.getEventName(),
                trackingEntity.getPageId(),
                trackingEntity.getSource(),
                trackingEntity.getTitle(),
                trackingEntity.getExtras()
        );
        // The source and page id are joined into the event route that is handed to
        // MessageActivity.
        String EVENT_ROUTE = TrackingUtil.joinWithSeparator(false,
                trackingEntity.getSource(),
                trackingEntity.getPageId()
        );
        //消息
        if (UserSession.getInstance().isLoggedIn(getActivity().getApplicationContext())) {
            Intent intent = new Intent(getContext(), MessageActivity.class);
            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setEventRoute(EVENT_ROUTE);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", intentDataBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Intent intent = LoginActivity.createIntent(activity);
            activity.startActivity(intent);
        }
    }

    private void onSignInClick() {
        toggleCategoryPop(false);
        TrackingEntity trackingEntity = new TrackingEntity();
        trackingEntity.setEventName("click");
        trackingEntity.setPageId("");
        trackingEntity.setSource("");
        trackingEntity.setTitle("normal");
        TrackingUtil.trackClick(getActivity().getApplicationContext(),
                trackingEntity.getEventName(),
                trackingEntity.getPageId(),
                trackingEntity.getSource(),
                trackingEntity.getTitle(),
                trackingEntity.getExtras()
        );

        // The joined value is not kept here.
        TrackingUtil.joinWithSeparator(false,
                trackingEntity.getSource(),
                trackingEntity.getPageId()
        );
        //签到
        if (UserSession.getInstance().isLoggedIn(getActivity().getApplicationContext())) {
            activity.startActivity(SignInNewActivity.newIntent(activity));
        } else {
            Intent intent = LoginActivity.createIntent(activity);
            activity.startActivity(intent);
        }

    }

    //==================IndexHomeView===========================

    @Override
    public TextView getSearchRecommendText() {
        // The getters below return the bound views for the presenter to fill and toggle.
        return tv_index_home_search_recommend;
    }

    @Override
    public RelativeLayout getRelativeSignBase() {
        return relative_index_home_sign_base;
    }

    @Override
    public LinearLayout getNotSignBase() {
        return linear_index_home_not_sign_base;
    }

    @Override
    public LinearLayout getLinearSignBase() {
        return linear_index_home_sign_base;
    }

    @Override
    public View getTitleStyle4Base() {
        return layoutTitleStyle4Base;
    }

    @Override
    public View getNotSignButton2() {
        return img_index_home_not_sign_pic2;
    }

    @Override
    public LinearLayout getNewSubBase() {
        return index_home_new_sub_base;
    }

    @Override
    public RelativeLayout getCategoryRoot() {
        return index_home_category_root;
    }

    @Override
    public LinearLayout getSearchEditBorderLayout() {
        return search_edit_border_layout;
    }

    @Override
    public LinearLayout getMsgBase() {
        return linear_index_home_msg_base;
    }

    @Override
    public View getMsgPoint() {
        return v_index_home_msg_point;
    }

    /**
     * Returns the static strategy base set in createRootView, not a bound field.
     */
    @Override
    public LinearLayout getStrategyBase() {
        return indexHomeStrategyBase;
    }

    @Override
    public LinearLayout getStrategySubBase() {
        return index_home_strategy_sub_base;
    }

    @Override
    public LinearLayout getStrategyButton() {
        return linear_index_home_strategy_btn;
    }

    @Override
    public Activity getHostActivity() {
        // The host activity comes from the activity field of BaseFragment.
        return activity;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public LinearLayout getTopBase() {
        return indexHomeNewTopBase;

    }

    @Override
    public HackyViewPager getViewPager() {
        return indexHomeViewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public MyGridView getCategoryGridView() {
        return gidViewIndexHomePop;

    }

    @Override
    public LinearLayout getFloatBase() {
        // Returns the static float container assigned in onCreateView.
        return linearFloatBase;
    }

    @Override
    public LinearLayout getFloatCloseView() {
        return linearFloatClose;
    }

    @Override
    public SuperDraweeView getFloatImage() {
        return imageFloatContent;
    }

    @Override
    public LoadStatusView getLoadStatusView() {
        return load_status_view;
    }

    @Override
    public void showHomeMsg(List<HomeMsgBean> msgBeans) {
        // Only the first message is shown, and only when it is non-null with non-empty content;
        // showing it hides the login tip. For example [null, msg] or [""] hides the strip and
        // leaves the tip as it was.
        if (msgBeans != null && !msgBeans.isEmpty() && msgBeans.get(0) != null
                && !TextUtils.isEmpty(msgBeans.get(0).getContent())) {
            homeFloatMsg.setVisibility(View.VISIBLE);
            homeFloatMsg.setMsgContent(msgBeans.get(0).getContent());
            homeLoginTipView.setVisibility(View.GONE);
        } else {
            homeFloatMsg.setVisibility(View.GONE);
        }

    }
}
