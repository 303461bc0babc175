/*
 * Shows a setup tip whose text is chosen by the "type" argument, and reports that same type back
 * when the user accepts. initView puts the text into content_text, and getTipText reads and stores
 * type while doing so. The close and cancel controls only dismiss. The open control sends the
 * stored type to the callback. The host must set the arguments and the callback before the dialog
 * is shown.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.callback.CompletionCallback;
import com.lordatix.lib_base.mvp.BaseDialogFragment;

/**
 *@desc: 来源设置提示弹窗
 */
public class SetSourceTipDialog extends BaseDialogFragment {

    private CompletionCallback<Integer> callback;

    @Bind(R.id.close_text)
    TextView close_text;
    @Bind(R.id.cancel_img)
    ImageView cancel_img;
    @Bind(R.id.content_text)
    TextView content_text;
    @Bind(R.id.open_text)
    TextView open_text;


    /**
     * Starts at 0 and is overwritten in getTipText, so the value sent on open always matches the
     * text shown.
     */
    private int type = 0;


    public void setCallback(CompletionCallback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.set_source_tip_dialog_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        content_text.setText(getTipText());
    }

    private String getTipText() {
        // A missing "type" key reads as 0. Type 0 gives the 24-hour message and type 1 the 5-day
        // message. Any other value shows an empty string but is still passed to the callback on
        // open.
        type = getArguments().getInt("type", 0);
        if (type == 0) {
            return "为避免微信检测限制，请首次登录微信号，请在登录成功后24小时再操作绑定群进行群跟发。";
        } else if (type == 1) {
            return "为避免微信检测限制，请首次登录微信号，请在登录成功后5天后再操作朋友圈发单。";
        }
        return "";
    }


    @Override
    protected void initListener() {
        super.initListener();
        close_text.setOnClickListener(v -> {
            dismissDialog();
        });
        cancel_img.setOnClickListener(v -> {
            dismissDialog();
        });
        open_text.setOnClickListener(v -> {
            // With no callback set, the open click does nothing at all, not even dismiss, unlike
            // the other two controls.
            if (callback != null) {
                callback.onSuccess(type);
                dismissDialog();
            }
        });


    }
}
