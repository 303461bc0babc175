/*
 * Drives the points-withdrawal screen: it loads the user's withdrawal limits and Alipay binding
 * from the server, cleans up the amount the user types, and submits a withdrawal request.
 * bindEvents must run first; it wires the buttons and the amount watcher, then starts the info
 * request and sets the submit button's initial state. The info response fills maxAmountText and
 * bindAlipay, which the "all" button, the over-limit check and refreshSubmitButton then read.
 * Submitting disables the button, and only a failed response or a network error enables it again.
 * A successful submit opens a dialog that leads to the record screen or back to the home page.
 */
package com.zenvaren.shoppingguide.page.point.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.personal.setting.SettingAlipayBindActivity;
import com.zenvaren.shoppingguide.page.point.PointWithdrawRecordActivity;
import com.zenvaren.shoppingguide.page.point.PointWithdrawView;
import com.zenvaren.shoppingguide.page.point.bean.ResponseWithdraw;
import com.zenvaren.shoppingguide.page.point.bean.ResponseWithdrawInfo;
import com.zenvaren.shoppingguide.util.common.StringUtils;
import com.zenvaren.shoppingguide.widget.dialog.CommonDialog2;
import com.zenvaren.shoppingguide.widget.dialog.ConfirmDialog;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_net.api.RequestParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter holding the screen's amount and limit state; every view access goes through the
 * PointWithdrawView passed to the constructor.
 */
public class PointWithdrawPresenter implements PointWithdrawContract {

    private PointWithdrawView view;
    /**
     * Used as the Context for intents, dialogs and request parameters; the constructor takes it
     * from the view.
     */
    private Activity activity;
    /**
     * Application context, used only to resolve colours for the submit button.
     */
    private Context context;
    /**
     * Static, so the last known binding state is shared by every presenter instance until
     * fillWithdrawInfo overwrites it; it gates both submitting and the extras sent to the binding
     * screen.
     */
    private static boolean bindAlipay = false;

    /**
     * Parsed value of the text last seen by the amount watcher.
     */
    private double currentAmount = 0.00;
    private double maxAmount = 0.00;
    /**
     * Server-supplied maximum as text, kept so it can be written back into the input verbatim; it
     * stays empty until the info response arrives.
     */
    private String maxAmountText = "";
    /**
     * Digits kept after the decimal point; the watcher cuts off anything beyond this.
     */
    private int decimalDigits = 2;
    /**
     * Character limit the watcher installs on the amount input as an InputFilter.
     */
    private int maxLength = 8;

    public PointWithdrawPresenter(PointWithdrawView view) {
        this.view = view;
        this.activity = view.getActivity();
        // Requires the view to already return a non-null activity when the presenter is built.
        context = activity.getApplicationContext();
    }

