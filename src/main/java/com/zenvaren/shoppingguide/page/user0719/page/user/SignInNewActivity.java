/*
 * Runs the daily sign-in screen. It loads sign-in info and a ranked goods list through the
 * presenter, and the presenter calls back into the view methods here. Sign-in data fills a
 * seven-slot tree of points and dates, and signing in shows a result dialog, then an extra-points
 * dialog, and then reloads the info. The reminder switch, the permission dialog, the
 * close-reminder dialog and onResume share the awaitingSettingsReturn flag, which tells the switch
 * listener whether a change came from the user or from returning from system settings. The
 * switchReady flag keeps the listener idle until 500 ms after sign info has been applied.
 */
package com.zenvaren.shoppingguide.page.user0719.page.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.RecNormalGoodsListAdapter;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.point.bean.SignTreeBean;
import com.zenvaren.shoppingguide.page.user0719.page.user.presenter.SignPresenterImpl;
import com.zenvaren.shoppingguide.page.user0719.page.user.sign.SignContract;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.cache.NotificationUtils;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zenvaren.shoppingguide.widget.dialog.CommonDialog2;
import com.zenvaren.shoppingguide.widget.dialog.ConfirmDialog;
import com.zenvaren.shoppingguide.widget.dialog.NormalDialog;
import com.zenvaren.shoppingguide.widget.dialog.SignResultDialog;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.PointSignNotifyData;
import com.lordatix.lib_base.entity.ResponseSignIn;
import com.lordatix.lib_base.entity.ResponseSignInfo;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;
import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SignInNewActivity extends BaseMvpActivity implements SignContract.SignView {

    @Bind(R.id.layout_sign_in_title)
    RelativeLayout layoutSignInTitle;
    @Bind(R.id.linear_sign_in_title_base)
    LinearLayout linear_sign_in_title_base;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.switch_button_sign_notification_open)
    SwitchButton switchButtonSignNotificationOpen;
    @Bind(R.id.linear_sign_notify_base)
    LinearLayout linearSignNotifyBase;
    @Bind(R.id.linear_sign_in_rule)
    LinearLayout linearSignInRule;
    @Bind(R.id.tv_sign_my_point)
    TextView tvSignMyPoint;
    @Bind(R.id.tv_sign_in_point)
    TextView tvSignInPoint;
    @Bind(R.id.tv_sign_in_days)
    TextView tvSignInDays;
    @Bind(R.id.tv_sign_in_award_remind)
    TextView tvSignInAwardRemind;
    @Bind(R.id.linear_sign_in_btn_base)
    LinearLayout linearSignInBtnBase;
    @Bind(R.id.tv_sign_in_status_ok)
    TextView tvSignInStatusOk;
    @Bind(R.id.user_sign_in_status_not)
    LinearLayout userSignInStatusNot;
    @Bind(R.id.linear_sign_in_days)
    LinearLayout linearSignInDays;
    @Bind(R.id.linear_sign_in_point_base)
    LinearLayout linearSignInPointBase;
    @Bind(R.id.linear_sign_in_my_point)
    LinearLayout linearSignInMyPoint;
    @Bind(R.id.linear_sign_in_award_base)
    LinearLayout linearSignInAwardBase;
    @Bind(R.id.linear_sign_in_sign_tree)
    LinearLayout linearSignInSignTree;
    @Bind(R.id.v_sign_in_tree_line_1)
    View vSignInTreeLine1;
    @Bind(R.id.v_sign_in_tree_line_2)
    View vSignInTreeLine2;
    @Bind(R.id.v_sign_in_tree_line_3)
    View vSignInTreeLine3;
    @Bind(R.id.v_sign_in_tree_line_4)
    View vSignInTreeLine4;
    @Bind(R.id.v_sign_in_tree_line_5)
    View vSignInTreeLine5;
    @Bind(R.id.v_sign_in_tree_line_6)
    View vSignInTreeLine6;
    @Bind(R.id.v_sign_in_tree_line_7)
    View vSignInTreeLine7;
    @Bind(R.id.v_sign_in_tree_line_8)
    View vSignInTreeLine8;
    @Bind(R.id.tv_sign_in_tree_day_1)
    TextView tvSignInTreeDay1;
    @Bind(R.id.tv_sign_in_tree_day_2)
    TextView tvSignInTreeDay2;
    @Bind(R.id.tv_sign_in_tree_day_3)
    TextView tvSignInTreeDay3;
    @Bind(R.id.tv_sign_in_tree_day_4)
    TextView tvSignInTreeDay4;
    @Bind(R.id.tv_sign_in_tree_day_5)
    TextView tvSignInTreeDay5;
    @Bind(R.id.tv_sign_in_tree_day_6)
    TextView tvSignInTreeDay6;
    @Bind(R.id.tv_sign_in_tree_day_7)
    TextView tvSignInTreeDay7;
    @Bind(R.id.linear_sign_in_tree_ball_1)
    LinearLayout linearSignInTreeBall1;
    @Bind(R.id.linear_sign_in_tree_ball_2)
    LinearLayout linearSignInTreeBall2;
    @Bind(R.id.linear_sign_in_tree_ball_3)
    LinearLayout linearSignInTreeBall3;
    @Bind(R.id.linear_sign_in_tree_ball_4)
    LinearLayout linearSignInTreeBall4;
    @Bind(R.id.linear_sign_in_tree_ball_5)
    LinearLayout linearSignInTreeBall5;
    @Bind(R.id.linear_sign_in_tree_ball_6)
    LinearLayout linearSignInTreeBall6;
    @Bind(R.id.linear_sign_in_tree_ball_7)
    LinearLayout linearSignInTreeBall7;
    @Bind(R.id.tv_sign_in_tree_ball_1)
    TextView tvSignInTreeBall1;
    @Bind(R.id.tv_sign_in_tree_ball_2)
    TextView tvSignInTreeBall2;
    @Bind(R.id.tv_sign_in_tree_ball_3)
    TextView tvSignInTreeBall3;
    @Bind(R.id.tv_sign_in_tree_ball_4)
    TextView tvSignInTreeBall4;
    @Bind(R.id.tv_sign_in_tree_ball_5)
    TextView tvSignInTreeBall5;
    @Bind(R.id.tv_sign_in_tree_ball_6)
    TextView tvSignInTreeBall6;
    @Bind(R.id.tv_sign_in_tree_ball_7)
    TextView tvSignInTreeBall7;
    @Bind(R.id.tv_sign_in_tree_remind)
    TextView tvSignInTreeRemind;
    @Bind(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @Bind(R.id.linear_recommend_title_base)
    LinearLayout linearRecommendTitleBase;
    @Bind(R.id.tv_recommend_empty_base)
    TextView tvRecommendEmptyBase;
    @Bind(R.id.recycler_sign_in_rank_goods)
    RecyclerView recyclerSignInRankGoods;
    @Bind(R.id.linear_float_to_top)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    /**
     * Set to the screen title in initView before it is shown.
     */
    private String title = "Title";//标题
    /**
     * Stays empty until showSignInfo runs, and showRuleDialog shows nothing while it is empty.
     */
    private String rule = "";//签到规则说明
    /**
     * Re-read from the system on every onResume, so it reflects changes the user made in
     * notification settings while away.
     */
    private boolean notificationEnabled;//是否开启通知权限
    /**
     * Kept so onResume can dismiss the dialog after the user comes back from notification
     * settings.
     */
    private ConfirmDialog permissionDialog;//权限提示

    private int hasSign = 0;//今日是否签到
    private int signIntegral = 0;//签到积分
    private int extraIntegral = 0;//额外积分
    private int signContinueDays = 0;//连续签到天数
    /**
     * Only 1 makes the reminder row visible in showSignInfo.
     */
    private int remindSwitch = 0;//0未开,1开
    /**
     * Drives the switch's checked state each time sign info arrives.
     */
    private int remindOpen = 0;//0未开,1开

    private boolean awaitingSettingsReturn = false;//等待从设置界面返回
    /**
     * Spacing for the two-column goods grid; the constructor arguments are passed through
     * unchanged.
     */
    private SpaceItemDecoration itemDecoration;
    private List<NormGoodsBean> goodsList;
    private RecNormalGoodsListAdapter goodsAdapter;
    private GridLayoutManager layoutManager;
    /**
     * Posted 500 ms after each showSignInfo, so the checked state applied from server data settles
     * before the listener starts reacting.
     */
    private Runnable enableSwitchRunnable;//延迟开启开关效果并允许监听处理状态变化
    private boolean switchReady = false;//为 true 后开关监听才处理 checked 状态变化

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_sign_in_new;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Factory used by createPresenter; every presenter call in this class casts getPresenter() to
     * SignPresenterImpl, so an override must keep returning that type.
     */
    protected SignPresenterImpl buildPresenter() {
        return new SignPresenterImpl();
    }

    /**
     * Sets up the title bar, the listeners, the goods grid and the tree view lists, then starts
     * both loads. bindTreeViews must run before loadSignInfo, because bindSignTree indexes the
     * lists it builds.
     */
    @Override
    public void initView() {
        ImmersiveBarUtils.setImmersiveTitleBar(this, layoutSignInTitle, true);
        int statusBarH = DensityUtils.getStatusBarHeight(getApplicationContext());
        // The cast assumes the title container sits inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linear_sign_in_title_base.getLayoutParams();
        // The height leaves room for the status bar under the immersive title, plus a 40 dp bar,
        // for example a 24 dp status bar plus 40 dp.
        layoutParams.height = statusBarH + DisplayHelper.dpToPx(40.0);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linear_sign_in_title_base.setLayoutParams(layoutParams);

        title = "签到";
        tvTopTitle.setText(title);
        linearLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The effect stays off while the first server value is applied and is turned back on by
        // enableSwitchRunnable.
        switchButtonSignNotificationOpen.setEnableEffect(false);
        switchButtonSignNotificationOpen.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                //防止 switchButtonSignNotificationOpen 初始化绑定数据时触发下面代码, 使用变量 switchReady 在初始化时拦截
                if (switchReady) {
                    // Turning the switch on needs notification permission. With it, the presenter
                    // is asked to enable reminders; without it, the permission dialog opens and
                    // sets awaitingSettingsReturn.
                    if (isChecked) {
                        if (notificationEnabled) {
                            if (!awaitingSettingsReturn) {//如果是通知设置页面返回改变,不调用开/关点击接口
                                ((SignPresenterImpl) getPresenter()).setSignRemind(getApplicationContext(), 1);//1开,0关
                            }
                            // Cleared here so only the one change that came from the settings
                            // round trip is skipped.
                            awaitingSettingsReturn = false;//重置标志
                        } else {
                            // When the user cancels this dialog, the switch is unchecked with the
                            // flag still set, so the off branch below skips the close dialog and
                            // just clears the flag.
                            showPermissionDialog("您还未开启通知权限", "开启通知权限后，我们才可以提醒你哦~");
                        }
                    } else {
                        if (!awaitingSettingsReturn) {//如果是通知设置页面返回改变,不调用开/关点击接口
                            // The switch is already off here, but the server is only told once the
                            // user confirms in the dialog; "think again" puts the switch back on.
                            showCloseRemindDialog();
                        }
                        awaitingSettingsReturn = false;//重置标志
                    }
                }
            }
        });
        //延迟执行: 开启开关效果并切换 switchReady 状态
        enableSwitchRunnable = new Runnable() {
            @Override
            public void run() {
                switchButtonSignNotificationOpen.setEnableEffect(true);
                switchReady = true;
            }
        };

        linearSignInRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDialog();
            }
        });
        linearSignInBtnBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SignPresenterImpl) getPresenter()).signIn(getApplicationContext());
            }
        });

        goodsList = new ArrayList<>();
        // Two columns; canScrollVertically always returns true.
        layoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyclerSignInRankGoods.setLayoutManager(layoutManager);
        itemDecoration = new SpaceItemDecoration(context, 10100, 7);
        recyclerSignInRankGoods.removeItemDecoration(itemDecoration);
        recyclerSignInRankGoods.addItemDecoration(itemDecoration);
        goodsAdapter = new RecNormalGoodsListAdapter(SignInNewActivity.this, goodsList);
        // Builds the detail request from the tapped item's id and title with a fixed source type,
        // then opens the goods detail screen.
        goodsAdapter.setOnGoodsClickListener(new RecNormalGoodsListAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(View view, int position) {
                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                intentGoodsDetailBean.setId(goodsAdapter.getItem(position).getId());
                intentGoodsDetailBean.setFromType(20011);
                intentGoodsDetailBean.setGoodsName(goodsAdapter.getItem(position).getTitle());
                GoodsDetailNavigator.openGoodsDetail(SignInNewActivity.this, intentGoodsDetailBean);
            }
        });
        recyclerSignInRankGoods.setAdapter(goodsAdapter);
        //滚动时更新回到顶部按钮
        recyclerSignInRankGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null) {
                    // The threshold is 10, so the button appears only once the first visible
                    // item's position is 11 or more.
                    updateFloatButtonVisibility(layoutManager.findFirstVisibleItemPosition(), 10);
                }
            }
        });
        linearFloatBtnToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutManager != null) {
                    // Stopping any fling first keeps the list from moving on after the jump to
                    // position 0.
                    recyclerSignInRankGoods.stopScroll();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    // Expanding the app bar brings the collapsed sign-in header back into view
                    // along with the top of the list.
                    appBarLayout.setExpanded(true);
                }
            }
        });
        if (loadStatusView != null) {
            // Retry reloads only the sign info; the ranking list is not requested again.
            loadStatusView.setRetryClickListener(view -> {
                ((SignPresenterImpl) getPresenter()).loadSignInfo(getApplicationContext());
            });
        }
        bindTreeViews();
        ((SignPresenterImpl) getPresenter()).loadSignInfo(getApplicationContext());
        ((SignPresenterImpl) getPresenter()).loadRushingRanking(getApplicationContext());
    }

    /**
     * 更新回到顶部按钮可见性
     */
    private void updateFloatButtonVisibility(int firstVisiblePosition, int position) {
        // Both branches set the same value, so the button is visible only when
        // firstVisiblePosition is above position: with a threshold of 10, position 10 hides it and
        // 11 shows it.
        if (firstVisiblePosition >= position) {
            linearFloatBtnToTop.setVisibility(firstVisiblePosition > position ? View.VISIBLE : View.GONE);
        } else {
            //隐藏返回顶部按钮
            linearFloatBtnToTop.setVisibility(firstVisiblePosition > position ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows a blocking dialog that asks the user to allow notifications. The flag set here tells
     * onResume that a return from the settings screen should be handled and tells the switch
     * listener to ignore the next programmatic change.
     */
    private void showPermissionDialog(String title, String content) {
        awaitingSettingsReturn = true;//设置开始等待从通知设置界面返回
        ConfirmDialog.PermissionDialogBuilder builder = new ConfirmDialog.PermissionDialogBuilder(this);
        builder.setTitle(title);
        builder.setPositiveText("去开启");
        builder.setNegativeText("取消");
        builder.setMessage(content);
        builder.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Unchecking triggers the switch listener, which sees the flag, skips the
                // close-reminder dialog and resets the flag.
                switchButtonSignNotificationOpen.setChecked(false);
            }
        });
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens system settings without dismissing the dialog; onResume dismisses it or
                // shows it again, depending on whether permission was granted.
                com.zenvaren.shoppingguide.util.cache.NotificationUtils.openNotificationSetting(SignInNewActivity.this, null);
            }
        });
        // Not cancelable, so the user must pick one of the buttons and the flag is always followed
        // up.
        builder.setCancelable(false);
        permissionDialog = builder.create();
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.show();
    }

    /**
     * 初始化签到树
     */
    private void bindTreeViews() {
        // Starts the header in the not-signed-in state until showSignInfo applies real data.
        tvSignInStatusOk.setVisibility(View.GONE);
        userSignInStatusNot.setVisibility(View.VISIBLE);
        linearSignInDays.setVisibility(View.GONE);
        linearSignInPointBase.setVisibility(View.GONE);
        linearSignInAwardBase.setVisibility(View.GONE);
        linearSignInSignTree.setVisibility(View.VISIBLE);//显示签到表
        tvSignInTreeRemind.setText("已连续签到X天");

        // The list order matches the tree slots: index 0 is yesterday, 1 is today, 2 is tomorrow,
        // and 3 to 6 are later dates. bindSignTree writes signMap entries into these slots by
        // index, so it expects no more than seven entries.
        treeBallViews = new ArrayList<>();
        treeBallViews.add(tvSignInTreeBall1);
        treeBallViews.add(tvSignInTreeBall2);
        treeBallViews.add(tvSignInTreeBall3);
        treeBallViews.add(tvSignInTreeBall4);
        treeBallViews.add(tvSignInTreeBall5);
        treeBallViews.add(tvSignInTreeBall6);
        treeBallViews.add(tvSignInTreeBall7);

        treeDayViews = new ArrayList<>();
        treeDayViews.add(tvSignInTreeDay1);
        treeDayViews.add(tvSignInTreeDay2);
        treeDayViews.add(tvSignInTreeDay3);
        treeDayViews.add(tvSignInTreeDay4);
        treeDayViews.add(tvSignInTreeDay5);
        treeDayViews.add(tvSignInTreeDay6);
        treeDayViews.add(tvSignInTreeDay7);

    }

    /**
     * Does nothing until showSignInfo has stored a non-empty rule.
     */
    private void showRuleDialog() {
        if (!TextUtils.isEmpty(rule)) {
            CommonDialog2.Builder builder = new CommonDialog2.Builder(this);
            builder.setCancelable(true);
            builder.setTitle("签到规则说明");
            builder.setMessage(rule);
            builder.setPositiveListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            CommonDialog2 commonDialog = builder.create();
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.show();
        }
    }

    /**
     * 关闭提醒弹窗
     */
    private void showCloseRemindDialog() {
        // Asks the user to confirm turning reminders off. Confirming sends 0 to the presenter;
        // backing out re-checks the switch so it matches the still-enabled reminder.
        NormalDialog.Builder builder = new NormalDialog.Builder(this);
        builder.setCancelableOnTouchOutside(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_point_sign_remind);
        builder.setMessage1("您真的要狠心关闭我的提醒吗？");
        builder.setMessage2("把我关闭了，你就不能再收到签到提醒了，你可能在忙的时候，就会忘记来我这签到了，也会失去应有的奖励~\n\n除了签到的正常奖励积分，我们还有额外的更多奖励哦~\n\n\n要不，您再想想~");
        builder.setPositiveText("狠心关闭");
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((SignPresenterImpl) getPresenter()).setSignRemind(getApplicationContext(), 0);//0关
                awaitingSettingsReturn = false;//重置标志
                dialog.dismiss();
            }
        });
        builder.setNegativeText("我再想想");
        builder.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Set before re-checking so the switch listener treats the change as programmatic:
                // it skips the enable request when permission is granted and then clears the flag.
                awaitingSettingsReturn = true;
                switchButtonSignNotificationOpen.setChecked(true);
            }
        });
        NormalDialog normalDialog = builder.create();
        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.show();
    }

    /**
     * Shows the points earned today from signIntegral. Whether the user confirms or closes it, the
     * extra-points dialog comes next.
     */
    private void showSignResultDialog() {
        SignResultDialog.SignResultDialogBuilder builder = new SignResultDialog.SignResultDialogBuilder(this);
        builder.setCancelable(true);
        builder.setPoint(signIntegral + "");
        builder.setConfirmListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                showExtraPointDialog();
            }
        });
        builder.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showExtraPointDialog();
            }
        });
        SignResultDialog signResultDialog = builder.create();
        signResultDialog.setCanceledOnTouchOutside(false);
        signResultDialog.show();
    }

    /**
     * 获取积分额外奖励弹窗
     */
    private void showExtraPointDialog() {
        // Shown only when the product is positive, for example 5 extra points over 3 days gives 15
        // and shows the dialog, while either value being 0 skips it.
        if (extraIntegral * signContinueDays > 0) {
            NormalDialog.Builder builder = new NormalDialog.Builder(this);
            builder.setCancelableOnTouchOutside(true);
            builder.setIcon(R.drawable.icon_norm_dialog_remind_point_ex);
            builder.setMessage1("恭喜您额外获得" + extraIntegral + "个积分");
            builder.setMessage2("连续签到" + signContinueDays + "天奖励");
            builder.setPositiveText("我知道了");
            builder.setPositiveListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCloseTopListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            NormalDialog normalDialog = builder.create();
            normalDialog.setCanceledOnTouchOutside(false);
            normalDialog.show();
        }
    }

    /**
     * Builds the intent for starting this screen.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SignInNewActivity.class);
    }

    @Override
    public void showLoading(String message) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable e) {
        // The loading view is switched to content first and then straight to the error state, so a
        // retry tap is available.
        hideLoading();
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    /**
     * Applies server sign info to the header, the reminder switch and the tree, then schedules the
     * switch to become interactive. The same path runs after each sign-in reload.
     */
    @Override
    public void showSignInfo(ResponseSignInfo.DataBean dataBean) {
        remindSwitch = dataBean.getRemindSwitch();
        linearSignNotifyBase.setVisibility(remindSwitch == 1 ? View.VISIBLE : View.GONE);
        remindOpen = dataBean.getIsRemindOpen();
        // On later reloads switchReady is already true, so a changed value here reaches the
        // listener's handling.
        switchButtonSignNotificationOpen.setChecked(remindOpen == 1);
        rule = dataBean.getRule() + "";
        String point = dataBean.getTotalIntegral() + "";
        tvSignMyPoint.setText(point);
        String todayPoint = dataBean.getTodaySignIntegral() + "";
        tvSignInPoint.setText("+" + todayPoint);
        int days = dataBean.getHasSignDays();
        tvSignInDays.setText(days + "");
        // With days 3 the text reads as three consecutive days; with 0 it falls back to a generic
        // prompt.
        String signTreeRemindSpan = days > 0 ? "已连续签到" + days + "天" : "连续签到赢奖利";
        tvSignInTreeRemind.setText(signTreeRemindSpan);
        hasSign = dataBean.getHasSign();
        // Tree slot 1 is yesterday: a signed day hides its points text on the signed background,
        // and an unsigned day keeps the text visible.
        if (dataBean.getHasSignYestoday() == 1) {
            linearSignInTreeBall1.setBackgroundResource(R.drawable.shape_sign_in_ball_bac3);
            tvSignInTreeBall1.setVisibility(View.INVISIBLE);
        } else {
            linearSignInTreeBall1.setBackgroundResource(R.drawable.shape_sign_in_ball_bac4);
            tvSignInTreeBall1.setVisibility(View.VISIBLE);
        }
        if (hasSign == 1) {
            // Disabling the button stops a second sign-in request once today is already signed.
            linearSignInBtnBase.setEnabled(false);
            tvSignInStatusOk.setVisibility(View.VISIBLE);
            userSignInStatusNot.setVisibility(View.GONE);
            linearSignInDays.setVisibility(View.VISIBLE);
            linearSignInPointBase.setVisibility(View.VISIBLE);
            int awardDays = dataBean.getConinueDayNum();
            int awardPoints = dataBean.getConinueIntegralNum();
            // The bonus line appears only when both the day count and the bonus points are
            // non-zero.
            if (awardDays == 0 || awardPoints == 0) {
                linearSignInAwardBase.setVisibility(View.GONE);
            } else {
                linearSignInAwardBase.setVisibility(View.VISIBLE);
                String awardRemind = "连续签到" + awardDays + "天，可额外获得" + awardPoints + "个积分";
                tvSignInAwardRemind.setText(awardRemind);
            }
            // Tree slot 2 is today and is styled as signed the same way as slot 1.
            linearSignInTreeBall2.setBackgroundResource(R.drawable.shape_sign_in_ball_bac3);
            tvSignInTreeBall2.setVisibility(View.INVISIBLE);
        } else {
            linearSignInBtnBase.setEnabled(true);
            tvSignInStatusOk.setVisibility(View.GONE);
            userSignInStatusNot.setVisibility(View.VISIBLE);
            linearSignInDays.setVisibility(View.GONE);
            linearSignInPointBase.setVisibility(View.GONE);
            linearSignInAwardBase.setVisibility(View.GONE);
            linearSignInTreeBall2.setBackgroundResource(R.drawable.shape_sign_in_ball_bac2);
        }
        // Runs after today's state is set; bindSignTree also refreshes signIntegral from today's
        // entry.
        bindSignTree(dataBean);
        // Re-posting after each load lets the switch settle before the listener acts on user
        // changes.
        switchButtonSignNotificationOpen.postDelayed(enableSwitchRunnable, 500);
    }

    /**
     * 绑定签到树
     */
    private void bindSignTree(ResponseSignInfo.DataBean dataBean) {
        // Turns each signMap entry into a day label and a "+points" string, then writes them into
        // the tree slots by index. The first three entries get fixed labels for yesterday, today
        // and tomorrow; the rest come from reformatting the server date.
        List<ResponseSignInfo.DataBean.SignMapBean> signMap = dataBean.getSignMap();
        List<SignTreeBean> signTreeBeanList = new ArrayList<>();
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM.dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("M.d");
        for (int i = 0; i < signMap.size(); i++) {
            ResponseSignInfo.DataBean.SignMapBean signMapBean = signMap.get(i);
            SignTreeBean signTreeBean = new SignTreeBean();
            String oldDateformat = signMapBean.getDate();
            int pointNoInt = signMapBean.getCount();
            String newDateFormat = "";
            if (i == 0) {
                newDateFormat = "昨天";
            } else if (i == 1) {
                newDateFormat = "今天";
                // Today's count is kept as the point value shown in the sign-in result dialog.
                signIntegral = pointNoInt;
            } else if (i == 2) {
                newDateFormat = "明天";
            } else {
                try {
                    // Drops leading zeros from the month and day, for example "03.05" becomes
                    // "3.5".
                    newDateFormat = sdf2.format(sdf1.parse(oldDateformat));
                } catch (ParseException e) {
                    e.printStackTrace();
                    // An unparseable date leaves an empty label rather than stopping the loop.
                    newDateFormat = "";
                }
            }
            signTreeBean.setDateFormat(newDateFormat);
            signTreeBean.setPointNo(pointNoInt);
            signTreeBean.setPointNoStr("+" + pointNoInt);
            signTreeBeanList.add(signTreeBean);
        }
        // Index i fills ball view i and day view i, so entry order must match the tree order set
        // up in bindTreeViews.
        for (int i = 0; i < signTreeBeanList.size(); i++) {
            treeBallViews.get(i).setText(signTreeBeanList.get(i).getPointNoStr());
            treeDayViews.get(i).setText(signTreeBeanList.get(i).getDateFormat());
        }
    }

    /**
     * Built in bindTreeViews and null before it runs.
     */
    private List<TextView> treeBallViews;
    private List<TextView> treeDayViews;

    /**
     * Stores the result of the sign-in request for the two dialogs, then reloads sign info so the
     * header and tree show the signed state.
     */
    @Override
    public void showSignIn(ResponseSignIn.DataBean dataBean) {
        signIntegral = dataBean.getSignIntegral();
        extraIntegral = dataBean.getExtraIntegral();
        signContinueDays = dataBean.getSignContinueDays();
        // The dialog reads signIntegral now, before the reload replaces it with today's count from
        // the tree.
        showSignResultDialog();
        ((SignPresenterImpl) getPresenter()).loadSignInfo(getApplicationContext());
    }

    @Override
    public void showPointSignNotify(PointSignNotifyData pointSignNotifyData) {
        if (pointSignNotifyData != null) {
            if (pointSignNotifyData.getIsRemindOpen() == 1) {
                ToastUtil.showShort("签到提醒设置成功~");
            } else {
                ToastUtil.showShort("签到提醒已关闭成功~");
            }
        } else {
            ToastUtil.showShort("设置失败");
        }
    }

    @Override
    public void showRushingRanking(List<NormGoodsBean> normGoodsBeans) {
        // An empty or null list shows the placeholder and hides both the title row and the grid.
        if (normGoodsBeans == null || normGoodsBeans.isEmpty()) {
            tvRecommendEmptyBase.setVisibility(View.VISIBLE);
            linearRecommendTitleBase.setVisibility(View.GONE);
            recyclerSignInRankGoods.setVisibility(View.GONE);
        } else {
            tvRecommendEmptyBase.setVisibility(View.GONE);
            linearRecommendTitleBase.setVisibility(View.VISIBLE);
            recyclerSignInRankGoods.setVisibility(View.VISIBLE);
            goodsAdapter.updateGoodsList(normGoodsBeans);
            // Passes style 2 to the adapter after the new list is set.
            goodsAdapter.setItemStyle(2);
        }
    }

    @Override
    protected boolean isDefaultConfigEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks permission on every resume, since the user may have changed it in system
        // settings while the permission dialog was open.
        notificationEnabled = NotificationUtils.isNotificationEnabled(context);
        // On return with permission now granted, the dialog is closed and reminders are enabled on
        // the server, because the switch is already checked from the user's earlier tap.
        if (notificationEnabled&&awaitingSettingsReturn) {
            //关闭权限弹窗
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            ((SignPresenterImpl) getPresenter()).setSignRemind(getApplicationContext(), 1); //1开,0关
            awaitingSettingsReturn = false;//重置标志
        } else if (awaitingSettingsReturn) {
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
            // Still without permission, the old dialog is closed and a new one with a stronger
            // message is shown; showPermissionDialog sets the flag again, so the next resume
            // checks once more.
            showPermissionDialog("您还是没有开启通知权限", "您不开启通知权限，我们没有办法提醒你啦~");
        } else {
            // With no settings round trip pending, any leftover permission dialog is dismissed.
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
