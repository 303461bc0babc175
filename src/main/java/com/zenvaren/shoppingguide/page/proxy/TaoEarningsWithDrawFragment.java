/*
 * Shows the withdrawable balance, lets the user type an amount and submits it as a withdrawal
 * request through WithdrawPresenter. Withdrawal info is requested on lazy load, on becoming
 * visible, on resume and on retry. Each response lands in onWithdrawInfoLoaded, which stores the
 * minimum, the maximum and the bound-account flag and clears the input. A TextWatcher normalises
 * the typed amount against those limits and toggles the commit button. submitWithdraw rechecks the
 * amount and the account before calling the presenter.
 */
package com.zenvaren.shoppingguide.page.proxy;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.personal.setting.SettingAlipayBindActivity;
import com.zenvaren.shoppingguide.page.proxy.earnings.WithdrawInfoContract;
import com.zenvaren.shoppingguide.page.proxy.presenter.WithdrawPresenter;
import com.zenvaren.shoppingguide.util.common.StringUtils;
import com.zenvaren.shoppingguide.widget.dialog.NormalDialog;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.ProxyEarningsWithdrawInfo;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.mvp.BaseMvpLazyFragment;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.autofit.AutofitTextView;
import com.lordatix.lib_view.edittext.CleanableEditText;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * 提现pager
 */
