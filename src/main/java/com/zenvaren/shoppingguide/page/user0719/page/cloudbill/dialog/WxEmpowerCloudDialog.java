/*
 * Prompt dialog whose three controls reach the callback in different ways. The cancel image only
 * dismisses, the cancel text calls onComplete, and the login text calls onSuccess with an empty
 * string. Both text controls dismiss even when no callback is set. There is no initView override,
 * so the layout shows its static content.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.callback.CompletionCallback;
import com.lordatix.lib_base.mvp.BaseDialogFragment;

/**
 * 微信授权提示弹窗
 */
public class WxEmpowerCloudDialog extends BaseDialogFragment {

    @Bind(R.id.to_login_text)
    TextView to_login_text;
    @Bind(R.id.cancel_img)
    ImageView cancel_img;
    @Bind(R.id.cancel_text)
    TextView cancel_text;


    public CompletionCallback<String> callback;

    @Override
    public int getLayoutId() {
        return R.layout.wx_empower_cloud_dialog_layout;
    }


    @Override
    protected void initListener() {
        super.initListener();
        cancel_img.setOnClickListener(v -> {
            dismissDialog();
        });
        // Unlike the cancel image, this control notifies the callback, through onComplete, so
        // closing with the image reports nothing.
        cancel_text.setOnClickListener(v -> {
            if (null != callback) {
                callback.onComplete();
            }
            dismissDialog();
        });
        //立即登录
        to_login_text.setOnClickListener(v -> {
            if (null != callback) {
                // The empty string carries no data; onSuccess only signals that login was chosen.
                callback.onSuccess("");
            }
            dismissDialog();
        });
    }

    public void setCallback(CompletionCallback<String> callback) {
        this.callback = callback;
    }

}
