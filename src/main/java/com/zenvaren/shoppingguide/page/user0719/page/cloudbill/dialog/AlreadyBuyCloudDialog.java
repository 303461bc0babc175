/*
 * Shows already_buy_cloud_dialog_layout as a dialog that can only be closed: the cancel icon and
 * the close text both call dismissDialog().
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.mvp.BaseDialogFragment;

public class AlreadyBuyCloudDialog extends BaseDialogFragment {

    /**
     * Both annotated fields are filled by the matching ViewBinder from views with the same ids.
     */
    @Bind(R.id.cancel_img)
    ImageView cancel_img;
    @Bind(R.id.close_text)
    TextView close_text;

    public AlreadyBuyCloudDialog() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.already_buy_cloud_dialog_layout;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The two controls do the same thing; neither reports anything back to the caller.
        cancel_img.setOnClickListener(v -> dismissDialog());
        close_text.setOnClickListener(v -> dismissDialog());
    }
}
