/*
 * Shows a centred dialog with poster, multi-picture, save-picture and save-video actions for one
 * GoodsThingsBean.Data item, and reports each tap through ShareTipListener. newInstance puts the
 * item in the arguments under Constants.DATA. onCreateView binds the four buttons and reads the
 * item back. onViewCreated then shows or hides buttons based on the item's video URL and share
 * type and on UmShareConfigManager's isUmengShown flag. Unlike the share sheets, onDismiss only
 * runs the framework's handling and has no listener to forward to.
 */
package com.zenvaren.shoppingguide.util.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.UmShareConfigManager;
import com.lordatix.lib_base.Constants;
import com.lordatix.lib_base.entity.GoodsThingsBean;

public class ThingShareTipDialogFragment extends DialogFragment {

    private LinearLayout posterButton;
    private LinearLayout mulPicButton;
    private LinearLayout savePicButton;
    private LinearLayout saveVideoButton;
    private AppCompatTextView mulText;
    private GoodsThingsBean.Data data;

    private ShareTipListener listener;

    public void setOnShareTipListener(ShareTipListener l) {
        this.listener = l;
    }

    /**
     * Same effect as setOnShareTipListener; both store the listener in the single listener field.
     */
    public void setShareTipListener(ShareTipListener l) {
        setOnShareTipListener(l);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public static ThingShareTipDialogFragment newInstance(GoodsThingsBean.Data data) {
        ThingShareTipDialogFragment dialog = new ThingShareTipDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(Constants.DATA, data);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState){
        View root = inflater.inflate(R.layout.view_share_things_tips_dialog, container);
        // Buttons are bound before the arguments are read; data is not used until onViewCreated.
        bindViews(root);
        readArguments(getArguments());
        return root;
    }

    private void bindViews(View root) {
        posterButton = root.findViewById(R.id.layout_share_poster);
        // Each handler reads listener when the button is tapped, so the listener can be set after
        // the view is built.
        posterButton.setOnClickListener(v -> {
            if (null != listener)
                listener.onPosterClick();
        });
        mulPicButton = root.findViewById(R.id.layout_share_mul_pic);
        mulPicButton.setOnClickListener(v -> {
            if (null != listener) {
                listener.onMultiPicClick();
            }
        });
        savePicButton = root.findViewById(R.id.layout_share_save_pic);
        savePicButton.setOnClickListener(v -> {
            if (null != listener) {
                listener.onSavePicClick();
            }
        });
        saveVideoButton = root.findViewById(R.id.layout_share_save_video);
        saveVideoButton.setOnClickListener(v -> {
            if (null != listener) {
                listener.onSaveVideoClick();
            }
        });
        mulText = root.findViewById(R.id.tv_share_mul);
    }

    private void readArguments(Bundle bundle) {
        if (null == bundle)
            return;
        // data stays null if the fragment has no arguments.
        data = bundle.getParcelable(Constants.DATA);
    }

    private void initListeners() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(true);

        // An item without a video URL hides the save-video button.
        if (TextUtils.isEmpty(data.getVideo_url()))
            saveVideoButton.setVisibility(View.GONE);

        String shareType = data.getShare_type();
        // An empty share type hides the poster. Type "1" with goods present shows the poster only
        // when the flag is on, and labels the multi button "分享多图". Any other case hides the poster
        // and labels the button "分享图片".
        if (TextUtils.isEmpty(shareType)) {
            posterButton.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(shareType, "1") && null != data.getGoods()) {
                if(UmShareConfigManager.getInstance().isUmengShown()) {
                    posterButton.setVisibility(View.VISIBLE);
                }
                mulText.setText("分享多图");
            } else {
                posterButton.setVisibility(View.GONE);
                mulText.setText("分享图片");
            }
        }

        // This flag is checked last and overrides the share-type result: when it is off, both the
        // poster and multi-picture buttons are hidden, and when it is on, multi-picture is shown
        // for every share type. For example, type "1" with goods but the flag off ends with only
        // save-picture and, when a video URL exists, save-video.
        if(UmShareConfigManager.getInstance().isUmengShown()) {
            mulPicButton.setVisibility(View.VISIBLE);
        } else {
            posterButton.setVisibility(View.GONE);
            mulPicButton.setVisibility(View.GONE);
        }
    }

    public void setCancelOnOutsideTouch(boolean hasCancel) {
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(hasCancel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, height wrapping the content and a 0.7 dim, but centred rather than
        // bottom-anchored.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.7f;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One callback per button; each is called only when its button is tapped and a listener is
     * set.
     */
    public interface ShareTipListener {

        void onPosterClick();

        void onMultiPicClick();

        void onSaveVideoClick();

        void onSavePicClick();
    }
}
