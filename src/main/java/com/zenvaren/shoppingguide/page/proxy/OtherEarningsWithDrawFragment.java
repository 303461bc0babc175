/*
 * Drives a withdrawal screen that fetches the account's withdrawal info through a
 * WithdrawPresenter, shows the balance, rules and linked Alipay account, and submits a typed
 * amount. showWithdrawInfo fills the shared minimum, balance and bound-account state. The text
 * watcher and updateCommitState read that state to clamp the typed amount and enable the commit
 * button. The info request fires from initView, lazy load, every onResume and the load view's
 * retry button. A successful submit opens a dialog that leads home or to the withdrawal records.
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
import com.lordatix.lib_base.mvp.BaseMvpLazyFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.autofit.AutofitTextView;
import com.lordatix.lib_view.edittext.CleanableEditText;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class OtherEarningsWithDrawFragment extends BaseMvpLazyFragment
        implements WithdrawInfoContract.WithdrawInfoView {

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.tv_withdraw_total)
    AppCompatTextView tvWithdrawTotal;
    @Bind(R.id.edt_withdraw_for_amount)
    CleanableEditText edtWithdrawForAmount;
    @Bind(R.id.tv_withdraw_for_all)
    AppCompatTextView tvWithdrawForAll;
    @Bind(R.id.tv_withdraw_change_account)
    AppCompatTextView tvWithdrawChangeAccount;
    @Bind(R.id.tv_withdraw_alipay_account)
    AppCompatTextView tvWithdrawAlipayAccount;
    @Bind(R.id.tv_withdraw_alipay_name)
    AppCompatTextView tvWithdrawAlipayName;
    @Bind(R.id.tv_withdraw_commit)
    AppCompatTextView tvWithdrawCommit;
    @Bind(R.id.tv_withdraw_rule1)
    AppCompatTextView tvWithdrawRule1;
    @Bind(R.id.tv_withdraw_rule2)
    AutofitTextView tvWithdrawRule2;
    /**
     * Formatted balance from the latest info, or "0" when the balance is below the minimum. It
     * fills the input for "withdraw all" and replaces any typed amount larger than the balance.
     */
    private String totalBalance = "";  //总余额
    private double inputAmount = 0;    //输入提取金额
    /**
     * Re-parsed from totalBalance on every edit, so the cap always compares against the latest
     * info.
     */
    private double balance = 0;        //余额
    /**
     * Taken from the info's withdrawable limit. It stays 0 until info arrives, so until then any
     * non-empty amount passes the minimum check.
     */
    private double minAmount = 0;      //最低提取金额
    private int decimalDigits = 2;     // 小数点后的数字个数
    private int maxLength = 8;        //输入的最大长度
    private static final String DOT = ".";
    private static final String ZERO = "0";
    /**
     * True only when the latest info carries a non-empty Alipay account. It gates the commit
     * button and submit, and it decides which extras the bind screen receives.
     */
    private boolean hasAlipayBound = false;//是否绑定支付宝

    /**
     * The presenter is always a WithdrawPresenter, which is why getPresenter results are cast to
     * that type below.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createEarningsPresenter();
    }

    public static OtherEarningsWithDrawFragment newInstance() {
        Bundle args = new Bundle();
        OtherEarningsWithDrawFragment fragment = new OtherEarningsWithDrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        requestWithdrawInfo();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        requestWithdrawInfo();
    }

    protected WithdrawPresenter createEarningsPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_proxy_withdraw;
    }

    /**
     * Listeners are attached before the first request, so the first response already finds the
     * watcher in place. isPrepared, a base-class flag, is set before loadData runs.
     */
    @Override
    protected void initView(View rootView) {
        bindListeners();
        loadStatusView.setRetryClickListener(v -> requestWithdrawInfo());
        isPrepared = true;
        loadData();
    }

    /**
     * Both presenter calls in this class pass the same "2" argument.
     */
    private void requestWithdrawInfo() {
        ((WithdrawPresenter) getPresenter()).requestWithdrawInfo(getActivity(), "2");
    }

    /**
     * Runs on every resume, so the info is fetched again after returning from another screen such
     * as the bind screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestWithdrawInfo();
    }

    @Override
    public void showWithdrawError(String msg) {
        showToast(msg);
    }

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
                try {
                    String temp = s.toString();
                    if (!TextUtils.isEmpty(temp)) {
                        // Non-empty input is shown larger and bold, with the cursor moved to the
                        // end. Empty input falls back to the normal style used for the hint.
                        edtWithdrawForAmount.setTextSize(33);
                        edtWithdrawForAmount.setTypeface(Typeface.DEFAULT_BOLD);
                        edtWithdrawForAmount.setSelection(temp.length());
                    } else {
                        edtWithdrawForAmount.setTextSize(24);
                        edtWithdrawForAmount.setTypeface(Typeface.DEFAULT);
                    }
                    // Computed from the text as it stands now, before the trims below rewrite it.
                    updateCommitState();
                    // Detaching the watcher keeps the s.replace edits below from re-entering
                    // afterTextChanged. The length filter installed next limits later edits to
                    // maxLength characters.
                    edtWithdrawForAmount.removeTextChangedListener(this);
                    // 输入内容最多8个字符
                    edtWithdrawForAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    //小数点后面数字最多2位
                    if (temp.contains(DOT)
                            && temp.length() - 1 - temp.indexOf(DOT) > decimalDigits) {
                        // Example: "12.345" has its dot at index 2 and 3 digits after it, which is
                        // more than 2. It is cut to substring(0, 5), giving "12.34".
                        temp = temp.substring(0,
                                temp.indexOf(DOT) + decimalDigits + 1);
                        s.replace(0, s.length(), temp.trim());
                    }
                    //如果第一个数字是小数点则在前面补0
                    if (temp.trim().equals(DOT)) {
                        // A lone "." becomes "0.".
                        temp = ZERO + temp;
                        s.replace(0, s.length(), temp.trim());
                    }
                    //如果第一个数字是零，则后面的只能输入小数点
                    if (temp.startsWith(ZERO)
                            && temp.trim().length() > 1) {
                        // A leading zero followed by anything but a dot, such as "05", resets the
                        // field to "0". "0.5" is kept.
                        if (!temp.substring(1, 2).equals(DOT)) {
                            s.replace(0, s.length(), ZERO);
                        }
                    }

                    // Parsed from temp, the local copy after the trims, not re-read from the
                    // field.
                    inputAmount = PriceUtils.parseDouble(temp);
                    balance = PriceUtils.parseDouble(totalBalance);
                    // The watcher is attached again before setText, so setText passes through it
                    // once more. On that pass the text equals totalBalance and is no longer over
                    // the balance, so it stops. Example: with a balance of "100.00", typing "150"
                    // becomes "100.00".
                    edtWithdrawForAmount.addTextChangedListener(this);
                    if (inputAmount > balance) {
                        edtWithdrawForAmount.setText(totalBalance);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Fills in totalBalance, which is "0" when the balance is below the minimum.
        tvWithdrawForAll.setOnClickListener(v -> edtWithdrawForAmount.setText(totalBalance));
        tvWithdrawChangeAccount.setOnClickListener(v -> gotoBindAlipay());
        tvWithdrawCommit.setOnClickListener(v -> submitWithdraw());
    }

    /**
     * With no account bound, it passes an IntentDataBean of type 10004 under "intentBean". With
     * one bound, it opens the same screen with no extras.
     */
    private void gotoBindAlipay() {
        Intent intent = new Intent(getActivity(), SettingAlipayBindActivity.class);
        if (!hasAlipayBound) {
            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setType(10004);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", intentDataBean);
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The button is enabled only for a non-empty amount of at least minAmount with an account
     * bound. Example: with minAmount 10, "9.50" disables it and "10" enables it. Empty input
     * always disables it.
     */
    private void updateCommitState() {
        String withdrawAmount = edtWithdrawForAmount.getText().toString().trim();
        boolean enableAmount = withdrawAmount.length() > 0
                && PriceUtils.parseDouble(withdrawAmount) >= minAmount;
        if (enableAmount && hasAlipayBound) {
            tvWithdrawCommit.setEnabled(true);
        } else {
            tvWithdrawCommit.setEnabled(false);
        }
    }

    /**
     * Checks only that the amount is above 0 and that an account is bound. The minimum is applied
     * through the button's enabled state. The trimmed text, not a parsed number, is sent.
     */
    private void submitWithdraw() {
        String inputAmount = edtWithdrawForAmount.getText().toString().trim();
        boolean enableAmount = PriceUtils.parseDouble(inputAmount) > 0;
        if (!enableAmount) {
            ToastUtil.showShort("提现金额必需大于0");
        } else if (!hasAlipayBound) {
            ToastUtil.showShort("请先绑定支付宝");
        } else {
            ((WithdrawPresenter) getPresenter()).requestWithdrawByAccount(getActivity(),
                    inputAmount,
                    "2");
        }
    }

    @Override
    public void showWithdrawInfo(ProxyEarningsWithdrawInfo withdrawInfo) {
        // Formatted once and reused for the total label, the hint and the fill-all value.
        String rTotalBalance = PriceUtils.formatAmount(withdrawInfo.getAccountAmount());
        tvWithdrawTotal.setText(PriceUtils.toDisplayText(rTotalBalance));
        tvWithdrawRule1.setText(String.format(getString(R.string.view_str_withdraw_rule1),
                PriceUtils.formatAmount(withdrawInfo.getWithdrawableDay() + "")));
        String rMinAmount = withdrawInfo.getWithdrawableLimit();
        tvWithdrawRule2.setText(String.format(getString(R.string.view_str_withdraw_rule2),
                PriceUtils.toDisplayText(rMinAmount)));
        minAmount = PriceUtils.parseDouble(rMinAmount);
        totalBalance = rTotalBalance;
        balance = PriceUtils.parseDouble(totalBalance);
        // Example: with a limit of 10 and a balance of 5, totalBalance becomes "0". The hint then
        // reads 可提现0元, and any typed amount is capped to "0".
        if (balance < minAmount) {
            totalBalance = "0";
            balance = 0;
        }
        // Clearing the input runs the watcher, which disables commit because the text is empty.
        // After each refresh the amount has to be typed again.
        edtWithdrawForAmount.setText("");
        edtWithdrawForAmount.setHint("可提现" + totalBalance + "元");
        String zfbAccount = withdrawInfo.getZfbAccount();
        // A null or empty account counts as unbound. In that case the account and name labels are
        // left as they were.
        hasAlipayBound = !TextUtils.isEmpty(zfbAccount);
        if (hasAlipayBound) {
            tvWithdrawChangeAccount.setText("修改");
            tvWithdrawAlipayAccount.setText(StringUtils.maskPhoneOrEmail(zfbAccount + ""));
            tvWithdrawAlipayName.setText(StringUtils.maskFirstChar(withdrawInfo.getZfbName() + ""));
        } else {
            tvWithdrawChangeAccount.setText("添加账户");
        }
    }

    @Override
    public void showWithdrawResult(String result) {
        NormalDialog.Builder builder = new NormalDialog.Builder(getActivity());
        builder.setCancelableOnTouchOutside(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_withdraw);
        builder.setMessage1("提现申请已提交成功！");
        builder.setMessage2("我们会尽快为处理您的提现申请，请耐心等待！");
        builder.setNegativeText("返回首页");
        builder.setNegativeListener((dialog, which) ->
        {
            // Finishes every activity tracked by the collector, then starts IndexActivity with
            // CLEAR_TOP. The bean carries url "HomePage" and type -1, and the normal-start tag
            // goes under INTENT_FROM_TYPE.
            ActivityCollector.getInstance().finishAll();
            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setUrl("HomePage");
            intentDataBean.setType(-1);
            Intent indexIntent = new Intent(getActivity(), IndexActivity.class);
            Bundle indexBundle = new Bundle();
            indexBundle.putSerializable("intentBean", intentDataBean);
            indexIntent.putExtras(indexBundle);
            indexIntent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
            indexIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(indexIntent);
            dialog.dismiss();
        });
        builder.setPositiveText("查看提现记录");
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the withdrawal record list, then dismisses the dialog.
                startActivity(EarningsWithdrawListActivity.newIntent(getActivity()));
                dialog.dismiss();
            }
        });
        builder.setCloseTopListener((dialog, which) -> dialog.dismiss());
        NormalDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Progress messages are ignored on this screen.
     */
    @Override
    public void onProgress(String msg) {

    }

    @Override
    public void showLoading() {
        loadStatusView.showLoading();
    }

    /**
     * Ending the load shows the success state. The error state's retry button calls
     * requestWithdrawInfo again.
     */
    @Override
    public void hideLoading() {
        loadStatusView.showSuccess();
    }

    @Override
    public void showLoadError(Throwable throwable) {
        loadStatusView.showError();
    }

    @Override
    public void showToast(String text) {
        ToastUtil.showShort(text);
    }
}
