/*
 * Shows a dimmed dialog anchored to the bottom of the screen for one share channel, with the
 * channel's icon, its label and instructions chosen by matching the label. newInstance puts the
 * channel in the arguments under "data", and onCreateView reads it back before filling the views.
 * The caller sets the share and dismiss listeners as plain fields. Taps on the icon or label go to
 * the share listener, while a tap on the root "layout" view dismisses the dialog. onDismiss runs
 * the framework's handling first and then forwards the event to the caller's listener.
 */
package com.zenvaren.shoppingguide.util.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.ShareChanelLocalBean;

public class ThingShareChanelDialogFragment extends DialogFragment {

    private AppCompatImageView shareImage;
    private AppCompatTextView descText;
    private AppCompatTextView successDescText;
    private ShareChanelLocalBean shareChannel;
    /**
     * Read only once, in onCreateView, and attached to both the icon and the label, so it must be
     * set before the view is created to take effect.
     */
    private View.OnClickListener shareClickListener;

    private DialogInterface.OnDismissListener dismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnShareClickListener(View.OnClickListener listener) {
        this.shareClickListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public static ThingShareChanelDialogFragment newInstance(ShareChanelLocalBean channelLocalBean) {
        ThingShareChanelDialogFragment dialog = new ThingShareChanelDialogFragment();
        Bundle args = new Bundle();
        // Stored as a Parcelable in the arguments so the channel is still there when the fragment
        // is rebuilt; readArguments reads the same "data" key.
        args.putParcelable("data", channelLocalBean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState){
        View root = inflater.inflate(R.layout.view_share_things_chanel_dialog, container);
        root.findViewById(R.id.layout).setOnClickListener(v -> dismiss());
        // Must run before the views are filled, because shareChannel is only assigned inside
        // readArguments.
        readArguments(getArguments());

        shareImage = root.findViewById(R.id.img_share_channel);
        descText = root.findViewById(R.id.tv_share_cahnel_desc);
        successDescText = root.findViewById(R.id.tv_share_sucess_desc);

        if (null != shareChannel) {
            // getPid holds a drawable resource id, which ThingShareDialogFragment fills from its
            // icons array.
            shareImage.setImageDrawable(getActivity().getResources().getDrawable(shareChannel.getPid()));
            descText.setText(shareChannel.getLabel());
        }
        // For the two save labels the icon and the label are hidden, so only the instruction text
        // remains.
        if (TextUtils.equals("保存视频", shareChannel.getLabel()) || TextUtils.equals("保存图片", shareChannel.getLabel())){
            shareImage.setVisibility(View.GONE);
            descText.setVisibility(View.GONE);
        }

        // The moments label replaces the icon and text set above with fixed WeChat ones. Other
        // labels are formatted into the instruction, so a label "QQ" gives text that begins
        // "请打开QQ".
        if (TextUtils.equals("微信朋友圈", shareChannel.getLabel())){
            shareImage.setImageResource(R.drawable.view_things_share_wechat_ic);
            descText.setText("点击打开微信");
            successDescText.setText("请打开微信，粘贴文案，选择素材，发布朋友圈\n        最后记的复制评论回复刚发的朋友圈");
        }else if (TextUtils.equals("保存图片", shareChannel.getLabel())){
            successDescText.setText(String.format("请打开%s，粘贴文案，选择图片，发布内容\n        最后记的复制粘贴评论给用户", shareChannel.getLabel()));
        }else if (TextUtils.equals("保存视频", shareChannel.getLabel())){
            successDescText.setText(String.format("请打开%s，粘贴文案，选择视频，发布内容\n        最后记的复制粘贴评论给用户", shareChannel.getLabel()));
        }else{
            successDescText.setText(String.format("请打开%s，粘贴文案，选择素材，发布内容\n        最后记的复制粘贴评论给用户", shareChannel.getLabel()));
        }

        shareImage.setOnClickListener(shareClickListener);
        descText.setOnClickListener(shareClickListener);
        return root;
    }

    private void readArguments(Bundle bundle) {
        // With no arguments, shareChannel keeps its current value.
        if (null == bundle)
            return;
        shareChannel = bundle.getParcelable("data");
    }

    private void initListeners() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-enables outside-touch cancel each time the view is created, replacing any value set
        // earlier through setCancelOnOutsideTouch.
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Does nothing until the dialog exists, because getDialog returns null before that.
     */
    public void setCancelOnOutsideTouch(boolean hasCancel) {
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(hasCancel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the framework builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only from onStart: it is given full width, a height that wraps its
        // content, bottom gravity and a 0.7 dim, and the edited params are written back with
        // setAttributes so the dim and gravity take effect.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.7f;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
