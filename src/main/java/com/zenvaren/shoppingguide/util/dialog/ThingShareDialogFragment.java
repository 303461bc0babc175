/*
 * Shows a bottom sheet that lists share channels in one horizontal row and reports the tapped
 * channel to a ShareChannelListener. newInstance stores a showVideo flag in the arguments.
 * onCreateView reads the flag, rebuilds the channel list from the parallel labels and icons
 * arrays, and hands that list to ShareChanelAdapter. Each channel's type is its index in those
 * arrays, so a channel keeps the same type whether or not the video entry is listed. Dismissal is
 * passed on to an optional OnDismissListener after the framework's own handling.
 */
package com.zenvaren.shoppingguide.util.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.ShareChanelAdapter;
import com.lordatix.lib_base.entity.ShareChanelLocalBean;

import java.util.ArrayList;
import java.util.List;

public class ThingShareDialogFragment extends DialogFragment {

    /**
     * labels and icons are read with the same index, so they must keep the same length and order;
     * the "微信" and "朋友圈" entries share one icon.
     */
    private String[] labels = new String[]{"保存视频", "保存图片", "微信", "朋友圈", "微博", "QQ"};
    private int[] icons = new int[]{R.drawable.ic_share_download, R.drawable.share_pic, R.drawable.share_weixin, R.drawable.share_weixin, R.drawable.share_weibo, R.drawable.share_qq};

    private RecyclerView channelList;
    private ShareChanelAdapter adapter;
    /**
     * Owned by this fragment and passed to the adapter as its item list.
     */
    private List<ShareChanelLocalBean> channels = new ArrayList<>();
    private boolean showVideo;

    /**
     * When null, taps on channels are ignored.
     */
    private ShareChannelListener channelListener;
    private DialogInterface.OnDismissListener dismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnChannelSelectedListener(ShareChannelListener listener) {
        this.channelListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public interface ShareChannelListener {
        void onChannelSelected(ShareChanelLocalBean channel);
    }

    public static ThingShareDialogFragment newInstance(boolean showVideo) {
        ThingShareDialogFragment dialog = new ThingShareDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("showVideo", showVideo);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState){
        View root = inflater.inflate(R.layout.view_common_share_things_dialog, container);
        channelList = root.findViewById(R.id.recycler);
        root.findViewById(R.id.layout).setOnClickListener(v -> dismiss());

        // Cleared before it is rebuilt, so a recreated view does not list every channel twice.
        channels.clear();
        readArguments(getArguments());

        // the save-video channel is only listed when requested
        for (int i = 0; i < labels.length; i++) {
            ShareChanelLocalBean channel = new ShareChanelLocalBean();
            // When showVideo is false the list has five entries, and "保存图片" still carries type 1
            // even though it sits at position 0.
            if (TextUtils.equals("保存视频", labels[i])) {
                if (showVideo) {
                    channel.setLabel(labels[i]);
                    channel.setPid(icons[i]);
                    channel.setType(i);
                    channels.add(channel);
                }
            } else {
                channel.setLabel(labels[i]);
                channel.setPid(icons[i]);
                channel.setType(i);
                channels.add(channel);
            }
        }

        // A horizontal LinearLayoutManager lays all channels out in a single scrolling row.
        channelList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ShareChanelAdapter(channels);
        // position indexes the adapter's list, which is channels, so the bean passed to the
        // listener keeps its array-index type.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (null != channelListener)
                channelListener.onChannelSelected(adapter.getItem(position));
        });
        channelList.setAdapter(adapter);

        return root;
    }

    private void readArguments(Bundle bundle) {
        if (null == bundle){
            return;
        }
        // getBoolean returns false for a missing key, so the video entry is left out unless it was
        // asked for.
        showVideo = bundle.getBoolean("showVideo");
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
        // Full width, height wrapping the content, bottom gravity and a 0.7 dim, applied once the
        // window exists.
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
