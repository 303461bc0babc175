/*
 * Shows a bottom sheet of up to four poster share channels in a grid and reports the tapped
 * channel through PosterChannelListener.onPassValue. Which channels appear depends on the platform
 * flags returned by UmShareConfigManager at the time onCreateView runs. The channel list is
 * rebuilt from the parallel labels and icons arrays on every view creation. A channel's type is
 * its array index, so callers can tell channels apart whichever ones are hidden. Dismissal is
 * passed on to an optional OnDismissListener after the framework's own handling.
 */
package com.zenvaren.shoppingguide.util.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.ShareChanelAdapter;
import com.zenvaren.shoppingguide.config.UmShareConfigManager;
import com.lordatix.lib_base.entity.ShareChanelLocalBean;

import java.util.ArrayList;
import java.util.List;

public class ThingSharePosterDialogFragment extends DialogFragment {

    /**
     * The filter in onCreateView tests raw indices (0 and 1 for WeChat, 2 for QQ, 3 for Weibo), so
     * reordering these arrays would break it.
     */
    private String[] labels = new String[]{"微信好友", "微信朋友圈", "QQ", "微博"};
    private int[] icons = new int[]{R.drawable.view_things_share_wechat_ic, R.drawable.view_things_share_circle_ic, R.drawable.view_things_share_qq_ic, R.drawable.view_things_share_sina_ic};

    private RecyclerView channelList;
    private ShareChanelAdapter adapter;
    /**
     * Cleared before every rebuild and passed to the adapter as its item list.
     */
    private List<ShareChanelLocalBean> channels = new ArrayList<>();

    private PosterChannelListener channelListener;
    private DialogInterface.OnDismissListener dismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnChannelSelectedListener(PosterChannelListener listener) {
        this.channelListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public interface PosterChannelListener {
        void onPassValue(ShareChanelLocalBean channel);
    }

    public static ThingSharePosterDialogFragment newInstance() {
        ThingSharePosterDialogFragment dialog = new ThingSharePosterDialogFragment();
        // No values are put in the bundle; readArguments reads nothing from it.
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState){
        View root = inflater.inflate(R.layout.view_common_share_things_dialog1, container);
        channelList = root.findViewById(R.id.recycler);
        root.findViewById(R.id.layout).setOnClickListener(v -> dismiss());

        channels.clear();
        readArguments(getArguments());

        // the first two entries are the WeChat channels
        UmShareConfigManager umShareConfigManager = UmShareConfigManager.getInstance();
        for (int i = 0; i < labels.length; i++) {
            // && binds tighter than ||, so each flag guards only its own indices. With WeChat and
            // Weibo shown but QQ hidden, the list holds indices 0, 1 and 3, and Weibo sits at
            // position 2 but keeps type 3.
            if(umShareConfigManager.isWxShown() && i < 2 ||
                    umShareConfigManager.isQqShown() && i == 2 ||
                    umShareConfigManager.isWeiboShown() && i == 3) {
                ShareChanelLocalBean channel = new ShareChanelLocalBean();
                channel.setLabel(labels[i]);
                channel.setPid(icons[i]);
                channel.setType(i);
                channels.add(channel);
            }
        }

        // Four columns fit all four possible channels in one row.
        channelList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new ShareChanelAdapter(channels);
        // position indexes channels, so the listener receives the filtered bean with its original
        // type.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (null != channelListener)
                channelListener.onPassValue(adapter.getItem(position));
        });
        channelList.setAdapter(adapter);

        return root;
    }

    private void readArguments(Bundle bundle) {
        // The bundle is only checked for null; no value is read from it.
        if (null == bundle){
            return;
        }
    }

    private void initListeners() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores outside-touch cancel each time the view is created.
        getDialog().setCanceledOnTouchOutside(true);
    }

    public void setCancelOnOutsideTouch(boolean hasCancel) {
        // Has no effect before the dialog exists.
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
        // Full width, height wrapping the content, bottom gravity and a 0.7 dim, applied in
        // onStart once the window exists.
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
