/*
 * Shows follow_cloud_dialog_layout as a dialog whose only control, the cancel icon, dismisses it.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.widget.ImageView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.mvp.BaseDialogFragment;

public class FollowCloudDialog extends BaseDialogFragment {

    /**
     * Filled by the matching ViewBinder; it is the dialog's only bound view.
     */
    @Bind(R.id.cancel_img)
    ImageView cancel_img;

    public FollowCloudDialog() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.follow_cloud_dialog_layout;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        cancel_img.setOnClickListener(v -> dismissDialog());
    }
}
