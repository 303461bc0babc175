/*
 * Shows a login QR code in a dialog. On view setup the presenter fetches a code for this dialog's
 * slotId and answers through showLoginCode or showLoadFailed. A usable code is kept in qrCode,
 * drawn into qrcode_img and starts a countdown whose end reveals the timeout text; the refresh
 * button repeats the fetch and restarts that countdown. saveQrCode later rebuilds the bitmap from
 * qrCode and saves it once storage permissions are granted.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.util.ViewToPngUtil;
import com.lordatix.lib_base.entity.CloudWxLoginCodeBean;
import com.lordatix.lib_base.entity.EventBusBean;
import com.lordatix.lib_base.mvp.BaseMvpDialogFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.util.QrCodeUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

/**
 * 微信登录插屏
 */
public class WxLoginCloudDialog extends BaseMvpDialogFragment implements WxLoginContract.View2 {

    @Bind(R.id.cancel_img)
    ImageView cancel_img;
    @Bind(R.id.qrcode_img)
    ImageView qrcode_img;
    @Bind(R.id.save_code_text)
    TextView save_code_text;
    @Bind(R.id.get_code_text)
    TextView get_code_text;
    @Bind(R.id.time_out_text)
    TextView time_out_text;
    /**
     * 二维码内容
     */
    private String qrCode;
    /**
     * 倒计时订阅
     */
    private Disposable countdownDisposable;

    @Override
    protected BasePresenter createPresenter() {
        return createWxLoginPresenter();
    }

    @Override
    public String getSlotId() {
        // The presenter sends this value with the request; it is null when the key is absent, and
        // a dialog created without arguments fails here.
        return getArguments().getString("slotId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_login_cloud_dialog_layout;
    }

    protected WxLoginPresenter createWxLoginPresenter() {
        return new WxLoginPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((WxLoginPresenter) presenter).loadLoginCode(getContext());
        save_code_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        save_code_text.getPaint().setAntiAlias(true);
    }

    @Override
    public void showLoginCode(CloudWxLoginCodeBean bean) {
        // Loading is dismissed in both branches; an empty code keeps the previous qrCode and
        // leaves the running countdown as it was.
        dismissLoading();
        if (null != bean && !TextUtils.isEmpty(bean.getQrcode())) {
            time_out_text.setVisibility(View.GONE);
            qrCode = bean.getQrcode();
            Bitmap bitmap = QrCodeUtil.createQrCode(qrCode);
            qrcode_img.setImageBitmap(bitmap);
            startCountdown();
            // Event code 10001 is posted only after a usable code is on screen.
            EventBus.getDefault().post(new EventBusBean(10001));
        } else {
            showToast("二维码为空，无法显示，请重试");
        }
    }

    @Override
    public void showLoadFailed() {
        showToast("获取登录二维码失败，请重试");
        dismissLoading();
    }

    private void startCountdown() {
        // Disposing the older timer makes a refresh restart the full wait instead of letting the
        // earlier countdown show the timeout text early.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // 倒计时结束后显示二维码超时提示
        countdownDisposable = Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        time_out_text.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe();

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        cancel_img.setOnClickListener(view -> dismissDialog());
        save_code_text.setOnClickListener(view -> {
            saveQrCode();
        });
        get_code_text.setOnClickListener(view -> {
            // Either showLoginCode or showLoadFailed dismisses this loading state once the request
            // finishes.
            showLoading();
            ((WxLoginPresenter) presenter).loadLoginCode(getContext());
        });
    }

    private void saveQrCode() {
        if (TextUtils.isEmpty(qrCode)) {
            showToast("二维码为空，请重新获取");
        } else {
            RxPermissions permissions = new RxPermissions(this);
            // request emits true only when every requested permission is granted; the millisecond
            // timestamp gives each save its own file name.
            permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((granted) -> {
                if (granted) {
                    ViewToPngUtil.saveBitmap(getContext(), QrCodeUtil.createQrCode(qrCode), 100, "dtk_cloudbill_" + System.currentTimeMillis() + ".jpg");
                } else {
                    showToast("获取存储权限失败，无法保存图片");
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its completion action cannot run after the dialog is destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}