    @Override
    public void bindEvents() {

        view.getRecordButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRecord();
            }
        });

        view.getAmountInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String temp = editable.toString();
                    Logger.log("PointWithdrawAcPresenter--afterTextChanged--edtPointWithdrawAmount-->" + temp);
                    if (!TextUtils.isEmpty(temp)) {
                        Logger.log("PointWithdrawAcPresenter--afterTextChanged--edtPointWithdrawAmount-->" + temp);
                        view.getAmountInput().setTextSize(33);
                        view.getAmountInput().setTypeface(Typeface.DEFAULT_BOLD);
                        view.getAmountInput().setSelection(temp.length());
                    } else {
                        Logger.log("PointWithdrawAcPresenter--afterTextChanged--edtPointWithdrawAmount-->null");
                        view.getAmountInput().setTextSize(24);
                        view.getAmountInput().setTypeface(Typeface.DEFAULT);
                    }

                    refreshSubmitButton();

                    // The listener is detached while it rewrites the Editable, because each
                    // replace would otherwise call afterTextChanged again from inside this call.
                    view.getAmountInput().removeTextChangedListener(this);
                    view.getAmountInput().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                    // 删除“.”后面超过2位后的数据
                    if (temp.contains(DOT)) {
                        // Counts the characters after the dot. For "12.345" the dot is at index 2,
                        // so 6 - 1 - 2 = 3 > 2, and the text is cut to substring(0, 5) = "12.34".
                        if (temp.length() - 1 - temp.indexOf(DOT) > decimalDigits) {
                            temp = temp.substring(0, temp.indexOf(DOT) + decimalDigits + 1);
                            editable.replace(0, editable.length(), temp.trim());
                        }
                    }

                    // A lone "." becomes "0.". The trimming above can't have touched it, since no
                    // digits follow the dot.
                    if (temp.trim().equals(DOT)) {
                        // 如果第一个输入的是.则最前面补零
                        temp = ZERO + temp;// "0."
                        editable.replace(0, editable.length(), temp.trim());
                    }

                    // A leading zero followed by anything other than a dot collapses the field to
                    // "0"; for example "05" becomes "0", while "0.5" is left as it is. The local
                    // temp is not updated here, so the parse below still sees "05".
                    if (temp.startsWith(ZERO)) {
                        // 如果第一个是零且第二个不是.，则只保留零
                        if (temp.trim().length() > 1) {
                            String lastText = temp.substring(1, 2);
                            if (!lastText.equals(DOT)) {
                                editable.replace(0, editable.length(), ZERO);
                            }
                        }
                    }

                    currentAmount = PriceUtils.toDouble(temp);
                    // Re-parsed on every keystroke from the stored text, so the comparison below
                    // always uses the limit from the latest info response.
                    maxAmount = PriceUtils.toDouble(maxAmountText);
                    // Reattached before the over-limit check, so the setText below runs this
                    // watcher again on the maximum text, which restyles the input and refreshes
                    // the button.
                    view.getAmountInput().addTextChangedListener(this);

                    // 超过最大可提现金额时回填最大值
                    if (currentAmount > maxAmount) {
                        view.getAmountInput().setText(maxAmountText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        view.getAllButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the maximum into the input fires the amount watcher, which restyles the
                // field and refreshes the submit button.
                view.getAmountInput().setText(maxAmountText);
            }
        });

        view.getChangeAccountButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBindAlipay();
            }
        });

        view.getAskLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRuleDialog();
            }
        });

        // Sends the info request only after all listeners are set up, so the response can fill a
        // fully wired screen.
        loadWithdrawInfo();

        // Runs once at start, while the input is still empty, so the button begins disabled and
        // styled as inactive.
        refreshSubmitButton();

    }

    /**
     * Shows a cancelable dialog with a fixed title and a single confirm action that only dismisses
     * it; tapping outside does not close it.
     */
    private void showRuleDialog() {

        CommonDialog2.Builder builder = new CommonDialog2.Builder(activity);
        builder.setCancelable(true);
        //设置标题
        builder.setTitle("积分收益说明");
        //设置消息体
        builder.setMessage("");
        builder.setConfirmListener(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        //参数都设置完成了，创建并显示出来
        CommonDialog2 dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void loadWithdrawInfo() {

        // The spinner is cleared in handleWithdrawInfo on success; on error the view's showError
        // receives the throwable.
        view.showLoading("");
        Map<String, String> map = new HashMap<>();
        map.put("", "/draw/personal-center");
        // Runs the request on the RxJava io scheduler and delivers results on the Android main
        // thread, so the handlers can touch views directly.
        ApiClient.getApi("https://mapi.guide.example/").getWithdrawInfo(RequestParams.build(map, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseWithdrawInfo>() {
                    @Override
                    public void onNext(ResponseWithdrawInfo responseWithdrawInfo) {
                        handleWithdrawInfo(responseWithdrawInfo);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError(e);
                    }
                });
    }

    private void openRecord() {
        Intent intent = new Intent(activity, PointWithdrawRecordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the Alipay binding screen. Only while no account is bound does it attach an
     * IntentDataBean of type 10004 under the "intentBean" key; once bound, the screen starts with
     * no extras.
     */
    private void openBindAlipay() {
        Intent intent = new Intent(activity, SettingAlipayBindActivity.class);
        if (!bindAlipay) {
            IntentDataBean intentDataBean = new IntentDataBean();
            // 跳转绑定支付宝页面 -- 积分提现支付宝绑定
            intentDataBean.setType(10004);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", intentDataBean);
            intent.putExtras(bundle);
        }

        activity.startActivity(intent);
    }

    private void handleWithdrawInfo(ResponseWithdrawInfo withdrawInfo) {
        view.hideLoading();
        // Accepts the response when either the code or the status is 0, which is looser than the
        // check on the submit response.
        if (withdrawInfo.getCode() == 0 || withdrawInfo.getStatus() == 0) {
            ResponseWithdrawInfo.DataBean dataBean = withdrawInfo.getData();
            // 返回数据
            fillWithdrawInfo(dataBean);
        }
    }

    /**
     * Copies the response into the labels and into the shared limit and binding state. Any null
     * field from the server appears in its label as the text "null", because each field is
     * concatenated onto an empty string.
     */
    private void fillWithdrawInfo(ResponseWithdrawInfo.DataBean dataBean) {

        String pointNo = "" + dataBean.getTotalIntegral();
        view.getPointNoText().setText(pointNo);

        String pointRule = "" + dataBean.getOneIntegral();
        String amountRule = "" + dataBean.getInitialAmount();
        String rule = pointRule + "" + amountRule + "";

        view.getRuleText().setText(rule);
        // Sets the limit the amount watcher and the "all" button write back, and parses it right
        // away for later comparisons.
        maxAmountText = dataBean.getMaxWithDrawAmount();
        maxAmount = PriceUtils.toDouble(maxAmountText);

        String minText = "" + dataBean.getDrawalAmount();

        view.getAmountInput().setHint("" + maxAmountText + "");
        view.getMaxText().setText("" + maxAmountText);
        view.getMinText().setText("" + minText);

        String limitTime = "" + dataBean.getDrawalTime();
        // Puts the day number from the response in front of the fixed reminder sentence.
        String remindText = "" + limitTime + "号后可提现上个月内确认收货的订单收益";

        view.getRemindText().setText(remindText);

        // Only the value 1 counts as bound; any other value clears bindAlipay, which keeps the
        // submit button disabled.
        if (dataBean.getHasBindAlipay() == 1) {
            // 已绑定账号
            bindAlipay = true;
            view.getChangeAccountButton().setText("");

            String alipayAccount = "" + dataBean.getAccount();
            // The account and name go through the StringUtils formatters before display rather
            // than being shown raw.
            alipayAccount = StringUtils.formatAccount(alipayAccount);
            view.getAlipayAccountText().setText(alipayAccount);

            String alipayName = "" + dataBean.getName();
            alipayName = StringUtils.formatName(alipayName);
            view.getAlipayNameView().setText(alipayName);

        } else {
            // 未绑定账号
            bindAlipay = false;
            view.getChangeAccountButton().setText("");
        }
    }

    /**
     * Checks, in order, that an amount was typed and that an account is bound; each failure shows
     * a toast and sends nothing. The amount is sent as the trimmed text from the input, not as the
     * parsed currentAmount.
     */
    private void submitWithdraw() {
        String amount = view.getAmountInput().getText().toString().trim();
        int nextStep = 0;
        if (amount.length() < 1) {
            nextStep = 0;
        } else {
            nextStep = 1;
        }
        if (nextStep == 0) {
            ToastUtil.showShort("");
        } else {
            // 判断是否已绑定账号
            if (!bindAlipay) {
                ToastUtil.showShort("");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("", "/draw/apply");
                map.put("amount", "" + amount);
                // Disabled before the request so repeated taps cannot send a second application
                // while the first is pending.
                view.getCommitButton().setEnabled(false);
                ApiClient.getApi("https://mapi.guide.example/")
                        .applyWithdraw(RequestParams.build(map, activity)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.observers.DisposableObserver<ResponseWithdraw>() {
                            @Override
                            public void onNext(ResponseWithdraw responseWithdraw) {
                                handleWithdraw(responseWithdraw);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // A network error only re-enables the button; no message is shown.
                                view.getCommitButton().setEnabled(true);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    private void handleWithdraw(ResponseWithdraw responseWithdraw) {
        // Success requires both the code and the status to be 0. Any other response re-enables the
        // button and toasts the server message.
        if (responseWithdraw.getCode() == 0 && responseWithdraw.getStatus() == 0) {
            //提交成功
            showSubmitSuccessDialog();
        } else {
            // 提交失败
            view.getCommitButton().setEnabled(true);
            ToastUtil.showShort("" + responseWithdraw.getMsg());
        }
    }

    /**
     * Builds the non-cancelable success dialog; a tap outside still dismisses it, because
     * setCanceledOnTouchOutside(true) is called after create.
     */
    private void showSubmitSuccessDialog() {
        ConfirmDialog.PermissionDialogBuilder builder = new ConfirmDialog.PermissionDialogBuilder(activity);
        builder.setTitle("提现申请已提交成功！");
        builder.setConfirmText("查看提现记录");
        builder.setCancelText("");
        builder.setMessage("我们会尽快为处理您的提现申请，请耐心等待！");
        builder.setCancelListener(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Finishes every activity tracked by ActivityCollector before starting the index
                // screen with CLEAR_TOP, so the home page ends up as the only screen.
                ActivityCollector.getInstance().finishAll();
                IntentDataBean intentDataBean = new IntentDataBean();
                intentDataBean.setUrl("HomePage");
                intentDataBean.setType(-1);
                // 跳转首页
                Intent intent = new Intent(activity, IndexActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("intentBean", intentDataBean);
                intent.putExtras(bundle);
                intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.setConfirmListener(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openRecord();
                dialog.dismiss();
            }
        });

        //参数都设置完成了，创建并显示出来
        builder.setCancelable(false);
        ConfirmDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Enables the button only when the trimmed input is non-empty and bindAlipay is true.
     * Otherwise it disables the button and switches to the inactive background and hint colour.
     * The amount is not compared with the minimum here.
     */
    private void refreshSubmitButton() {
        boolean nextStep = false;

        String amount = view.getAmountInput().getText().toString().trim();
        if (amount.length() > 0) {
            nextStep = true;
        }
        if (nextStep && bindAlipay) {
            view.getCommitButton().setEnabled(true);
            view.getCommitButton().setBackgroundResource(R.drawable.shape_gradient_radius_personal_save_bac);
            view.getCommitButton().setTextColor(context.getResources().getColor(R.color.color_white));
            // A new click listener replaces the previous one each time the enabled branch runs, so
            // only one submit handler is ever attached.
            view.getCommitButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitWithdraw();
                }
            });
        } else {
            view.getCommitButton().setEnabled(false);
            view.getCommitButton().setBackgroundResource(R.drawable.shape_norm_button_norm);
            view.getCommitButton().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));

        }
    }

    private static final String ZERO = "0";
    private static final String DOT = ".";

}