public class TaoEarningsWithDrawFragment extends BaseMvpLazyFragment
        implements WithdrawInfoContract.WithdrawInfoView {

    /**
     * Switched to success once loading ends and to error on a network failure; its retry button
     * requests the withdrawal info again.
     */
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    // 可提现额度
    @Bind(R.id.tv_withdraw_total)
    AppCompatTextView tvWithdrawTotal;
    // 规则1
    @Bind(R.id.tv_withdraw_rule1)
    AppCompatTextView tvWithdrawRule1;
    // 规则2
    @Bind(R.id.tv_withdraw_rule2)
    AutofitTextView tvWithdrawRule2;
    // 提现金额输入框
    @Bind(R.id.edt_withdraw_for_amount)
    CleanableEditText edtWithdrawForAmount;
    // 全部提现
    @Bind(R.id.tv_withdraw_for_all)
    AppCompatTextView tvWithdrawForAll;
    // 修改提现账户
    @Bind(R.id.tv_withdraw_change_account)
    AppCompatTextView tvWithdrawChangeAccount;
    // 提现账号
    @Bind(R.id.tv_withdraw_alipay_account)
    AppCompatTextView tvWithdrawAlipayAccount;
    // 提现账户姓名
    @Bind(R.id.tv_withdraw_alipay_name)
    AppCompatTextView tvWithdrawAlipayName;
    // 提交提现
    @Bind(R.id.tv_withdraw_commit)
    AppCompatTextView tvWithdrawCommit;

    // 最大允许输入提现金额-字符串
    private String maxAmountText = "";
    // 用户输入提现金额
    private double inputAmount = 0;
    // 最大允许输入提现金额
    private double maxAmount = 0;
    // 最低可提现金额
    private double minWithdrawAmount = 0;
    //小数点后最大位数
    private int maxDecimalDigits = 2;
    //最大输入长度
    private int maxInputLength = 8;
    // 是否有支付宝账号
    private boolean hasAlipayAccount = false;
    /**
     * DOT and ZERO are compared against, and prepended to, the raw input text when the watcher
     * normalises decimals and leading zeros.
     */
    private static final String DOT = ".";
    private static final String ZERO = "0";

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to the protected newPresenter, so a subclass can supply a different
        // WithdrawPresenter. requestWithdrawInfo and submitWithdraw cast the presenter back to
        // that type.
        return newPresenter();
    }

    public static TaoEarningsWithDrawFragment newInstance() {
        // The arguments bundle is attached empty; nothing is put into it.
        Bundle args = new Bundle();
        TaoEarningsWithDrawFragment fragment = new TaoEarningsWithDrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected WithdrawPresenter newPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tao_proxy_withdraw;
    }

    @Override
    protected void lazyLoad() {
        // Between initView, onVisible, onResume and the retry button, the info can be requested
        // several times, and each response resets the amount box.
        requestWithdrawInfo();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        requestWithdrawInfo();
    }

    @Override
    protected void initView(View rootView) {
        bindListeners();
        loadStatusView.setRetryClickListener(v -> requestWithdrawInfo());
        // Sets the base class's isPrepared flag and then calls lazyLoad directly, so the first
        // info request goes out only after the listeners and the retry handler are in place.
        isPrepared = true;
        lazyLoad();
    }

    // 请求提现信息
    private void requestWithdrawInfo() {
        ((WithdrawPresenter) getPresenter()).requestWithdrawInfo(getActivity(), "1");
    }

    @Override
    public void onResume() {
        super.onResume();
        requestWithdrawInfo();
    }

    // *************************************************************************************
    // @ 提现信息接口回调
    // *************************************************************************************
    @Override
    public void hideLoading() {
        super.hideLoading();
        // After the base class hides its loading indicator, the status view is switched to its
        // success state.
        loadStatusView.showSuccess();
    }

    @Override
    public void onRequestError(final String errorMsg) {
        // Server-reported errors only show a toast and leave the status view unchanged, unlike
        // network errors, which switch it to the error state.
        showToast(errorMsg);
    }

    @Override
    public void onNetError(final Throwable e) {
        loadStatusView.showError();
    }

    @Override
    public void onWithdrawInfoLoaded(ProxyEarningsWithdrawInfo response) {
        // The account amount is formatted once and used both for display and as maxAmountText,
        // which is the cap for the input box and the value the all-amount button fills in.
        String withdrawTotal =
                PriceUtils.format(response.getAccountAmount());
        tvWithdrawTotal.setText(PriceUtils.toDisplay(withdrawTotal));
        tvWithdrawRule1.setText(String.format(getString(R.string.view_str_withdraw_rule1),
                PriceUtils.format("" + response.getWithdrawableDay())));
        String minAmount = response.getWithdrawableLimit();
        tvWithdrawRule2.setText(String.format(getString(R.string.view_str_withdraw_rule2),
                PriceUtils.toDisplay(minAmount)));
        // minWithdrawAmount is the threshold that updateCommitState compares the input against
        // before enabling submission.
        minWithdrawAmount = PriceUtils.toDouble(minAmount);

        maxAmountText = withdrawTotal;
        maxAmount = PriceUtils.toDouble(maxAmountText);
        // A balance below the minimum turns the maximum into zero. For example, a balance of 5.00
        // with a limit of 10 gives the hint "可提现0元", the all-amount button fills in "0", and the
        // watcher caps any positive input to "0".
        if (maxAmount < minWithdrawAmount) {
            maxAmountText = ZERO;
            maxAmount = 0;
        }

        // 提现金额输入框默认值
        edtWithdrawForAmount.setText("");
        // Clearing the text first fires the watcher with an empty string, which restores the
        // normal font and disables the commit button before the new maximum appears in the hint.
        edtWithdrawForAmount.setHint("可提现" + maxAmountText + "元");

        // 提现账号
        String alipayAccount = response.getZfbAccount();
        // This flag gates both the commit button and submitWithdraw, and it decides whether
        // openAlipayBind passes the add-account extra. A null or empty account counts as not
        // bound.
        hasAlipayAccount = !TextUtils.isEmpty(alipayAccount);
        if (hasAlipayAccount) {
            tvWithdrawChangeAccount.setText("修改");
            // The empty-string concatenation makes a null value print as the text null instead of
            // passing null to the masking helpers.
            tvWithdrawAlipayAccount.setText(StringUtils.maskPhoneOrEmail("" + alipayAccount));
            tvWithdrawAlipayName.setText(StringUtils.maskFirstChar("" + response.getZfbName()));
        } else {
            tvWithdrawChangeAccount.setText("添加账户");
        }
    }

    @Override
    public void onWithdrawSuccess(final String succMsg) {
        // The negative button calls ActivityCollector's finishAll and starts IndexActivity with
        // CLEAR_TOP and an IntentDataBean whose url is "HomePage". The positive button opens the
        // withdrawal record list, and the close icon only dismisses the dialog.
        NormalDialog.Builder builder = new NormalDialog.Builder(getActivity());
        builder.setCancelableOnTouchOutside(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_withdraw);
        builder.setMessage1("提现申请已提交成功！");
        builder.setMessage2("我们会尽快为处理您的提现申请，请耐心等待！");
        builder.setNegativeText("返回首页");
        builder.setNegativeListener((dialog, which) -> {
            ActivityCollector.getInstance().finishAll();
            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setUrl("HomePage");
            intentDataBean.setType(-1);
            Intent intent = new Intent(getActivity(), IndexActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", intentDataBean);
            intent.putExtras(bundle);
            intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            dialog.dismiss();
        });
        builder.setPositiveText("查看提现记录");
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(EarningsWithdrawListActivity.newIntent(getActivity()));
                dialog.dismiss();
            }
        });
        builder.setCloseTopListener((dialog, which) -> {
            dialog.dismiss();
        });
        NormalDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onWithdrawFail(final String failMsg) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    // *************************************************************************************
    // @ 页面交互处理
    // *************************************************************************************
    // 点击事件监听器绑定
    private void bindListeners() {
        edtWithdrawForAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. It adjusts the font, refreshes the commit button from the
                // current text, then applies the decimal, leading-dot, leading-zero and maximum
                // rules. Any exception is caught and only printed.
                try {
                    String inputNumberText = s.toString();
                    // 监听输入框
                    if (!TextUtils.isEmpty(inputNumberText)) {
                        // Non-empty text gets the large bold style and the cursor moves to the
                        // end; empty text goes back to the smaller normal style used with the
                        // hint.
                        edtWithdrawForAmount.setTextSize(33);
                        edtWithdrawForAmount.setTypeface(Typeface.DEFAULT_BOLD);
                        edtWithdrawForAmount.setSelection(inputNumberText.length());
                    } else {
                        edtWithdrawForAmount.setTextSize(24);
                        edtWithdrawForAmount.setTypeface(Typeface.DEFAULT);
                    }
                    // 监听提交按钮
                    updateCommitState();
                    // 监听输入框最大位数
                    edtWithdrawForAmount.removeTextChangedListener(this);
                    // The listener has just been removed, so the s.replace calls below do not
                    // re-enter this method. The length filter caps input at maxInputLength
                    // characters (8).
                    edtWithdrawForAmount.setFilters(
                            new InputFilter[]{
                                    new InputFilter.LengthFilter(
                                            maxInputLength)});
                    /* 小数点规则及提现金额监听 */
                    // 1.不能超过最大位数
                    if (inputNumberText.contains(DOT) && (inputNumberText.length()
                            - 1 - inputNumberText.indexOf(DOT)) > maxDecimalDigits) {
                        // Truncates extra decimals. For "12.345" the dot is at index 2 and three
                        // digits follow it, one more than the two allowed, so substring(0, 2 + 2 +
                        // 1) keeps "12.34".
                        inputNumberText = inputNumberText.substring(0,
                                inputNumberText.indexOf(DOT) + maxDecimalDigits + 1);
                        s.replace(0, s.length(), inputNumberText.trim());
                    }
                    // 2.第一位是.则补零
                    if (inputNumberText.trim().equals(DOT)) {
                        // A lone "." becomes "0.".
                        inputNumberText = ZERO + inputNumberText;
                        s.replace(0, s.length(), inputNumberText.trim());
                    }
                    // 3.第一位是0，且长度大于1，第2位不为.
                    if (inputNumberText.startsWith(ZERO)
                            && inputNumberText.trim().length() > 1) {
                        // A leading zero not followed by a dot is collapsed, so "05" is replaced
                        // with "0", while "0.5" is left alone.
                        if (!inputNumberText.substring(1, 2).equals(DOT)) {
                            s.replace(0, s.length(), ZERO);
                        }
                    }
                    // 更新金额
                    inputAmount = PriceUtils.toDouble(inputNumberText);
                    // maxAmount is re-parsed from maxAmountText on each pass, so the comparison
                    // uses the same value that the cap writes back.
                    maxAmount = PriceUtils.toDouble(maxAmountText);
                    // The listener is attached again before the cap, so the setText below runs
                    // this method once more on the capped text. With a maximum of "100.00", typing
                    // "150" becomes "100.00", and the second pass finds nothing to cap.
                    edtWithdrawForAmount.addTextChangedListener(this);
                    // 4.最大金额限制
                    if (inputAmount > maxAmount) {
                        edtWithdrawForAmount.setText(maxAmountText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 全部提现
        tvWithdrawForAll.setOnClickListener(view -> {
                    // Fills the box with the full maximum; the change goes through the watcher,
                    // which also refreshes the commit button.
                    edtWithdrawForAmount.setText(maxAmountText);
                }
        );

        // 修改账号
        tvWithdrawChangeAccount.setOnClickListener(view -> openAlipayBind());

        // 提交提现申请
        tvWithdrawCommit.setOnClickListener(view ->
                submitWithdraw()
        );
    }

    // 跳转支付宝绑定页
    private void openAlipayBind() {
        // With a bound account the bind page opens with no extras. Without one, it receives an
        // IntentDataBean of type 10004 under the "intentBean" key.
        Intent intent = new Intent(getActivity(), SettingAlipayBindActivity.class);
        if (!hasAlipayAccount) {
            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setType(10004);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", intentDataBean);
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    // 监听申请提交按钮交互状态
    private void updateCommitState() {
        // Enabled only when the trimmed text is non-empty, parses to at least minWithdrawAmount
        // and an account is bound. With a minimum of 10, "9.99" leaves the button disabled and
        // "10" enables it.
        String withdrawAmount = edtWithdrawForAmount.getText().toString().trim();
        // 提现金额不得低于最小提现金额
        boolean isAmountEnable = withdrawAmount.length() > 0
                && PriceUtils.toDouble(withdrawAmount) >= minWithdrawAmount;
        // 提现需要绑定支付宝
        if (isAmountEnable && hasAlipayAccount) {
            tvWithdrawCommit.setEnabled(true);
        } else {
            tvWithdrawCommit.setEnabled(false);
        }
    }

    // 发起提现申请请求
    private void submitWithdraw() {
        String withdrawAmount = edtWithdrawForAmount.getText().toString().trim();
        // 提现金额须大于0.0
        boolean isAmountEnable = PriceUtils.toDouble(withdrawAmount) > 0;
        if (!isAmountEnable) {
            ToastUtil.showShort("提现金额必需大于0");
            return;
        }
        // 需要绑定支付宝
        if (!hasAlipayAccount) {
            ToastUtil.showShort("请先绑定支付宝");
            return;
        }
        // 发起提现申请
        ((WithdrawPresenter)
                getPresenter()).requestWithdrawByAccount(getActivity(), withdrawAmount, "1");
    }


}
