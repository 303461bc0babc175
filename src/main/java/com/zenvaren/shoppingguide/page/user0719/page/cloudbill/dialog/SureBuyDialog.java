/*
 * Purchase confirmation dialog. initView copies the "name", "price" and "describe" arguments into
 * their text views. The confirm text calls onSuccess with an empty string and then dismisses. Both
 * cancel controls only dismiss. The host supplies all three arguments and the callback before the
 * dialog is shown.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.callback.CompletionCallback;
import com.lordatix.lib_base.mvp.BaseDialogFragment;

/**
 *@desc: 确定购买弹窗
 */
public class SureBuyDialog extends BaseDialogFragment {


    @Bind(R.id.sure_buy_text)
    TextView sure_buy_text;
    @Bind(R.id.cancel_buy_text)
    TextView cancel_buy_text;
    @Bind(R.id.cancel_img)
    ImageView cancel_img;
    @Bind(R.id.name_text)
    TextView name_text;
    @Bind(R.id.price_text)
    TextView price_text;
    @Bind(R.id.describe_text)
    TextView describe_text;


    /**
     * Read from the arguments only to format price_text; no other code in the class uses it.
     */
    private double price;

    private CompletionCallback<String> callback;

    public void setCallback(CompletionCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sure_buy_cloud_bill_dialog_layout;
    }


    @Override
    protected void initView() {
        super.initView();
        bindArguments();
    }

    //绑定参数
    private void bindArguments() {
        // getDouble returns 0.0 when "price" is absent, which shows as "0.0元".
        price = getArguments().getDouble("price");
        name_text.setText(getArguments().getString("name"));
        // String concatenation uses Java's default double format: 9.9 shows as "9.9元" and 10 as
        // "10.0元", with no fixed two decimal places.
        price_text.setText(price+"元");
        describe_text.setText(getArguments().getString("describe"));
    }

    @Override
    protected void initListener() {
        super.initListener();

        sure_buy_text.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSuccess("");
            }
            // Dismisses even when no callback is set, unlike the open control in
            // SetSourceTipDialog.
            dismissDialog();
        });
        cancel_buy_text.setOnClickListener(v -> {
            dismissDialog();
        });
        cancel_img.setOnClickListener(v -> {
            dismissDialog();
        });
    }


}
