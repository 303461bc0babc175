/*
 * Points store screen: it shows the user's point balance, a two-column grid of items, and optional
 * sign-in and share entries, and it lets the user spend points on an item. initViews configures
 * the top bar, grid and adapter, then loadData asks the presenter for point info and share config.
 * The presenter answers through showPointInfo, which in turn requests the goods list, and through
 * showShareEntry and showGoods. The balance cached in userPoint decides whether an item tap opens
 * the exchange confirmation or the shortage dialog. doExchange calls the exchange API directly,
 * and on success it reloads the point info and opens the coupon page.
 */
package com.zenvaren.shoppingguide.page.point;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.PointStoreNewMultEntity;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.point.adapter.PointStoreGoodsGirdAdapter;
import com.zenvaren.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.zenvaren.shoppingguide.page.point.bean.PointStoreGoodsExchangeBean;
import com.zenvaren.shoppingguide.page.point.bean.ResponsePointStoreExchange;
import com.zenvaren.shoppingguide.page.point.contract.PointRepository;
import com.zenvaren.shoppingguide.page.point.withdraw.PointHomePresenter;
import com.zenvaren.shoppingguide.page.user0719.page.user.SignInNewActivity;
import com.zenvaren.shoppingguide.util.login.CouponNavigator;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zenvaren.shoppingguide.widget.dialog.CommonDialog;
import com.zenvaren.shoppingguide.widget.dialog.NormalDialog;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.entity.PointInfoBean;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.autofit.AutofitTextView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述： 新积分商城
 */
public class PointStoreNewActivity extends BaseMvpActivity implements PointRepository.PointHomeView {

    /**
     * PointStoreNewActivity$$ViewBinder fills these fields by id, and clears them in its unbind.
     * Each id must exist in activity_point_store1.
     */
    @Bind(R.id.tv_tip)
    AppCompatTextView tvTip;
    @Bind(R.id.tv_point)
    AutofitTextView tvPoint;
    @Bind(R.id.layout_my_point)
    RelativeLayout layoutMyPoint;
    @Bind(R.id.layout_sign)
    LinearLayout layoutSign;
    @Bind(R.id.layout_share)
    LinearLayout layoutShare;
    @Bind(R.id.layout_action)
    LinearLayout layoutAction;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.layout_title_setting)
    QMUITopBar topBar;
    @Bind(R.id.swipe_target)
    BetterRecyclerView swipeTarget;
    @Bind(R.id.layout_topbar)
    RelativeLayout layoutTopbar;

    /**
     * 暂存用户积分
     */
    private long userPoint;
    /**
     * 适配器
     */
    private PointStoreGoodsGirdAdapter goodsAdapter;

    /**
     * Set by showShareEntry and read by share(). It stays null until the share config arrives.
     */
    private String shareUrl;

    /**
     * Every getPresenter() call in this class casts to PointHomePresenter, so buildPresenter must
     * keep returning that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * 签到按钮
     */
    @OnClick(R.id.layout_sign)
    void sign() {
        startActivity(SignInNewActivity.newIntent(this));
    }

    /**
     * 分享按钮
     */
    @OnClick(R.id.layout_share)
    void share() {
        // Builds a jump request titled for inviting friends, with jump type -100 and the share URL
        // as its value, and hands it to JumpHelper.
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_title("邀请好友赠好礼");
        jumpBean.setJump_type(-100);
        jumpBean.setJump_value(shareUrl);
        JumpHelper.jump(this, jumpBean, "");
    }

    /**
     * The intent carries no extras, and this activity reads none.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PointStoreNewActivity.class);
    }

    protected PointHomePresenter buildPresenter() {
        return new PointHomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_store1;
    }

    @Override
    protected void initViews() {
        //沉浸式状态栏
        ImmersiveBarUtils.setStatusBarImmersive(this, topBar, true);
        // The back button in the top bar simply finishes the activity.
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle("").setTextColor(Color.WHITE);
        topBar.setBackgroundColor(Color.TRANSPARENT);
        // The right text button has no label and opens PointDetailActivity.
        Button button = topBar.addRightTextButton("", R.id.qmui_topbar_item_right_menu1);
        button.setTextColor(Color.WHITE);
        button.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        button.setOnClickListener(v -> {
            startActivity(new Intent(this, PointDetailActivity.class));
        });
        // The loading state stays visible until a presenter callback calls showContent or
        // showError. Retry from the error state reruns both requests in loadData.
        loadStatusView.showLoading();
        loadStatusView.setRetryClickListener(v -> {
            loadData();
        });
        // A two-column grid. The span lookup set below lets some view types take the full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        swipeTarget.setLayoutManager(gridLayoutManager);
        SpaceItemDecoration slimInDecoration = new SpaceItemDecoration(
                mContext,
                10100,
                7);
        swipeTarget.removeItemDecoration(slimInDecoration);
        swipeTarget.addItemDecoration(slimInDecoration);
        goodsAdapter = new PointStoreGoodsGirdAdapter(this);
        // View types 0, 2 and 4 take both spans, so they render as full-width rows. All other
        // types take one span and sit two per row. For example, two type-1 items in a row share
        // one line.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (goodsAdapter.getItemViewType(position)) {
                    case 0:
                    case 2:
                    case 4:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        swipeTarget.setAdapter(goodsAdapter);
        // Type 1 items are point-store goods, handled by onGoodsClick. Type 3 items are regular
        // goods, which open the goods detail page with fromType 20011 and the goods id and title.
        // Taps on any other type do nothing.
        goodsAdapter.setOnItemClickListener((view, position) -> {
            switch (goodsAdapter.getItemViewType(position)) {
                case 1:
                    onGoodsClick(goodsAdapter.getItem(position).getPointStoreGoodsBean());
                    break;
                case 3:
                    IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                    intentGoodsDetailBean.setId(goodsAdapter.getItem(position).getGoodsBean().getId());
                    intentGoodsDetailBean.setFromType(20011);
                    intentGoodsDetailBean.setGoodsName(goodsAdapter.getItem(position).getGoodsBean().getTitle());
                    GoodsDetailNavigator.open(this, intentGoodsDetailBean);
                    break;
                default:
            }
        });
        // Data loading starts here, once the views and adapter exist.
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        ((PointHomePresenter) getPresenter()).loadPointInfo(getApplicationContext());
        ((PointHomePresenter) getPresenter()).loadShareConfig(getApplicationContext());
    }

    /**
     * Returns false; the requests here are started by initViews and the retry listener instead.
     */
    @Override
    protected boolean isAutoLoad() {
        return false;
    }

    /**
     * Replaces the adapter's items with the presenter's list and leaves the loading state.
     */
    @Override
    public void showGoods(List<PointStoreNewMultEntity> pointStoreGoodsTypeBeans) {
        loadStatusView.showContent();
        goodsAdapter.setData(pointStoreGoodsTypeBeans);
    }

    /**
     * The goods request is chained after the point info, passing true only when openMall is 1.
     * With null info, goods still load with false, and both userPoint and the balance text keep
     * their previous values (0 and the layout's text on first load).
     */
    @Override
    public void showPointInfo(PointInfoBean pointInfoBean) {
        loadStatusView.showContent();
        if (pointInfoBean != null) {
            int openMall = pointInfoBean.getOpenMall();
            ((PointHomePresenter) getPresenter()).loadGoodsAndSnapUp(
                    getApplicationContext(),
                    openMall == 1 ? true : false);
            // This cached balance is what onGoodsClick and the insufficient-points branch of
            // doExchange compare against. A successful exchange refreshes it through
            // loadPointInfo.
            userPoint = pointInfoBean.getUserIntegral();
            tvPoint.setText(String.valueOf(userPoint));
            int displaySign = pointInfoBean.getDisplaySign();
            // The sign-in entry shows only when displaySign is exactly 1.
            layoutSign.setVisibility(displaySign == 1 ? View.VISIBLE : View.GONE);
        } else {
            ((PointHomePresenter) getPresenter()).loadGoodsAndSnapUp(
                    getApplicationContext(),
                    false);
        }
    }

    /**
     * Keeps the URL even when the entry is hidden; share() can only be tapped while the entry is
     * visible.
     */
    @Override
    public void showShareEntry(boolean isShow, String shareUrl) {
        layoutShare.setVisibility(isShow ? View.VISIBLE : View.GONE);
        this.shareUrl = shareUrl;
    }

    /**
     * After the base handling, it switches to the error state whose retry button calls loadData.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        loadStatusView.showError();
    }

    /**
     *  积分短缺弹窗
     */
    private void showPointShortageDialog(long surplusPoint) {
        // Builds a dialog telling the user how many more points they need. Both of its buttons
        // only dismiss it.
        final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setCancelableOnTouchOutside(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_point_no);
        String pointStr = String.valueOf(surplusPoint);
        String message = String.format("您还需%s积分才能兑换该商品哦~", String.valueOf(surplusPoint));
        SpannableString spannableString = new SpannableString(message);
        // The number is located in the formatted text so that only its digits are colored red. For
        // surplusPoint 50 the message starts "您还需50", so index is 3 and the span covers characters
        // 3 to 5. The text before the number has no digits, so the first match is the number.
        int index = message.indexOf(pointStr);
        spannableString.setSpan(new ForegroundColorSpan(
                        mContext.getResources().getColor(R.color.color_FE3738)),
                index,
                index + pointStr.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpannedMessage(spannableString);
        builder.setMessage("去赚取更多的积分吧～");
        builder.setSecondMessage("");
        builder.setNegativeListener((dialog, which) -> dialog.dismiss());
        builder.setPositiveListener((dialog, which) -> dialog.dismiss());

        final CommonDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 点击商品
     */
    private void onGoodsClick(PointStoreGoodsBean pointStoreGoodsBean) {
        // Items with status 0 ignore taps. Otherwise the price is compared with the cached
        // balance. For example, a price of 300 with userPoint 120 gives a surplus of 180 and the
        // shortage dialog. With userPoint exactly 300, the confirmation is shown.
        int status = pointStoreGoodsBean.getStatus();
        if (status != 0) {
            // 积分
            long deductIntegral = pointStoreGoodsBean.getDeductIntegral();
            // Computed before the comparison, but used only in the shortage branch, where it is
            // always positive.
            long surplusPoint = deductIntegral - userPoint;
            if (userPoint >= deductIntegral) {
                // 积分足够，显示兑换窗
                showExchangeConfirm(pointStoreGoodsBean);
            } else {
                // 弹出积分短缺弹窗
                showPointShortageDialog(surplusPoint);
            }
        }
    }

    /**
     * 显示兑换确认弹窗
     */
    private void showExchangeConfirm(PointStoreGoodsBean pointStoreGoodsBean) {
        // Only the positive button starts the exchange; the negative button just closes the
        // dialog.
        NormalDialog.Builder builder = new NormalDialog.Builder(this);
        builder.setCancelableOnTouchOutside(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_point_goods);
        builder.setMessage1("您确定要兑换该商品吗？");
        String msg = "如您确认兑换，我们会先扣除兑换所需积分。如后续核实您未消费，会将扣除的积分退回到您的积分账户。 敬请理解！";
        builder.setMessage2(msg);
        builder.setNegativeText("不兑换了");
        builder.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveText("确认兑换");
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request runs asynchronously, so the dialog is dismissed right away rather
                // than after the response arrives.
                doExchange(pointStoreGoodsBean);
                dialog.dismiss();
            }
        });
        NormalDialog commonDialog = builder.create();
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }

    /**
     *  执行兑换
     */
    private void doExchange(PointStoreGoodsBean pointStoreGoodsBean) {
        // The numeric item id is turned into a string for the parameter map.
        String itemId = "" + pointStoreGoodsBean.getItemId();
        Map<String, String> map = new HashMap<>();
        // The map carries the route goods/do-exchange and the item id. RequestParams.buildParams
        // turns it into the request parameters, using this activity as context.
        map.put("", "goods/do-exchange");
        map.put("itemId", itemId);
        // The call runs on the io scheduler. Its result is delivered on the main thread, where the
        // dialogs, toast and navigation in the callback must run.
        ApiClient.getService("http://mapi.pointmall.example/")
                .exchangeGoods(RequestParams.buildParams(map, PointStoreNewActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointStoreExchange>() {
                               @Override
                               public void accept(ResponsePointStoreExchange responsePointStoreExchange) {
                                   // A null response is ignored without feedback.
                                   if (responsePointStoreExchange != null) {
                                       String msg = responsePointStoreExchange.getMsg();
                                       // Success needs both status and code to be 0. Even then,
                                       // only a data status of 1 counts as exchanged. Any other
                                       // data status leaves the screen unchanged.
                                       if (responsePointStoreExchange.getStatus() == 0
                                               && responsePointStoreExchange.getCode() == 0) {
                                           // 成功
                                           PointStoreGoodsExchangeBean data = responsePointStoreExchange.getData();
                                           if (data.getStatus() == 1) {
                                               // 兑换成功 跳转优惠券
                                               // 首先刷新积分
                                               ((PointHomePresenter) getPresenter()).loadPointInfo(getApplicationContext());
                                               String tljOriginUrl = data.getTljOriginUrl();
                                               CouponNavigator.open(
                                                       PointStoreNewActivity.this,
                                                       tljOriginUrl,
                                                       "",
                                                       30000,
                                                       true,
                                                       0);
                                           }
                                       } else if (responsePointStoreExchange.getStatus() == 20018
                                               || responsePointStoreExchange.getCode() == 20018) {
                                           // 积分不足，显示积分短缺弹窗
                                           long surplusPoint = pointStoreGoodsBean.getDeductIntegral() - userPoint;
                                           showPointShortageDialog(surplusPoint);
                                       } else {
                                           // 失败
                                           ToastUtil.showShort(msg + "");
                                       }
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               // Network or parsing failures are only logged. No dialog, toast or
                               // state change follows.
                               @Override
                               public void accept(Throwable throwable) {
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

}
